/*
 * Binds the payment_lazypay layout, whose root is a ConstraintLayout, to twenty-three typed
 * child-view fields. inflate builds the view tree from the layout resource and hands the root to
 * bind, the one place where the private constructor is called. bind checks the IDs one at a time
 * in field order; the first missing ID stops the checks and becomes the subject of the exception,
 * so a successful return means every field refers to a live view in the tree. The binding holds
 * references only and has no other state, so it can be used for as long as its root view is.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularEditText;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RegularCustomTextView;

public final class PaymentLazypayBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ckLazypay;

  /**
   * Typed as the concrete widget class rather than View, so callers can use its own methods
   * without a cast; the same holds for every public field.
   */
  @NonNull
  public final LatoRegularEditText etOTP;

  /**
   * etOTPWrapper and tILOtpResend are both TextInputLayout fields, each bound through its own ID,
   * so they may be different views in the tree.
   */
  @NonNull
  public final TextInputLayout etOTPWrapper;

  @NonNull
  public final ImageView ivLazypay;

  @NonNull
  public final ImageView ivLazypayOffer;

  @NonNull
  public final LatoMediumTextView otpSentToNumber;

  @NonNull
  public final RelativeLayout rlLazypay;

  @NonNull
  public final RelativeLayout rlLazypayOffer;

  @NonNull
  public final RelativeLayout rlLazypayOtp;

  @NonNull
  public final RelativeLayout rlLazypayState;

  @NonNull
  public final RelativeLayout rlOTP;

  /**
   * Declared as plain View, so bind accepts any view class for this ID and only requires that it
   * exists.
   */
  @NonNull
  public final View spV2;

  @NonNull
  public final TextInputLayout tILOtpResend;

  @NonNull
  public final BoldCustomTextView tvGetOtp;

  @NonNull
  public final RegularCustomTextView tvLazypayInvalidOTP;

  @NonNull
  public final LatoRegularTextView tvLazypayMobile;

  @NonNull
  public final LatoRegularTextView tvLazypayOffer;

  @NonNull
  public final LatoRegularTextView tvNotValidPay;

  @NonNull
  public final BoldCustomTextView tvOTPResend;

  @NonNull
  public final LatoMediumTextView tvPayMsg;

  @NonNull
  public final LatoMediumTextView tvPayType;

  @NonNull
  public final BoldCustomTextView tvSubmitOtp;

  @NonNull
  public final LatoMediumTextView tvUnlink;

  /**
   * Reached only from bind, after all twenty-three lookups have returned non-null views; the
   * argument order here must match the call in bind.
   */
  private PaymentLazypayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ckLazypay,
      @NonNull LatoRegularEditText etOTP, @NonNull TextInputLayout etOTPWrapper,
      @NonNull ImageView ivLazypay, @NonNull ImageView ivLazypayOffer,
      @NonNull LatoMediumTextView otpSentToNumber, @NonNull RelativeLayout rlLazypay,
      @NonNull RelativeLayout rlLazypayOffer, @NonNull RelativeLayout rlLazypayOtp,
      @NonNull RelativeLayout rlLazypayState, @NonNull RelativeLayout rlOTP, @NonNull View spV2,
      @NonNull TextInputLayout tILOtpResend, @NonNull BoldCustomTextView tvGetOtp,
      @NonNull RegularCustomTextView tvLazypayInvalidOTP,
      @NonNull LatoRegularTextView tvLazypayMobile, @NonNull LatoRegularTextView tvLazypayOffer,
      @NonNull LatoRegularTextView tvNotValidPay, @NonNull BoldCustomTextView tvOTPResend,
      @NonNull LatoMediumTextView tvPayMsg, @NonNull LatoMediumTextView tvPayType,
      @NonNull BoldCustomTextView tvSubmitOtp, @NonNull LatoMediumTextView tvUnlink) {
    this.rootView = rootView;
    this.ckLazypay = ckLazypay;
    this.etOTP = etOTP;
    this.etOTPWrapper = etOTPWrapper;
    this.ivLazypay = ivLazypay;
    this.ivLazypayOffer = ivLazypayOffer;
    this.otpSentToNumber = otpSentToNumber;
    this.rlLazypay = rlLazypay;
    this.rlLazypayOffer = rlLazypayOffer;
    this.rlLazypayOtp = rlLazypayOtp;
    this.rlLazypayState = rlLazypayState;
    this.rlOTP = rlOTP;
    this.spV2 = spV2;
    this.tILOtpResend = tILOtpResend;
    this.tvGetOtp = tvGetOtp;
    this.tvLazypayInvalidOTP = tvLazypayInvalidOTP;
    this.tvLazypayMobile = tvLazypayMobile;
    this.tvLazypayOffer = tvLazypayOffer;
    this.tvNotValidPay = tvNotValidPay;
    this.tvOTPResend = tvOTPResend;
    this.tvPayMsg = tvPayMsg;
    this.tvPayType = tvPayType;
    this.tvSubmitOtp = tvSubmitOtp;
    this.tvUnlink = tvUnlink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLazypayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are left for
    // whichever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLazypayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while parent, when given, still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.payment_lazypay, parent, false);
    // A true attachToParent with a null parent throws at addView, after inflation but before any
    // binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static PaymentLazypayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // Each break below jumps straight to the lines after this block with id set to the failing
    // lookup. With twenty-three lookups in field order, if etOTP and tvUnlink were both missing,
    // only etOTP would be reported, since the check for it comes second.
    missingId: {
      id = R.id.ckLazypay;
      // findChildViewById searches the children of rootView and their subtrees, so a view with
      // this ID must sit below the root, and the first match found is the one bound.
      ImageView ckLazypay = ViewBindings.findChildViewById(rootView, id);
      if (ckLazypay == null) {
        break missingId;
      }

      id = R.id.etOTP;
      // The generic result type is inferred from this variable, so a view with this ID but of
      // another class fails with ClassCastException instead of taking the null path.
      LatoRegularEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.etOTPWrapper;
      TextInputLayout etOTPWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etOTPWrapper == null) {
        break missingId;
      }

      id = R.id.ivLazypay;
      ImageView ivLazypay = ViewBindings.findChildViewById(rootView, id);
      if (ivLazypay == null) {
        break missingId;
      }

      id = R.id.ivLazypayOffer;
      ImageView ivLazypayOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivLazypayOffer == null) {
        break missingId;
      }

      id = R.id.otpSentToNumber;
      LatoMediumTextView otpSentToNumber = ViewBindings.findChildViewById(rootView, id);
      if (otpSentToNumber == null) {
        break missingId;
      }

      id = R.id.rlLazypay;
      RelativeLayout rlLazypay = ViewBindings.findChildViewById(rootView, id);
      if (rlLazypay == null) {
        break missingId;
      }

      id = R.id.rlLazypayOffer;
      RelativeLayout rlLazypayOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlLazypayOffer == null) {
        break missingId;
      }

      id = R.id.rlLazypayOtp;
      RelativeLayout rlLazypayOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlLazypayOtp == null) {
        break missingId;
      }

      id = R.id.rlLazypayState;
      RelativeLayout rlLazypayState = ViewBindings.findChildViewById(rootView, id);
      if (rlLazypayState == null) {
        break missingId;
      }

      id = R.id.rlOTP;
      RelativeLayout rlOTP = ViewBindings.findChildViewById(rootView, id);
      if (rlOTP == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tILOtpResend;
      TextInputLayout tILOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (tILOtpResend == null) {
        break missingId;
      }

      id = R.id.tvGetOtp;
      BoldCustomTextView tvGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOtp == null) {
        break missingId;
      }

      id = R.id.tvLazypayInvalidOTP;
      RegularCustomTextView tvLazypayInvalidOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvLazypayInvalidOTP == null) {
        break missingId;
      }

      id = R.id.tvLazypayMobile;
      LatoRegularTextView tvLazypayMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLazypayMobile == null) {
        break missingId;
      }

      id = R.id.tvLazypayOffer;
      LatoRegularTextView tvLazypayOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLazypayOffer == null) {
        break missingId;
      }

      id = R.id.tvNotValidPay;
      LatoRegularTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotValidPay == null) {
        break missingId;
      }

      id = R.id.tvOTPResend;
      BoldCustomTextView tvOTPResend = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPResend == null) {
        break missingId;
      }

      id = R.id.tvPayMsg;
      LatoMediumTextView tvPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMsg == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoMediumTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSubmitOtp;
      BoldCustomTextView tvSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOtp == null) {
        break missingId;
      }

      id = R.id.tvUnlink;
      LatoMediumTextView tvUnlink = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlink == null) {
        break missingId;
      }

      // Runs only when no break fired. The ConstraintLayout cast fails with ClassCastException if
      // the layout's root is of any other type, even after all children were found.
      return new PaymentLazypayBinding((ConstraintLayout) rootView, ckLazypay, etOTP, etOTPWrapper,
          ivLazypay, ivLazypayOffer, otpSentToNumber, rlLazypay, rlLazypayOffer, rlLazypayOtp,
          rlLazypayState, rlOTP, spV2, tILOtpResend, tvGetOtp, tvLazypayInvalidOTP, tvLazypayMobile,
          tvLazypayOffer, tvNotValidPay, tvOTPResend, tvPayMsg, tvPayType, tvSubmitOtp, tvUnlink);
    }
    // Only the failure path reaches this line, and id still holds the lookup that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so neither bind nor inflate has to declare it; callers
    // that want to recover from a broken layout must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
