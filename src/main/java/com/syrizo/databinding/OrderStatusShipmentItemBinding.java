/*
 * Binds the order_status_shipment_item layout, a ConstraintLayout holding a status image, a View
 * named selecteView and two texts, to typed fields. The inflate methods build the tree and pass it
 * to bind. bind looks up the four children in order and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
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

public final class OrderStatusShipmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShipmentStatus;

  @NonNull
  public final View selecteView;

  @NonNull
  public final TextView tvOSShipmentNum;

  @NonNull
  public final TextView tvOSShipmentSubTitle;

  /**
   * Reached only from bind, after all four lookups have returned non-null.
   */
  private OrderStatusShipmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShipmentStatus, @NonNull View selecteView,
      @NonNull TextView tvOSShipmentNum, @NonNull TextView tvOSShipmentSubTitle) {
    this.rootView = rootView;
    this.ivShipmentStatus = ivShipmentStatus;
    this.selecteView = selecteView;
    this.tvOSShipmentNum = tvOSShipmentNum;
    this.tvOSShipmentSubTitle = tvOSShipmentSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attaching is a separate addView
   * call, so a true flag needs a non-null parent.
   */
  @NonNull
  public static OrderStatusShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_shipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusShipmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both tvOSShipmentNum and
    // tvOSShipmentSubTitle are missing, only tvOSShipmentNum is named.
    missingId: {
      id = R.id.ivShipmentStatus;
      ImageView ivShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentStatus == null) {
        break missingId;
      }

      id = R.id.selecteView;
      View selecteView = ViewBindings.findChildViewById(rootView, id);
      if (selecteView == null) {
        break missingId;
      }

      id = R.id.tvOSShipmentNum;
      TextView tvOSShipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOSShipmentNum == null) {
        break missingId;
      }

      id = R.id.tvOSShipmentSubTitle;
      TextView tvOSShipmentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOSShipmentSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderStatusShipmentItemBinding((ConstraintLayout) rootView, ivShipmentStatus,
          selecteView, tvOSShipmentNum, tvOSShipmentSubTitle);
    }
    // Turns the numeric id into a readable name such as "com.syrizo:id/selecteView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
