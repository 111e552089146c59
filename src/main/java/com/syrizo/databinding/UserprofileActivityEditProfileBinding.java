/*
 * Binds the edit-profile screen's layout to typed view references. inflate() expands
 * R.layout.userprofile_activity_edit_profile and hands the root to bind(). bind() finds each
 * required child by id and passes them all to the private constructor. It checks views in a fixed
 * order and stops at the first one it cannot find, turning that id into a NullPointerException
 * that names the resource. The nested updateProfile section is bound through
 * ProfileProgressBinding.bind, so this binding holds a second binding object. All fields are final
 * and set once, and getRoot() returns the CoordinatorLayout the lookups started from.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.SansProRegularRadioButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one field per view the screen code needs; the constructor is private and called only from
 * bind(), which null-checks every argument first, so no field is null once an instance exists.
 */
public final class UserprofileActivityEditProfileBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout below, since both come from casting the view passed to
   * bind(); kept private and exposed only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by id: bind() sets it to the root view itself after casting, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LatoMediumTextView emailErrorMessage;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LatoMediumTextView firstNameErrorMessage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LatoMediumTextView lastNameErrorMessage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LatoMediumTextView phoneErrorMessage;

  @NonNull
  public final SansProRegularRadioButton rbFemale;

  @NonNull
  public final SansProRegularRadioButton rbMale;

  @NonNull
  public final SansProRegularRadioButton rbMarried;

  @NonNull
  public final SansProRegularRadioButton rbOthers;

  @NonNull
  public final SansProRegularRadioButton rbSingle;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgMaritalStatus;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFirstName;

  @NonNull
  public final RelativeLayout rlLastName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlProfilePicture;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextInputLayout tiFirstName;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tiMail;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoMediumTextView tvAllMandatory;

  @NonNull
  public final LatoBoldTextView tvGender;

  @NonNull
  public final LatoBoldTextView tvMaritalStatus;

  @NonNull
  public final CustomButtonView tvSubmit;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  /**
   * A nested binding built by ProfileProgressBinding.bind from the view with id updateProfile, not
   * that view itself.
   */
  @NonNull
  public final ProfileProgressBinding updateProfile;

  @NonNull
  public final View viewSep;

  @NonNull
  public final View viewSep1;

  /**
   * The parameter order must match the call at the end of bind() exactly; many parameters share a
   * type (four TextInputEditText, five SansProRegularRadioButton), so a swap would still compile
   * and silently wire the wrong view.
   */
  private UserprofileActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divider, @NonNull LatoMediumTextView emailErrorMessage,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPhone,
      @NonNull LatoMediumTextView firstNameErrorMessage, @NonNull ImageView ivCamera,
      @NonNull CircleImageView ivProfileImage, @NonNull LatoMediumTextView lastNameErrorMessage,
      @NonNull LinearLayout llName, @NonNull LatoMediumTextView phoneErrorMessage,
      @NonNull SansProRegularRadioButton rbFemale, @NonNull SansProRegularRadioButton rbMale,
      @NonNull SansProRegularRadioButton rbMarried, @NonNull SansProRegularRadioButton rbOthers,
      @NonNull SansProRegularRadioButton rbSingle, @NonNull RadioGroup rgGender,
      @NonNull RadioGroup rgMaritalStatus, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlFirstName,
      @NonNull RelativeLayout rlLastName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlProfilePicture, @NonNull RelativeLayout rlUpdate,
      @NonNull ScrollView svScroll, @NonNull TextInputLayout tiFirstName,
      @NonNull TextInputLayout tiLastName, @NonNull TextInputLayout tiMail,
      @NonNull TextInputLayout tiPhone, @NonNull Toolbar toolbar,
      @NonNull LatoMediumTextView tvAllMandatory, @NonNull LatoBoldTextView tvGender,
      @NonNull LatoBoldTextView tvMaritalStatus, @NonNull CustomButtonView tvSubmit,
      @NonNull LatoBoldTextView tvToolbarTitle, @NonNull ProfileProgressBinding updateProfile,
      @NonNull View viewSep, @NonNull View viewSep1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.emailErrorMessage = emailErrorMessage;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.firstNameErrorMessage = firstNameErrorMessage;
    this.ivCamera = ivCamera;
    this.ivProfileImage = ivProfileImage;
    this.lastNameErrorMessage = lastNameErrorMessage;
    this.llName = llName;
    this.phoneErrorMessage = phoneErrorMessage;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbMarried = rbMarried;
    this.rbOthers = rbOthers;
    this.rbSingle = rbSingle;
    this.rgGender = rgGender;
    this.rgMaritalStatus = rgMaritalStatus;
    this.rlBackground = rlBackground;
    this.rlEmail = rlEmail;
    this.rlFirstName = rlFirstName;
    this.rlLastName = rlLastName;
    this.rlPhone = rlPhone;
    this.rlProfilePicture = rlProfilePicture;
    this.rlUpdate = rlUpdate;
    this.svScroll = svScroll;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiMail = tiMail;
    this.tiPhone = tiPhone;
    this.toolbar = toolbar;
    this.tvAllMandatory = tvAllMandatory;
    this.tvGender = tvGender;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvSubmit = tvSubmit;
    this.tvToolbarTitle = tvToolbarTitle;
    this.updateProfile = updateProfile;
    this.viewSep = viewSep;
    this.viewSep1 = viewSep1;
  }

  /**
   * Typed as CoordinatorLayout because bind() casts the root to that class before constructing.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static UserprofileActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with a
   * null parent, pass false.
   */
  @NonNull
  public static UserprofileActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the new root itself rather than the parent,
    // which bind() needs; parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.userprofile_activity_edit_profile, parent, false);
    // Attaching is done by hand after inflation, so the same root object is both added to parent
    // and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout; rootView must be a CoordinatorLayout, or the
   * cast after the first successful lookup throws ClassCastException.
   */
  @NonNull
  public static UserprofileActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that view is reported: if
    // both etEmail and etPhone were absent, the message would name etEmail alone.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root, and returns null on no
      // match; the target type is inferred from the local variable, so a view of another class
      // with this id fails with ClassCastException instead of null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is not searched for: it is this field by definition, so the cast fails only if
      // the layout's root element is another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailErrorMessage;
      LatoMediumTextView emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.firstNameErrorMessage;
      LatoMediumTextView firstNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstNameErrorMessage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.lastNameErrorMessage;
      LatoMediumTextView lastNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastNameErrorMessage == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.phoneErrorMessage;
      LatoMediumTextView phoneErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorMessage == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      SansProRegularRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      SansProRegularRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbMarried;
      SansProRegularRadioButton rbMarried = ViewBindings.findChildViewById(rootView, id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      SansProRegularRadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      SansProRegularRadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgMaritalStatus;
      RadioGroup rgMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgMaritalStatus == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlFirstName;
      RelativeLayout rlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstName == null) {
        break missingId;
      }

      id = R.id.rlLastName;
      RelativeLayout rlLastName = ViewBindings.findChildViewById(rootView, id);
      if (rlLastName == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlProfilePicture;
      RelativeLayout rlProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePicture == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tiFirstName;
      TextInputLayout tiFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiFirstName == null) {
        break missingId;
      }

      id = R.id.tiLastName;
      TextInputLayout tiLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiLastName == null) {
        break missingId;
      }

      id = R.id.tiMail;
      TextInputLayout tiMail = ViewBindings.findChildViewById(rootView, id);
      if (tiMail == null) {
        break missingId;
      }

      id = R.id.tiPhone;
      TextInputLayout tiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllMandatory;
      LatoMediumTextView tvAllMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMandatory == null) {
        break missingId;
      }

      id = R.id.tvGender;
      LatoBoldTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMaritalStatus;
      LatoBoldTextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      CustomButtonView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.updateProfile;
      // Looked up as a plain View because the included section gets its own binding class on the
      // next step.
      View updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }
      // Runs before viewSep and viewSep1 are looked up, so anything it throws surfaces ahead of a
      // missing-view error for those two.
      ProfileProgressBinding binding_updateProfile = ProfileProgressBinding.bind(updateProfile);

      id = R.id.viewSep;
      View viewSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSep == null) {
        break missingId;
      }

      id = R.id.viewSep1;
      View viewSep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSep1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again because the parameter is
      // typed as View, and coordinatorLayout receives that same object.
      return new UserprofileActivityEditProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, divider, emailErrorMessage, etEmail, etFirstName, etLastName, etPhone,
          firstNameErrorMessage, ivCamera, ivProfileImage, lastNameErrorMessage, llName,
          phoneErrorMessage, rbFemale, rbMale, rbMarried, rbOthers, rbSingle, rgGender,
          rgMaritalStatus, rlBackground, rlEmail, rlFirstName, rlLastName, rlPhone,
          rlProfilePicture, rlUpdate, svScroll, tiFirstName, tiLastName, tiMail, tiPhone, toolbar,
          tvAllMandatory, tvGender, tvMaritalStatus, tvSubmit, tvToolbarTitle, binding_updateProfile,
          viewSep, viewSep1);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either returns a fully filled object or throws; callers catching by type must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
