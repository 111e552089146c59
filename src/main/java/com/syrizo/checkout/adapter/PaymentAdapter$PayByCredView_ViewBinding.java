/*
 * Binds the cred payment row holder to eleven widgets and releases them on unbind. Lookups stay
 * inside the given source view and are checked against the declared widget class. This binding
 * sets no tvNotValidPay field, which every other payment-row binding here does.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentAdapter$PayByCredView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private PaymentAdapter.PayByCredView target;

    /**
     * Main-thread only. Every id below must be present in source as the stated class, or
     * ButterKnife throws an IllegalStateException.
     */
    @UiThread
    public PaymentAdapter$PayByCredView_ViewBinding(PaymentAdapter.PayByCredView view, View source) {
        this.target = view;
        view.rlCred = Utils.findRequiredViewAsType(source, R.id.rlCred, "field 'rlCred'", RelativeLayout.class);
        view.rlCredState = Utils.findRequiredViewAsType(source, R.id.rlCredState, "field 'rlCredState'", RelativeLayout.class);
        view.ivCred = Utils.findRequiredViewAsType(source, R.id.ivCred, "field 'ivCred'", ImageView.class);
        // ckCred is resolved as an ImageView rather than a CheckBox, so it has no checked state of
        // its own.
        view.ckCred = Utils.findRequiredViewAsType(source, R.id.ckCred, "field 'ckCred'", ImageView.class);
        view.rlCredOffer = Utils.findRequiredViewAsType(source, R.id.rlCredOffer, "field 'rlCredOffer'", RelativeLayout.class);
        view.tvCredOffer = Utils.findRequiredViewAsType(source, R.id.tvCredOffer, "field 'tvCredOffer'", TextView.class);
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByCredView view = this.target;
        // Guards against a second unbind on the same instance, since the first one already nulled
        // target.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        view.rlCred = null;
        view.rlCredState = null;
        view.ivCred = null;
        view.ckCred = null;
        view.rlCredOffer = null;
        view.tvCredOffer = null;
        view.rlDisablePSRMsg = null;
        view.ivDisableMsgDrawable = null;
        view.tvDisableMsg = null;
        view.tvLowPSRMsg = null;
        view.tvPayType = null;
    }
}
