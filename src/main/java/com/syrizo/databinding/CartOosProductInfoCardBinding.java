/*
 * Binds the cart_oos_product_info_card layout, whose root is a ConstraintLayout, to eleven typed
 * child views: a CardView, two ImageViews, a LinearLayout, a plain separator View and six
 * TextViews. Inflation and binding share one path, since both inflate overloads hand their root to
 * bind. bind queries each id in turn and passes the full set to the private constructor. If any id
 * is absent, it stops at that id and throws. getRoot() returns the same ConstraintLayout that bind
 * received.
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

/**
 * Binding for layout cart_oos_product_info_card. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CartOosProductInfoCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which is also the return type of getRoot(), so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView ivNotifyImg;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llNotify;

  /**
   * Declared as plain View, so a view of any class placed under this id binds without a
   * ClassCastException.
   */
  @NonNull
  public final View productSeparator;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvProductGrossWeight;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductWeight;

  @NonNull
  public final TextView tvSlotMessage;

  @NonNull
  public final TextView tvWeightDetailsMsg;

  private CartOosProductInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProductImage, @NonNull ImageView ivNotifyImg,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llNotify,
      @NonNull View productSeparator, @NonNull TextView tvNotify,
      @NonNull TextView tvProductGrossWeight, @NonNull TextView tvProductName,
      @NonNull TextView tvProductWeight, @NonNull TextView tvSlotMessage,
      @NonNull TextView tvWeightDetailsMsg) {
    this.rootView = rootView;
    this.cvProductImage = cvProductImage;
    this.ivNotifyImg = ivNotifyImg;
    this.ivProductImage = ivProductImage;
    this.llNotify = llNotify;
    this.productSeparator = productSeparator;
    this.tvNotify = tvNotify;
    this.tvProductGrossWeight = tvProductGrossWeight;
    this.tvProductName = tvProductName;
    this.tvProductWeight = tvProductWeight;
    this.tvSlotMessage = tvSlotMessage;
    this.tvWeightDetailsMsg = tvWeightDetailsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOosProductInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOosProductInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the card's own root
    // rather than the parent; bind needs that root for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.cart_oos_product_info_card, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, because here it is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOosProductInfoCardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      id = R.id.cvProductImage;
      // A view with this id that is not a CardView fails here with ClassCastException, since the
      // generic lookup casts to the declared type on assignment.
      CardView cvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      id = R.id.ivNotifyImg;
      ImageView ivNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyImg == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llNotify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.productSeparator;
      View productSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productSeparator == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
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

      id = R.id.tvProductWeight;
      TextView tvProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductWeight == null) {
        break missingId;
      }

      id = R.id.tvSlotMessage;
      TextView tvSlotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMessage == null) {
        break missingId;
      }

      id = R.id.tvWeightDetailsMsg;
      TextView tvWeightDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDetailsMsg == null) {
        break missingId;
      }

      // If the view passed to bind is not a ConstraintLayout, this line throws ClassCastException
      // even after all eleven lookups have succeeded.
      return new CartOosProductInfoCardBinding((ConstraintLayout) rootView, cvProductImage,
          ivNotifyImg, ivProductImage, llNotify, productSeparator, tvNotify, tvProductGrossWeight,
          tvProductName, tvProductWeight, tvSlotMessage, tvWeightDetailsMsg);
    }
    // Example: when every view up to tvProductWeight is found but tvSlotMessage is not, id is
    // R.id.tvSlotMessage and the message ends in id/tvSlotMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
