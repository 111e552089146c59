/*
 * Binds the grid_cell_shimmer_card layout, which exposes no child views, so the binding only wraps
 * the LinearLayout root returned by getRoot. inflate builds the layout and passes it to bind,
 * which checks for null and casts.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.R;

public final class GridCellShimmerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GridCellShimmerCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCellShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCellShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches the view. The addView below does that,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_cell_shimmer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCellShimmerCardBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure reported by NullPointerException. A
    // root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridCellShimmerCardBinding((LinearLayout) rootView);
  }
}
