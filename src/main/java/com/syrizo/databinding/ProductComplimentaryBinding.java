/*
 * Binds the product_complimentary layout to typed fields, with the RelativeLayout root exposed
 * both through getRoot and as its own field. inflate builds the tree and hands it to bind, and
 * bind can also wrap a view already inflated from this layout. Each required child is checked in a
 * fixed order, and the first absent one aborts with an exception naming its ID, so every field of
 * a returned instance is set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class ProductComplimentaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView ivCompProductImage;

  /**
   * Set to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlComplimentary;

  @NonNull
  public final BoldCustomTextView tvCompMsg;

  @NonNull
  public final LatoBoldTextView tvCompProductName;

  @NonNull
  public final LatoRegularTextView tvCompQty;

  @NonNull
  public final LatoRegularTextView tvCompWeight;

  private ProductComplimentaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView ivCompProductImage,
      @NonNull RelativeLayout rlComplimentary, @NonNull BoldCustomTextView tvCompMsg,
      @NonNull LatoBoldTextView tvCompProductName, @NonNull LatoRegularTextView tvCompQty,
      @NonNull LatoRegularTextView tvCompWeight) {
    this.rootView = rootView;
    this.ivCompProductImage = ivCompProductImage;
    this.rlComplimentary = rlComplimentary;
    this.tvCompMsg = tvCompMsg;
    this.tvCompProductName = tvCompProductName;
    this.tvCompQty = tvCompQty;
    this.tvCompWeight = tvCompWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductComplimentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductComplimentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attachment is done explicitly below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_complimentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductComplimentaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivCompProductImage;
      RoundRectCornerImageView ivCompProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompProductImage == null) {
        break missingId;
      }

      // Taken by casting rootView, because findChildViewById looks only among descendants and
      // cannot return the root. A root of another type throws ClassCastException here, before the
      // text views are checked.
      RelativeLayout rlComplimentary = (RelativeLayout) rootView;

      id = R.id.tvCompMsg;
      BoldCustomTextView tvCompMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompMsg == null) {
        break missingId;
      }

      id = R.id.tvCompProductName;
      LatoBoldTextView tvCompProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompProductName == null) {
        break missingId;
      }

      id = R.id.tvCompQty;
      LatoRegularTextView tvCompQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCompQty == null) {
        break missingId;
      }

      // As an example of ordering, with tvCompMsg and tvCompWeight both missing, the tvCompMsg
      // check breaks out first and only that ID is reported.
      id = R.id.tvCompWeight;
      LatoRegularTextView tvCompWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompWeight == null) {
        break missingId;
      }

      return new ProductComplimentaryBinding((RelativeLayout) rootView, ivCompProductImage,
          rlComplimentary, tvCompMsg, tvCompProductName, tvCompQty, tvCompWeight);
    }
    // getResourceName turns the numeric id left from the failed check into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
