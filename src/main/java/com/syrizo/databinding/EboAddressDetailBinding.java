/*
 * Wraps a view built from R.layout.ebo_address_detail and exposes its delivery address icon and
 * text, delivery date, delivery status and status layout as typed fields. The inflate overloads
 * load the layout and hand the view to bind, which callers can also use on a view they inflated
 * themselves. bind checks five child ids in a fixed order and reuses the root as the date
 * container. The first id not found aborts construction with a NullPointerException that names it,
 * so callers never get a partly filled binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class EboAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivEboDeliveryAddress;

  @NonNull
  public final RelativeLayout orderEboStatusLayout;

  /**
   * Refers to the same object as the root view rather than to a separate child.
   */
  @NonNull
  public final RelativeLayout rlEboDeliveryDate;

  @NonNull
  public final TextView tvEboDeliveryAddress;

  @NonNull
  public final TextView tvEboDeliveryDate;

  @NonNull
  public final TextView tvEboDeliveryStatus;

  private EboAddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivEboDeliveryAddress,
      @NonNull RelativeLayout orderEboStatusLayout, @NonNull RelativeLayout rlEboDeliveryDate,
      @NonNull TextView tvEboDeliveryAddress, @NonNull TextView tvEboDeliveryDate,
      @NonNull TextView tvEboDeliveryStatus) {
    this.rootView = rootView;
    this.ivEboDeliveryAddress = ivEboDeliveryAddress;
    this.orderEboStatusLayout = orderEboStatusLayout;
    this.rlEboDeliveryDate = rlEboDeliveryDate;
    this.tvEboDeliveryAddress = tvEboDeliveryAddress;
    this.tvEboDeliveryDate = tvEboDeliveryDate;
    this.tvEboDeliveryStatus = tvEboDeliveryStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EboAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EboAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in the next step so that
    // bind always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.ebo_address_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EboAddressDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ivEboDeliveryAddress;
      CustomImageView ivEboDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEboDeliveryAddress == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so a rename in the layout must
      // update this line.
      id = R.id.order_ebo_status_layout;
      RelativeLayout orderEboStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderEboStatusLayout == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast, and a root that is not a RelativeLayout throws
      // ClassCastException before the remaining ids are checked.
      RelativeLayout rlEboDeliveryDate = (RelativeLayout) rootView;

      id = R.id.tvEboDeliveryAddress;
      TextView tvEboDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEboDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvEboDeliveryDate;
      TextView tvEboDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEboDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvEboDeliveryStatus;
      TextView tvEboDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEboDeliveryStatus == null) {
        break missingId;
      }

      return new EboAddressDetailBinding((RelativeLayout) rootView, ivEboDeliveryAddress, orderEboStatusLayout, rlEboDeliveryDate, tvEboDeliveryAddress, tvEboDeliveryDate, tvEboDeliveryStatus);
    }
    // The message names the resource, for example "Missing required view with ID:
    // com.syrizo:id/tvEboDeliveryDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
