/*
 * Fills each view field of a SavedCardsViewHolder from the child views under a given root view,
 * and later sets those fields back to null. The constructor looks up nineteen ids with
 * ButterKnife's Utils helpers, which raise an error naming the field when a required view is
 * absent or has the wrong type. unbind can succeed only once per instance, because it empties the
 * stored holder reference that it checks first.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public class SavedCardsAdapter$SavedCardsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the bindings as already cleared.
   */
  private SavedCardsAdapter.SavedCardsViewHolder target;

  /**
   * Must run on the UI thread; every lookup is required, so a layout without one of these ids
   * fails here rather than leaving a field null.
   */
  @UiThread
  public SavedCardsAdapter$SavedCardsViewHolder_ViewBinding(SavedCardsAdapter.SavedCardsViewHolder target,
      View source) {
    this.target = target;

    target.tvSavedCardNo = Utils.findRequiredViewAsType(source, R.id.tvSavedCardNo, "field 'tvSavedCardNo'", TextView.class);
    target.etSavedCCV = Utils.findRequiredViewAsType(source, R.id.etSavedCCV, "field 'etSavedCCV'", EditText.class);
    target.llCvvLessCallOut = Utils.findRequiredViewAsType(source, R.id.llCvvLessCallOut, "field 'llCvvLessCallOut'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvCVVError = Utils.findRequiredViewAsType(source, R.id.tvCVVError, "field 'tvCVVError'", TextView.class);
    target.lottieSecureCardCvv = Utils.findRequiredViewAsType(source, R.id.lottieSecureCardCvv, "field 'lottieSecureCardCvv'", LottieAnimationView.class);
    target.ckCard = Utils.findRequiredViewAsType(source, R.id.ckCard, "field 'ckCard'", CheckBox.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    // spV2 is declared as a plain View, so it is looked up without a type check or cast.
    target.spV2 = Utils.findRequiredView(source, R.id.spV2, "field 'spV2'");
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
    target.rlCardOffers = Utils.findRequiredViewAsType(source, R.id.rlCardOffers, "field 'rlCardOffers'", RelativeLayout.class);
    target.tvSavedCardOffer = Utils.findRequiredViewAsType(source, R.id.tvSavedCardOffer, "field 'tvSavedCardOffer'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.rlCVVRemoveBtn = Utils.findRequiredViewAsType(source, R.id.rlCVVRemoveBtn, "field 'rlCVVRemoveBtn'", RelativeLayout.class);
    target.rlSavedCCV = Utils.findRequiredViewAsType(source, R.id.rlSavedCCV, "field 'rlSavedCCV'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.disableMessageLayout = Utils.findRequiredViewAsType(source, R.id.disableMessageLayout, "field 'disableMessageLayout'", RelativeLayout.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedCardsAdapter.SavedCardsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the null
    // check above.
    this.target = null;

    // Clearing every field means the holder no longer keeps references to the views it was bound
    // to.
    target.tvSavedCardNo = null;
    target.etSavedCCV = null;
    target.llCvvLessCallOut = null;
    target.tvDelete = null;
    target.tvCVVError = null;
    target.lottieSecureCardCvv = null;
    target.ckCard = null;
    target.ivCard = null;
    target.spV2 = null;
    target.rlView = null;
    target.rlCardOffers = null;
    target.tvSavedCardOffer = null;
    target.rlCard = null;
    target.rlCVVRemoveBtn = null;
    target.rlSavedCCV = null;
    target.ivDisableMsgDrawable = null;
    target.disableMessageLayout = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
  }
}
