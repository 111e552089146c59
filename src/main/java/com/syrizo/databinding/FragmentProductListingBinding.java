/*
 * Collects typed references to the views of the fragment_product_listing layout. These are a
 * product RecyclerView inside a SwipeRefreshLayout, a shimmer placeholder, a no-result block with
 * an error message and refresh icon, and two included layouts for an explore section and a cart
 * bar. Both inflate overloads produce the tree and pass it to bind. bind looks the views up one at
 * a time and stops at the first missing id with an exception naming it. A returned binding
 * therefore has every field set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class FragmentProductListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final AppCompatImageView ivRefreshPlp;

  /**
   * This holds the binding of an included layout rather than its root view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutPdlExploreBinding layoutPdlExplore;

  @NonNull
  public final LinearLayout llNoResultLayout;

  /**
   * This is also an included layout held as its own binding. It is separate from rllytCart, which
   * is a plain RelativeLayout found by id.
   */
  @NonNull
  public final CatalogCartSeamlessBinding lytCart;

  @NonNull
  public final SwipeRefreshLayout plpSwipeRefresh;

  /**
   * bind fills this from the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlProductView;

  @NonNull
  public final RelativeLayout rllytCart;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerListing;

  @NonNull
  public final SansProRegularTextView tvErrorMessagePlp;

  /**
   * The constructor is private and does no validation, so it relies on bind to supply only
   * non-null views.
   */
  private FragmentProductListingBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cdLayout, @NonNull AppCompatImageView ivRefreshPlp,
      @NonNull LayoutPdlExploreBinding layoutPdlExplore,
      @NonNull LinearLayout llNoResultLayout, @NonNull CatalogCartSeamlessBinding lytCart,
      @NonNull SwipeRefreshLayout plpSwipeRefresh, @NonNull RelativeLayout rlProductView,
      @NonNull RelativeLayout rllytCart, @NonNull RecyclerView rvProducts,
      @NonNull ShimmerFrameLayout shimmerViewContainerListing,
      @NonNull SansProRegularTextView tvErrorMessagePlp) {
    this.rootView = rootView;
    this.cdLayout = cdLayout;
    this.ivRefreshPlp = ivRefreshPlp;
    this.layoutPdlExplore = layoutPdlExplore;
    this.llNoResultLayout = llNoResultLayout;
    this.lytCart = lytCart;
    this.plpSwipeRefresh = plpSwipeRefresh;
    this.rlProductView = rlProductView;
    this.rllytCart = rllytCart;
    this.rvProducts = rvProducts;
    this.shimmerViewContainerListing = shimmerViewContainerListing;
    this.tvErrorMessagePlp = tvErrorMessagePlp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params. A later
    // addView attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first. After a break, id holds the resource of the view that was
    // missing, and the views checked after it are never tried.
    missingId: {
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
      id = R.id.layoutPdlExplore;
      // An included layout is first found as a plain View so that a missing include fails like any
      // other id. Only after that is it wrapped in its binding.
      View layoutPdlExplore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdlExplore == null) {
        break missingId;
      }
      // This nested bind runs before llNoResultLayout is looked up, so any failure it raises comes
      // ahead of later checks in this method.
      LayoutPdlExploreBinding binding_layoutPdlExplore = LayoutPdlExploreBinding.bind(layoutPdlExplore);
      id = R.id.llNoResultLayout;
      LinearLayout llNoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoResultLayout == null) {
        break missingId;
      }
      id = R.id.lytCart;
      View lytCart = ViewBindings.findChildViewById(rootView, id);
      if (lytCart == null) {
        break missingId;
      }
      CatalogCartSeamlessBinding binding_lytCart = CatalogCartSeamlessBinding.bind(lytCart);
      id = R.id.plpSwipeRefresh;
      SwipeRefreshLayout plpSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (plpSwipeRefresh == null) {
        break missingId;
      }

      // This view is taken from the root by cast instead of by lookup, because
      // ViewBindings.findChildViewById searches only descendants and would not find the root. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlProductView = (RelativeLayout) rootView;

      id = R.id.rllytCart;
      RelativeLayout rllytCart = ViewBindings.findChildViewById(rootView, id);
      if (rllytCart == null) {
        break missingId;
      }
      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }
      // The resource id uses underscores while the field is camel-cased. The exception message
      // reports the resource name, not the field name.
      id = R.id.shimmer_view_container_listing;
      ShimmerFrameLayout shimmerViewContainerListing = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerListing == null) {
        break missingId;
      }
      id = R.id.tvErrorMessagePlp;
      SansProRegularTextView tvErrorMessagePlp = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessagePlp == null) {
        break missingId;
      }

      // Two arguments are the root view, once as rootView and once as rlProductView. The nested
      // bindings are passed where their included views were found.
      return new FragmentProductListingBinding((RelativeLayout) rootView, cdLayout, ivRefreshPlp,
          binding_layoutPdlExplore, llNoResultLayout, binding_lytCart, plpSwipeRefresh, rlProductView, rllytCart, rvProducts,
          shimmerViewContainerListing, tvErrorMessagePlp);
    }
    // The failing id is converted to its package-qualified resource name so the message says which
    // layout entry was absent. The exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
