/*
 * Gives typed access to the views of the quick_order_past_order_product_old layout through final
 * fields. The two inflate methods create the view tree and pass its root to bind. bind resolves 15
 * required children by id, reuses the root as rlProductList, and builds the binding through the
 * private constructor. Compared with QuickOrderPastOrderProductBinding it has no spV3 or tvNewQty
 * field, so this layout needs neither id.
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
import com.syrizo.global.widgets.RegularCustomTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class QuickOrderPastOrderProductOldBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so the layout's root element must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final LinearLayout llPriceDetails;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llQuantityBtn;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlProductList;

  @NonNull
  public final View sep;

  @NonNull
  public final View spV2;

  @NonNull
  public final RegularCustomTextView tvDecreaseQty;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  @NonNull
  public final RegularCustomTextView tvIncreaseQty;

  @NonNull
  public final RegularCustomTextView tvLimitedStock;

  @NonNull
  public final LatoRegularTextView tvPreQuantity;

  @NonNull
  public final LatoBoldTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductCount;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvWeight;

  /**
   * Private; only bind creates instances, and the constructor assigns the given references without
   * validating them.
   */
  private QuickOrderPastOrderProductOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView ivProductImage, @NonNull LinearLayout llPriceDetails,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llQuantityBtn,
      @NonNull RelativeLayout rlProductList, @NonNull View sep, @NonNull View spV2,
      @NonNull RegularCustomTextView tvDecreaseQty, @NonNull LatoRegularTextView tvDiscountPrice,
      @NonNull RegularCustomTextView tvIncreaseQty, @NonNull RegularCustomTextView tvLimitedStock,
      @NonNull LatoRegularTextView tvPreQuantity, @NonNull LatoBoldTextView tvPrice,
      @NonNull LatoBoldTextView tvProductCount, @NonNull LatoBoldTextView tvProductName,
      @NonNull LatoRegularTextView tvWeight) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llPriceDetails = llPriceDetails;
    this.llQuantity = llQuantity;
    this.llQuantityBtn = llQuantityBtn;
    this.rlProductList = rlProductList;
    this.sep = sep;
    this.spV2 = spV2;
    this.tvDecreaseQty = tvDecreaseQty;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQty = tvIncreaseQty;
    this.tvLimitedStock = tvLimitedStock;
    this.tvPreQuantity = tvPreQuantity;
    this.tvPrice = tvPrice;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the view tree's top level, which is also rlProductList.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree whose root has no parent-derived layout params.
   */
  @NonNull
  public static QuickOrderPastOrderProductOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static QuickOrderPastOrderProductOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's root, not parent, and the
    // layout params still match parent.
    View root = inflater.inflate(R.layout.quick_order_past_order_product_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in the order written, and the first absent id ends binding with an exception;
   * a view of the wrong class throws a ClassCastException at the generic assignment.
   */
  @NonNull
  public static QuickOrderPastOrderProductOldBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report exactly which id was not found.
    int id;
    // break exits this block to the throw below; only a completely successful pass reaches the
    // return inside it.
    missingId: {
      id = R.id.ivProductImage;
      RoundRectCornerImageView ivProductImage = ViewBindings.findChildViewById(rootView, R.id.ivProductImage);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llPriceDetails;
      LinearLayout llPriceDetails = ViewBindings.findChildViewById(rootView, R.id.llPriceDetails);
      if (llPriceDetails == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, R.id.llQuantity);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llQuantityBtn;
      LinearLayout llQuantityBtn = ViewBindings.findChildViewById(rootView, R.id.llQuantityBtn);
      if (llQuantityBtn == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root, so it cannot cause a missing-view
      // error.
      RelativeLayout rlProductList = (RelativeLayout) rootView;

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, R.id.sep);
      if (sep == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, R.id.spV2);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvDecreaseQty;
      RegularCustomTextView tvDecreaseQty = ViewBindings.findChildViewById(rootView, R.id.tvDecreaseQty);
      if (tvDecreaseQty == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, R.id.tvDiscountPrice);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQty;
      RegularCustomTextView tvIncreaseQty = ViewBindings.findChildViewById(rootView, R.id.tvIncreaseQty);
      if (tvIncreaseQty == null) {
        break missingId;
      }

      id = R.id.tvLimitedStock;
      RegularCustomTextView tvLimitedStock = ViewBindings.findChildViewById(rootView, R.id.tvLimitedStock);
      if (tvLimitedStock == null) {
        break missingId;
      }

      id = R.id.tvPreQuantity;
      LatoRegularTextView tvPreQuantity = ViewBindings.findChildViewById(rootView, R.id.tvPreQuantity);
      if (tvPreQuantity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      LatoBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      LatoBoldTextView tvProductCount = ViewBindings.findChildViewById(rootView, R.id.tvProductCount);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      LatoRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      // All lookups above have passed their null checks, so every argument is non-null.
      return new QuickOrderPastOrderProductOldBinding((RelativeLayout) rootView, ivProductImage,
          llPriceDetails, llQuantity, llQuantityBtn, rlProductList, sep, spV2, tvDecreaseQty,
          tvDiscountPrice, tvIncreaseQty, tvLimitedStock, tvPreQuantity, tvPrice, tvProductCount,
          tvProductName, tvWeight);
    }
    // Converts the failing numeric id to its resource name, for example package:id/tvPrice when
    // tvPrice is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
