/*
 * View binding for the shipment-slots layout. It holds the root ConstraintLayout and six children,
 * two of which are nested bindings for included layouts. inflate inflates without attaching, adds
 * the root to the parent itself when asked, then hands the root to bind. bind looks up each child
 * by id in a fixed order and throws on the first one missing, so a binding is only built when all
 * six are present.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class SingleShipmentSlotsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissLayout;

  /**
   * Holds the binding for the included error layout rather than a plain view; its root view is
   * found by the include's id.
   */
  @NonNull
  public final CheckoutShipmentSlotsErrorLayoutBinding errorScreen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CheckoutShipmentProductListBinding productListView;

  @NonNull
  public final RecyclerView rvDateSlots;

  @NonNull
  public final TextView tvTitle;

  private SingleShipmentSlotsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissLayout, @NonNull CheckoutShipmentSlotsErrorLayoutBinding errorScreen,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull CheckoutShipmentProductListBinding productListView,
      @NonNull RecyclerView rvDateSlots, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dismissLayout = dismissLayout;
    this.errorScreen = errorScreen;
    this.nestedScrollView = nestedScrollView;
    this.productListView = productListView;
    this.rvDateSlots = rvDateSlots;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleShipmentSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleShipmentSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout's root. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.single_shipment_slots_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleShipmentSlotsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of the block with id holding that view's id. For example, if
    // rvDateSlots is absent, id is R.id.rvDateSlots and the three views found before it are
    // discarded.
    missingId: {
      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding so its children are reachable through
      // errorScreen.
      CheckoutShipmentSlotsErrorLayoutBinding binding_errorScreen = CheckoutShipmentSlotsErrorLayoutBinding.bind(errorScreen);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productListView;
      View productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }
      // Same nesting as errorScreen, for the included product list layout.
      CheckoutShipmentProductListBinding binding_productListView = CheckoutShipmentProductListBinding.bind(productListView);

      id = R.id.rvDateSlots;
      RecyclerView rvDateSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSlots == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SingleShipmentSlotsLayoutBinding((ConstraintLayout) rootView, dismissLayout,
          binding_errorScreen, nestedScrollView, binding_productListView, rvDateSlots, tvTitle);
    }
    // The resource name is only looked up on the failure path, after the loop over ids has stopped
    // at the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
