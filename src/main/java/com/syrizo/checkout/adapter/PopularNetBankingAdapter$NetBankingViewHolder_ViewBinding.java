/*
 * Looks up the child views of one popular-bank row by resource id and assigns each to the matching
 * field of a PopularNetBankingAdapter.NetBankingViewHolder. unbind later sets those fields to
 * null. Construction binds everything in one pass. unbind can succeed only once, because it nulls
 * the stored target and throws if it finds it already null.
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

public class PopularNetBankingAdapter$NetBankingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by unbind to mark the binding as cleared.
   */
  private PopularNetBankingAdapter.NetBankingViewHolder target;

  @UiThread
  public PopularNetBankingAdapter$NetBankingViewHolder_ViewBinding(
      PopularNetBankingAdapter.NetBankingViewHolder target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing from source or the view
    // has a different class. So an incomplete layout fails when the holder is created.
    target.ivPopularBank = Utils.findRequiredViewAsType(source, R.id.ivPopularBank, "field 'ivPopularBank'", ImageView.class);
    target.tvPopularBank = Utils.findRequiredViewAsType(source, R.id.tvPopularBank, "field 'tvPopularBank'", TextView.class);
    target.tvPopularBankOffer = Utils.findRequiredViewAsType(source, R.id.tvPopularBankOffer, "field 'tvPopularBankOffer'", TextView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.ckPopularBank = Utils.findRequiredViewAsType(source, R.id.ckPopularBank, "field 'ckPopularBank'", CheckBox.class);
    // spV2 is declared as a plain View, so no class check is made.
    target.spV2 = Utils.findRequiredView(source, R.id.spV2, "field 'spV2'");
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.rlPopularBanksOffers = Utils.findRequiredViewAsType(source, R.id.rlPopularBanksOffers, "field 'rlPopularBanksOffers'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularNetBankingAdapter.NetBankingViewHolder target = this.target;
    // The target is captured and checked before it is cleared, so a second unbind fails here
    // without touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPopularBank = null;
    target.tvPopularBank = null;
    target.tvPopularBankOffer = null;
    target.tvDisableMsg = null;
    target.ivDisableMsgDrawable = null;
    target.ckPopularBank = null;
    target.spV2 = null;
    target.rlView = null;
    target.rlPopularBanksOffers = null;
  }
}
