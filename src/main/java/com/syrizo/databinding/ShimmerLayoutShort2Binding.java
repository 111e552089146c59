/*
 * Wraps the root LinearLayout of shimmer_layout_short2; with no children bound by id, the binding
 * is only a typed handle to that root. Both inflate overloads end in bind, which checks for null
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

public final class ShimmerLayoutShort2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerLayoutShort2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutShort2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutShort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_short2, parent, false);
    // Only reached when attachToParent is true, which therefore needs a non-null parent. The view
    // is added after inflation so that bind gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutShort2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerLayoutShort2Binding((LinearLayout) rootView);
  }
}
