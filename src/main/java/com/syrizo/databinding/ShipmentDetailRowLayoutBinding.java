/*
 * Binds the shipment_detail_row_layout to typed references to its root and four child views. Both
 * inflate overloads end in bind, which looks up each child by ID under the root and calls the
 * private constructor only if all four are found. Otherwise it throws a NullPointerException
 * naming the first ID that was not found.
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

public final class ShipmentDetailRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvShipmentItemsList;

  @NonNull
  public final TextView tvShipmentStatus;

  @NonNull
  public final TextView tvShipmentTitle;

  private ShipmentDetailRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView rvShipmentItemsList,
      @NonNull TextView tvShipmentStatus, @NonNull TextView tvShipmentTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvShipmentItemsList = rvShipmentItemsList;
    this.tvShipmentStatus = tvShipmentStatus;
    this.tvShipmentTitle = tvShipmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams from parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.shipment_detail_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailRowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. Example: if divider is found but rvShipmentItemsList
    // is not, the message names rvShipmentItemsList and the two TextViews are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvShipmentItemsList;
      RecyclerView rvShipmentItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentItemsList == null) {
        break missingId;
      }

      id = R.id.tvShipmentStatus;
      TextView tvShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentStatus == null) {
        break missingId;
      }

      id = R.id.tvShipmentTitle;
      TextView tvShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ShipmentDetailRowLayoutBinding((ConstraintLayout) rootView, divider,
          rvShipmentItemsList, tvShipmentStatus, tvShipmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
