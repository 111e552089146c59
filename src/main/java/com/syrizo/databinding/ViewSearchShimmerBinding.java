/*
 * Binds the view_search_shimmer layout, whose root is a ShimmerFrameLayout with no child looked up
 * by id. inflate creates the layout and passes the root to bind, which wraps that one view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;

public final class ViewSearchShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ViewSearchShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes LayoutParams, and addView is called
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_search_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, failing
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as shimmerLayout; the cast throws ClassCastException for any other root
    // class, and both fields end up holding the same object.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    return new ViewSearchShimmerBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
