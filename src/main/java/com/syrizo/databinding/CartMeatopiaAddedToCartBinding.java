/*
 * Binds the cart_meatopia_added_to_cart layout. inflate builds the view tree from the layout
 * resource, and bind looks up eight descendants by id in a fixed order before calling the private
 * constructor. The root LinearLayout is stored twice, as rootView and as clMeatopiaInfoRow, so
 * both fields and getRoot() point at one object. A caller gets either a binding or an exception
 * naming the first id that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Binding for layout cart_meatopia_added_to_cart. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CartMeatopiaAddedToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind assigns the root view itself here, so a change to this field's
   * visibility or layout params affects the whole binding root.
   */
  @NonNull
  public final LinearLayout clMeatopiaInfoRow;

  @NonNull
  public final ImageView ivMeatopiaImage;

  @NonNull
  public final LinearLayout llInfinitiPlanDuration;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvInfSubTitle;

  @NonNull
  public final TextView tvMeatopiaPlanDuration;

  @NonNull
  public final TextView tvMeatopiaText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemoveMeatopia;

  private CartMeatopiaAddedToCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMeatopiaInfoRow, @NonNull ImageView ivMeatopiaImage,
      @NonNull LinearLayout llInfinitiPlanDuration, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvInfSubTitle, @NonNull TextView tvMeatopiaPlanDuration,
      @NonNull TextView tvMeatopiaText, @NonNull TextView tvPrice,
      @NonNull TextView tvRemoveMeatopia) {
    this.rootView = rootView;
    this.clMeatopiaInfoRow = clMeatopiaInfoRow;
    this.ivMeatopiaImage = ivMeatopiaImage;
    this.llInfinitiPlanDuration = llInfinitiPlanDuration;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvInfSubTitle = tvInfSubTitle;
    this.tvMeatopiaPlanDuration = tvMeatopiaPlanDuration;
    this.tvMeatopiaText = tvMeatopiaText;
    this.tvPrice = tvPrice;
    this.tvRemoveMeatopia = tvRemoveMeatopia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the XML root are not applied to the returned view.
   */
  @NonNull
  public static CartMeatopiaAddedToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMeatopiaAddedToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that bind receives the layout's own root and not the parent;
    // attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.cart_meatopia_added_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMeatopiaAddedToCartBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivMeatopiaImage;
      // findChildViewById is generic, so if the view with this id is not an ImageView, the implied
      // cast on this assignment throws ClassCastException.
      ImageView ivMeatopiaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatopiaImage == null) {
        break missingId;
      }

      id = R.id.llInfinitiPlanDuration;
      LinearLayout llInfinitiPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (llInfinitiPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvInfSubTitle;
      TextView tvInfSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMeatopiaPlanDuration;
      TextView tvMeatopiaPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMeatopiaPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvMeatopiaText;
      TextView tvMeatopiaText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeatopiaText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemoveMeatopia;
      TextView tvRemoveMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMeatopia == null) {
        break missingId;
      }

      // Cast directly instead of found by id, which makes the constructor's second argument the
      // same object as its first.
      LinearLayout clMeatopiaInfoRow = (LinearLayout) rootView;

      return new CartMeatopiaAddedToCartBinding((LinearLayout) rootView, clMeatopiaInfoRow,
          ivMeatopiaImage, llInfinitiPlanDuration, tvDiscountedPrice, tvInfSubTitle,
          tvMeatopiaPlanDuration, tvMeatopiaText, tvPrice, tvRemoveMeatopia);
    }
    // Reached only through a break, with id still holding the last lookup tried; e.g. if the first
    // six checks pass and tvPrice is absent, the message ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
