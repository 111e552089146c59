/*
 * Binds the cart_giveaway_product_card_added layout, whose ConstraintLayout root holds a product
 * row, image card, confetti Lottie animation, separators and text views, fourteen fields besides
 * rootView. bind resolves thirteen of them by ID among the root's descendants and uses the root
 * itself for clSamplingBg, so clSamplingBg and getRoot() return the same object. The lookups run
 * in a fixed order and stop at the first null, which becomes a NullPointerException naming that
 * ID. Both inflate methods end in bind, so an inflated tree gets the same check as one passed in
 * directly.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class CartGiveawayProductCardAddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfoRow;

  /**
   * Alias of rootView, filled in bind by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clSamplingBg;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LottieAnimationView lottieConfettiAnim;

  /**
   * Typed as plain View, so callers can change its visibility or layout but need a cast for
   * anything subclass-specific.
   */
  @NonNull
  public final View productBottomSeparator;

  @NonNull
  public final View productTopSeparator;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMcvMessage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductWeight;

  @NonNull
  public final TextView tvRemoveCTA;

  @NonNull
  public final View viewMcvMessageDivider;

  /**
   * Parameter order must match the argument order in bind; many parameters share the View or
   * TextView type, so swapping two would still compile and bind the wrong widgets.
   */
  private CartGiveawayProductCardAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductInfoRow, @NonNull ConstraintLayout clSamplingBg,
      @NonNull CardView cvProductImage, @NonNull ImageView ivProductImage,
      @NonNull LottieAnimationView lottieConfettiAnim, @NonNull View productBottomSeparator,
      @NonNull View productTopSeparator, @NonNull TextView tvFree, @NonNull TextView tvMcvMessage,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductWeight, @NonNull TextView tvRemoveCTA,
      @NonNull View viewMcvMessageDivider) {
    this.rootView = rootView;
    this.clProductInfoRow = clProductInfoRow;
    this.clSamplingBg = clSamplingBg;
    this.cvProductImage = cvProductImage;
    this.ivProductImage = ivProductImage;
    this.lottieConfettiAnim = lottieConfettiAnim;
    this.productBottomSeparator = productBottomSeparator;
    this.productTopSeparator = productTopSeparator;
    this.tvFree = tvFree;
    this.tvMcvMessage = tvMcvMessage;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
    this.tvRemoveCTA = tvRemoveCTA;
    this.viewMcvMessageDivider = viewMcvMessageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGiveawayProductCardAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGiveawayProductCardAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the card's own root, which bind casts; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.cart_giveaway_product_card_added, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGiveawayProductCardAddedBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, which is what the error message reports
    // after a break.
    int id;
    missingId: {
      // First lookup: if the row is missing, the error names clProductInfoRow even when later
      // views are missing too.
      id = R.id.clProductInfoRow;
      ConstraintLayout clProductInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfoRow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout clSamplingBg = (ConstraintLayout) rootView;

      id = R.id.cvProductImage;
      CardView cvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view under this ID that is not a
      // LottieAnimationView throws ClassCastException instead of breaking to the missing-view
      // path.
      id = R.id.lottieConfettiAnim;
      LottieAnimationView lottieConfettiAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfettiAnim == null) {
        break missingId;
      }

      id = R.id.productBottomSeparator;
      View productBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productBottomSeparator == null) {
        break missingId;
      }

      id = R.id.productTopSeparator;
      View productTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productTopSeparator == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvMcvMessage;
      TextView tvMcvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMcvMessage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductWeight;
      TextView tvProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductWeight == null) {
        break missingId;
      }

      id = R.id.tvRemoveCTA;
      TextView tvRemoveCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCTA == null) {
        break missingId;
      }

      id = R.id.viewMcvMessageDivider;
      View viewMcvMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMcvMessageDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found their views; the root is passed twice, as
      // rootView and as clSamplingBg.
      return new CartGiveawayProductCardAddedBinding((ConstraintLayout) rootView, clProductInfoRow,
          clSamplingBg, cvProductImage, ivProductImage, lottieConfettiAnim, productBottomSeparator,
          productTopSeparator, tvFree, tvMcvMessage, tvProductName, tvProductPrice, tvProductWeight,
          tvRemoveCTA, viewMcvMessageDivider);
    }
    // id is the ID of the failing lookup. For example, a missing tvRemoveCTA gives "Missing
    // required view with ID: com.syrizo:id/tvRemoveCTA".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
