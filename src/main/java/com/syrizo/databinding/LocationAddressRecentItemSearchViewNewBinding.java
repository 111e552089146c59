/*
 * Gives typed access to the views of the location_address_recent_item_search_view_new layout.
 * inflate builds the tree and passes it to bind, which checks the icon and the two text views by
 * id, takes the root itself as toolbarAddressLayout, and creates the binding only when all of them
 * are present.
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

public final class LocationAddressRecentItemSearchViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLocation;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout toolbarAddressLayout;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final TextView tvLocationSubText;

  private LocationAddressRecentItemSearchViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLocation, @NonNull ConstraintLayout toolbarAddressLayout,
      @NonNull TextView tvAreaText, @NonNull TextView tvLocationSubText) {
    this.rootView = rootView;
    this.icLocation = icLocation;
    this.toolbarAddressLayout = toolbarAddressLayout;
    this.tvAreaText = tvAreaText;
    this.tvLocationSubText = tvLocationSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAddressRecentItemSearchViewNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAddressRecentItemSearchViewNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_address_recent_item_search_view_new, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAddressRecentItemSearchViewNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in order. For example, with ic_location present and tvAreaText absent, id
      // holds R.id.tvAreaText when the break reaches the throw.
      id = R.id.ic_location;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      // The view with this id is the root itself, so it is cast rather than searched for among the
      // children. A root that is not a ConstraintLayout fails here with ClassCastException before
      // the remaining lookups run.
      ConstraintLayout toolbarAddressLayout = (ConstraintLayout) rootView;

      id = R.id.tvAreaText;
      TextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }

      id = R.id.tvLocationSubText;
      TextView tvLocationSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSubText == null) {
        break missingId;
      }

      return new LocationAddressRecentItemSearchViewNewBinding((ConstraintLayout) rootView,
          icLocation, toolbarAddressLayout, tvAreaText, tvLocationSubText);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
