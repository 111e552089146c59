/*
 * Binds the child views of one preferred-payment item to its holder object. The constructor looks
 * up each child by resource id inside the item's root view and writes it into the holder's
 * matching field. unbind later sets those same fields to null. The constructor must run first, and
 * unbind may run only once, because a second call finds no holder and throws.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentAdapter$PayByPreferredView_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private PaymentAdapter.PayByPreferredView target;

  /**
   * Must be called on the main thread. Each lookup searches only inside source, so an id that
   * other item layouts also use resolves to this item's own child. A missing id, or a view of
   * another class, stops binding with an exception whose message carries the quoted field
   * description.
   */
  @UiThread
  public PaymentAdapter$PayByPreferredView_ViewBinding(PaymentAdapter.PayByPreferredView target,
      View source) {
    this.target = target;

    // The holder's fields are assigned from this class, so they cannot be private there. The
    // assignments run in order, so an exception part-way through leaves the earlier fields set.
    target.rlSavePayments = Utils.findRequiredViewAsType(source, R.id.rlSavePayments, "field 'rlSavePayments'", RelativeLayout.class);
    target.rlSavedCards = Utils.findRequiredViewAsType(source, R.id.rlSavedCards, "field 'rlSavedCards'", RelativeLayout.class);
    // The nested list view is only located here; its adapter and layout manager are not set in
    // this class.
    target.rvSavedCards = Utils.findRequiredViewAsType(source, R.id.rvSavedCards, "field 'rvSavedCards'", RecyclerView.class);
    target.rlPaytm = Utils.findRequiredViewAsType(source, R.id.rlPaytm, "field 'rlPaytm'", RelativeLayout.class);
    target.lytPaytm = Utils.findRequiredViewAsType(source, R.id.lytPaytm, "field 'lytPaytm'", RelativeLayout.class);
    target.tvPaytmMobile = Utils.findRequiredViewAsType(source, R.id.tvPaytmMobile, "field 'tvPaytmMobile'", TextView.class);
    target.tvPaytmBalance = Utils.findRequiredViewAsType(source, R.id.tvPaytmBalance, "field 'tvPaytmBalance'", TextView.class);
    target.ivPaytm = Utils.findRequiredViewAsType(source, R.id.ivPaytm, "field 'ivPaytm'", ImageView.class);
    target.ckPaytm = Utils.findRequiredViewAsType(source, R.id.ckPaytm, "field 'ckPaytm'", ImageView.class);
    target.tvPaytmOffer = Utils.findRequiredViewAsType(source, R.id.tvPaytmOffer, "field 'tvPaytmOffer'", TextView.class);
    target.tvGetOtp = Utils.findRequiredViewAsType(source, R.id.tvGetOtp, "field 'tvGetOtp'", TextView.class);
    target.tvOTPResend = Utils.findRequiredViewAsType(source, R.id.tvOTPResend, "field 'tvOTPResend'", TextView.class);
    target.rlPaytmOtp = Utils.findRequiredViewAsType(source, R.id.rlPaytmOtp, "field 'rlPaytmOtp'", RelativeLayout.class);
    target.rlOTP = Utils.findRequiredViewAsType(source, R.id.rlOTP, "field 'rlOTP'", RelativeLayout.class);
    target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", EditText.class);
    target.tvSubmitOtp = Utils.findRequiredViewAsType(source, R.id.tvSubmitOtp, "field 'tvSubmitOtp'", TextView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    // The field name differs from its id: it is filled from tvDisableMsg. Renaming either the
    // field or the id means keeping this pair matched by hand.
    target.tvSavedCardDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvSavedCardDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.rlCardOffers = Utils.findRequiredViewAsType(source, R.id.rlCardOffers, "field 'rlCardOffers'", RelativeLayout.class);
    target.tvSavedCardOffer = Utils.findRequiredViewAsType(source, R.id.tvSavedCardOffer, "field 'tvSavedCardOffer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PayByPreferredView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the holder stops referring to the
    // item's views. Any field added to the constructor needs a matching line in this list.
    target.rlSavePayments = null;
    target.rlSavedCards = null;
    target.rvSavedCards = null;
    target.rlPaytm = null;
    target.lytPaytm = null;
    target.tvPaytmMobile = null;
    target.tvPaytmBalance = null;
    target.ivPaytm = null;
    target.ckPaytm = null;
    target.tvPaytmOffer = null;
    target.tvGetOtp = null;
    target.tvOTPResend = null;
    target.rlPaytmOtp = null;
    target.rlOTP = null;
    target.etOTP = null;
    target.tvSubmitOtp = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvSavedCardDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.rlCardOffers = null;
    target.tvSavedCardOffer = null;
  }
}
