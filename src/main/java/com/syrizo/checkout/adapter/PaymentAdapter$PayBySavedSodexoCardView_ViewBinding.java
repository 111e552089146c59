/*
 * Binds the views of a saved-card list item to its holder by resource-id lookup within the item's
 * root view, then clears them on unbind. The holder is kept only between those two calls, and a
 * second unbind throws.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentAdapter$PayBySavedSodexoCardView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there relies on this.
   */
  private PaymentAdapter.PayBySavedSodexoCardView target;

  /**
   * Runs on the main thread. Any of the nine ids missing from the inflated layout, or a view of
   * another class, raises an exception naming the field.
   */
  @UiThread
  public PaymentAdapter$PayBySavedSodexoCardView_ViewBinding(
      PaymentAdapter.PayBySavedSodexoCardView target, View source) {
    this.target = target;

    target.rlSavedSodexoCardsState = Utils.findRequiredViewAsType(source, R.id.rlSavedSodexoCardsState, "field 'rlSavedSodexoCardsState'", RelativeLayout.class);
    target.rlSavedSodexoCard = Utils.findRequiredViewAsType(source, R.id.rlSavedSodexoCard, "field 'rlSavedSodexoCard'", RelativeLayout.class);
    // Holds a nested list; only the reference is stored here.
    target.rvSavedSodexoCards = Utils.findRequiredViewAsType(source, R.id.rvSavedSodexoCards, "field 'rvSavedSodexoCards'", RecyclerView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PayBySavedSodexoCardView target = this.target;
    // Guards against a second unbind, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field; keep both lists in step when adding a view.
    target.rlSavedSodexoCardsState = null;
    target.rlSavedSodexoCard = null;
    target.rvSavedSodexoCards = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvLowPSRMsg = null;
    target.tvDisableMsg = null;
    target.tvNotValidPay = null;
    target.rlView = null;
  }
}
