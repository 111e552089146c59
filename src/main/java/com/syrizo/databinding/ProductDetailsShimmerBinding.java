/*
 * Gives typed access to the four required views of the product_details_shimmer layout, whose root
 * is a ConstraintLayout. inflate inflates the layout and delegates to bind. bind resolves each
 * view by ID and throws with the resource name of the first one missing, before any instance is
 * built.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and top are typed as plain View, so a caller needs a cast before using any
   * widget-specific method.
   */
  @NonNull
  public final View llWeightDetails;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvHeaderTags;

  @NonNull
  public final TextView tvProductName;

  private ProductDetailsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View llWeightDetails, @NonNull View top, @NonNull TextView tvHeaderTags,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.llWeightDetails = llWeightDetails;
    this.top = top;
    this.tvHeaderTags = tvHeaderTags;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.product_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order llWeightDetails, top, tvHeaderTags, tvProductName. The error names
    // the first of these that is absent, and the ones after it are not checked.
    missingId: {
      id = R.id.llWeightDetails;
      View llWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWeightDetails == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvHeaderTags;
      TextView tvHeaderTags = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTags == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      // Such a root still passes every lookup above, so the failure only appears here.
      return new ProductDetailsShimmerBinding((ConstraintLayout) rootView, llWeightDetails, top,
          tvHeaderTags, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
