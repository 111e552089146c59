/*
 * Binds one wallet-style payment item's views to its holder by resource-id lookup within the
 * item's root view, and clears them in unbind. The holder reference lives only between the two
 * calls, and unbind throws if repeated.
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

public class PaymentAdapter$PayByTwidView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private PaymentAdapter.PayByTwidView target;

  /**
   * Main thread only. Each lookup is scoped to source, and a missing id or mismatched class ends
   * binding with an exception quoting the field description.
   */
  @UiThread
  public PaymentAdapter$PayByTwidView_ViewBinding(PaymentAdapter.PayByTwidView target, View source) {
    this.target = target;

    target.rlTwid = Utils.findRequiredViewAsType(source, R.id.rlTwid, "field 'rlTwid'", RelativeLayout.class);
    target.rlTwidState = Utils.findRequiredViewAsType(source, R.id.rlTwidState, "field 'rlTwidState'", RelativeLayout.class);
    target.ivTwid = Utils.findRequiredViewAsType(source, R.id.ivTwid, "field 'ivTwid'", ImageView.class);
    // Bound as an ImageView, so the layout element with this id must be an ImageView or a
    // subclass.
    target.ckTwid = Utils.findRequiredViewAsType(source, R.id.ckTwid, "field 'ckTwid'", ImageView.class);
    target.rlTwidOffer = Utils.findRequiredViewAsType(source, R.id.rlTwidOffer, "field 'rlTwidOffer'", RelativeLayout.class);
    target.tvTwidOffer = Utils.findRequiredViewAsType(source, R.id.tvTwidOffer, "field 'tvTwidOffer'", TextView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvTwidBalance = Utils.findRequiredViewAsType(source, R.id.tvTwidBalance, "field 'tvTwidBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing this.target first turns a second unbind into the exception
    // below.
    PaymentAdapter.PayByTwidView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields bound above so the holder stops referring to the item's views; keep
    // this list matched with the constructor.
    target.rlTwid = null;
    target.rlTwidState = null;
    target.ivTwid = null;
    target.ckTwid = null;
    target.rlTwidOffer = null;
    target.tvTwidOffer = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.tvPayType = null;
    target.tvTwidBalance = null;
  }
}
