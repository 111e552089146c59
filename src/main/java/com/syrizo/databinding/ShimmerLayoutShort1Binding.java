/*
 * Gives typed access to the root LinearLayout of shimmer_layout_short1 and nothing else, since no
 * child views are bound by id. bind accepts any non-null LinearLayout and never looks inside it.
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

public final class ShimmerLayoutShort1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerLayoutShort1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutShort1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutShort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_short1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutShort1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here by name rather than in the cast.
      throw new NullPointerException("rootView");
    }

    return new ShimmerLayoutShort1Binding((LinearLayout) rootView);
  }
}
