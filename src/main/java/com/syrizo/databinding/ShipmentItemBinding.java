/*
 * Binds the shipment_item layout to typed references to its LinearLayout root and seven child
 * views. Both inflate overloads end in bind, which searches the root's descendants for each ID in
 * turn and calls the private constructor only when every lookup succeeds. If any lookup fails,
 * bind throws a NullPointerException naming that ID, so callers never receive an instance with a
 * missing field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class ShipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSlots;

  @NonNull
  public final RelativeLayout rlDeliveryInfo;

  /**
   * This field is a ListView, so it takes a ListAdapter through setAdapter, not a RecyclerView
   * adapter.
   */
  @NonNull
  public final ListView rvShipmentProducts;

  @NonNull
  public final LatoRegularTextView tvChooseDelivery;

  @NonNull
  public final LatoRegularTextView tvDeliveryInfo;

  @NonNull
  public final LatoBoldTextView tvDeliveryInfo2;

  @NonNull
  public final LatoRegularTextView tvShipmentMsg;

  /**
   * Private; bind calls it only with non-null views, so every field stays set for the life of the
   * instance.
   */
  private ShipmentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSlots,
      @NonNull RelativeLayout rlDeliveryInfo, @NonNull ListView rvShipmentProducts,
      @NonNull LatoRegularTextView tvChooseDelivery, @NonNull LatoRegularTextView tvDeliveryInfo,
      @NonNull LatoBoldTextView tvDeliveryInfo2, @NonNull LatoRegularTextView tvShipmentMsg) {
    this.rootView = rootView;
    this.ivSlots = ivSlots;
    this.rlDeliveryInfo = rlDeliveryInfo;
    this.rvShipmentProducts = rvShipmentProducts;
    this.tvChooseDelivery = tvChooseDelivery;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryInfo2 = tvDeliveryInfo2;
    this.tvShipmentMsg = tvShipmentMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build the root's LayoutParams;
    // attaching waits for the flag check, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.shipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup, and control falls to the throw. Example: with
    // ivSlots and rlDeliveryInfo found but rvShipmentProducts missing, the message names
    // rvShipmentProducts and the later four IDs are not searched.
    missingId: {
      id = R.id.ivSlots;
      ImageView ivSlots = ViewBindings.findChildViewById(rootView, id);
      if (ivSlots == null) {
        break missingId;
      }

      id = R.id.rlDeliveryInfo;
      RelativeLayout rlDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.rvShipmentProducts;
      // A view under this ID that is not a ListView fails with ClassCastException on assignment,
      // not with the missing-view message.
      ListView rvShipmentProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentProducts == null) {
        break missingId;
      }

      id = R.id.tvChooseDelivery;
      LatoRegularTextView tvChooseDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      LatoRegularTextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo2;
      LatoBoldTextView tvDeliveryInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo2 == null) {
        break missingId;
      }

      id = R.id.tvShipmentMsg;
      LatoRegularTextView tvShipmentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentMsg == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // LinearLayout raises ClassCastException only at this point.
      return new ShipmentItemBinding((LinearLayout) rootView, ivSlots, rlDeliveryInfo,
          rvShipmentProducts, tvChooseDelivery, tvDeliveryInfo, tvDeliveryInfo2, tvShipmentMsg);
    }
    // Resolves the numeric ID to its package:id/entry name, so the message identifies the layout
    // ID; the same exception type covers every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
