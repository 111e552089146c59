/*
 * Binds the location_address_recent_item_view layout, whose root LinearLayout doubles as
 * rlAddress, to typed fields. inflate creates the tree and calls bind. bind casts the root, then
 * requires both tvAddress and tvAddressItemBorder, so a binding only exists once every field holds
 * a view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class LocationAddressRecentItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final LatoRegularTextView tvAddress;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View tvAddressItemBorder;

  private LocationAddressRecentItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlAddress, @NonNull LatoRegularTextView tvAddress,
      @NonNull View tvAddressItemBorder) {
    this.rootView = rootView;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressItemBorder = tvAddressItemBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAddressRecentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAddressRecentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_address_recent_item_view, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAddressRecentItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails first. id
      // is still unassigned here; that is legal because every break reaching the throw comes after
      // an assignment.
      LinearLayout rlAddress = (LinearLayout) rootView;

      id = R.id.tvAddress;
      LatoRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressItemBorder;
      View tvAddressItemBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressItemBorder == null) {
        break missingId;
      }

      return new LocationAddressRecentItemViewBinding((LinearLayout) rootView, rlAddress, tvAddress,
          tvAddressItemBorder);
    }
    // For example, if tvAddress is found but tvAddressItemBorder is not, the message names
    // tvAddressItemBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
