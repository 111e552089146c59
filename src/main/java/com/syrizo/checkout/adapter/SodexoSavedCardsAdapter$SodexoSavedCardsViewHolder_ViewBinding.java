/*
 * Finds each required child view of a saved-card row by its resource id and stores it in the
 * matching field of the view holder, and clears those fields again on unbind. The constructor
 * fills every field and keeps the holder, and unbind drops that reference before nulling the
 * fields. A second unbind therefore finds no holder and throws. Each lookup is a required one, so
 * a layout without one of these ids fails here instead of leaving a field null.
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

public class SodexoSavedCardsAdapter$SodexoSavedCardsViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is set in the constructor and becomes null in unbind, and that null is
   * how a repeated unbind is detected.
   */
  private SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder target;

  @UiThread
  public SodexoSavedCardsAdapter$SodexoSavedCardsViewHolder_ViewBinding(SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder target,
      View source) {
    this.target = target;

    target.tvSavedSodexoCardNo = Utils.findRequiredViewAsType(source, R.id.tvSavedSodexoCardNo, "field 'tvSavedSodexoCardNo'", TextView.class);
    target.tvRemoveCard = Utils.findRequiredViewAsType(source, R.id.tvRemoveCard, "field 'tvRemoveCard'", TextView.class);
    target.ckSodexo = Utils.findRequiredViewAsType(source, R.id.ckSodexo, "field 'ckSodexo'", CheckBox.class);
    target.ivSodexo = Utils.findRequiredViewAsType(source, R.id.ivSodexo, "field 'ivSodexo'", ImageView.class);
    // The separator is kept as a plain View, so no cast to a widget type is made.
    target.spV2 = Utils.findRequiredView(source, R.id.spV2, "field 'spV2'");
    target.rlSodexoState = Utils.findRequiredViewAsType(source, R.id.rlSodexoState, "field 'rlSodexoState'", RelativeLayout.class);
    // The field names and layout ids differ in this lookup and the next one: rlCardOffers comes
    // from rlSodexoOffer, and tvSavedCardOffer comes from tvSodexoOffer.
    target.rlCardOffers = Utils.findRequiredViewAsType(source, R.id.rlSodexoOffer, "field 'rlCardOffers'", RelativeLayout.class);
    target.tvSavedCardOffer = Utils.findRequiredViewAsType(source, R.id.tvSodexoOffer, "field 'tvSavedCardOffer'", TextView.class);
    target.rlSodexo = Utils.findRequiredViewAsType(source, R.id.rlSodexo, "field 'rlSodexo'", RelativeLayout.class);
    target.tvSodexoBalance = Utils.findRequiredViewAsType(source, R.id.tvSodexoBalance, "field 'tvSodexoBalance'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SodexoSavedCardsAdapter.SodexoSavedCardsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the check above
    // even if the steps below are changed.
    this.target = null;

    target.tvSavedSodexoCardNo = null;
    target.tvRemoveCard = null;
    target.ckSodexo = null;
    target.ivSodexo = null;
    target.spV2 = null;
    target.rlSodexoState = null;
    target.rlCardOffers = null;
    target.tvSavedCardOffer = null;
    target.rlSodexo = null;
    target.tvSodexoBalance = null;
    target.rlView = null;
    target.tvLowPSRMsg = null;
    target.tvPayType = null;
    target.ivDisableMsgDrawable = null;
  }
}
