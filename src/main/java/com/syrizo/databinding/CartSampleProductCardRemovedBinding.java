/*
 * Wraps an inflated card layout whose root is a LinearLayout and keeps direct references to its
 * thirteen named child views, so callers avoid repeated id lookups. Both inflate overloads pass
 * the new view to bind, which resolves every child by id. Only a fully resolved tree reaches the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * absent id, so a view renamed or removed from the layout shows up at bind time rather than as a
 * null field later.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CartSampleProductCardRemovedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfoRow;

  @NonNull
  public final ConstraintLayout clSampleProductBg;

  @NonNull
  public final CardView cvAddCTA;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final View productBottomSeparator;

  @NonNull
  public final View productTopSeparator;

  @NonNull
  public final TextView tvAddCTA;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductWeight;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after every
   * lookup succeeded, which is what makes the NonNull promises on the fields hold.
   */
  private CartSampleProductCardRemovedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProductInfoRow, @NonNull ConstraintLayout clSampleProductBg,
      @NonNull CardView cvAddCTA, @NonNull CardView cvProductImage, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llProductPrice, @NonNull View productBottomSeparator,
      @NonNull View productTopSeparator, @NonNull TextView tvAddCTA,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductWeight) {
    this.rootView = rootView;
    this.clProductInfoRow = clProductInfoRow;
    this.clSampleProductBg = clSampleProductBg;
    this.cvAddCTA = cvAddCTA;
    this.cvProductImage = cvProductImage;
    this.ivProductImage = ivProductImage;
    this.llProductPrice = llProductPrice;
    this.productBottomSeparator = productBottomSeparator;
    this.productTopSeparator = productTopSeparator;
    this.tvAddCTA = tvAddCTA;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSampleProductCardRemovedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSampleProductCardRemovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.cart_sample_product_card_removed, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated view also goes through bind, so inflation and binding an existing view
    // share the same checks.
    return bind(root);
  }

  @NonNull
  public static CartSampleProductCardRemovedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first missing view, so when several are
    // missing only the earliest in this sequence is reported.
    missingId: {
      id = R.id.clProductInfoRow;
      ConstraintLayout clProductInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfoRow == null) {
        break missingId;
      }

      id = R.id.clSampleProductBg;
      ConstraintLayout clSampleProductBg = ViewBindings.findChildViewById(rootView, id);
      if (clSampleProductBg == null) {
        break missingId;
      }

      id = R.id.cvAddCTA;
      CardView cvAddCTA = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCTA == null) {
        break missingId;
      }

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

      id = R.id.llProductPrice;
      LinearLayout llProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProductPrice == null) {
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

      id = R.id.tvAddCTA;
      TextView tvAddCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCTA == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new CartSampleProductCardRemovedBinding((LinearLayout) rootView, clProductInfoRow,
          clSampleProductBg, cvAddCTA, cvProductImage, ivProductImage, llProductPrice,
          productBottomSeparator, productTopSeparator, tvAddCTA, tvDiscountedPrice, tvProductName,
          tvProductPrice, tvProductWeight);
    }
    // Reached only through a break, when id still holds the failed lookup; for example, without
    // ivProductImage the message ends with a name of the form package:id/ivProductImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
