/*
 * Connects the views of the activity_user_profile_info layout to typed fields, so callers reach
 * each one without looking up IDs themselves. A binding is built in two ways: the inflate
 * overloads create the view tree and pass its root to bind, or bind is called directly on a tree
 * that already exists. bind looks up every required child ID under the root and calls the private
 * constructor only when all of them are present. Every field is final and set once there, so a
 * binding that exists always holds non-null references for its whole life.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout before it
   * reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field comes from one findChildViewById call in bind, matched by the R.id
   * constant of the same name, and is never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLoyaltyBadge;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlGrayBg;

  @NonNull
  public final RelativeLayout rlIncompleteButton;

  @NonNull
  public final RelativeLayout rlProfileImage;

  @NonNull
  public final View spView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvBasicInfo;

  @NonNull
  public final LatoRegularTextView tvEmail;

  @NonNull
  public final LatoRegularTextView tvFirstName;

  @NonNull
  public final LatoMediumTextView tvFname;

  @NonNull
  public final LatoRegularTextView tvGender;

  @NonNull
  public final LatoRegularTextView tvLastName;

  @NonNull
  public final LatoMediumTextView tvLname;

  @NonNull
  public final LatoRegularTextView tvMaritalStatus;

  @NonNull
  public final LatoMediumTextView tvMobile;

  @NonNull
  public final LatoRegularTextView tvMobileNumber;

  @NonNull
  public final LatoMediumTextView tvMstatus;

  @NonNull
  public final LatoBoldTextView tvToolbarButton;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  /**
   * tvgender and tvGender are separate fields. They differ only in letter case and are bound to
   * two different IDs, so editing one does not touch the other.
   */
  @NonNull
  public final LatoMediumTextView tvgender;

  @NonNull
  public final LatoMediumTextView tvmail;

  @NonNull
  public final View vRead;

  /**
   * Private, so bind is the only way to get an instance. bind rejects a missing view before this
   * runs, which lets the constructor store its arguments without checking them.
   */
  private ActivityUserProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLoyaltyBadge, @NonNull CircleImageView ivProfileImage,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlBasicInfo,
      @NonNull RelativeLayout rlGrayBg, @NonNull RelativeLayout rlIncompleteButton,
      @NonNull RelativeLayout rlProfileImage, @NonNull View spView, @NonNull Toolbar toolbar,
      @NonNull LatoBoldTextView tvBasicInfo, @NonNull LatoRegularTextView tvEmail,
      @NonNull LatoRegularTextView tvFirstName, @NonNull LatoMediumTextView tvFname,
      @NonNull LatoRegularTextView tvGender, @NonNull LatoRegularTextView tvLastName,
      @NonNull LatoMediumTextView tvLname, @NonNull LatoRegularTextView tvMaritalStatus,
      @NonNull LatoMediumTextView tvMobile, @NonNull LatoRegularTextView tvMobileNumber,
      @NonNull LatoMediumTextView tvMstatus, @NonNull LatoBoldTextView tvToolbarButton,
      @NonNull LatoBoldTextView tvToolbarTitle, @NonNull LatoMediumTextView tvgender,
      @NonNull LatoMediumTextView tvmail, @NonNull View vRead) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivInfo = ivInfo;
    this.ivLoyaltyBadge = ivLoyaltyBadge;
    this.ivProfileImage = ivProfileImage;
    this.relativeLayout2 = relativeLayout2;
    this.rlBasicInfo = rlBasicInfo;
    this.rlGrayBg = rlGrayBg;
    this.rlIncompleteButton = rlIncompleteButton;
    this.rlProfileImage = rlProfileImage;
    this.spView = spView;
    this.toolbar = toolbar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvFname = tvFname;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLname = tvLname;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMobile = tvMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMstatus = tvMstatus;
    this.tvToolbarButton = tvToolbarButton;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvgender = tvgender;
    this.tvmail = tvmail;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call. It is the view passed to bind, typed as
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's own layout_* attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params for the root.
    // The root is then added by hand below, which makes the call return the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_user_profile_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a layout missing any required
    // ID fails here just as it does in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A labeled block is used in place of many early throws. Any break jumps past the return at
    // the end of the block to the single error path after it, and the block completes normally
    // only through that return.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID that just failed.
      // For example, if tvEmail is missing, the first twelve lookups succeed, id equals
      // R.id.tvEmail, and the lookups after it never run.
      id = R.id.appBarLayout;
      // findChildViewById is generic in its return type, so the result is converted to
      // AppBarLayout on assignment. A view with this ID but another class fails with a
      // ClassCastException, not the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyBadge;
      ImageView ivLoyaltyBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyBadge == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlBasicInfo;
      RelativeLayout rlBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rlGrayBg;
      RelativeLayout rlGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGrayBg == null) {
        break missingId;
      }

      id = R.id.rlIncompleteButton;
      RelativeLayout rlIncompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (rlIncompleteButton == null) {
        break missingId;
      }

      id = R.id.rlProfileImage;
      RelativeLayout rlProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileImage == null) {
        break missingId;
      }

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBasicInfo;
      LatoBoldTextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      LatoRegularTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      LatoRegularTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFname;
      LatoMediumTextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tvGender;
      LatoRegularTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      LatoRegularTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLname;
      LatoMediumTextView tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      id = R.id.tvMaritalStatus;
      LatoRegularTextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      LatoMediumTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      LatoRegularTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMstatus;
      LatoMediumTextView tvMstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMstatus == null) {
        break missingId;
      }

      id = R.id.tvToolbarButton;
      LatoBoldTextView tvToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarButton == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvgender;
      LatoMediumTextView tvgender = ViewBindings.findChildViewById(rootView, id);
      if (tvgender == null) {
        break missingId;
      }

      id = R.id.tvmail;
      LatoMediumTextView tvmail = ViewBindings.findChildViewById(rootView, id);
      if (tvmail == null) {
        break missingId;
      }

      id = R.id.vRead;
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups succeed. A root that is not a ConstraintLayout
      // therefore throws a ClassCastException here, even when every child is present.
      return new ActivityUserProfileInfoBinding((ConstraintLayout) rootView, appBarLayout, ivInfo,
          ivLoyaltyBadge, ivProfileImage, relativeLayout2, rlBasicInfo, rlGrayBg,
          rlIncompleteButton, rlProfileImage, spView, toolbar, tvBasicInfo, tvEmail, tvFirstName,
          tvFname, tvGender, tvLastName, tvLname, tvMaritalStatus, tvMobile, tvMobileNumber,
          tvMstatus, tvToolbarButton, tvToolbarTitle, tvgender, tvmail, vRead);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view and not a raw integer. It throws Resources.NotFoundException if the ID has
    // no entry in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers never receive a
    // half-filled binding. Each caller either gets every view or an exception that names the first
    // missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
