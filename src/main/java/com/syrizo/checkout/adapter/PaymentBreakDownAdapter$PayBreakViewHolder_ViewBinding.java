/*
 * Finds the views of one payment-breakdown row inside the inflated item view and stores them in
 * the holder's fields, and unbind clears them again. Three layout blocks are looked up: the plain
 * charge line, the total, and the "EG" total. Their text fields and the savings strip are fetched
 * with them. Every lookup is required, so both item layouts the adapter inflates must contain each
 * id.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Set up by ButterKnife.bind when the holder is built. It keeps the holder so unbind can null its
 * view fields.
 */
public class PaymentBreakDownAdapter$PayBreakViewHolder_ViewBinding implements Unbinder {
  private PaymentBreakDownAdapter.PayBreakViewHolder target;

  @UiThread
  public PaymentBreakDownAdapter$PayBreakViewHolder_ViewBinding(
      PaymentBreakDownAdapter.PayBreakViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if the id is missing or the view has a different
    // type.
    target.tvPayBreakAttribute = Utils.findRequiredViewAsType(source, R.id.tvPayBreakAttribute, "field 'tvPayBreakAttribute'", TextView.class);
    target.tvPayBreakValue = Utils.findRequiredViewAsType(source, R.id.tvPayBreakValue, "field 'tvPayBreakValue'", TextView.class);
    target.tvPayBreakAttributeTotal = Utils.findRequiredViewAsType(source, R.id.tvPayBreakAttributeTotal, "field 'tvPayBreakAttributeTotal'", TextView.class);
    target.tvPayBreakValueTotal = Utils.findRequiredViewAsType(source, R.id.tvPayBreakValueTotal, "field 'tvPayBreakValueTotal'", TextView.class);
    target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tvPayInfo, "field 'tvPayInfo'", TextView.class);
    target.llPaymentBreakdown = Utils.findRequiredViewAsType(source, R.id.llPaymentBreakdown, "field 'llPaymentBreakdown'", LinearLayout.class);
    target.rlPaymentBreakdownTotal = Utils.findRequiredViewAsType(source, R.id.rlPaymentBreakdownTotal, "field 'rlPaymentBreakdownTotal'", RelativeLayout.class);
    target.rlPaymentBreakdownTotalEG = Utils.findRequiredViewAsType(source, R.id.rlPaymentBreakdownTotalEG, "field 'rlPaymentBreakdownTotalEG'", RelativeLayout.class);
    target.tvPayBreakAttributeTotalEG = Utils.findRequiredViewAsType(source, R.id.tvPayBreakAttributeTotalEG, "field 'tvPayBreakAttributeTotalEG'", TextView.class);
    target.tvPayBreakValueTotalEG = Utils.findRequiredViewAsType(source, R.id.tvPayBreakValueTotalEG, "field 'tvPayBreakValueTotalEG'", TextView.class);
    // The resource id uses snake case, unlike the field it fills. The quoted name in an error
    // message refers to the field.
    target.rlTotalSavingLayout = Utils.findRequiredViewAsType(source, R.id.rl_total_saving, "field 'rlTotalSavingLayout'", RelativeLayout.class);
    target.tvSavingAmount = Utils.findRequiredViewAsType(source, R.id.tv_saving_amount, "field 'tvSavingAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentBreakDownAdapter.PayBreakViewHolder target = this.target;
    // Unbinding twice throws here, because the reference was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder no longer reaches this
    // binding.
    this.target = null;

    target.tvPayBreakAttribute = null;
    target.tvPayBreakValue = null;
    target.tvPayBreakAttributeTotal = null;
    target.tvPayBreakValueTotal = null;
    target.tvPayInfo = null;
    target.llPaymentBreakdown = null;
    target.rlPaymentBreakdownTotal = null;
    target.rlPaymentBreakdownTotalEG = null;
    target.tvPayBreakAttributeTotalEG = null;
    target.tvPayBreakValueTotalEG = null;
    target.rlTotalSavingLayout = null;
    target.tvSavingAmount = null;
  }
}
