/*
 * Gives typed access to the views of the quick_order_past_order_product layout, so callers reach
 * each widget through a final field instead of repeated lookups. Either inflate method builds the
 * view tree and passes its root to bind. bind finds each required child by id, casts it to the
 * field's widget type, and hands all of them to the private constructor. The binding only holds
 * references set once at construction and keeps no other state.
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

public final class QuickOrderPastOrderProductBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to RelativeLayout, so a root of any other class
   * fails with a ClassCastException.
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
   * Same object as rootView, because bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlProductList;

  @NonNull
  public final View sep;

  @NonNull
  public final View spV2;

  @NonNull
  public final View spV3;

  @NonNull
  public final RegularCustomTextView tvDecreaseQty;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  @NonNull
  public final RegularCustomTextView tvIncreaseQty;

  @NonNull
  public final RegularCustomTextView tvLimitedStock;

  @NonNull
  public final LatoRegularTextView tvNewQty;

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
   * Private, so instances come only from bind, directly or through inflate; it stores what it is
   * given and checks nothing, relying on bind to have rejected missing views.
   */
  private QuickOrderPastOrderProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView ivProductImage, @NonNull LinearLayout llPriceDetails,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llQuantityBtn,
      @NonNull RelativeLayout rlProductList, @NonNull View sep, @NonNull View spV2,
      @NonNull View spV3, @NonNull RegularCustomTextView tvDecreaseQty,
      @NonNull LatoRegularTextView tvDiscountPrice, @NonNull RegularCustomTextView tvIncreaseQty,
      @NonNull RegularCustomTextView tvLimitedStock, @NonNull LatoRegularTextView tvNewQty,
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
    this.spV3 = spV3;
    this.tvDecreaseQty = tvDecreaseQty;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQty = tvIncreaseQty;
    this.tvLimitedStock = tvLimitedStock;
    this.tvNewQty = tvNewQty;
    this.tvPreQuantity = tvPreQuantity;
    this.tvPrice = tvPrice;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same object as rlProductList; a caller that did not attach during inflate must
   * place this view in a hierarchy itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static QuickOrderPastOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static QuickOrderPastOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while still returning the layout's own root; with true it would return parent, and
    // bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.quick_order_past_order_product, parent, false);
    // Attaching by hand after inflating keeps root as the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child that is absent, in the order of the lookups below, and
   * throws rather than returning a partly filled binding; a child whose class differs from its
   * field type fails with a ClassCastException at its assignment instead.
   */
  @NonNull
  public static QuickOrderPastOrderProductBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A missing view breaks out of this labelled block, which skips the return and falls through
    // to the error below; the block never completes normally because it ends in a return.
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

      // The root itself serves as this field, so it cannot be missing and id is not updated for
      // it.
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

      id = R.id.spV3;
      View spV3 = ViewBindings.findChildViewById(rootView, R.id.spV3);
      if (spV3 == null) {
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

      id = R.id.tvNewQty;
      LatoRegularTextView tvNewQty = ViewBindings.findChildViewById(rootView, R.id.tvNewQty);
      if (tvNewQty == null) {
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

      // Reached only when all 17 lookups have succeeded, so no argument is null.
      return new QuickOrderPastOrderProductBinding((RelativeLayout) rootView, ivProductImage,
          llPriceDetails, llQuantity, llQuantityBtn, rlProductList, sep, spV2, spV3,
          tvDecreaseQty, tvDiscountPrice, tvIncreaseQty, tvLimitedStock, tvNewQty, tvPreQuantity,
          tvPrice, tvProductCount, tvProductName, tvWeight);
    }
    // Example: if tvWeight is absent, id still equals R.id.tvWeight, and getResourceName returns a
    // name of the form package:id/tvWeight, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
