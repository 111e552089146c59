/*
 * Connects the card-payment row holder to its layout: containers, the card inputs with their
 * TextInputLayout wrappers and error labels, the save-card checkbox, the offer and logo areas, and
 * the notice texts. The constructor resolves each id inside the source view and casts it to the
 * declared widget class before storing it on the holder. Unbind later nulls the target and the
 * twenty-nine fields the constructor set. Binding happens once per instance, followed by at most
 * one successful unbind.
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

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;

public class PaymentAdapter$PayByCardView_ViewBinding implements Unbinder {
    /**
     * Holder receiving the widgets; it is null after unbind, which is the signal used to refuse a
     * second unbind.
     */
    private PaymentAdapter.PayByCardView target;

    /**
     * Must be called on the main thread with a source that contains every id below. A missing
     * view, or a view of another class, raises an IllegalStateException whose text includes the
     * quoted field description.
     */
    @UiThread
    public PaymentAdapter$PayByCardView_ViewBinding(PaymentAdapter.PayByCardView view, View source) {
        this.target = view;
        view.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
        view.rlCardState = Utils.findRequiredViewAsType(source, R.id.rlCardState, "field 'rlCardState'", RelativeLayout.class);
        view.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
        view.ivCardState = Utils.findRequiredViewAsType(source, R.id.ivCardState, "field 'ivCardState'", ImageView.class);
        view.rlCardInput = Utils.findRequiredViewAsType(source, R.id.rlCardInput, "field 'rlCardInput'", RelativeLayout.class);
        // Each input is bound separately from its TextInputLayout wrapper, so code that works on
        // the wrapper and code that reads text from the EditText use two different fields.
        view.etCardNumWrapper = Utils.findRequiredViewAsType(source, R.id.etCardNumWrapper, "field 'etCardNumWrapper'", TextInputLayout.class);
        view.etCardNum = Utils.findRequiredViewAsType(source, R.id.etCardNum, "field 'etCardNum'", EditText.class);
        // Number, name, expiry and CVV each get their own error TextView here, separate from the
        // input wrappers.
        view.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
        view.tvErrorNameMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorNameMsg, "field 'tvErrorNameMsg'", TextView.class);
        view.tvErrorExpiryMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorExpiryMsg, "field 'tvErrorExpiryMsg'", TextView.class);
        view.tvErrorCvvMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorCvvMsg, "field 'tvErrorCvvMsg'", TextView.class);
        view.etCardNameWrapper = Utils.findRequiredViewAsType(source, R.id.etCardNameWrapper, "field 'etCardNameWrapper'", TextInputLayout.class);
        view.etCardName = Utils.findRequiredViewAsType(source, R.id.etCardName, "field 'etCardName'", EditText.class);
        // The field names say Expire while the resource ids say Expiry, so searching the layout
        // for the field name will not find these ids.
        view.etCardExpireWrapperMM = Utils.findRequiredViewAsType(source, R.id.etCardExpiryWrapperMM, "field 'etCardExpireWrapperMM'", TextInputLayout.class);
        view.etCardExpireMM = Utils.findRequiredViewAsType(source, R.id.etCardExpiryMM, "field 'etCardExpireMM'", EditText.class);
        view.etCardCVVWrapper = Utils.findRequiredViewAsType(source, R.id.etCardCVVWrapper, "field 'etCardCVVWrapper'", TextInputLayout.class);
        view.etCardCVV = Utils.findRequiredViewAsType(source, R.id.etCardCVV, "field 'etCardCVV'", EditText.class);
        view.ckSaveCardCheck = Utils.findRequiredViewAsType(source, R.id.ckSaveCardCheck, "field 'ckSaveCardCheck'", CheckBox.class);
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        view.tvBankOfferCard = Utils.findRequiredViewAsType(source, R.id.tvBankOfferCard, "field 'tvBankOfferCard'", TextView.class);
        view.rlCardOffers = Utils.findRequiredViewAsType(source, R.id.rlCardOffers, "field 'rlCardOffers'", RelativeLayout.class);
        view.llPaymentName = Utils.findRequiredViewAsType(source, R.id.llPaymentName, "field 'llPaymentName'", LinearLayout.class);
        // cardsLogo is bound as a LinearLayout, like llPaymentName, so the layout must use a
        // LinearLayout or a subclass under this id.
        view.cardsLogo = Utils.findRequiredViewAsType(source, R.id.cardsLogo, "field 'cardsLogo'", LinearLayout.class);
        view.ivQuestionMarkRBI = Utils.findRequiredViewAsType(source, R.id.ivQuestionMarkRBI, "field 'ivQuestionMarkRBI'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByCardView view = this.target;
        // A repeated unbind lands here: the first call nulled target, so the second throws rather
        // than touching the holder again.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, this binding keeps no reference to the holder; the resets below
        // also stop the holder from pointing at this row's widgets.
        this.target = null;
        view.rlCard = null;
        view.rlCardState = null;
        view.ivCard = null;
        view.ivCardState = null;
        view.rlCardInput = null;
        view.etCardNumWrapper = null;
        view.etCardNum = null;
        view.tvErrorMsg = null;
        view.tvErrorNameMsg = null;
        view.tvErrorExpiryMsg = null;
        view.tvErrorCvvMsg = null;
        view.etCardNameWrapper = null;
        view.etCardName = null;
        view.etCardExpireWrapperMM = null;
        view.etCardExpireMM = null;
        view.etCardCVVWrapper = null;
        view.etCardCVV = null;
        view.ckSaveCardCheck = null;
        view.rlDisablePSRMsg = null;
        view.ivDisableMsgDrawable = null;
        view.tvDisableMsg = null;
        view.tvLowPSRMsg = null;
        view.tvNotValidPay = null;
        view.tvPayType = null;
        view.tvBankOfferCard = null;
        view.rlCardOffers = null;
        view.llPaymentName = null;
        view.cardsLogo = null;
        view.ivQuestionMarkRBI = null;
    }
}
