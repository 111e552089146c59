/*
 * Finds each view a PaymentAdapter.PayByNetBankingView holder needs inside the holder's own root
 * view and stores it in the holder's matching field, then sets those fields back to null when
 * unbind() is called. The constructor does all nineteen lookups at once, so every field is set
 * before the holder can read any of them. unbind() is the only way back, and it succeeds once per
 * binding instance.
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

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the views through
 * that interface without knowing the holder type.
 */
public class PaymentAdapter$PayByNetBankingView_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until the first unbind(), and its
   * null value is what marks the binding as cleared.
   */
  private PaymentAdapter.PayByNetBankingView target;

  /**
   * Must run on the UI thread. Each lookup searches source by id and checks the view against the
   * given class. A missing view or a wrong type makes ButterKnife throw IllegalStateException with
   * the quoted field text in its message, so a layout that lacks one of these ids fails here
   * rather than later.
   */
  @UiThread
  public PaymentAdapter$PayByNetBankingView_ViewBinding(PaymentAdapter.PayByNetBankingView target,
      View source) {
    this.target = target;

    target.rlNetBanking = Utils.findRequiredViewAsType(source, R.id.rlNetBanking, "field 'rlNetBanking'", RelativeLayout.class);
    target.rlNetBankingState = Utils.findRequiredViewAsType(source, R.id.rlNetBankingState, "field 'rlNetBankingState'", RelativeLayout.class);
    target.rlNetBankNew = Utils.findRequiredViewAsType(source, R.id.rlNetBankNew, "field 'rlNetBankNew'", RelativeLayout.class);
    target.rlNetBankingInput = Utils.findRequiredViewAsType(source, R.id.rlNetBankingInput, "field 'rlNetBankingInput'", RelativeLayout.class);
    target.ivNetBanking = Utils.findRequiredViewAsType(source, R.id.ivNetBanking, "field 'ivNetBanking'", ImageView.class);
    target.ivNetBankingState = Utils.findRequiredViewAsType(source, R.id.ivNetBankingState, "field 'ivNetBankingState'", ImageView.class);
    target.lblPopularBanks = Utils.findRequiredViewAsType(source, R.id.lblPopularBanks, "field 'lblPopularBanks'", TextView.class);
    // Only the reference is stored here; this binding sets no adapter or layout manager on the
    // RecyclerView.
    target.rvPopularBanks = Utils.findRequiredViewAsType(source, R.id.rvPopularBanks, "field 'rvPopularBanks'", RecyclerView.class);
    target.lblOtherBanks = Utils.findRequiredViewAsType(source, R.id.lblOtherBanks, "field 'lblOtherBanks'", TextView.class);
    target.rlSelectBank = Utils.findRequiredViewAsType(source, R.id.rlSelectBank, "field 'rlSelectBank'", RelativeLayout.class);
    target.tvSelectBank = Utils.findRequiredViewAsType(source, R.id.tvSelectBank, "field 'tvSelectBank'", TextView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvBankOfferNetbanking = Utils.findRequiredViewAsType(source, R.id.tvBankOfferNetbanking, "field 'tvBankOfferNetbanking'", TextView.class);
    target.rlNetbankingOffers = Utils.findRequiredViewAsType(source, R.id.rlNetbankingOffers, "field 'rlNetbankingOffers'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PayByNetBankingView target = this.target;
    // A second call reaches this line and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding keeps no link to the holder once the call
    // returns.
    this.target = null;

    // Setting every field to null releases the view references the holder held. After this, any
    // use of these fields in the holder sees null.
    target.rlNetBanking = null;
    target.rlNetBankingState = null;
    target.rlNetBankNew = null;
    target.rlNetBankingInput = null;
    target.ivNetBanking = null;
    target.ivNetBankingState = null;
    target.lblPopularBanks = null;
    target.rvPopularBanks = null;
    target.lblOtherBanks = null;
    target.rlSelectBank = null;
    target.tvSelectBank = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.tvNotValidPay = null;
    target.tvPayType = null;
    target.tvBankOfferNetbanking = null;
    target.rlNetbankingOffers = null;
  }
}
