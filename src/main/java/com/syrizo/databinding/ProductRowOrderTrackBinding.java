/*
 * Holds typed references to the root and eight child views of the product_row_order_track layout,
 * so an order row's image, name, price, quantity and cancel tag can be set without repeated
 * lookups. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves every child by id before calling the private constructor, so no public
 * field is ever null on a built instance. A missing child, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductRowOrderTrackBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, and it is the same view object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductItem;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final View productSeparator;

  @NonNull
  public final TextView tvItemCanceledTag;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQuantity;

  private ProductRowOrderTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductItem, @NonNull CardView cvProductImage,
      @NonNull ImageView ivProductImage, @NonNull View productSeparator,
      @NonNull TextView tvItemCanceledTag, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductQuantity) {
    this.rootView = rootView;
    this.clProductItem = clProductItem;
    this.cvProductImage = cvProductImage;
    this.ivProductImage = ivProductImage;
    this.productSeparator = productSeparator;
    this.tvItemCanceledTag = tvItemCanceledTag;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRowOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRowOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attaching happens only through the explicit
    // addView below, while a non-null parent still supplies the root's layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.product_row_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRowOrderTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing id
    // in field order. For example, if tvProductName and tvProductPrice are both absent, the error
    // names only tvProductName.
    missingId: {
      id = R.id.clProductItem;
      ConstraintLayout clProductItem = ViewBindings.findChildViewById(rootView, id);
      if (clProductItem == null) {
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

      id = R.id.productSeparator;
      View productSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productSeparator == null) {
        break missingId;
      }

      id = R.id.tvItemCanceledTag;
      TextView tvItemCanceledTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCanceledTag == null) {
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

      id = R.id.tvProductQuantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ProductRowOrderTrackBinding((ConstraintLayout) rootView, clProductItem,
          cvProductImage, ivProductImage, productSeparator, tvItemCanceledTag, tvProductName,
          tvProductPrice, tvProductQuantity);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // missing view as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
