/*
 * Wraps one inflated cancel_order_layout tree and holds typed references to the root and eight of
 * its views, so callers reach them without repeated lookups. Both inflate methods build the tree
 * and hand it to bind. bind resolves each required child by ID in a fixed order and builds the
 * object only when every lookup succeeds. The first missing child stops the lookups and raises a
 * NullPointerException naming that ID. All fields are final and set once, so a binding always
 * points at one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RegularCustomTextView;

public final class CancelOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderFail;

  /**
   * Same object as rootView: bind fills this field with the cast root instead of looking it up, so
   * changing this view changes the root.
   */
  @NonNull
  public final RelativeLayout llOrderCancelled;

  @NonNull
  public final RelativeLayout refundStatusLayout;

  @NonNull
  public final RegularCustomTextView tvCancelStatus;

  @NonNull
  public final TextView tvCancelledShipmentId;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final LatoRegularTextView tvRefundStatus;

  @NonNull
  public final BoldCustomTextView tvViewCancelStatus;

  private CancelOrderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrderFail,
      @NonNull RelativeLayout llOrderCancelled, @NonNull RelativeLayout refundStatusLayout,
      @NonNull RegularCustomTextView tvCancelStatus, @NonNull TextView tvCancelledShipmentId,
      @NonNull TextView tvOrderCancel, @NonNull LatoRegularTextView tvRefundStatus,
      @NonNull BoldCustomTextView tvViewCancelStatus) {
    this.rootView = rootView;
    this.ivOrderFail = ivOrderFail;
    this.llOrderCancelled = llOrderCancelled;
    this.refundStatusLayout = refundStatusLayout;
    this.tvCancelStatus = tvCancelStatus;
    this.tvCancelledShipmentId = tvCancelledShipmentId;
    this.tvOrderCancel = tvOrderCancel;
    this.tvRefundStatus = tvRefundStatus;
    this.tvViewCancelStatus = tvViewCancelStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cancel_order_layout, parent, false);
    // A caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderLayoutBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_order_fail;
      // Lookups search the root's descendants in this order, so when several views are missing the
      // error names the earliest one here.
      ImageView ivOrderFail = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFail == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout fails here with
      // a ClassCastException, not the missing-view message.
      RelativeLayout llOrderCancelled = (RelativeLayout) rootView;

      id = R.id.refund_status_layout;
      RelativeLayout refundStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelStatus;
      RegularCustomTextView tvCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatus == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_shipment_id;
      TextView tvCancelledShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledShipmentId == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      LatoRegularTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvViewCancelStatus;
      BoldCustomTextView tvViewCancelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCancelStatus == null) {
        break missingId;
      }

      return new CancelOrderLayoutBinding((RelativeLayout) rootView, ivOrderFail, llOrderCancelled,
          refundStatusLayout, tvCancelStatus, tvCancelledShipmentId, tvOrderCancel, tvRefundStatus,
          tvViewCancelStatus);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.syrizo:id/tv_order_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
