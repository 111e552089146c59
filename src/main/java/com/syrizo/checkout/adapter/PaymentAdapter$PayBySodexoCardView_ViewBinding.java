/*
 * Binds the entry form of one card-payment item to its holder. The form has separate number, name,
 * expiry-month and CVV inputs, each paired with its surrounding input layout, plus a save-card
 * checkbox and status message views. The constructor resolves each view by resource id inside the
 * item's root view and stores it in the holder. unbind nulls the same fields, so the holder cannot
 * be rebound through this object after unbind, and a second unbind throws.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;

public class PaymentAdapter$PayBySodexoCardView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards.
   */
  private PaymentAdapter.PayBySodexoCardView target;

  /**
   * Must run on the main thread. Binding stops at the first id that is missing from source, or
   * whose view is not of the requested class, with an exception carrying the quoted field
   * description.
   */
  @UiThread
  public PaymentAdapter$PayBySodexoCardView_ViewBinding(PaymentAdapter.PayBySodexoCardView target,
      View source) {
    this.target = target;

    target.rlSodexoCard = Utils.findRequiredViewAsType(source, R.id.rlSodexoCard, "field 'rlSodexoCard'", RelativeLayout.class);
    target.rlSodexoCardState = Utils.findRequiredViewAsType(source, R.id.rlSodexoCardState, "field 'rlSodexoCardState'", RelativeLayout.class);
    target.ivSodexoCard = Utils.findRequiredViewAsType(source, R.id.ivSodexoCard, "field 'ivSodexoCard'", ImageView.class);
    target.ivSodexoCardState = Utils.findRequiredViewAsType(source, R.id.ivSodexoCardState, "field 'ivSodexoCardState'", ImageView.class);
    target.rlSodexoCardInput = Utils.findRequiredViewAsType(source, R.id.rlSodexoCardInput, "field 'rlSodexoCardInput'", RelativeLayout.class);
    // Each input is bound twice: once as the material TextInputLayout wrapper and once as the
    // inner EditText. Both ids must therefore exist in the layout, and code that shows an error or
    // hint uses the wrapper while text is read from the EditText.
    target.etSodexoCardNumWrapper = Utils.findRequiredViewAsType(source, R.id.etSodexoCardNumWrapper, "field 'etSodexoCardNumWrapper'", TextInputLayout.class);
    target.etSodexoCardNum = Utils.findRequiredViewAsType(source, R.id.etSodexoCardNum, "field 'etSodexoCardNum'", EditText.class);
    target.etSodexoCardNameWrapper = Utils.findRequiredViewAsType(source, R.id.etSodexoCardNameWrapper, "field 'etSodexoCardNameWrapper'", TextInputLayout.class);
    target.etSodexoCardName = Utils.findRequiredViewAsType(source, R.id.etSodexoCardName, "field 'etSodexoCardName'", EditText.class);
    // The field name spells Expire while the id spells Expiry. Renaming either one needs this
    // mapping updated by hand, and the same holds for the EditText below.
    target.etSodexoCardExpireWrapperMM = Utils.findRequiredViewAsType(source, R.id.etSodexoCardExpiryWrapperMM, "field 'etSodexoCardExpireWrapperMM'", TextInputLayout.class);
    target.etSodexoCardExpireMM = Utils.findRequiredViewAsType(source, R.id.etSodexoCardExpiryMM, "field 'etSodexoCardExpireMM'", EditText.class);
    target.etSodexoCardCVVWrapper = Utils.findRequiredViewAsType(source, R.id.etSodexoCardCVVWrapper, "field 'etSodexoCardCVVWrapper'", TextInputLayout.class);
    target.etSodexoCardCVV = Utils.findRequiredViewAsType(source, R.id.etSodexoCardCVV, "field 'etSodexoCardCVV'", EditText.class);
    // The only view in this file bound as a CheckBox; a different widget under this id makes the
    // lookup fail.
    target.ckSaveSodexoCardCheck = Utils.findRequiredViewAsType(source, R.id.ckSaveSodexoCardCheck, "field 'ckSaveSodexoCardCheck'", CheckBox.class);
    // These status views share ids with the other item layouts. The lookup is scoped to source, so
    // each item gets its own instances.
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvBankOfferSodexoCard = Utils.findRequiredViewAsType(source, R.id.tvBankOfferSodexoCard, "field 'tvBankOfferSodexoCard'", TextView.class);
    // The last lookup; if any earlier one failed, this field stays unset.
    target.rlSodexoCardOffers = Utils.findRequiredViewAsType(source, R.id.rlSodexoCardOffers, "field 'rlSodexoCardOffers'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and nulling the field before clearing makes a repeated unbind fail at the
    // check instead of running twice.
    PaymentAdapter.PayBySodexoCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-two fields set in the constructor, wrappers included, so the holder no
    // longer refers to the form's views. Any view added above needs its null assignment here.
    target.rlSodexoCard = null;
    target.rlSodexoCardState = null;
    target.ivSodexoCard = null;
    target.ivSodexoCardState = null;
    target.rlSodexoCardInput = null;
    target.etSodexoCardNumWrapper = null;
    target.etSodexoCardNum = null;
    target.etSodexoCardNameWrapper = null;
    target.etSodexoCardName = null;
    target.etSodexoCardExpireWrapperMM = null;
    target.etSodexoCardExpireMM = null;
    target.etSodexoCardCVVWrapper = null;
    target.etSodexoCardCVV = null;
    target.ckSaveSodexoCardCheck = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.tvNotValidPay = null;
    target.tvPayType = null;
    target.tvBankOfferSodexoCard = null;
    target.rlSodexoCardOffers = null;
  }
}
