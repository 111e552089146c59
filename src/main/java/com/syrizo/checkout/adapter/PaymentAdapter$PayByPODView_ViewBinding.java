/*
 * Binds the twelve views of a PaymentAdapter.PayByPODView holder by id within the holder's root
 * view, and sets the same twelve fields to null in unbind(). The constructor must finish before
 * the holder reads any field, and unbind() succeeds only once per instance.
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

public class PaymentAdapter$PayByPODView_ViewBinding implements Unbinder {
  private PaymentAdapter.PayByPODView target;

  /**
   * Runs on the UI thread. Each lookup throws IllegalStateException if source lacks the id or the
   * view has another type, and the message names the field from the quoted text.
   */
  @UiThread
  public PaymentAdapter$PayByPODView_ViewBinding(PaymentAdapter.PayByPODView target, View source) {
    this.target = target;

    target.rlPOD = Utils.findRequiredViewAsType(source, R.id.rlPOD, "field 'rlPOD'", RelativeLayout.class);
    target.rlPODState = Utils.findRequiredViewAsType(source, R.id.rlPODState, "field 'rlPODState'", RelativeLayout.class);
    target.ivPODState = Utils.findRequiredViewAsType(source, R.id.ivPODState, "field 'ivPODState'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlPODInput = Utils.findRequiredViewAsType(source, R.id.rlPODInput, "field 'rlPODInput'", RelativeLayout.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    // This is the only CheckBox bound here, so the layout element with id ck must be a CheckBox or
    // the type check fails.
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PayByPODView target = this.target;
    // A null target means unbind() already ran, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, in the same order. A field added to the
    // constructor needs a matching line here.
    target.rlPOD = null;
    target.rlPODState = null;
    target.ivPODState = null;
    target.iv = null;
    target.rlPODInput = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.tvNotValidPay = null;
    target.tvPayType = null;
    target.ck = null;
  }
}
