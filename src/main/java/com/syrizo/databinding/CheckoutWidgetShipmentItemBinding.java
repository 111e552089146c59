/*
 * Gives typed access to the views of the checkout_widget_shipment_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks four required children in a fixed order and builds the binding through the private
 * constructor only when all are found. Any absent child stops binding with a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutWidgetShipmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoDelivery;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rvShipmentItems;

  @NonNull
  public final TextView tvDeliveries;

  private CheckoutWidgetShipmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoDelivery, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView rvShipmentItems, @NonNull TextView tvDeliveries) {
    this.rootView = rootView;
    this.ivInfoDelivery = ivInfoDelivery;
    this.llTitle = llTitle;
    this.rvShipmentItems = rvShipmentItems;
    this.tvDeliveries = tvDeliveries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWidgetShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root, so a container that
    // later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWidgetShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters. Attaching happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_widget_shipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWidgetShipmentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order ivInfoDelivery, llTitle, rvShipmentItems, tvDeliveries, so when
      // several are absent the earliest in this order decides the message.
      id = R.id.ivInfoDelivery;
      ImageView ivInfoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDelivery == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvShipmentItems;
      RecyclerView rvShipmentItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentItems == null) {
        break missingId;
      }

      id = R.id.tvDeliveries;
      TextView tvDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveries == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded, so a wrong
      // root type surfaces as a ClassCastException, not as the missing-view exception.
      return new CheckoutWidgetShipmentItemBinding((ConstraintLayout) rootView, ivInfoDelivery,
          llTitle, rvShipmentItems, tvDeliveries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
