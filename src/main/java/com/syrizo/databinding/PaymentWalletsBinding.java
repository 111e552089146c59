/*
 * Binds the payment_wallets layout to typed fields: its wallet list, state icon, offer texts and
 * pay-type text. inflate creates the layout and passes the root to bind. bind resolves thirteen
 * children by ID in a fixed order, casts the root to RelativeLayout and hands everything to the
 * private constructor. A missing child ends in a NullPointerException naming the first absent ID,
 * so a returned holder has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class PaymentWalletsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(). Unlike the public fields, it is
   * not found by an ID lookup; it is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletState;

  @NonNull
  public final LinearLayout llPaymentName;

  @NonNull
  public final RelativeLayout rlOtherWalletOffers;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWalletInput;

  @NonNull
  public final RelativeLayout rlWalletState;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoMediumTextView tvBankOfferOtherWallet;

  @NonNull
  public final LatoBoldTextView tvNotValidPay;

  @NonNull
  public final LatoBoldTextView tvPayType;

  /**
   * Private, so holders come only from bind, which has already checked that every argument was
   * found.
   */
  private PaymentWalletsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOffer,
      @NonNull ImageView ivWallet, @NonNull ImageView ivWalletState,
      @NonNull LinearLayout llPaymentName, @NonNull RelativeLayout rlOtherWalletOffers,
      @NonNull RelativeLayout rlWallet, @NonNull RelativeLayout rlWalletInput,
      @NonNull RelativeLayout rlWalletState, @NonNull RecyclerView rvWallet, @NonNull View spV2,
      @NonNull LatoMediumTextView tvBankOfferOtherWallet, @NonNull LatoBoldTextView tvNotValidPay,
      @NonNull LatoBoldTextView tvPayType) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
    this.ivWallet = ivWallet;
    this.ivWalletState = ivWalletState;
    this.llPaymentName = llPaymentName;
    this.rlOtherWalletOffers = rlOtherWalletOffers;
    this.rlWallet = rlWallet;
    this.rlWalletInput = rlWalletInput;
    this.rlWalletState = rlWalletState;
    this.rvWallet = rvWallet;
    this.spV2 = spV2;
    this.tvBankOfferOtherWallet = tvBankOfferOtherWallet;
    this.tvNotValidPay = tvNotValidPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_wallets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWalletsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id tracks the current lookup, so breaking out leaves it naming the view that was not found.
    // If several are missing, the earliest in this sequence is reported.
    missingId: {
      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ivWalletState;
      ImageView ivWalletState = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletState == null) {
        break missingId;
      }

      id = R.id.llPaymentName;
      // The result is cast to LinearLayout on assignment, so a view with this ID of a different
      // type throws ClassCastException rather than breaking out.
      LinearLayout llPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentName == null) {
        break missingId;
      }

      id = R.id.rlOtherWalletOffers;
      RelativeLayout rlOtherWalletOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherWalletOffers == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rlWalletInput;
      RelativeLayout rlWalletInput = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletInput == null) {
        break missingId;
      }

      id = R.id.rlWalletState;
      RelativeLayout rlWalletState = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletState == null) {
        break missingId;
      }

      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.spV2;
      // Declared as plain View, so any view type with this ID is accepted without a cast failure.
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvBankOfferOtherWallet;
      LatoMediumTextView tvBankOfferOtherWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOfferOtherWallet == null) {
        break missingId;
      }

      id = R.id.tvNotValidPay;
      LatoBoldTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotValidPay == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      LatoBoldTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new PaymentWalletsBinding((RelativeLayout) rootView, ivOffer, ivWallet, ivWalletState,
          llPaymentName, rlOtherWalletOffers, rlWallet, rlWalletInput, rlWalletState, rvWallet,
          spV2, tvBankOfferOtherWallet, tvNotValidPay, tvPayType);
    }
    // The failed ID is turned into its package:type/entry resource name; for example, a missing
    // tvPayType gives a message ending in id/tvPayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
