/*
 * Finds each view of a UPI payment row by id in the row's root view and stores it in the matching
 * field of a PaymentAdapter.PayByUPIView holder. unbind later sets every one of those fields back
 * to null. The constructor must run before the holder reads its fields, and unbind may run only
 * once.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Binds the views of a PaymentAdapter.PayByUPIView holder, as ButterKnife generates it for its @BindView
 * fields from the payment_upi_new layout.
 */
public class PaymentAdapter$PayByUPIView_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null after unbind, which is how a second unbind is detected.
     */
    private PaymentAdapter.PayByUPIView target;

    @UiThread
    public PaymentAdapter$PayByUPIView_ViewBinding(PaymentAdapter.PayByUPIView view, View source) {
        // Stored before any lookup so unbind can reach the holder.
        this.target = view;
        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, and the quoted field name goes into that message. Every field set here must exist
        // in the payment_upi_new layout.
        view.rvUPI = Utils.findRequiredViewAsType(source, R.id.rvUPI, "field 'rvUPI'", RecyclerView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        view.tvSubText = Utils.findRequiredViewAsType(source, R.id.tvSubText, "field 'tvSubText'", TextView.class);
        view.ivUPI = Utils.findRequiredViewAsType(source, R.id.ivUPI, "field 'ivUPI'", ImageView.class);
        view.ivUPIState = Utils.findRequiredViewAsType(source, R.id.ivUPIState, "field 'ivUPIState'", ImageView.class);
        view.rlUPIInput = Utils.findRequiredViewAsType(source, R.id.rlUPIInput, "field 'rlUPIInput'", RelativeLayout.class);
        view.tvMsgUPI = Utils.findRequiredViewAsType(source, R.id.tvMsgUPI, "field 'tvMsgUPI'", TextView.class);
        view.rlMsgUPI = Utils.findRequiredViewAsType(source, R.id.rlMsgUPI, "field 'rlMsgUPI'", RelativeLayout.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.rlUPIOffers = Utils.findRequiredViewAsType(source, R.id.rlUPIOffers, "field 'rlUPIOffers'", RelativeLayout.class);
        view.tvUPIOffer = Utils.findRequiredViewAsType(source, R.id.tvUPIOffer, "field 'tvUPIOffer'", TextView.class);
        view.rlPaymentName = Utils.findRequiredViewAsType(source, R.id.rlPaymentName, "field 'rlPaymentName'", RelativeLayout.class);
        view.rlUPI = Utils.findRequiredViewAsType(source, R.id.rlUPI, "field 'rlUPI'", RelativeLayout.class);
        view.llPaymentName = Utils.findRequiredViewAsType(source, R.id.llPaymentName, "field 'llPaymentName'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByUPIView view = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, then each field filled by the constructor is nulled so the
        // holder keeps no views.
        this.target = null;
        view.rvUPI = null;
        view.tvPayType = null;
        view.tvSubText = null;
        view.ivUPI = null;
        view.ivUPIState = null;
        view.rlUPIInput = null;
        view.tvMsgUPI = null;
        view.rlMsgUPI = null;
        view.tvLowPSRMsg = null;
        view.tvDisableMsg = null;
        view.ivDisableMsgDrawable = null;
        view.rlDisablePSRMsg = null;
        view.rlUPIOffers = null;
        view.tvUPIOffer = null;
        view.rlPaymentName = null;
        view.rlUPI = null;
        view.llPaymentName = null;
    }
}
