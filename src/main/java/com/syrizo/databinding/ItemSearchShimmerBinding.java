/*
 * Holds the ConstraintLayout root and four child views of the item_search_shimmer layout. inflate
 * creates the layout and hands the root to bind. bind looks up the three text views and the plain
 * view by id in a fixed order, and builds the holder only when all four are found. Otherwise it
 * throws a NullPointerException that names the missing resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class ItemSearchShimmerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvLocationDesc;

  @NonNull
  public final MaterialTextView tvLocationName;

  @NonNull
  public final View view;

  private ItemSearchShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvLocationDesc,
      @NonNull MaterialTextView tvLocationName, @NonNull View view) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationName = tvLocationName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. addView
    // does the attaching, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the first missing view. For
    // example, if tv_location_desc is absent, the lookups for tv_location_name and view never run
    // and the message names tv_location_desc.
    missingId: {
      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      MaterialTextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      MaterialTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view is not a ConstraintLayout.
      return new ItemSearchShimmerBinding((ConstraintLayout) rootView, tvLocation, tvLocationDesc,
          tvLocationName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
