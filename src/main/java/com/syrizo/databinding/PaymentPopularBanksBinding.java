/*
 * Holds typed references to the views of the payment_popular_banks layout: a RelativeLayout root
 * with a check box, two images, two Lato text views, five RelativeLayout containers and a plain
 * View. Both inflate methods end in bind, and bind can also wrap a view that already exists. bind
 * looks up each child by ID once and passes them all to the private constructor. The public final
 * fields then give direct access without more findViewById calls, and getRoot returns the top
 * view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and never changed.
 */
public final class PaymentPopularBanksBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout, and it is reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckPopularBank;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivPopularBank;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlForBelowOffer;

  @NonNull
  public final RelativeLayout rlPopularBank;

  @NonNull
  public final RelativeLayout rlPopularBanksOffers;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoSemiBoldTextView tvPopularBank;

  @NonNull
  public final LatoRegularTextView tvPopularBankOffer;

  private PaymentPopularBanksBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckPopularBank, @NonNull ImageView ivOffer, @NonNull ImageView ivPopularBank,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlForBelowOffer,
      @NonNull RelativeLayout rlPopularBank, @NonNull RelativeLayout rlPopularBanksOffers,
      @NonNull RelativeLayout rlView, @NonNull View spV2,
      @NonNull LatoSemiBoldTextView tvPopularBank, @NonNull LatoRegularTextView tvPopularBankOffer) {
    this.rootView = rootView;
    this.ckPopularBank = ckPopularBank;
    this.ivOffer = ivOffer;
    this.ivPopularBank = ivPopularBank;
    this.rl = rl;
    this.rlForBelowOffer = rlForBelowOffer;
    this.rlPopularBank = rlPopularBank;
    this.rlPopularBanksOffers = rlPopularBanksOffers;
    this.rlView = rlView;
    this.spV2 = spV2;
    this.tvPopularBank = tvPopularBank;
    this.tvPopularBankOffer = tvPopularBankOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout params declared on the root in XML are not applied.
   */
  @NonNull
  public static PaymentPopularBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPopularBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached, with the parent only shaping layout params. addView attaches
    // afterwards so that the returned root is this layout's own root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.payment_popular_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPopularBanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a null result breaks out with id naming the
    // missing view. Lookups stop at the first miss: if ivOffer is absent, ckPopularBank is found,
    // id becomes R.id.ivOffer, and the error reports that name.
    missingId: {
      id = R.id.ckPopularBank;
      CheckBox ckPopularBank = ViewBindings.findChildViewById(rootView, id);
      if (ckPopularBank == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivPopularBank;
      ImageView ivPopularBank = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularBank == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlForBelowOffer;
      RelativeLayout rlForBelowOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlForBelowOffer == null) {
        break missingId;
      }

      id = R.id.rlPopularBank;
      RelativeLayout rlPopularBank = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularBank == null) {
        break missingId;
      }

      id = R.id.rlPopularBanksOffers;
      RelativeLayout rlPopularBanksOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularBanksOffers == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvPopularBank;
      LatoSemiBoldTextView tvPopularBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBank == null) {
        break missingId;
      }

      id = R.id.tvPopularBankOffer;
      LatoRegularTextView tvPopularBankOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBankOffer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PaymentPopularBanksBinding((RelativeLayout) rootView, ckPopularBank, ivOffer,
          ivPopularBank, rl, rlForBelowOffer, rlPopularBank, rlPopularBanksOffers, rlView, spV2,
          tvPopularBank, tvPopularBankOffer);
    }
    // Turns the numeric ID into its resource name for the message, and throws instead of returning
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
