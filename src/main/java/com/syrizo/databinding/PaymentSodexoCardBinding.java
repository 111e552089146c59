/*
 * Binds the card payment entry layout (R.layout.payment_sodexo_card) to typed, final references
 * for its checkbox, text fields, TextInputLayout wrappers, images, containers and text labels. A
 * caller either inflates the layout with one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which finds every child by id and stops at the
 * first one that is absent. If all are found, bind hands every reference to the private
 * constructor. The resulting object holds only those view references, so it is usable only as long
 * as the view tree it was built from.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Implementing ViewBinding lets generic code reach the layout through getRoot without knowing this
 * class's concrete fields.
 */
public final class PaymentSodexoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is filled from a successful lookup in bind. On a
   * constructed binding none of them is null, and none is ever repointed to another view.
   */
  @NonNull
  public final CustomCheckBox ckSaveSodexoCardCheck;

  @NonNull
  public final LatoSemiBoldTextInputEditText etSodexoCardCVV;

  @NonNull
  public final TextInputLayout etSodexoCardCVVWrapper;

  @NonNull
  public final LatoSemiBoldTextInputEditText etSodexoCardExpiryMM;

  @NonNull
  public final TextInputLayout etSodexoCardExpiryWrapperMM;

  @NonNull
  public final LatoSemiBoldTextInputEditText etSodexoCardName;

  @NonNull
  public final TextInputLayout etSodexoCardNameWrapper;

  @NonNull
  public final LatoSemiBoldTextInputEditText etSodexoCardNum;

  @NonNull
  public final TextInputLayout etSodexoCardNumWrapper;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivSodexoCard;

  @NonNull
  public final ImageView ivSodexoCardState;

  @NonNull
  public final LinearLayout llSodexoCardExp;

  @NonNull
  public final RelativeLayout rlSodexoCard;

  @NonNull
  public final RelativeLayout rlSodexoCardInput;

  @NonNull
  public final RelativeLayout rlSodexoCardOfferRoot;

  @NonNull
  public final RelativeLayout rlSodexoCardOffers;

  @NonNull
  public final RelativeLayout rlSodexoCardState;

  @NonNull
  public final LatoRegularTextView tvBankOfferSodexoCard;

  @NonNull
  public final LatoRegularTextView tvNotValidPay;

  @NonNull
  public final LatoBoldTextView tvPayType;

  /**
   * Private, so the only way to get an instance is through bind, which has already made sure every
   * argument was found. The constructor does no checking of its own and only stores the
   * references.
   */
  private PaymentSodexoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCheckBox ckSaveSodexoCardCheck,
      @NonNull LatoSemiBoldTextInputEditText etSodexoCardCVV,
      @NonNull TextInputLayout etSodexoCardCVVWrapper,
      @NonNull LatoSemiBoldTextInputEditText etSodexoCardExpiryMM,
      @NonNull TextInputLayout etSodexoCardExpiryWrapperMM,
      @NonNull LatoSemiBoldTextInputEditText etSodexoCardName,
      @NonNull TextInputLayout etSodexoCardNameWrapper,
      @NonNull LatoSemiBoldTextInputEditText etSodexoCardNum,
      @NonNull TextInputLayout etSodexoCardNumWrapper, @NonNull ImageView ivOffer,
      @NonNull ImageView ivSodexoCard, @NonNull ImageView ivSodexoCardState,
      @NonNull LinearLayout llSodexoCardExp, @NonNull RelativeLayout rlSodexoCard,
      @NonNull RelativeLayout rlSodexoCardInput, @NonNull RelativeLayout rlSodexoCardOfferRoot,
      @NonNull RelativeLayout rlSodexoCardOffers, @NonNull RelativeLayout rlSodexoCardState,
      @NonNull LatoRegularTextView tvBankOfferSodexoCard,
      @NonNull LatoRegularTextView tvNotValidPay, @NonNull LatoBoldTextView tvPayType) {
    this.rootView = rootView;
    this.ckSaveSodexoCardCheck = ckSaveSodexoCardCheck;
    this.etSodexoCardCVV = etSodexoCardCVV;
    this.etSodexoCardCVVWrapper = etSodexoCardCVVWrapper;
    this.etSodexoCardExpiryMM = etSodexoCardExpiryMM;
    this.etSodexoCardExpiryWrapperMM = etSodexoCardExpiryWrapperMM;
    this.etSodexoCardName = etSodexoCardName;
    this.etSodexoCardNameWrapper = etSodexoCardNameWrapper;
    this.etSodexoCardNum = etSodexoCardNum;
    this.etSodexoCardNumWrapper = etSodexoCardNumWrapper;
    this.ivOffer = ivOffer;
    this.ivSodexoCard = ivSodexoCard;
    this.ivSodexoCardState = ivSodexoCardState;
    this.llSodexoCardExp = llSodexoCardExp;
    this.rlSodexoCard = rlSodexoCard;
    this.rlSodexoCardInput = rlSodexoCardInput;
    this.rlSodexoCardOfferRoot = rlSodexoCardOfferRoot;
    this.rlSodexoCardOffers = rlSodexoCardOffers;
    this.rlSodexoCardState = rlSodexoCardState;
    this.tvBankOfferSodexoCard = tvBankOfferSodexoCard;
    this.tvNotValidPay = tvNotValidPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind or produced by inflate, not a copy.
    return rootView;
  }

  @NonNull
  public static PaymentSodexoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSodexoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false. This lets the inflater build layout
    // params from the root's layout attributes against that parent without adding it. The add
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.payment_sodexo_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Inflating and binding are separate steps, so a layout that lacks one of the ids fails here
    // with the same exception bind throws.
    return bind(root);
  }

  @NonNull
  public static PaymentSodexoCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code after it,
    // while the successful path returns from inside. Lookups run in a fixed order and the first
    // absent id ends the search, so later ids are never checked.
    missingId: {
      id = R.id.ckSaveSodexoCardCheck;
      // findChildViewById searches the root's descendants and the result is cast to the declared
      // type. A view whose id matches but whose class differs fails with ClassCastException and
      // never reaches the missing-id path.
      CustomCheckBox ckSaveSodexoCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (ckSaveSodexoCardCheck == null) {
        break missingId;
      }

      id = R.id.etSodexoCardCVV;
      LatoSemiBoldTextInputEditText etSodexoCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardCVV == null) {
        break missingId;
      }

      id = R.id.etSodexoCardCVVWrapper;
      TextInputLayout etSodexoCardCVVWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardCVVWrapper == null) {
        break missingId;
      }

      id = R.id.etSodexoCardExpiryMM;
      LatoSemiBoldTextInputEditText etSodexoCardExpiryMM = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardExpiryMM == null) {
        break missingId;
      }

      id = R.id.etSodexoCardExpiryWrapperMM;
      TextInputLayout etSodexoCardExpiryWrapperMM = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardExpiryWrapperMM == null) {
        break missingId;
      }

      id = R.id.etSodexoCardName;
      LatoSemiBoldTextInputEditText etSodexoCardName = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardName == null) {
        break missingId;
      }

      id = R.id.etSodexoCardNameWrapper;
      TextInputLayout etSodexoCardNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardNameWrapper == null) {
        break missingId;
      }

      id = R.id.etSodexoCardNum;
      LatoSemiBoldTextInputEditText etSodexoCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardNum == null) {
        break missingId;
      }

      id = R.id.etSodexoCardNumWrapper;
      TextInputLayout etSodexoCardNumWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etSodexoCardNumWrapper == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivSodexoCard;
      ImageView ivSodexoCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSodexoCard == null) {
        break missingId;
      }

      id = R.id.ivSodexoCardState;
      ImageView ivSodexoCardState = ViewBindings.findChildViewById(rootView, id);
      if (ivSodexoCardState == null) {
        break missingId;
      }

      id = R.id.llSodexoCardExp;
      LinearLayout llSodexoCardExp = ViewBindings.findChildViewById(rootView, id);
      if (llSodexoCardExp == null) {
        break missingId;
      }

      id = R.id.rlSodexoCard;
      RelativeLayout rlSodexoCard = ViewBindings.findChildViewById(rootView, id);
      if (rlSodexoCard == null) {
        break missingId;
      }

      id = R.id.rlSodexoCardInput;
      RelativeLayout rlSodexoCardInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSodexoCardInput == null) {
        break missingId;
      }

      id = R.id.rlSodexoCardOfferRoot;
      RelativeLayout rlSodexoCardOfferRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSodexoCardOfferRoot == null) {
        break missingId;
      }

      id = R.id.rlSodexoCardOffers;
      RelativeLayout rlSodexoCardOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlSodexoCardOffers == null) {
        break missingId;
      }

      id = R.id.rlSodexoCardState;
      RelativeLayout rlSodexoCardState = ViewBindings.findChildViewById(rootView, id);
      if (rlSodexoCardState == null) {
        break missingId;
      }

      id = R.id.tvBankOfferSodexoCard;
      LatoRegularTextView tvBankOfferSodexoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOfferSodexoCard == null) {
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

      // Requires the layout's top-level view to be a RelativeLayout; any other type raises
      // ClassCastException here, after all lookups have succeeded.
      return new PaymentSodexoCardBinding((RelativeLayout) rootView, ckSaveSodexoCardCheck,
          etSodexoCardCVV, etSodexoCardCVVWrapper, etSodexoCardExpiryMM, etSodexoCardExpiryWrapperMM,
          etSodexoCardName, etSodexoCardNameWrapper, etSodexoCardNum, etSodexoCardNumWrapper,
          ivOffer, ivSodexoCard, ivSodexoCardState, llSodexoCardExp, rlSodexoCard, rlSodexoCardInput,
          rlSodexoCardOfferRoot, rlSodexoCardOffers, rlSodexoCardState, tvBankOfferSodexoCard,
          tvNotValidPay, tvPayType);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form, whose entry would be etSodexoCardCVV if that
    // field were the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view. It is thrown during
    // binding, before any caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
