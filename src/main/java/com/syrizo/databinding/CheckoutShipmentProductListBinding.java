/*
 * Binds checkout_shipment_product_list, a ConstraintLayout whose root also serves as
 * clProductListing, with a RecyclerView of products, a see-more TextView and a title TextView. The
 * binding is used on its own through inflate and also as the nested binding that
 * CheckoutShipmentFragmentLayoutBinding.bind builds from an included view. bind takes the
 * container from the root without a lookup, then finds the other three children by ID and throws
 * with the name of the first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Class to hold the ViewBinding for the checkout shipment product list layout
 */
public final class CheckoutShipmentProductListBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

/**
 * The same object as rootView, not a separate child, so any change made through either field
 * affects that one view.
 */
@NonNull
public final ConstraintLayout clProductListing;

@NonNull
public final RecyclerView rvProducts;

@NonNull
public final TextView tvSeeMore;

@NonNull
public final TextView tvShipmentProductListTitle;

  private CheckoutShipmentProductListBinding( @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductListing, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvSeeMore, @NonNull TextView tvShipmentProductListTitle) {
    this.rootView = rootView;
    this.clProductListing = clProductListing;
    this.rvProducts = rvProducts;
    this.tvSeeMore = tvSeeMore;
    this.tvShipmentProductListTitle = tvShipmentProductListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutShipmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutShipmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that passes a parent without attaching still gets the root back with layout params
    // built from parent.
    View root = inflater.inflate(R.layout.checkout_shipment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutShipmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // The container cast runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup. Every break comes after an assignment to id, so id
    // always names a view that was searched for when the block is left.
    missingId: {
      // The root view itself is the product listing container
      ConstraintLayout clProductListing = (ConstraintLayout) rootView;

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvShipmentProductListTitle;
      TextView tvShipmentProductListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentProductListTitle == null) {
        break missingId;
      }

      // clProductListing and rootView are passed in as the same view, so getRoot and
      // clProductListing return the same object.
      return new CheckoutShipmentProductListBinding((ConstraintLayout) rootView, clProductListing,
          rvProducts, tvSeeMore, tvShipmentProductListTitle);
    }
    // Example: if rvProducts is present but tvSeeMore is absent, id here is R.id.tvSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
