/*
 * Wraps an inflated shimmer_effect view without any id lookup. bind casts the given view to
 * ShimmerFrameLayout and stores it as both the root and shimmerViewContainer, so the two fields
 * always refer to the same object.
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

/** Binds shimmer_effect, whose root is the shimmer container itself. */
public final class ShimmerEffectBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ShimmerEffectBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerEffectBinding bind(@NonNull View rootView) {
    // Nothing can be absent here. A view of another class fails with ClassCastException, including
    // a child passed in by an enclosing binding.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;
    return new ShimmerEffectBinding(shimmerViewContainer, shimmerViewContainer);
  }
}
