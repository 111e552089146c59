/*
 * Binds the views of one pay-later item to its holder, looking up each child by resource id inside
 * the item's root view, and releases them in unbind. The constructor must run before unbind, and
 * unbind works only once.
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

public class PaymentAdapter$PayBySimplView_ViewBinding implements Unbinder {
  /**
   * Cleared at unbind so the binding no longer refers to the holder; null marks a finished unbind.
   */
  private PaymentAdapter.PayBySimplView target;

  /**
   * Called on the main thread with the holder and the item's root view. Lookups are scoped to
   * source, so shared ids such as rlDisablePSRMsg resolve to this item's own child.
   */
  @UiThread
  public PaymentAdapter$PayBySimplView_ViewBinding(PaymentAdapter.PayBySimplView target, View source
  ) {
    this.target = target;

    target.rlSimpl = Utils.findRequiredViewAsType(source, R.id.rlSimpl, "field 'rlSimpl'", RelativeLayout.class);
    target.rlSimplState = Utils.findRequiredViewAsType(source, R.id.rlSimplState, "field 'rlSimplState'", RelativeLayout.class);
    // These lookups stop at the first missing id or class mismatch with an exception that quotes
    // the field description, leaving the later fields unset.
    target.ivSimpl = Utils.findRequiredViewAsType(source, R.id.ivSimpl, "field 'ivSimpl'", ImageView.class);
    target.tvSimplOffer = Utils.findRequiredViewAsType(source, R.id.tvSimplOffer, "field 'tvSimplOffer'", TextView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.rlSimplOffer = Utils.findRequiredViewAsType(source, R.id.rlSimplOffer, "field 'rlSimplOffer'", RelativeLayout.class);
    target.ivSimplOffer = Utils.findRequiredViewAsType(source, R.id.ivSimplOffer, "field 'ivSimplOffer'", ImageView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    // Bound as an ImageView, not a CheckBox, so the layout element with this id must be an
    // ImageView or a subclass.
    target.ckSimpl = Utils.findRequiredViewAsType(source, R.id.ckSimpl, "field 'ckSimpl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target first means a repeated call fails at the check
    // below.
    PaymentAdapter.PayBySimplView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirteen fields set above is nulled so the holder drops its view references; new
    // bindings need a line here too.
    target.rlSimpl = null;
    target.rlSimplState = null;
    target.ivSimpl = null;
    target.tvSimplOffer = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.rlSimplOffer = null;
    target.ivSimplOffer = null;
    target.tvNotValidPay = null;
    target.tvPayType = null;
    target.ckSimpl = null;
  }
}
