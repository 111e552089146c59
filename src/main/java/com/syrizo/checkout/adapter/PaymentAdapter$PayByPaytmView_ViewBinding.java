/*
 * Binds the twenty-seven views of a PaymentAdapter.PayByPaytmView holder by looking each id up
 * inside the holder's root view. They cover balance text, an OTP entry area with its EditText and
 * TextInputLayout, a ProgressBar and status messages. The constructor sets every field at once.
 * unbind() sets the same fields to null and clears the stored holder, after which a second
 * unbind() throws.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;

/**
 * Through the Unbinder interface, a caller can release these views without knowing the holder
 * type.
 */
public class PaymentAdapter$PayByPaytmView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private PaymentAdapter.PayByPaytmView target;

  /**
   * Must be called on the UI thread with the holder's root view as source. Lookups are scoped to
   * that view, so ids that other payment holders also bind, such as rlDisablePSRMsg, resolve to
   * this holder's own views.
   */
  @UiThread
  public PaymentAdapter$PayByPaytmView_ViewBinding(PaymentAdapter.PayByPaytmView target,
      View source) {
    this.target = target;

    target.rlPaytm = Utils.findRequiredViewAsType(source, R.id.rlPaytm, "field 'rlPaytm'", RelativeLayout.class);
    target.rlPaytmState = Utils.findRequiredViewAsType(source, R.id.rlPaytmState, "field 'rlPaytmState'", RelativeLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.tvPaytmMobile = Utils.findRequiredViewAsType(source, R.id.tvPaytmMobile, "field 'tvPaytmMobile'", TextView.class);
    target.tvPaytmBalance = Utils.findRequiredViewAsType(source, R.id.tvPaytmBalance, "field 'tvPaytmBalance'", TextView.class);
    target.tvFood_1 = Utils.findRequiredViewAsType(source, R.id.tvFood_1, "field 'tvFood_1'", TextView.class);
    // ckPaytm is looked up as an ImageView, so the layout element with this id must be an
    // ImageView or a subclass, or the type check throws.
    target.ckPaytm = Utils.findRequiredViewAsType(source, R.id.ckPaytm, "field 'ckPaytm'", ImageView.class);
    target.ivPaytm = Utils.findRequiredViewAsType(source, R.id.ivPaytm, "field 'ivPaytm'", ImageView.class);
    target.tvPaytmOffer = Utils.findRequiredViewAsType(source, R.id.tvPaytmOffer, "field 'tvPaytmOffer'", TextView.class);
    target.ivPaytmOffer = Utils.findRequiredViewAsType(source, R.id.ivPaytmOffer, "field 'ivPaytmOffer'", ImageView.class);
    target.tvGetOtp = Utils.findRequiredViewAsType(source, R.id.tvGetOtp, "field 'tvGetOtp'", TextView.class);
    target.tvOTPResend = Utils.findRequiredViewAsType(source, R.id.tvOTPResend, "field 'tvOTPResend'", TextView.class);
    target.rlPaytmOtp = Utils.findRequiredViewAsType(source, R.id.rlPaytmOtp, "field 'rlPaytmOtp'", RelativeLayout.class);
    target.rlOTP = Utils.findRequiredViewAsType(source, R.id.rlOTP, "field 'rlOTP'", RelativeLayout.class);
    target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", EditText.class);
    target.tvSubmitOtp = Utils.findRequiredViewAsType(source, R.id.tvSubmitOtp, "field 'tvSubmitOtp'", TextView.class);
    target.tvPaytmInsufficientBalance = Utils.findRequiredViewAsType(source, R.id.tvPaytmInsufficientBalance, "field 'tvPaytmInsufficientBalance'", TextView.class);
    target.tvPaytmInvalidOTP = Utils.findRequiredViewAsType(source, R.id.tvPaytmInvalidOTP, "field 'tvPaytmInvalidOTP'", TextView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    // The ProgressBar and the refresh ImageView are only stored; binding leaves their visibility
    // as the layout declares it.
    target.pdPaytmLoader = Utils.findRequiredViewAsType(source, R.id.pdPaytmLoader, "field 'pdPaytmLoader'", ProgressBar.class);
    target.ivRefreshPaytm = Utils.findRequiredViewAsType(source, R.id.ivRefreshPaytm, "field 'ivRefreshPaytm'", ImageView.class);
    // The field name differs from the id here: textInputLayout is filled from R.id.tILOtpResend.
    // Renaming that id in the layout means changing this line.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.tILOtpResend, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PayByPaytmView target = this.target;
    // Guards against a double unbind(), because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is set to null here, including textInputLayout. A field
    // added above without a line here would keep its view reachable from the holder after
    // unbind().
    target.rlPaytm = null;
    target.rlPaytmState = null;
    target.rlView = null;
    target.tvPaytmMobile = null;
    target.tvPaytmBalance = null;
    target.tvFood_1 = null;
    target.ckPaytm = null;
    target.ivPaytm = null;
    target.tvPaytmOffer = null;
    target.ivPaytmOffer = null;
    target.tvGetOtp = null;
    target.tvOTPResend = null;
    target.rlPaytmOtp = null;
    target.rlOTP = null;
    target.etOTP = null;
    target.tvSubmitOtp = null;
    target.tvPaytmInsufficientBalance = null;
    target.tvPaytmInvalidOTP = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.tvNotValidPay = null;
    target.tvPayType = null;
    target.pdPaytmLoader = null;
    target.ivRefreshPaytm = null;
    target.textInputLayout = null;
  }
}
