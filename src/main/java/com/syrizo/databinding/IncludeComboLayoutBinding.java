/*
 * Binds the include_combo_layout layout, a ConstraintLayout root that holds a product image card,
 * name and description texts, two RecyclerViews and a LinearLayout with the ID include. The
 * inflate overloads build the tree without attaching it, add it to a parent only on request, and
 * delegate to bind. bind searches the descendants for eight views in a fixed order and stops at
 * the first one absent, so an instance exists only when all eight were found. Callers then reach
 * the views through public final fields that do not change after construction.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class IncludeComboLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvcategoryImage;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Both lists are plain RecyclerViews. This binding sets no adapter or layout manager on them, so
   * the caller has to supply those.
   */
  @NonNull
  public final RecyclerView rvComboHeader;

  @NonNull
  public final RecyclerView rvWeightDetails;

  /**
   * Typed as plain View, so a view of any type that carries the topView ID satisfies the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  private IncludeComboLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvcategoryImage, @NonNull LinearLayout include,
      @NonNull ImageView ivProductImage, @NonNull RecyclerView rvComboHeader,
      @NonNull RecyclerView rvWeightDetails, @NonNull View topView,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cvcategoryImage = cvcategoryImage;
    this.include = include;
    this.ivProductImage = ivProductImage;
    this.rvComboHeader = rvComboHeader;
    this.rvWeightDetails = rvWeightDetails;
    this.topView = topView;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes on the root are not turned into LayoutParams, and
    // the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComboLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A break leaves this block with id naming the view that was not found. Getting through the
    // block without a break means returning, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.cvcategoryImage;
      CardView cvcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (cvcategoryImage == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.rvComboHeader;
      RecyclerView rvComboHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvComboHeader == null) {
        break missingId;
      }

      id = R.id.rvWeightDetails;
      RecyclerView rvWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightDetails == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new IncludeComboLayoutBinding((ConstraintLayout) rootView, cvcategoryImage, include,
          ivProductImage, rvComboHeader, rvWeightDetails, topView, tvProductDescription,
          tvProductName);
    }
    // Example: with cvcategoryImage and include present but ivProductImage absent, id is
    // R.id.ivProductImage and the exception names that resource. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
