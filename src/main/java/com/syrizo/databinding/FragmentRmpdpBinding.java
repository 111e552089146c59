/*
 * Gives typed access to the fragment_rmpdp layout, whose ConstraintLayout root holds an app bar, a
 * cart widget, a coordinator layout, a parent RecyclerView, a shimmer container, and no-result and
 * error views. Inflation delegates to bind. bind checks nine required ids in order, binds the
 * included toolbar as a nested binding, and only then builds the object. Every view kept is
 * non-null and final, so the binding is tied to one inflated tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;
import com.syrizo.merchandising.home.presentation.view.CartWidgetView;

public final class FragmentRmpdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CartWidgetView cartView;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final AppCompatImageView ivRefreshPlp;

  /**
   * Nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ProductDetailsToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llNoResultLayout;

  @NonNull
  public final RecyclerView rvParentRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SansProRegularTextView tvErrorMessagePlp;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FragmentRmpdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CartWidgetView cartView,
      @NonNull CoordinatorLayout cdLayout, @NonNull AppCompatImageView ivRefreshPlp,
      @NonNull ProductDetailsToolbarBinding layoutToolbar,
      @NonNull LinearLayout llNoResultLayout, @NonNull RecyclerView rvParentRecyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SansProRegularTextView tvErrorMessagePlp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartView = cartView;
    this.cdLayout = cdLayout;
    this.ivRefreshPlp = ivRefreshPlp;
    this.layoutToolbar = layoutToolbar;
    this.llNoResultLayout = llNoResultLayout;
    this.rvParentRecyclerView = rvParentRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvErrorMessagePlp = tvErrorMessagePlp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmpdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRmpdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rmpdp, parent, false);
    // With attachToParent true and a null parent, the call fails at addView, so a parent must be
    // given whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmpdpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups stop at the first absent view. For example, if shimmerViewContainer is missing, the
    // seven earlier checks pass, id holds R.id.shimmerViewContainer, and only that id is named,
    // even if tvErrorMessagePlp is missing too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cartView;
      CartWidgetView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.cdLayout;
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.ivRefreshPlp;
      AppCompatImageView ivRefreshPlp = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshPlp == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Kept as a plain View because the included layout's root is wrapped by its own binding on
      // the next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any required view missing inside the toolbar layout
      // makes its bind throw first.
      ProductDetailsToolbarBinding layoutToolbarBinding = ProductDetailsToolbarBinding.bind(layoutToolbar);

      id = R.id.llNoResultLayout;
      LinearLayout llNoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoResultLayout == null) {
        break missingId;
      }

      id = R.id.rvParentRecyclerView;
      RecyclerView rvParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorMessagePlp;
      SansProRegularTextView tvErrorMessagePlp = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessagePlp == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentRmpdpBinding((ConstraintLayout) rootView, appBarLayout, cartView, cdLayout,
          ivRefreshPlp, layoutToolbarBinding, llNoResultLayout, rvParentRecyclerView,
          shimmerViewContainer, tvErrorMessagePlp);
    }
    // Reports the resource name of the first id that was not found, taken from the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
