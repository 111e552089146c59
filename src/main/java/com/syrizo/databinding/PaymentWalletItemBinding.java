/*
 * Binds the views of the payment_wallet_item layout to typed fields: a check box, two image views,
 * several RelativeLayouts, a plain view and two custom text views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up eleven children by ID and uses the root
 * itself as rlFeatured. The first absent child aborts binding with a NullPointerException naming
 * its ID, so every field of a returned holder is set.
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

public final class PaymentWalletItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckWalletBank;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletOffer;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Same object as rootView: bind uses the layout's root for both.
   */
  @NonNull
  public final RelativeLayout rlFeatured;

  @NonNull
  public final RelativeLayout rlForBelowOffer;

  @NonNull
  public final RelativeLayout rlPopularWalletOffers;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * Typed only as View, so any view carrying this ID binds here, and subclass methods need a cast.
   */
  @NonNull
  public final View spV2;

  @NonNull
  public final LatoSemiBoldTextView tvWalletName;

  @NonNull
  public final LatoRegularTextView tvWalletOffer;

  private PaymentWalletItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckWalletBank, @NonNull ImageView ivWallet, @NonNull ImageView ivWalletOffer,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlFeatured,
      @NonNull RelativeLayout rlForBelowOffer, @NonNull RelativeLayout rlPopularWalletOffers,
      @NonNull RelativeLayout rlView, @NonNull RelativeLayout rlWallet, @NonNull View spV2,
      @NonNull LatoSemiBoldTextView tvWalletName, @NonNull LatoRegularTextView tvWalletOffer) {
    this.rootView = rootView;
    this.ckWalletBank = ckWalletBank;
    this.ivWallet = ivWallet;
    this.ivWalletOffer = ivWalletOffer;
    this.rl = rl;
    this.rlFeatured = rlFeatured;
    this.rlForBelowOffer = rlForBelowOffer;
    this.rlPopularWalletOffers = rlPopularWalletOffers;
    this.rlView = rlView;
    this.rlWallet = rlWallet;
    this.spV2 = spV2;
    this.tvWalletName = tvWalletName;
    this.tvWalletOffer = tvWalletOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params while attaching is deferred to
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWalletItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    // The order of the lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.ckWalletBank;
      // The generic result is cast to CheckBox on assignment, so a view with this ID but of
      // another type throws ClassCastException instead of breaking out.
      CheckBox ckWalletBank = ViewBindings.findChildViewById(rootView, id);
      if (ckWalletBank == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ivWalletOffer;
      ImageView ivWalletOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletOffer == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // rlFeatured is the cast root, not a lookup, so a non-RelativeLayout root throws
      // ClassCastException here. id still holds R.id.rl at this point, which is harmless because
      // it is reassigned before the next possible break.
      RelativeLayout rlFeatured = (RelativeLayout) rootView;

      id = R.id.rlForBelowOffer;
      RelativeLayout rlForBelowOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlForBelowOffer == null) {
        break missingId;
      }

      id = R.id.rlPopularWalletOffers;
      RelativeLayout rlPopularWalletOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularWalletOffers == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.spV2;
      // Declared as plain View, so the assignment accepts whatever view has this ID and never
      // throws.
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      LatoSemiBoldTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.tvWalletOffer;
      LatoRegularTextView tvWalletOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletOffer == null) {
        break missingId;
      }

      // rlFeatured fills both the root slot and the rlFeatured slot, so getRoot() and the
      // rlFeatured field return the same view.
      return new PaymentWalletItemBinding(rlFeatured, ckWalletBank, ivWallet, ivWalletOffer, rl,
          rlFeatured, rlForBelowOffer, rlPopularWalletOffers, rlView, rlWallet, spV2, tvWalletName,
          tvWalletOffer);
    }
    // The numeric ID is turned into its package:type/entry name; for example, a missing spV2
    // yields a message ending in id/spV2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
