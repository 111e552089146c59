/*
 * Gives typed access to the views of the order_status_map_layout layout. inflate builds the
 * layout, optionally adds it to a parent, and passes the root to bind; bind can also be called on
 * a view inflated elsewhere. bind resolves six required children by id in a fixed order, recording
 * each id before its lookup so the first miss can be named in a NullPointerException. The root
 * must be a RelativeLayout and doubles as rlOrderStatusMap.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class OrderStatusMapLayoutBinding implements ViewBinding {
  /**
   * Same object as rlOrderStatusMap, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvETAInfo;

  @NonNull
  public final ImageView ivETAStatusMap;

  @NonNull
  public final ImageView ivOutForDelivery;

  @NonNull
  public final RelativeLayout mapViewLayout;

  @NonNull
  public final RelativeLayout rlOrderStatusMap;

  @NonNull
  public final RelativeLayout rlTrackOrderLayout;

  @NonNull
  public final TextView tvETAStatusMap;

  /**
   * Only bind calls this, after confirming that every looked-up argument was found.
   */
  private OrderStatusMapLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvETAInfo,
      @NonNull ImageView ivETAStatusMap, @NonNull ImageView ivOutForDelivery,
      @NonNull RelativeLayout mapViewLayout, @NonNull RelativeLayout rlOrderStatusMap,
      @NonNull RelativeLayout rlTrackOrderLayout, @NonNull TextView tvETAStatusMap) {
    this.rootView = rootView;
    this.cvETAInfo = cvETAInfo;
    this.ivETAStatusMap = ivETAStatusMap;
    this.ivOutForDelivery = ivOutForDelivery;
    this.mapViewLayout = mapViewLayout;
    this.rlOrderStatusMap = rlOrderStatusMap;
    this.rlTrackOrderLayout = rlTrackOrderLayout;
    this.tvETAStatusMap = tvETAStatusMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent: the root gets no layout params from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, whatever the caller asked. parent only supplies layout params,
    // and the addView below does the attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.order_status_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusMapLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first one checked wins.
      id = R.id.cvETAInfo;
      CardView cvETAInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvETAInfo == null) {
        break missingId;
      }

      id = R.id.ivETAStatusMap;
      ImageView ivETAStatusMap = ViewBindings.findChildViewById(rootView, id);
      if (ivETAStatusMap == null) {
        break missingId;
      }

      id = R.id.ivOutForDelivery;
      ImageView ivOutForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivOutForDelivery == null) {
        break missingId;
      }

      // Ids here mix styles, with map_view_layout and rl_track_order_layout bound to camelCase
      // fields. Error messages show the resource name, not the field name.
      id = R.id.map_view_layout;
      RelativeLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      // Taken from the root, not looked up. If the root is not a RelativeLayout, the cast throws
      // ClassCastException here.
      RelativeLayout rlOrderStatusMap = (RelativeLayout) rootView;

      id = R.id.rl_track_order_layout;
      RelativeLayout rlTrackOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackOrderLayout == null) {
        break missingId;
      }

      id = R.id.tvETAStatusMap;
      TextView tvETAStatusMap = ViewBindings.findChildViewById(rootView, id);
      if (tvETAStatusMap == null) {
        break missingId;
      }

      // All six looked-up views are non-null at this point.
      return new OrderStatusMapLayoutBinding((RelativeLayout) rootView, cvETAInfo, ivETAStatusMap,
          ivOutForDelivery, mapViewLayout, rlOrderStatusMap, rlTrackOrderLayout, tvETAStatusMap);
    }
    // Reports the missing view by resource name, e.g. "com.syrizo:id/map_view_layout", instead of
    // yielding a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
