/*
 * Binds checkout_shipment_fragment_layout, whose ConstraintLayout root holds an included product
 * list and a RecyclerView of date slots. inflate builds the tree, attaches it only if asked, and
 * passes it to bind. bind looks up the included view by ID and wraps it in
 * CheckoutShipmentProductListBinding before it looks for rvDateSlots. A failure in either lookup,
 * or inside the nested bind, stops construction with a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Class to hold the View Binding layout class for the checkout shipment layout
 */
public final class CheckoutShipmentFragmentLayoutBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

/**
 * Nested binding around the included view; its own fields expose the product list's children.
 */
@NonNull
public final CheckoutShipmentProductListBinding productListView;

@NonNull
public final RecyclerView rvDateSlots;

  private CheckoutShipmentFragmentLayoutBinding( @NonNull ConstraintLayout rootView,
      @NonNull CheckoutShipmentProductListBinding productListView,
      @NonNull RecyclerView rvDateSlots) {
    this.rootView = rootView;
    this.productListView = productListView;
    this.rvDateSlots = rvDateSlots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutShipmentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutShipmentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_shipment_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutShipmentFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the name of the view that was not found.
    missingId: {
      id = R.id.productListView;
      View productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }
      // The nested bind runs before rvDateSlots is checked. A missing view inside the product list
      // is therefore reported before a missing rvDateSlots.
      CheckoutShipmentProductListBinding binding_productListView = CheckoutShipmentProductListBinding.bind(productListView);

      id = R.id.rvDateSlots;
      RecyclerView rvDateSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSlots == null) {
        break missingId;
      }

      // Both children have been resolved at this point; the layout root must be a ConstraintLayout
      // for the cast to succeed.
      return new CheckoutShipmentFragmentLayoutBinding((ConstraintLayout) rootView,
          binding_productListView, rvDateSlots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
