/*
 * Binds the payment_paytm layout, a ConstraintLayout root holding twenty-nine required child
 * views. These are four image views, the edit text etOTP with two TextInputLayout views, a
 * progress bar, a LinearLayout, seven RelativeLayout containers, a plain View and twelve text
 * views. Either inflate overload creates the tree and passes it to bind. bind resolves each id in
 * a fixed order and either returns an instance with every field set or throws on the first id it
 * cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Instances hold only final view references set in the private constructor, so every binding comes
 * from inflate or bind and its fields cannot be reassigned.
 */
public final class PaymentPaytmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although its prefix matches the CheckBox field ck in PaymentPayondeliveryBinding, this field
   * is a plain ImageView and has no checked state of its own.
   */
  @NonNull
  public final ImageView ckPaytm;

  /**
   * TextInputLayout methods such as setError belong to etOTPWrapper, while the entered text is
   * read from this edit text.
   */
  @NonNull
  public final LatoRegularEditText etOTP;

  @NonNull
  public final TextInputLayout etOTPWrapper;

  @NonNull
  public final ImageView ivPaytm;

  @NonNull
  public final ImageView ivPaytmOffer;

  @NonNull
  public final ImageView ivRefreshPaytm;

  @NonNull
  public final LinearLayout llPaytmMobile;

  @NonNull
  public final ProgressBar pdPaytmLoader;

  @NonNull
  public final RelativeLayout rlOTP;

  @NonNull
  public final RelativeLayout rlOfIvPaytm;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlPaytm;

  @NonNull
  public final RelativeLayout rlPaytmOtp;

  @NonNull
  public final RelativeLayout rlPaytmState;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final View spV2;

  @NonNull
  public final TextInputLayout tILOtpResend;

  /**
   * tvFood1 and tvFood2 map to the resource ids tvFood_1 and tvFood_2. The field names drop the
   * underscore, so searching for tvFood_1 finds only the lookup in bind.
   */
  @NonNull
  public final LatoRegularTextView tvFood1;

  @NonNull
  public final LatoRegularTextView tvFood2;

  @NonNull
  public final BoldCustomTextView tvGetOtp;

  @NonNull
  public final LatoRegularTextView tvNotValidPay;

  @NonNull
  public final BoldCustomTextView tvOTPResend;

  @NonNull
  public final LatoMediumTextView tvPayType;

  @NonNull
  public final LatoRegularTextView tvPaytmBalance;

  @NonNull
  public final RegularCustomTextView tvPaytmInsufficientBalance;

  @NonNull
  public final RegularCustomTextView tvPaytmInvalidOTP;

  @NonNull
  public final LatoRegularTextView tvPaytmMobile;

  @NonNull
  public final LatoRegularTextView tvPaytmOffer;

  @NonNull
  public final BoldCustomTextView tvSubmitOtp;

  /**
   * Takes the views in the same order bind resolves them. Many parameters share a type, so a
   * swapped pair of RelativeLayout or LatoRegularTextView arguments would still compile and bind
   * the wrong views.
   */
  private PaymentPaytmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ckPaytm,
      @NonNull LatoRegularEditText etOTP, @NonNull TextInputLayout etOTPWrapper,
      @NonNull ImageView ivPaytm, @NonNull ImageView ivPaytmOffer,
      @NonNull ImageView ivRefreshPaytm, @NonNull LinearLayout llPaytmMobile,
      @NonNull ProgressBar pdPaytmLoader, @NonNull RelativeLayout rlOTP,
      @NonNull RelativeLayout rlOfIvPaytm, @NonNull RelativeLayout rlPayType,
      @NonNull RelativeLayout rlPaytm, @NonNull RelativeLayout rlPaytmOtp,
      @NonNull RelativeLayout rlPaytmState, @NonNull RelativeLayout rlView, @NonNull View spV2,
      @NonNull TextInputLayout tILOtpResend, @NonNull LatoRegularTextView tvFood1,
      @NonNull LatoRegularTextView tvFood2, @NonNull BoldCustomTextView tvGetOtp,
      @NonNull LatoRegularTextView tvNotValidPay, @NonNull BoldCustomTextView tvOTPResend,
      @NonNull LatoMediumTextView tvPayType, @NonNull LatoRegularTextView tvPaytmBalance,
      @NonNull RegularCustomTextView tvPaytmInsufficientBalance,
      @NonNull RegularCustomTextView tvPaytmInvalidOTP,
      @NonNull LatoRegularTextView tvPaytmMobile, @NonNull LatoRegularTextView tvPaytmOffer,
      @NonNull BoldCustomTextView tvSubmitOtp) {
    this.rootView = rootView;
    this.ckPaytm = ckPaytm;
    this.etOTP = etOTP;
    this.etOTPWrapper = etOTPWrapper;
    this.ivPaytm = ivPaytm;
    this.ivPaytmOffer = ivPaytmOffer;
    this.ivRefreshPaytm = ivRefreshPaytm;
    this.llPaytmMobile = llPaytmMobile;
    this.pdPaytmLoader = pdPaytmLoader;
    this.rlOTP = rlOTP;
    this.rlOfIvPaytm = rlOfIvPaytm;
    this.rlPayType = rlPayType;
    this.rlPaytm = rlPaytm;
    this.rlPaytmOtp = rlPaytmOtp;
    this.rlPaytmState = rlPaytmState;
    this.rlView = rlView;
    this.spV2 = spV2;
    this.tILOtpResend = tILOtpResend;
    this.tvFood1 = tvFood1;
    this.tvFood2 = tvFood2;
    this.tvGetOtp = tvGetOtp;
    this.tvNotValidPay = tvNotValidPay;
    this.tvOTPResend = tvOTPResend;
    this.tvPayType = tvPayType;
    this.tvPaytmBalance = tvPaytmBalance;
    this.tvPaytmInsufficientBalance = tvPaytmInsufficientBalance;
    this.tvPaytmInvalidOTP = tvPaytmInvalidOTP;
    this.tvPaytmMobile = tvPaytmMobile;
    this.tvPaytmOffer = tvPaytmOffer;
    this.tvSubmitOtp = tvSubmitOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root has no container layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Adding it to
    // the parent is done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.payment_paytm, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this addView throw NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPaytmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Every lookup searches from rootView, not from the previously found view, so a container such
    // as rlPaytmOtp need not enclose the views resolved after it.
    missingId: {
      id = R.id.ckPaytm;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but another class throws ClassCastException instead of breaking out of the
      // block.
      ImageView ckPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ckPaytm == null) {
        break missingId;
      }

      id = R.id.etOTP;
      LatoRegularEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.etOTPWrapper;
      TextInputLayout etOTPWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etOTPWrapper == null) {
        break missingId;
      }

      id = R.id.ivPaytm;
      ImageView ivPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytm == null) {
        break missingId;
      }

      id = R.id.ivPaytmOffer;
      ImageView ivPaytmOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytmOffer == null) {
        break missingId;
      }

      id = R.id.ivRefreshPaytm;
      ImageView ivRefreshPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshPaytm == null) {
        break missingId;
      }

      id = R.id.llPaytmMobile;
      LinearLayout llPaytmMobile = ViewBindings.findChildViewById(rootView, id);
      if (llPaytmMobile == null) {
        break missingId;
      }

      id = R.id.pdPaytmLoader;
      ProgressBar pdPaytmLoader = ViewBindings.findChildViewById(rootView, id);
      if (pdPaytmLoader == null) {
        break missingId;
      }

      id = R.id.rlOTP;
      RelativeLayout rlOTP = ViewBindings.findChildViewById(rootView, id);
      if (rlOTP == null) {
        break missingId;
      }

      id = R.id.rlOfIvPaytm;
      RelativeLayout rlOfIvPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rlOfIvPaytm == null) {
        break missingId;
      }

      id = R.id.rlPayType;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rlPaytm;
      RelativeLayout rlPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytm == null) {
        break missingId;
      }

      id = R.id.rlPaytmOtp;
      RelativeLayout rlPaytmOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytmOtp == null) {
        break missingId;
      }

      id = R.id.rlPaytmState;
      RelativeLayout rlPaytmState = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytmState == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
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

      // Example: a layout without tvFood_1 exits here, and the exception text then names
      // id/tvFood_1 rather than the field name tvFood1.
      id = R.id.tvFood_1;
      LatoRegularTextView tvFood1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFood1 == null) {
        break missingId;
      }

      id = R.id.tvFood_2;
      LatoRegularTextView tvFood2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFood2 == null) {
        break missingId;
      }

      id = R.id.tvGetOtp;
      BoldCustomTextView tvGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOtp == null) {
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

      id = R.id.tvPayType;
      LatoMediumTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPaytmBalance;
      LatoRegularTextView tvPaytmBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmBalance == null) {
        break missingId;
      }

      id = R.id.tvPaytmInsufficientBalance;
      RegularCustomTextView tvPaytmInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvPaytmInvalidOTP;
      RegularCustomTextView tvPaytmInvalidOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmInvalidOTP == null) {
        break missingId;
      }

      id = R.id.tvPaytmMobile;
      LatoRegularTextView tvPaytmMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmMobile == null) {
        break missingId;
      }

      id = R.id.tvPaytmOffer;
      LatoRegularTextView tvPaytmOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytmOffer == null) {
        break missingId;
      }

      id = R.id.tvSubmitOtp;
      BoldCustomTextView tvSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOtp == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another layout type throws
      // ClassCastException even when all twenty-nine children were found.
      return new PaymentPaytmBinding((ConstraintLayout) rootView, ckPaytm, etOTP, etOTPWrapper,
          ivPaytm, ivPaytmOffer, ivRefreshPaytm, llPaytmMobile, pdPaytmLoader, rlOTP, rlOfIvPaytm,
          rlPayType, rlPaytm, rlPaytmOtp, rlPaytmState, rlView, spV2, tILOtpResend, tvFood1, tvFood2,
          tvGetOtp, tvNotValidPay, tvOTPResend, tvPayType, tvPaytmBalance,
          tvPaytmInsufficientBalance, tvPaytmInvalidOTP, tvPaytmMobile, tvPaytmOffer, tvSubmitOtp);
    }
    // id is the first one not found. getResourceName gives the full package:type/entry form, for
    // example com.syrizo:id/tvSubmitOtp.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also leaves both inflate overloads. When attachToParent is true, the root has
    // already been added to the parent by then and stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
