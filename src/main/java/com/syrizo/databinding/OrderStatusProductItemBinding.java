/*
 * Binds the order_status_product_item layout, whose root is a CardView, to typed fields for its
 * images, price and quantity texts, plain views and nested RelativeLayouts. Both inflate methods
 * create the view tree and then delegate to bind, which fetches each child by id, stops at the
 * first one it cannot find and reports it by name. One field, cvProduct, is not looked up but is
 * the root itself, so cvProduct and getRoot() return the same CardView.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class OrderStatusProductItemBinding implements ViewBinding {
  /**
   * The same object as cvProduct; bind sets both from the single root view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * OSv1, bgcolor and viewProductSeprator are typed only as View, so callers can change their
   * visibility or background but need a cast for anything more specific.
   */
  @NonNull
  public final View OSv1;

  @NonNull
  public final View bgcolor;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivMsgInfoIcon;

  /**
   * Typed as the app's CustomImageView, so the layout must declare that class at R.id.ivOSInfo or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomImageView ivOSInfo;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RelativeLayout rlProductTileEG;

  @NonNull
  public final RelativeLayout rlProductView;

  @NonNull
  public final RelativeLayout rlQtyMsg;

  @NonNull
  public final TextView tvEGproductMessage;

  @NonNull
  public final TextView tvMRP;

  @NonNull
  public final TextView tvOSDiscountPrice;

  @NonNull
  public final TextView tvOSPrice;

  @NonNull
  public final TextView tvOSProductName;

  @NonNull
  public final TextView tvOSQty;

  @NonNull
  public final TextView tvOSWeight;

  @NonNull
  public final TextView tvQtyMsg;

  @NonNull
  public final View viewProductSeprator;

  /**
   * When called from bind, rootView and cvProduct are the same CardView instance.
   */
  private OrderStatusProductItemBinding(@NonNull CardView rootView, @NonNull View OSv1,
      @NonNull View bgcolor, @NonNull CardView cvProduct, @NonNull ImageView ivMsgInfoIcon,
      @NonNull CustomImageView ivOSInfo, @NonNull ImageView ivProductImage,
      @NonNull RelativeLayout rlProductTileEG, @NonNull RelativeLayout rlProductView,
      @NonNull RelativeLayout rlQtyMsg, @NonNull TextView tvEGproductMessage,
      @NonNull TextView tvMRP, @NonNull TextView tvOSDiscountPrice, @NonNull TextView tvOSPrice,
      @NonNull TextView tvOSProductName, @NonNull TextView tvOSQty, @NonNull TextView tvOSWeight,
      @NonNull TextView tvQtyMsg, @NonNull View viewProductSeprator) {
    this.rootView = rootView;
    this.OSv1 = OSv1;
    this.bgcolor = bgcolor;
    this.cvProduct = cvProduct;
    this.ivMsgInfoIcon = ivMsgInfoIcon;
    this.ivOSInfo = ivOSInfo;
    this.ivProductImage = ivProductImage;
    this.rlProductTileEG = rlProductTileEG;
    this.rlProductView = rlProductView;
    this.rlQtyMsg = rlQtyMsg;
    this.tvEGproductMessage = tvEGproductMessage;
    this.tvMRP = tvMRP;
    this.tvOSDiscountPrice = tvOSDiscountPrice;
    this.tvOSPrice = tvOSPrice;
    this.tvOSProductName = tvOSProductName;
    this.tvOSQty = tvOSQty;
    this.tvOSWeight = tvOSWeight;
    this.tvQtyMsg = tvQtyMsg;
    this.viewProductSeprator = viewProductSeprator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the CardView rather than the parent. When
   * attachToParent is true, the parent must be non-null because addView is called on it.
   */
  @NonNull
  public static OrderStatusProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bind builds instances, and both inflate paths funnel through it, so a check added here
   * covers every way a binding is made.
   */
  @NonNull
  public static OrderStatusProductItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the constant for the lookup under way, so an early break leaves it pointing
    // at the missing view.
    missingId: {
      id = R.id.OSv1;
      View OSv1 = ViewBindings.findChildViewById(rootView, id);
      if (OSv1 == null) {
        break missingId;
      }

      id = R.id.bgcolor;
      View bgcolor = ViewBindings.findChildViewById(rootView, id);
      if (bgcolor == null) {
        break missingId;
      }

      // There is no lookup and no null check: the root view is taken as cvProduct. A root that is
      // not a CardView throws ClassCastException here, before the remaining ids are tried.
      CardView cvProduct = (CardView) rootView;

      id = R.id.ivMsgInfoIcon;
      ImageView ivMsgInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivOSInfo;
      CustomImageView ivOSInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOSInfo == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.rlProductTileEG;
      RelativeLayout rlProductTileEG = ViewBindings.findChildViewById(rootView, id);
      if (rlProductTileEG == null) {
        break missingId;
      }

      id = R.id.rlProductView;
      RelativeLayout rlProductView = ViewBindings.findChildViewById(rootView, id);
      if (rlProductView == null) {
        break missingId;
      }

      id = R.id.rlQtyMsg;
      RelativeLayout rlQtyMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlQtyMsg == null) {
        break missingId;
      }

      // Suppose the first eight lookups succeed and this one misses. id is left at
      // R.id.tvEGproductMessage, and the later eight ids are never resolved.
      id = R.id.tvEGproductMessage;
      TextView tvEGproductMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEGproductMessage == null) {
        break missingId;
      }

      id = R.id.tvMRP;
      TextView tvMRP = ViewBindings.findChildViewById(rootView, id);
      if (tvMRP == null) {
        break missingId;
      }

      id = R.id.tvOSDiscountPrice;
      TextView tvOSDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOSDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOSPrice;
      TextView tvOSPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOSPrice == null) {
        break missingId;
      }

      id = R.id.tvOSProductName;
      TextView tvOSProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOSProductName == null) {
        break missingId;
      }

      id = R.id.tvOSQty;
      TextView tvOSQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOSQty == null) {
        break missingId;
      }

      id = R.id.tvOSWeight;
      TextView tvOSWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOSWeight == null) {
        break missingId;
      }

      id = R.id.tvQtyMsg;
      TextView tvQtyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyMsg == null) {
        break missingId;
      }

      // The resource id uses underscores (view_product_seprator) while the field is camel case,
      // and the spelling must match the layout exactly.
      id = R.id.view_product_seprator;
      View viewProductSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewProductSeprator == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; cvProduct was already cast from the same
      // view above.
      return new OrderStatusProductItemBinding((CardView) rootView, OSv1, bgcolor, cvProduct,
          ivMsgInfoIcon, ivOSInfo, ivProductImage, rlProductTileEG, rlProductView, rlQtyMsg,
          tvEGproductMessage, tvMRP, tvOSDiscountPrice, tvOSPrice, tvOSProductName, tvOSQty,
          tvOSWeight, tvQtyMsg, viewProductSeprator);
    }
    // Resolves the last assigned id to its resource name, e.g. "com.syrizo:id/tvMRP", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
