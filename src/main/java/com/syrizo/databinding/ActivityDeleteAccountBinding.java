/*
 * Gives typed access to the root and twenty-seven child views of the activity_delete_account
 * layout, including the email and OTP inputs, the timer and resend views, and several
 * ConstraintLayout sections. inflate creates the tree from the layout resource, optionally adds it
 * to a parent, and passes it to bind, while bind can also be called alone on a tree that already
 * exists. bind resolves each id in a fixed order and wraps the nested toolbar layout in
 * ListingToolbarLayoutNewBinding. It then either returns an instance with every reference set or
 * throws, naming the first absent id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

/**
 * Has no public constructor and no setters; once bind returns, the fields point at the views it
 * found for the lifetime of the object.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * The only private field, exposed through getRoot; it is typed RelativeLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout activeOrderLayout;

  @NonNull
  public final ConstraintLayout deleteAccountLayout;

  @NonNull
  public final ConstraintLayout deleteSuccessLayout;

  @NonNull
  public final ConstraintLayout deletionInitiated;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Bound from the resource id id_toolbar_container; the field name is that id in camel case,
   * while the lookup in bind uses the underscored form.
   */
  @NonNull
  public final AppBarLayout idToolbarContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputOTP;

  /**
   * Holds a nested binding rather than a view, so the toolbar's inner views are reached as
   * layoutToolbar's own fields.
   */
  @NonNull
  public final ListingToolbarLayoutNewBinding layoutToolbar;

  @NonNull
  public final LinearLayout llTimerLayout;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final TextInputLayout otpTextInputLayout;

  @NonNull
  public final RelativeLayout rlOTPSection;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final AppCompatTextView tvContinueButton;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final BoldCustomTextView tvResend;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final LatoMediumTextView tvTimer;

  @NonNull
  public final TextView tvTwo;

  /**
   * Takes one argument per field in the same order as the fields are declared; bind supplies them
   * only after every lookup has succeeded, so no argument is null.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout activeOrderLayout, @NonNull ConstraintLayout deleteAccountLayout,
      @NonNull ConstraintLayout deleteSuccessLayout, @NonNull ConstraintLayout deletionInitiated,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull AppBarLayout idToolbarContainer,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputOTP,
      @NonNull ListingToolbarLayoutNewBinding layoutToolbar, @NonNull LinearLayout llTimerLayout,
      @NonNull LinearLayout lll, @NonNull TextInputLayout otpTextInputLayout,
      @NonNull RelativeLayout rlOTPSection, @NonNull TextView title1,
      @NonNull TextView tvConfirmEmail, @NonNull AppCompatTextView tvContinueButton,
      @NonNull TextView tvFirst, @NonNull TextView tvFive, @NonNull TextView tvMessages,
      @NonNull TextView tvOne, @NonNull TextView tvOtpText, @NonNull BoldCustomTextView tvResend,
      @NonNull TextView tvThree, @NonNull LatoMediumTextView tvTimer, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.activeOrderLayout = activeOrderLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteSuccessLayout = deleteSuccessLayout;
    this.deletionInitiated = deletionInitiated;
    this.emailTextInputLayout = emailTextInputLayout;
    this.idToolbarContainer = idToolbarContainer;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.inputEmail = inputEmail;
    this.inputOTP = inputOTP;
    this.layoutToolbar = layoutToolbar;
    this.llTimerLayout = llTimerLayout;
    this.lll = lll;
    this.otpTextInputLayout = otpTextInputLayout;
    this.rlOTPSection = rlOTPSection;
    this.title1 = title1;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvContinueButton = tvContinueButton;
    this.tvFirst = tvFirst;
    this.tvFive = tvFive;
    this.tvMessages = tvMessages;
    this.tvOne = tvOne;
    this.tvOtpText = tvOtpText;
    this.tvResend = tvResend;
    this.tvThree = tvThree;
    this.tvTimer = tvTimer;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the root stored at construction, the top of this layout's tree rather than any parent
   * it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout parameters are taken from a parent and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used for the root's layout parameters; it only receives the root as a
   * child if attachToParent is true.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated RelativeLayout itself; with true it
    // would return parent, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // This branch requires a non-null parent, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  /**
   * Checks the twenty-seven ids in the order the fields are declared and stops at the first that
   * is absent, so a layout with several missing views reports only the earliest.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failing lookup uses break to leave this block, skipping the return; the only way to
    // reach the code after the block is that jump, so it is the error path.
    missingId: {
      id = R.id.activeOrderLayout;
      // The generic return type is cast to ConstraintLayout by the assignment, so a view with this
      // id but a different class throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout activeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountLayout;
      ConstraintLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.deleteSuccessLayout;
      ConstraintLayout deleteSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteSuccessLayout == null) {
        break missingId;
      }

      id = R.id.deletionInitiated;
      ConstraintLayout deletionInitiated = ViewBindings.findChildViewById(rootView, id);
      if (deletionInitiated == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.id_toolbar_container;
      AppBarLayout idToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarContainer == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputOTP;
      TextInputEditText inputOTP = ViewBindings.findChildViewById(rootView, id);
      if (inputOTP == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View since only the nested layout's root is needed; the nested binding
      // below takes it from here.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Bound immediately after the null check, so the nested binding is complete before the
      // remaining ids from llTimerLayout onward are looked up.
      ListingToolbarLayoutNewBinding bindingLayoutToolbar = ListingToolbarLayoutNewBinding.bind(layoutToolbar);

      id = R.id.llTimerLayout;
      LinearLayout llTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayout == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.otpTextInputLayout;
      TextInputLayout otpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpTextInputLayout == null) {
        break missingId;
      }

      id = R.id.rlOTPSection;
      RelativeLayout rlOTPSection = ViewBindings.findChildViewById(rootView, id);
      if (rlOTPSection == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmail;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tvContinueButton;
      AppCompatTextView tvContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueButton == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOtpText;
      TextView tvOtpText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpText == null) {
        break missingId;
      }

      id = R.id.tvResend;
      BoldCustomTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      LatoMediumTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout, and the argument list must follow the constructor's
      // parameter order exactly because many parameters share the TextView type, so a swap would
      // still compile.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, activeOrderLayout,
          deleteAccountLayout, deleteSuccessLayout, deletionInitiated, emailTextInputLayout,
          idToolbarContainer, imageView3, imageView4, inputEmail, inputOTP, bindingLayoutToolbar,
          llTimerLayout, lll, otpTextInputLayout, rlOTPSection, title1, tvConfirmEmail,
          tvContinueButton, tvFirst, tvFive, tvMessages, tvOne, tvOtpText, tvResend, tvThree,
          tvTimer, tvTwo);
    }
    // id still holds the value set just before the failing lookup, and getResourceName gives its
    // full name in the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view as the same exception type as a null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
