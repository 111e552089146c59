/*
 * Maps the location_savedaddress layout to typed fields: an address label image and two text views
 * inside a ConstraintLayout root. inflate creates the views and defers to bind, which finds each
 * child by id in order and returns a binding only if all three exist. Otherwise it throws, naming
 * the first one missing.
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

public final class LocationSavedaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  private LocationSavedaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressLabel, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressType) {
    this.rootView = rootView;
    this.ivAddressLabel = ivAddressLabel;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSavedaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSavedaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_savedaddress, parent, false);
    // When the flag is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSavedaddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in order. For example, if ivAddressLabel is found but tvAddress is not, id
      // holds R.id.tvAddress when the break reaches the throw.
      id = R.id.ivAddressLabel;
      ImageView ivAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here even when all
      // three children were found.
      return new LocationSavedaddressBinding((ConstraintLayout) rootView, ivAddressLabel,
          tvAddress, tvAddressType);
    }
    // A view of the wrong class with a matching id does not reach this line; it fails earlier,
    // with ClassCastException, at its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
