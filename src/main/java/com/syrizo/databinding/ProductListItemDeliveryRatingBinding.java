/*
 * Gives typed access to the shipment state image and product name text of the
 * product_list_item_delivery_rating layout. inflate inflates the layout and then calls bind. bind
 * resolves both views by ID or throws with the resource name of the one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductListItemDeliveryRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShipmentState;

  @NonNull
  public final TextView tvProductName;

  private ProductListItemDeliveryRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShipmentState, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivShipmentState = ivShipmentState;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemDeliveryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the returned root has layout params built from that
    // parent but is not added to it. This suits a container that adds its children itself.
    View root = inflater.inflate(R.layout.product_list_item_delivery_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemDeliveryRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // ivShipmentState is checked before tvProductName. If both are missing, only ivShipmentState
    // appears in the error.
    missingId: {
      id = R.id.ivShipmentState;
      ImageView ivShipmentState = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentState == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException even though both lookups succeeded.
      return new ProductListItemDeliveryRatingBinding((ConstraintLayout) rootView, ivShipmentState,
          tvProductName);
    }
    // For example, a missing product name view gives the message "Missing required view with ID:
    // com.syrizo:id/tvProductName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
