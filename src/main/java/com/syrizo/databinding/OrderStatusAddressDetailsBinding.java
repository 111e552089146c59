/*
 * Holds typed references to the views of the order status address details layout. inflate builds
 * the tree from R.layout.order_status_address_details and passes it to bind, which looks up each
 * required child by id in a fixed order and throws, naming the first id it cannot find. The root
 * must be a RelativeLayout, because it is cast to that type and is also returned as
 * rlDeliveryDate.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;

public final class OrderStatusAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivDeliveryAddress;

  @NonNull
  public final RelativeLayout orderStatusLayout;

  /**
   * Same object as the root: bind assigns the cast root view here instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout rlDeliveryDate;

  @NonNull
  public final BoldCustomTextView tvCancel;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryStatus;

  /**
   * Typed LinearLayout, not TextView, despite its tv prefix; bind assigns the view with this id as
   * a LinearLayout, and a view of another class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvOrderCancelAllowedMsg;

  @NonNull
  public final TextView tvOrderCancellationType;

  private OrderStatusAddressDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivDeliveryAddress, @NonNull RelativeLayout orderStatusLayout,
      @NonNull RelativeLayout rlDeliveryDate, @NonNull BoldCustomTextView tvCancel,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryStatus, @NonNull LinearLayout tvOrderCancelAllowedMsg,
      @NonNull TextView tvOrderCancellationType) {
    this.rootView = rootView;
    this.ivDeliveryAddress = ivDeliveryAddress;
    this.orderStatusLayout = orderStatusLayout;
    this.rlDeliveryDate = rlDeliveryDate;
    this.tvCancel = tvCancel;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvOrderCancelAllowedMsg = tvOrderCancelAllowedMsg;
    this.tvOrderCancellationType = tvOrderCancellationType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_status_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusAddressDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing view leaves id naming it and breaks out to the error; the checks run in field
    // order, so the first absent id in that order is the one reported.
    missingId: {
      id = R.id.ivDeliveryAddress;
      CustomImageView ivDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryAddress == null) {
        break missingId;
      }

      // The id is order_status_layout while the field is orderStatusLayout, so search the layout
      // by the id, not by the field name.
      id = R.id.order_status_layout;
      RelativeLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      // No lookup: a root that is not a RelativeLayout fails here with a ClassCastException,
      // before any later id is checked.
      RelativeLayout rlDeliveryDate = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      BoldCustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderCancelAllowedMsg;
      LinearLayout tvOrderCancelAllowedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelAllowedMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderCancellationType;
      TextView tvOrderCancellationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancellationType == null) {
        break missingId;
      }

      return new OrderStatusAddressDetailsBinding((RelativeLayout) rootView, ivDeliveryAddress,
          orderStatusLayout, rlDeliveryDate, tvCancel, tvDeliveryAddress, tvDeliveryDate,
          tvDeliveryStatus, tvOrderCancelAllowedMsg, tvOrderCancellationType);
    }
    // Turns the numeric id into its package:id/entry name, so the message ends in id/tvCancel if
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
