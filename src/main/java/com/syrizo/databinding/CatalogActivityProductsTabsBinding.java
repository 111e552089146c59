/*
 * Binds the views of the catalog_activity_products_tabs layout to typed final fields. The layout
 * has a RelativeLayout root with two CustomTabLayouts, a CategoryViewPager, a ProgressBar and an
 * embedded cart block. inflate creates the layout and hands it to bind. bind casts the root and
 * walks seventeen child IDs in order, throwing on the first one that is absent. The cart block is
 * not held as a raw view: its container is passed to CatalogCartSeamlessBinding.bind, so lytCart
 * exposes that layout's own fields and its checks run partway through this one's.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.catalog.activity.CategoryViewPager;
import com.syrizo.global.widgets.CustomTabLayout;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class CatalogActivityProductsTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is backed by the view with ID L1_tabs. Underscored IDs become camel-case field
   * names here, so L2_tabs becomes L2Tabs and toolbar_listing becomes toolbarListing.
   */
  @NonNull
  public final CustomTabLayout L1Tabs;

  @NonNull
  public final CustomTabLayout L2Tabs;

  @NonNull
  public final NestedScrollView NScroller;

  @NonNull
  public final RelativeLayout appBarLayout;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of finding a
   * child with this ID.
   */
  @NonNull
  public final RelativeLayout catalogTabMainLayout;

  @NonNull
  public final CategoryViewPager categoryViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CoordinatorLayout header;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout llMainLayout;

  /**
   * This is a nested binding, not a view. Its getRoot() returns the container found under ID
   * lytCart, and its fields are that container's children.
   */
  @NonNull
  public final CatalogCartSeamlessBinding lytCart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rllytCart;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final FrameLayout toolbarListing;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  @NonNull
  public final FrameLayout urlFilterContainer;

  private CatalogActivityProductsTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTabLayout L1Tabs, @NonNull CustomTabLayout L2Tabs,
      @NonNull NestedScrollView NScroller, @NonNull RelativeLayout appBarLayout,
      @NonNull RelativeLayout catalogTabMainLayout, @NonNull CategoryViewPager categoryViewPager,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CoordinatorLayout header,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout llMainLayout,
      @NonNull CatalogCartSeamlessBinding lytCart, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rllytCart, @NonNull RelativeLayout tabs,
      @NonNull FrameLayout toolbarListing, @NonNull SansProRegularTextView tvEmpty,
      @NonNull FrameLayout urlFilterContainer) {
    this.rootView = rootView;
    this.L1Tabs = L1Tabs;
    this.L2Tabs = L2Tabs;
    this.NScroller = NScroller;
    this.appBarLayout = appBarLayout;
    this.catalogTabMainLayout = catalogTabMainLayout;
    this.categoryViewPager = categoryViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.llMainLayout = llMainLayout;
    this.lytCart = lytCart;
    this.progress = progress;
    this.rlEmpty = rlEmpty;
    this.rllytCart = rllytCart;
    this.tabs = tabs;
    this.toolbarListing = toolbarListing;
    this.tvEmpty = tvEmpty;
    this.urlFilterContainer = urlFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogActivityProductsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogActivityProductsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only contributes layout parameters
    // and addView below does the attaching. If attachToParent is true and parent is null, that
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.catalog_activity_products_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogActivityProductsTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break from this labeled block carries
    // the absent view's ID to the error message below.
    missingId: {
      id = R.id.L1_tabs;
      CustomTabLayout L1Tabs = ViewBindings.findChildViewById(rootView, id);
      if (L1Tabs == null) {
        break missingId;
      }

      id = R.id.L2_tabs;
      CustomTabLayout L2Tabs = ViewBindings.findChildViewById(rootView, id);
      if (L2Tabs == null) {
        break missingId;
      }

      id = R.id.NScroller;
      NestedScrollView NScroller = ViewBindings.findChildViewById(rootView, id);
      if (NScroller == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      RelativeLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws a ClassCastException
      // here, after the first four children have already been found.
      RelativeLayout catalogTabMainLayout = (RelativeLayout) rootView;

      id = R.id.categoryViewPager;
      CategoryViewPager categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header;
      CoordinatorLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      RelativeLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      // This is fetched as a plain View because only CatalogCartSeamlessBinding.bind needs its
      // type. That call casts it to LinearLayout. If one of the cart's own children is absent, it
      // throws its own NullPointerException naming the inner ID, and the outer checks after this
      // point never run.
      id = R.id.lytCart;
      View lytCart = ViewBindings.findChildViewById(rootView, id);
      if (lytCart == null) {
        break missingId;
      }
      CatalogCartSeamlessBinding binding_lytCart = CatalogCartSeamlessBinding.bind(lytCart);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rllytCart;
      RelativeLayout rllytCart = ViewBindings.findChildViewById(rootView, id);
      if (rllytCart == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_listing;
      FrameLayout toolbarListing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarListing == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      SansProRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.urlFilterContainer;
      FrameLayout urlFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlFilterContainer == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded. The argument order must
      // match the constructor, because many parameters share a type: seven RelativeLayouts
      // counting the root, two CustomTabLayouts, two CoordinatorLayouts and two FrameLayouts. A
      // swap among them would still compile.
      return new CatalogActivityProductsTabsBinding((RelativeLayout) rootView, L1Tabs, L2Tabs,
          NScroller, appBarLayout, catalogTabMainLayout, categoryViewPager, coordinatorLayout,
          header, ivEmpty, llMainLayout, binding_lytCart, progress, rlEmpty, rllytCart, tabs,
          toolbarListing, tvEmpty, urlFilterContainer);
    }
    // Example: if every view up to llMainLayout is present but lytCart is not, id is R.id.lytCart
    // and the message ends with id/lytCart. A view missing inside the cart block is reported by
    // the nested bind instead, with the cart's inner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
