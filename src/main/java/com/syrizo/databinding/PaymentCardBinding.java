/*
 * Gives typed access to the views of the payment_card layout, whose root is a RelativeLayout.
 * inflate builds the tree from that resource and passes its root to bind, which looks up each of
 * the twenty-eight required children by ID in a fixed order and either returns one object holding
 * all of them or throws naming the first ID it could not find. Each LatoSemiBoldTextInputEditText
 * and each TextInputLayout is held as its own field, so callers reach any of them directly without
 * walking the tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomCheckBox;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextInputEditText;

/**
 * Instances come only from bind, as the constructor is private, so each binding is tied to exactly
 * one inflated tree and its fields never change afterward.
 */
public final class PaymentCardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardsLogo;

  /**
   * Declared as CustomCheckBox; the layout must use that same class for this ID, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCheckBox ckSaveCardCheck;

  @NonNull
  public final LatoSemiBoldTextInputEditText etCardCVV;

  /**
   * Each LatoSemiBoldTextInputEditText has a TextInputLayout field declared right after it; both
   * are looked up independently by their own IDs, so each ID must exist in the layout even though
   * the two are distinct views.
   */
  @NonNull
  public final TextInputLayout etCardCVVWrapper;

  @NonNull
  public final LatoSemiBoldTextInputEditText etCardExpiryMM;

  @NonNull
  public final TextInputLayout etCardExpiryWrapperMM;

  @NonNull
  public final LatoSemiBoldTextInputEditText etCardName;

  @NonNull
  public final TextInputLayout etCardNameWrapper;

  @NonNull
  public final LatoSemiBoldTextInputEditText etCardNum;

  @NonNull
  public final TextInputLayout etCardNumWrapper;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardState;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivQuestionMarkRBI;

  @NonNull
  public final LinearLayout llCardExp;

  @NonNull
  public final LinearLayout llPaymentName;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCardInput;

  @NonNull
  public final RelativeLayout rlCardOfferRoot;

  @NonNull
  public final RelativeLayout rlCardOffers;

  @NonNull
  public final RelativeLayout rlCardState;

  @NonNull
  public final LatoRegularTextView tvBankOfferCard;

  /**
   * Plain TextView rather than a custom widget type, so any TextView subclass declared in the
   * layout for these IDs is accepted by the assignment in bind.
   */
  @NonNull
  public final TextView tvErrorCvvMsg;

  @NonNull
  public final TextView tvErrorExpiryMsg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorNameMsg;

  @NonNull
  public final LatoRegularTextView tvNotValidPay;

  @NonNull
  public final LatoBoldTextView tvPayType;

  /**
   * Called only from bind after every lookup succeeded; parameters are positional and follow the
   * field order, and the five RelativeLayout and four ImageView parameters share types, so a
   * misordered call would compile yet bind views to the wrong fields.
   */
  private PaymentCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardsLogo,
      @NonNull CustomCheckBox ckSaveCardCheck, @NonNull LatoSemiBoldTextInputEditText etCardCVV,
      @NonNull TextInputLayout etCardCVVWrapper,
      @NonNull LatoSemiBoldTextInputEditText etCardExpiryMM,
      @NonNull TextInputLayout etCardExpiryWrapperMM,
      @NonNull LatoSemiBoldTextInputEditText etCardName, @NonNull TextInputLayout etCardNameWrapper,
      @NonNull LatoSemiBoldTextInputEditText etCardNum, @NonNull TextInputLayout etCardNumWrapper,
      @NonNull ImageView ivCard, @NonNull ImageView ivCardState, @NonNull ImageView ivOffer,
      @NonNull ImageView ivQuestionMarkRBI, @NonNull LinearLayout llCardExp,
      @NonNull LinearLayout llPaymentName, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCardInput, @NonNull RelativeLayout rlCardOfferRoot,
      @NonNull RelativeLayout rlCardOffers, @NonNull RelativeLayout rlCardState,
      @NonNull LatoRegularTextView tvBankOfferCard, @NonNull TextView tvErrorCvvMsg,
      @NonNull TextView tvErrorExpiryMsg, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvErrorNameMsg, @NonNull LatoRegularTextView tvNotValidPay,
      @NonNull LatoBoldTextView tvPayType) {
    this.rootView = rootView;
    this.cardsLogo = cardsLogo;
    this.ckSaveCardCheck = ckSaveCardCheck;
    this.etCardCVV = etCardCVV;
    this.etCardCVVWrapper = etCardCVVWrapper;
    this.etCardExpiryMM = etCardExpiryMM;
    this.etCardExpiryWrapperMM = etCardExpiryWrapperMM;
    this.etCardName = etCardName;
    this.etCardNameWrapper = etCardNameWrapper;
    this.etCardNum = etCardNum;
    this.etCardNumWrapper = etCardNumWrapper;
    this.ivCard = ivCard;
    this.ivCardState = ivCardState;
    this.ivOffer = ivOffer;
    this.ivQuestionMarkRBI = ivQuestionMarkRBI;
    this.llCardExp = llCardExp;
    this.llPaymentName = llPaymentName;
    this.rlCard = rlCard;
    this.rlCardInput = rlCardInput;
    this.rlCardOfferRoot = rlCardOfferRoot;
    this.rlCardOffers = rlCardOffers;
    this.rlCardState = rlCardState;
    this.tvBankOfferCard = tvBankOfferCard;
    this.tvErrorCvvMsg = tvErrorCvvMsg;
    this.tvErrorExpiryMsg = tvErrorExpiryMsg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorNameMsg = tvErrorNameMsg;
    this.tvNotValidPay = tvNotValidPay;
    this.tvPayType = tvPayType;
  }

  /**
   * Returns the RelativeLayout root that bind was given, the view to place in a hierarchy when
   * inflate did not attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so no parent LayoutParams are built and the caller
   * must add the root somewhere itself.
   */
  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching because with true the inflater would return parent
    // instead of the new root, which bind must receive; a given parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    // Requires parent to be non-null when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other code, as it only searches under rootView and never
   * inflates anything itself.
   */
  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the ID just tried; the
    // return inside is reached only after all twenty-eight lookups succeed.
    missingId: {
      // Lookups run in field order, which decides what the error reports: if ivOffer and tvPayType
      // were both absent, the message would name ivOffer, as it is checked first.
      id = R.id.cardsLogo;
      LinearLayout cardsLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardsLogo == null) {
        break missingId;
      }

      id = R.id.ckSaveCardCheck;
      CustomCheckBox ckSaveCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ckSaveCardCheck == null) {
        break missingId;
      }

      id = R.id.etCardCVV;
      LatoSemiBoldTextInputEditText etCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (etCardCVV == null) {
        break missingId;
      }

      id = R.id.etCardCVVWrapper;
      TextInputLayout etCardCVVWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etCardCVVWrapper == null) {
        break missingId;
      }

      id = R.id.etCardExpiryMM;
      LatoSemiBoldTextInputEditText etCardExpiryMM = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpiryMM == null) {
        break missingId;
      }

      id = R.id.etCardExpiryWrapperMM;
      TextInputLayout etCardExpiryWrapperMM = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpiryWrapperMM == null) {
        break missingId;
      }

      id = R.id.etCardName;
      LatoSemiBoldTextInputEditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.etCardNameWrapper;
      TextInputLayout etCardNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etCardNameWrapper == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LatoSemiBoldTextInputEditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etCardNumWrapper;
      TextInputLayout etCardNumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumWrapper == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardState;
      ImageView ivCardState = ViewBindings.findChildViewById(rootView, id);
      if (ivCardState == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivQuestionMarkRBI;
      ImageView ivQuestionMarkRBI = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMarkRBI == null) {
        break missingId;
      }

      id = R.id.llCardExp;
      LinearLayout llCardExp = ViewBindings.findChildViewById(rootView, id);
      if (llCardExp == null) {
        break missingId;
      }

      id = R.id.llPaymentName;
      LinearLayout llPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentName == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlCardInput;
      RelativeLayout rlCardInput = ViewBindings.findChildViewById(rootView, id);
      if (rlCardInput == null) {
        break missingId;
      }

      id = R.id.rlCardOfferRoot;
      RelativeLayout rlCardOfferRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlCardOfferRoot == null) {
        break missingId;
      }

      id = R.id.rlCardOffers;
      RelativeLayout rlCardOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlCardOffers == null) {
        break missingId;
      }

      id = R.id.rlCardState;
      RelativeLayout rlCardState = ViewBindings.findChildViewById(rootView, id);
      if (rlCardState == null) {
        break missingId;
      }

      id = R.id.tvBankOfferCard;
      LatoRegularTextView tvBankOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOfferCard == null) {
        break missingId;
      }

      id = R.id.tvErrorCvvMsg;
      TextView tvErrorCvvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCvvMsg == null) {
        break missingId;
      }

      id = R.id.tvErrorExpiryMsg;
      TextView tvErrorExpiryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorExpiryMsg == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvErrorNameMsg;
      TextView tvErrorNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNameMsg == null) {
        break missingId;
      }

      id = R.id.tvNotValidPay;
      LatoRegularTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotValidPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoBoldTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, such as the root
      // of a different layout passed to bind.
      return new PaymentCardBinding((RelativeLayout) rootView, cardsLogo, ckSaveCardCheck,
          etCardCVV, etCardCVVWrapper, etCardExpiryMM, etCardExpiryWrapperMM, etCardName,
          etCardNameWrapper, etCardNum, etCardNumWrapper, ivCard, ivCardState, ivOffer,
          ivQuestionMarkRBI, llCardExp, llPaymentName, rlCard, rlCardInput, rlCardOfferRoot,
          rlCardOffers, rlCardState, tvBankOfferCard, tvErrorCvvMsg, tvErrorExpiryMsg, tvErrorMsg,
          tvErrorNameMsg, tvNotValidPay, tvPayType);
    }
    // getResourceName expands the saved int into package:id/name form, so a missing etCardNum
    // gives a message ending in id/etCardNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every returned binding free of null fields, which the @NonNull annotations on
    // the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
