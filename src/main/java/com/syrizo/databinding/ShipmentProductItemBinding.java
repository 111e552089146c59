/*
 * Gives typed access to the thirteen child views of the shipment_product_item resource, whose root
 * is a RelativeLayout. Inflating goes through bind, which searches for each child by id in a fixed
 * order and passes all of them to the private constructor, so every public field of a returned
 * instance is non-null. Several children are app widget types, and bind requires each found view
 * to be of its declared type, not just present.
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
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class ShipmentProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the bgcolor id satisfies bind; the same
   * holds for spV2.
   */
  @NonNull
  public final View bgcolor;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final RoundRectCornerImageView ivProductImage;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final RelativeLayout rlQtyMsg;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  @NonNull
  public final LatoRegularTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvQty;

  @NonNull
  public final LatoRegularTextView tvQtyMsg;

  @NonNull
  public final LatoRegularTextView tvWeight;

  private ShipmentProductItemBinding(@NonNull RelativeLayout rootView, @NonNull View bgcolor,
      @NonNull CustomImageView ivInfo, @NonNull RoundRectCornerImageView ivProductImage,
      @NonNull ImageView ivRemoveItem, @NonNull RelativeLayout rlQtyMsg,
      @NonNull RelativeLayout rlRemove, @NonNull View spV2,
      @NonNull LatoRegularTextView tvDiscountPrice, @NonNull LatoRegularTextView tvPrice,
      @NonNull LatoBoldTextView tvProductName, @NonNull LatoRegularTextView tvQty,
      @NonNull LatoRegularTextView tvQtyMsg, @NonNull LatoRegularTextView tvWeight) {
    this.rootView = rootView;
    this.bgcolor = bgcolor;
    this.ivInfo = ivInfo;
    this.ivProductImage = ivProductImage;
    this.ivRemoveItem = ivRemoveItem;
    this.rlQtyMsg = rlQtyMsg;
    this.rlRemove = rlRemove;
    this.spV2 = spV2;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvQtyMsg = tvQtyMsg;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ShipmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * addView after inflating with attach false. When attachToParent is false, the parent still
   * supplies layout parameters.
   */
  @NonNull
  public static ShipmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id on the first missing view. If
    // bgcolor is found but ivInfo is not, the exception names ivInfo and the remaining eleven
    // lookups never run.
    missingId: {
      id = R.id.bgcolor;
      View bgcolor = ViewBindings.findChildViewById(rootView, id);
      if (bgcolor == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      // The generic lookup is cast to CustomImageView on assignment, so a view of another class
      // with this id throws ClassCastException rather than failing the null check.
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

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

      id = R.id.rlQtyMsg;
      RelativeLayout rlQtyMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlQtyMsg == null) {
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

      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      LatoRegularTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      // tvProductName is the only LatoBoldTextView here; the other text fields are
      // LatoRegularTextView. A view that is not a LatoBoldTextView or a subclass of it fails this
      // cast.
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      LatoRegularTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvQtyMsg;
      LatoRegularTextView tvQtyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyMsg == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      LatoRegularTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed, and the root must be a RelativeLayout for the
      // cast to pass.
      return new ShipmentProductItemBinding((RelativeLayout) rootView, bgcolor, ivInfo,
          ivProductImage, ivRemoveItem, rlQtyMsg, rlRemove, spV2, tvDiscountPrice, tvPrice,
          tvProductName, tvQty, tvQtyMsg, tvWeight);
    }
    // The resource name of the failed id, ending in id/ivInfo in the example above, becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
