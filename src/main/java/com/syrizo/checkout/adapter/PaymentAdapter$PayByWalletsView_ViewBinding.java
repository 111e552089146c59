/*
 * Wires a payment-wallet row holder to its layout. The constructor finds fifteen child views of
 * the row by resource id and stores each, cast to its type, in the matching field of the holder;
 * unbind sets those fields and its own target back to null. The holder's fields are null before
 * construction and again after unbind. The binding keeps the holder only in target, which also
 * records whether unbind has run, so a second unbind throws.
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
 * Binds the views of a PaymentAdapter.PayByWalletsView holder, as ButterKnife generates it for its @BindView
 * fields from the payment_wallets layout.
 */
public class PaymentAdapter$PayByWalletsView_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is non-null from construction until unbind, and unbind treats
     * null as a sign that it has already run.
     */
    private PaymentAdapter.PayByWalletsView target;

    /**
     * Runs on the UI thread; source is the row's inflated view, and each lookup searches it and
     * its children, so the ids must exist in the layout that row inflates.
     */
    @UiThread
    public PaymentAdapter$PayByWalletsView_ViewBinding(PaymentAdapter.PayByWalletsView view, View source) {
        this.target = view;
        // ButterKnife throws an IllegalStateException naming the quoted field when an id is not
        // found under source or the view has another type, so a layout missing any of these ids
        // fails at bind time rather than later.
        view.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        view.ivWallet = Utils.findRequiredViewAsType(source, R.id.ivWallet, "field 'ivWallet'", ImageView.class);
        view.ivWalletState = Utils.findRequiredViewAsType(source, R.id.ivWalletState, "field 'ivWalletState'", ImageView.class);
        view.rlWalletState = Utils.findRequiredViewAsType(source, R.id.rlWalletState, "field 'rlWalletState'", RelativeLayout.class);
        view.rlWallet = Utils.findRequiredViewAsType(source, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
        view.rlWalletInput = Utils.findRequiredViewAsType(source, R.id.rlWalletInput, "field 'rlWalletInput'", RelativeLayout.class);
        view.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.rlOtherWalletOffers = Utils.findRequiredViewAsType(source, R.id.rlOtherWalletOffers, "field 'rlOtherWalletOffers'", RelativeLayout.class);
        view.tvBankOfferOtherWallet = Utils.findRequiredViewAsType(source, R.id.tvBankOfferOtherWallet, "field 'tvBankOfferOtherWallet'", TextView.class);
        view.llPaymentName = Utils.findRequiredViewAsType(source, R.id.llPaymentName, "field 'llPaymentName'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByWalletsView view = this.target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a later unbind hits the check above even though
        // the holder still exists.
        this.target = null;
        // Each field is nulled so the holder stops holding the row's views once unbound.
        view.rvWallet = null;
        view.tvPayType = null;
        view.ivWallet = null;
        view.ivWalletState = null;
        view.rlWalletState = null;
        view.rlWallet = null;
        view.rlWalletInput = null;
        view.tvNotValidPay = null;
        view.tvLowPSRMsg = null;
        view.tvDisableMsg = null;
        view.ivDisableMsgDrawable = null;
        view.rlDisablePSRMsg = null;
        view.rlOtherWalletOffers = null;
        view.tvBankOfferOtherWallet = null;
        view.llPaymentName = null;
    }
}
