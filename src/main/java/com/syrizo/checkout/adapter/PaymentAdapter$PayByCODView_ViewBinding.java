/*
 * Binds the cash-on-delivery row holder to twelve widgets in its layout and clears them again on
 * unbind. Each lookup searches only the passed source view, so ids such as rlDisablePSRMsg that
 * recur in other payment rows resolve to this row's copy.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentAdapter$PayByCODView_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind treats null here as a reason to
     * reject a second call.
     */
    private PaymentAdapter.PayByCODView target;

    /**
     * Runs on the main thread. A missing id, or a widget of the wrong class, makes ButterKnife
     * throw an IllegalStateException naming the field.
     */
    @UiThread
    public PaymentAdapter$PayByCODView_ViewBinding(PaymentAdapter.PayByCODView view, View source) {
        this.target = view;
        view.rlCOD = Utils.findRequiredViewAsType(source, R.id.rlCOD, "field 'rlCOD'", RelativeLayout.class);
        view.rlCODState = Utils.findRequiredViewAsType(source, R.id.rlCODState, "field 'rlCODState'", RelativeLayout.class);
        view.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        view.ivCODState = Utils.findRequiredViewAsType(source, R.id.ivCODState, "field 'ivCODState'", ImageView.class);
        view.rlCODInput = Utils.findRequiredViewAsType(source, R.id.rlCODInput, "field 'rlCODInput'", RelativeLayout.class);
        // The notice-block ids (rlDisablePSRMsg, ivDisableMsgDrawable, tvDisableMsg, tvLowPSRMsg)
        // are also bound by the other payment-row bindings, and they must exist in this row's
        // layout as well.
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        view.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByCODView view = this.target;
        // Throws on a repeated unbind, so each binding must be paired with exactly one unbind.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so the instance is already marked spent while the
        // fields are reset.
        this.target = null;
        view.rlCOD = null;
        view.rlCODState = null;
        view.iv = null;
        view.ivCODState = null;
        view.rlCODInput = null;
        view.rlDisablePSRMsg = null;
        view.ivDisableMsgDrawable = null;
        view.tvDisableMsg = null;
        view.tvLowPSRMsg = null;
        view.tvNotValidPay = null;
        view.tvPayType = null;
        view.ck = null;
    }
}
