/*
 * Wraps the quick_order_oos_product_old layout, whose root must be a RelativeLayout, in a holder
 * with twelve final child references. Eleven are found by id, and rlProductList1 is the root
 * itself. Its fields match QuickOrderOosProductBinding except that spV3 and tvNewQty are absent,
 * so code written against those two fields cannot use this type. bind checks ids in a fixed order
 * and throws on the first missing one; otherwise it returns a holder with every field set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class QuickOrderOosProductOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llQuantityButton;

  @NonNull
  public final RelativeLayout rlProductList1;

  @NonNull
  public final View sep;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  @NonNull
  public final LatoRegularTextView tvNotAvailable;

  @NonNull
  public final LatoRegularTextView tvOrderedQuantity;

  @NonNull
  public final LatoBoldTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvWeight;

  private QuickOrderOosProductOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView ivProductImage, @NonNull LinearLayout llPriceDetails,
      @NonNull LinearLayout llQuantityButton, @NonNull RelativeLayout rlProductList1,
      @NonNull View sep, @NonNull View spV2, @NonNull LatoRegularTextView tvDiscountPrice,
      @NonNull LatoRegularTextView tvNotAvailable, @NonNull LatoRegularTextView tvOrderedQuantity,
      @NonNull LatoBoldTextView tvPrice, @NonNull LatoBoldTextView tvProductName,
      @NonNull LatoRegularTextView tvWeight) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llPriceDetails = llPriceDetails;
    this.llQuantityButton = llQuantityButton;
    this.rlProductList1 = rlProductList1;
    this.sep = sep;
    this.spV2 = spV2;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNotAvailable = tvNotAvailable;
    this.tvOrderedQuantity = tvOrderedQuantity;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderOosProductOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; adding the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderOosProductOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind. A non-null parent
    // still sets fitting layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.quick_order_oos_product_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderOosProductOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the return to the throw below, so reaching the constructor
    // means all eleven lookups found a view.
    missingId: {
      id = R.id.ivProductImage;
      RoundRectCornerImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      LinearLayout llPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.llQuantityButton;
      LinearLayout llQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityButton == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check. A root of another type throws
      // ClassCastException here, before sep and later ids are checked, instead of the missing-view
      // error.
      RelativeLayout rlProductList1 = (RelativeLayout) rootView;

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      // Lookups from here on are typed as text views. A view under one of these ids that is not
      // the declared widget type fails with ClassCastException at assignment.
      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      LatoRegularTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvOrderedQuantity;
      LatoRegularTextView tvOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      LatoBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      LatoRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new QuickOrderOosProductOldBinding((RelativeLayout) rootView, ivProductImage,
          llPriceDetails, llQuantityButton, rlProductList1, sep, spV2, tvDiscountPrice,
          tvNotAvailable, tvOrderedQuantity, tvPrice, tvProductName, tvWeight);
    }
    // id holds the lookup that failed. If sep and tvWeight are both missing, only sep is named,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
