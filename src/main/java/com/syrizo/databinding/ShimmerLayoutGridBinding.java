/*
 * Wraps the shimmer_layout_grid layout, whose root must be a LinearLayout, in a binding that
 * exposes only that root. No child views are bound by id, so bind does no lookups and only checks
 * and casts.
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

public final class ShimmerLayoutGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerLayoutGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutGridBinding bind(@NonNull View rootView) {
    // Explicit check, since the @NonNull annotation is not enforced at run time; a null root fails
    // here with the message rootView rather than in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLayoutGridBinding((LinearLayout) rootView);
  }
}
