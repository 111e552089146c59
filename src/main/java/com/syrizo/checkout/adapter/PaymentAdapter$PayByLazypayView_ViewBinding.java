/*
 * Connects the LazyPay row holder to twenty-five widgets, including the OTP entry block, and
 * releases them on unbind. The constructor resolves each id inside the given source view, checks
 * it against the declared widget class and assigns it to the holder. Unbind then nulls the target
 * and each of those fields in the same order. A binding supports one construction and at most one
 * successful unbind.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;

public class PaymentAdapter$PayByLazypayView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind relies on null here to detect that it already ran.
     */
    private PaymentAdapter.PayByLazypayView target;

    /**
     * Call on the main thread with a source whose layout contains every id below. A missing id or
     * a mismatched widget class throws an IllegalStateException naming the field.
     */
    @UiThread
    public PaymentAdapter$PayByLazypayView_ViewBinding(PaymentAdapter.PayByLazypayView view, View source) {
        this.target = view;
        view.rlLazypay = Utils.findRequiredViewAsType(source, R.id.rlLazypay, "field 'rlLazypay'", RelativeLayout.class);
        view.rlLazypayState = Utils.findRequiredViewAsType(source, R.id.rlLazypayState, "field 'rlLazypayState'", RelativeLayout.class);
        view.ivLazypay = Utils.findRequiredViewAsType(source, R.id.ivLazypay, "field 'ivLazypay'", ImageView.class);
        view.tvLazypayOffer = Utils.findRequiredViewAsType(source, R.id.tvLazypayOffer, "field 'tvLazypayOffer'", TextView.class);
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.rlLazypayOffer = Utils.findRequiredViewAsType(source, R.id.rlLazypayOffer, "field 'rlLazypayOffer'", RelativeLayout.class);
        view.ivLazypayOffer = Utils.findRequiredViewAsType(source, R.id.ivLazypayOffer, "field 'ivLazypayOffer'", ImageView.class);
        view.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        view.tvPayMsg = Utils.findRequiredViewAsType(source, R.id.tvPayMsg, "field 'tvPayMsg'", TextView.class);
        // ckLazypay is an ImageView, as are ckAmazon and ckCred in the other rows, so it has no
        // checkable state.
        view.ckLazypay = Utils.findRequiredViewAsType(source, R.id.ckLazypay, "field 'ckLazypay'", ImageView.class);
        view.rlLazypayOtp = Utils.findRequiredViewAsType(source, R.id.rlLazypayOtp, "field 'rlLazypayOtp'", RelativeLayout.class);
        // The OTP widgets are all required lookups. The layout may hide them, but leaving any of
        // them out makes this constructor throw.
        view.rlOTP = Utils.findRequiredViewAsType(source, R.id.rlOTP, "field 'rlOTP'", RelativeLayout.class);
        view.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", EditText.class);
        view.tvSubmitOtp = Utils.findRequiredViewAsType(source, R.id.tvSubmitOtp, "field 'tvSubmitOtp'", TextView.class);
        view.tvLazypayInvalidOTP = Utils.findRequiredViewAsType(source, R.id.tvLazypayInvalidOTP, "field 'tvLazypayInvalidOTP'", TextView.class);
        // tILOtpResend is bound as a TextInputLayout, while tvOTPResend next to it is a plain
        // TextView.
        view.tILOtpResend = Utils.findRequiredViewAsType(source, R.id.tILOtpResend, "field 'tILOtpResend'", TextInputLayout.class);
        view.tvOTPResend = Utils.findRequiredViewAsType(source, R.id.tvOTPResend, "field 'tvOTPResend'", TextView.class);
        view.tvLazypayMobile = Utils.findRequiredViewAsType(source, R.id.tvLazypayMobile, "field 'tvLazypayMobile'", TextView.class);
        view.tvGetOtp = Utils.findRequiredViewAsType(source, R.id.tvGetOtp, "field 'tvGetOtp'", TextView.class);
        view.otpSentToNumber = Utils.findRequiredViewAsType(source, R.id.otpSentToNumber, "field 'otpSentToNumber'", TextView.class);
        view.tvUnlink = Utils.findRequiredViewAsType(source, R.id.tvUnlink, "field 'tvUnlink'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByLazypayView view = this.target;
        // A second unbind reaches this throw because the first one already nulled target.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the binding holds no reference to the holder. The resets that follow drop the
        // holder's references to this row's widgets, so the old row views are not kept alive
        // through it.
        this.target = null;
        view.rlLazypay = null;
        view.rlLazypayState = null;
        view.ivLazypay = null;
        view.tvLazypayOffer = null;
        view.rlDisablePSRMsg = null;
        view.ivDisableMsgDrawable = null;
        view.tvDisableMsg = null;
        view.tvLowPSRMsg = null;
        view.rlLazypayOffer = null;
        view.ivLazypayOffer = null;
        view.tvNotValidPay = null;
        view.tvPayType = null;
        view.tvPayMsg = null;
        view.ckLazypay = null;
        view.rlLazypayOtp = null;
        view.rlOTP = null;
        view.etOTP = null;
        view.tvSubmitOtp = null;
        view.tvLazypayInvalidOTP = null;
        view.tILOtpResend = null;
        view.tvOTPResend = null;
        view.tvLazypayMobile = null;
        view.tvGetOtp = null;
        view.otpSentToNumber = null;
        view.tvUnlink = null;
    }
}
