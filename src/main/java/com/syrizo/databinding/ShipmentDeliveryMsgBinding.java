/*
 * Holds typed references to the views of the shipment_delivery_msg layout, whose root is a
 * LinearLayout. Inflation funnels into bind, which requires four child ids and stops at the first
 * absent one, throwing with its resource name. The llLoyaltyAddPlanPopup field is the root view
 * itself, so it and getRoot refer to the same layout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class ShipmentDeliveryMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llLoyaltyAddPlanPopup;

  @NonNull
  public final LatoRegularTextView tvDeliveryInfo;

  @NonNull
  public final LatoRegularTextView tvHeaderMsg;

  private ShipmentDeliveryMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llLoyaltyAddPlanPopup,
      @NonNull LatoRegularTextView tvDeliveryInfo, @NonNull LatoRegularTextView tvHeaderMsg) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivInfo = ivInfo;
    this.llLoyaltyAddPlanPopup = llLoyaltyAddPlanPopup;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvHeaderMsg = tvHeaderMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDeliveryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentDeliveryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that layout params can be built; attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shipment_delivery_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDeliveryMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up. Because this cast comes after the ivCross
      // and ivInfo lookups, a root of the wrong type shows up as ClassCastException only when both
      // of those views are present; a missing ivCross is reported first as a missing view.
      LinearLayout llLoyaltyAddPlanPopup = (LinearLayout) rootView;

      id = R.id.tvDeliveryInfo;
      LatoRegularTextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvHeaderMsg;
      LatoRegularTextView tvHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMsg == null) {
        break missingId;
      }

      return new ShipmentDeliveryMsgBinding((LinearLayout) rootView, ivCross, ivInfo,
          llLoyaltyAddPlanPopup, tvDeliveryInfo, tvHeaderMsg);
    }
    // The message carries the full resource name of the id that failed; when only tvHeaderMsg is
    // absent, it ends in id/tvHeaderMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
