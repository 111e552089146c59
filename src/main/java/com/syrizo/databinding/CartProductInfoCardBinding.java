/*
 * Gives typed, non-null handles to every view of the layout R.layout.cart_product_info_card. Both
 * inflate overloads end in the three-argument form, which inflates a root and passes it to bind.
 * bind finds each child by id and is the only caller of the private constructor, so an object
 * exists only when all thirteen child views were found. The quantity controls come back wrapped in
 * a LayoutUpdateQuantityButtonBinding instead of a bare view.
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

public final class CartProductInfoCardBinding implements ViewBinding {
  /**
   * The inflated root, reachable through getRoot; bind casts it to ConstraintLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfoRow;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llProductPrice;

  @NonNull
  public final LayoutUpdateQuantityButtonBinding llUpdateQuantity;

  @NonNull
  public final View productSeparator;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvInfinitiSaving;

  @NonNull
  public final TextView tvProductGrossWeight;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductWeight;

  @NonNull
  public final TextView tvWeightDetailsMsg;

  private CartProductInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductInfoRow, @NonNull CardView cvProductImage,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llProductPrice,
      @NonNull LayoutUpdateQuantityButtonBinding llUpdateQuantity, @NonNull View productSeparator,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvInfinitiSaving,
      @NonNull TextView tvProductGrossWeight, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductWeight,
      @NonNull TextView tvWeightDetailsMsg) {
    this.rootView = rootView;
    this.clProductInfoRow = clProductInfoRow;
    this.cvProductImage = cvProductImage;
    this.ivProductImage = ivProductImage;
    this.llProductPrice = llProductPrice;
    this.llUpdateQuantity = llUpdateQuantity;
    this.productSeparator = productSeparator;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvInfinitiSaving = tvInfinitiSaving;
    this.tvProductGrossWeight = tvProductGrossWeight;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
    this.tvWeightDetailsMsg = tvWeightDetailsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no LayoutParams from a parent and the
   * caller must add it to a view hierarchy.
   */
  @NonNull
  public static CartProductInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the new view, and bind would search the wrong tree. A non-null parent still lets the
    // inflater build LayoutParams for it.
    View root = inflater.inflate(R.layout.cart_product_info_card, parent, false);
    // Attaching happens by hand; when attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id into id before its lookup, so a break leaves id naming the first
    // view not found. Lookups follow field order: if tvProductName and tvProductPrice are both
    // absent, only the resource name of tvProductName reaches the message.
    missingId: {
      id = R.id.clProductInfoRow;
      ConstraintLayout clProductInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfoRow == null) {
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

      id = R.id.llUpdateQuantity;
      // Fetched as a plain View and null-checked first, so a missing include is reported under
      // this id before LayoutUpdateQuantityButtonBinding.bind sees it.
      View llUpdateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateQuantity == null) {
        break missingId;
      }
      LayoutUpdateQuantityButtonBinding binding_llUpdateQuantity = LayoutUpdateQuantityButtonBinding.bind(llUpdateQuantity);

      id = R.id.productSeparator;
      View productSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productSeparator == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvInfinitiSaving;
      TextView tvInfinitiSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinitiSaving == null) {
        break missingId;
      }

      id = R.id.tvProductGrossWeight;
      TextView tvProductGrossWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGrossWeight == null) {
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

      id = R.id.tvWeightDetailsMsg;
      TextView tvWeightDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDetailsMsg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; a top view that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CartProductInfoCardBinding((ConstraintLayout) rootView, clProductInfoRow,
          cvProductImage, ivProductImage, llProductPrice, binding_llUpdateQuantity,
          productSeparator, tvDiscountedPrice, tvInfinitiSaving, tvProductGrossWeight,
          tvProductName, tvProductPrice, tvProductWeight, tvWeightDetailsMsg);
    }
    // getResourceName turns the id left by the failing step into its full name for the message, so
    // the error appears at bind time instead of as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
