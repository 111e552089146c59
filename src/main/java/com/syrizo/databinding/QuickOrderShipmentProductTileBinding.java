/*
 * Wraps the inflated shipment product tile layout in an object that holds typed references to its
 * twelve child views and to its RelativeLayout root. Both inflate overloads inflate the layout
 * resource and pass the resulting root to bind, which looks up every child by id once. Callers
 * then reach the children through the public final fields instead of calling findViewById again.
 * The root must be a RelativeLayout, because bind casts it. A layout that lacks any of the listed
 * ids makes bind throw rather than return a partly filled binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class QuickOrderShipmentProductTileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child fields, which are public so
   * callers can read them directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final View spV2;

  @NonNull
  public final View spV3;

  @NonNull
  public final View spV4;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  @NonNull
  public final LatoBoldTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvQty;

  @NonNull
  public final LatoRegularTextView tvWeight;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * that none is null.
   */
  private QuickOrderShipmentProductTileBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView ivProductImage, @NonNull ImageView ivRemoveItem,
      @NonNull RelativeLayout rlDetails, @NonNull RelativeLayout rlRemove, @NonNull View spV2,
      @NonNull View spV3, @NonNull View spV4, @NonNull LatoRegularTextView tvDiscountPrice,
      @NonNull LatoBoldTextView tvPrice, @NonNull LatoBoldTextView tvProductName,
      @NonNull LatoRegularTextView tvQty, @NonNull LatoRegularTextView tvWeight) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.ivRemoveItem = ivRemoveItem;
    this.rlDetails = rlDetails;
    this.rlRemove = rlRemove;
    this.spV2 = spV2;
    this.spV3 = spV3;
    this.spV4 = spV4;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderShipmentProductTileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout_ attributes have
    // no parent to resolve against; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderShipmentProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params
    // and inflate returns the layout's own root. Attaching through inflate would return the parent
    // instead, and bind needs the tile root.
    View root = inflater.inflate(R.layout.quick_order_shipment_product_tile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderShipmentProductTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the error names the earliest
      // in this sequence: for example, ivProductImage is reported before ivRemoveItem.
      id = R.id.ivProductImage;
      RoundRectCornerImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivRemoveItem;
      ImageView ivRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItem == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rlRemove;
      RelativeLayout rlRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.spV3;
      View spV3 = ViewBindings.findChildViewById(rootView, id);
      if (spV3 == null) {
        break missingId;
      }

      id = R.id.spV4;
      View spV4 = ViewBindings.findChildViewById(rootView, id);
      if (spV4 == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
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

      id = R.id.tvQty;
      LatoRegularTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      LatoRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind has a root of another type,
      // even when every child was found.
      return new QuickOrderShipmentProductTileBinding((RelativeLayout) rootView, ivProductImage,
          ivRemoveItem, rlDetails, rlRemove, spV2, spV3, spV4, tvDiscountPrice, tvPrice,
          tvProductName, tvQty, tvWeight);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull return of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
