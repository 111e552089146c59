/*
 * Works in two steps. inflate produces the layout's root, and bind wraps that root after resolving
 * its one required child, which gets a shimmer binding of its own. There is no single-argument
 * inflate, so callers always pass a parent and an attach flag.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/** Binds layout_pdl_explore, the listing's explore section with its shimmer placeholder. */
public final class LayoutPdlExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerEffectBinding shimmerEffect;

  private LayoutPdlExploreBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerEffectBinding shimmerEffect) {
    this.rootView = rootView;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdlExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdl_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdlExploreBinding bind(@NonNull View rootView) {
    // With only one view to check, the method throws directly instead of using a labeled block;
    // the message names shimmerEffect through getResourceName.
    int id = R.id.shimmerEffect;
    View shimmerEffect = ViewBindings.findChildViewById(rootView, id);
    if (shimmerEffect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ShimmerEffectBinding.bind casts the found child to ShimmerFrameLayout, so the view under
    // shimmerEffect must be one. rootView must in turn be a LinearLayout.
    return new LayoutPdlExploreBinding((LinearLayout) rootView,
        ShimmerEffectBinding.bind(shimmerEffect));
  }
}
