/*
 * Looks up the child views of one wallet row by resource id and stores each in the matching field
 * of a PaymentWalletAdapter.WalletViewHolder, then clears those fields again on unbind. The
 * constructor does every lookup at once and keeps the holder as its target. unbind works once per
 * binding: it nulls the target first, so a second call throws.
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

public class PaymentWalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PaymentWalletAdapter.WalletViewHolder target;

  @UiThread
  public PaymentWalletAdapter$WalletViewHolder_ViewBinding(PaymentWalletAdapter.WalletViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from source or the view
    // is not of the given class. So a layout missing any of these views fails when the holder is
    // built, not later in onBindViewHolder.
    target.ivWallet = Utils.findRequiredViewAsType(source, R.id.ivWallet, "field 'ivWallet'", ImageView.class);
    target.tvWalletOffer = Utils.findRequiredViewAsType(source, R.id.tvWalletOffer, "field 'tvWalletOffer'", TextView.class);
    target.rlPopularWalletOffers = Utils.findRequiredViewAsType(source, R.id.rlPopularWalletOffers, "field 'rlPopularWalletOffers'", RelativeLayout.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tvWalletName, "field 'tvWalletName'", TextView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.ckWalletBank = Utils.findRequiredViewAsType(source, R.id.ckWalletBank, "field 'ckWalletBank'", CheckBox.class);
    // spV2 is fetched without a type check because the holder declares it as a plain View.
    target.spV2 = Utils.findRequiredView(source, R.id.spV2, "field 'spV2'");
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.rlFeatured = Utils.findRequiredViewAsType(source, R.id.rlFeatured, "field 'rlFeatured'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWalletAdapter.WalletViewHolder target = this.target;
    // The target is read and checked before it is nulled, so the field clearing below always works
    // on the holder that was bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWallet = null;
    target.tvWalletOffer = null;
    target.rlPopularWalletOffers = null;
    target.tvWalletName = null;
    target.tvDisableMsg = null;
    target.ivDisableMsgDrawable = null;
    target.ckWalletBank = null;
    target.spV2 = null;
    target.rlView = null;
    target.rlFeatured = null;
    target.rl = null;
  }
}
