/*
 * Wraps the view tree of the toolbar_plp layout so callers reach its child views and two nested
 * layout bindings through typed final fields instead of repeated lookups. An instance comes from
 * inflate, which builds the tree and hands it to bind, or from bind directly on an existing tree.
 * bind looks up each ID in a fixed order and builds the object only when all are found. The first
 * missing ID ends the search and is reported by resource name in a NullPointerException.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;

public final class ToolbarPlpBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires;
   * every public view field below was found beneath this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout L1Tabs;

  @NonNull
  public final TabLayout L2Tabs;

  @NonNull
  public final CardView cdClearAll;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final AppBarLayout idToolbarContainer;

  /**
   * A TextView in this layout despite its prefix, so text and compound-drawable calls apply to it,
   * not ImageView ones.
   */
  @NonNull
  public final TextView ivFilters;

  @NonNull
  public final ImageView ivToolbarBackImage;

  @NonNull
  public final ImageView ivfilterSelected;

  /**
   * Not a View but a nested binding, built by passing the view found under R.id.layoutToolbar to
   * that binding's bind; reach the included layout's children through its fields.
   */
  @NonNull
  public final ListingToolbarLayoutNewBinding layoutToolbar;

  @NonNull
  public final LinearLayout llCartParent;

  @NonNull
  public final LinearLayout llClearFilterParent;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llFilterLayoutHolder;

  @NonNull
  public final LinearLayout llToolbarHolder;

  /**
   * Same arrangement as layoutToolbar, built from the view found under R.id.lytCart.
   */
  @NonNull
  public final CatalogCartSeamlessPlpBinding lytCart;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rllytCart;

  @NonNull
  public final RecyclerView rvplpToolbarWidgets;

  @NonNull
  public final CardView shadow;

  @NonNull
  public final FrameLayout toolbarListing;

  @NonNull
  public final AppCompatTextView tvClearAllFilter;

  @NonNull
  public final TextView tvTotalProductCount;

  /**
   * Declared as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final ViewPager2 vpCategoryTab;

  /**
   * Private so instances come only from bind, which has checked that every argument is non-null
   * before calling it.
   */
  private ToolbarPlpBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout L1Tabs,
      @NonNull TabLayout L2Tabs, @NonNull CardView cdClearAll,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppBarLayout idAppbar,
      @NonNull AppBarLayout idToolbarContainer, @NonNull TextView ivFilters,
      @NonNull ImageView ivToolbarBackImage, @NonNull ImageView ivfilterSelected,
      @NonNull ListingToolbarLayoutNewBinding layoutToolbar, @NonNull LinearLayout llCartParent,
      @NonNull LinearLayout llClearFilterParent, @NonNull LinearLayout llFilterLayout,
      @NonNull LinearLayout llFilterLayoutHolder, @NonNull LinearLayout llToolbarHolder,
      @NonNull CatalogCartSeamlessPlpBinding lytCart, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout rllytCart, @NonNull RecyclerView rvplpToolbarWidgets,
      @NonNull CardView shadow, @NonNull FrameLayout toolbarListing,
      @NonNull AppCompatTextView tvClearAllFilter, @NonNull TextView tvTotalProductCount,
      @NonNull View viewShadow, @NonNull ViewPager2 vpCategoryTab) {
    this.rootView = rootView;
    this.L1Tabs = L1Tabs;
    this.L2Tabs = L2Tabs;
    this.cdClearAll = cdClearAll;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.idAppbar = idAppbar;
    this.idToolbarContainer = idToolbarContainer;
    this.ivFilters = ivFilters;
    this.ivToolbarBackImage = ivToolbarBackImage;
    this.ivfilterSelected = ivfilterSelected;
    this.layoutToolbar = layoutToolbar;
    this.llCartParent = llCartParent;
    this.llClearFilterParent = llClearFilterParent;
    this.llFilterLayout = llFilterLayout;
    this.llFilterLayoutHolder = llFilterLayoutHolder;
    this.llToolbarHolder = llToolbarHolder;
    this.lytCart = lytCart;
    this.mainContent = mainContent;
    this.rllytCart = rllytCart;
    this.rvplpToolbarWidgets = rvplpToolbarWidgets;
    this.shadow = shadow;
    this.toolbarListing = toolbarListing;
    this.tvClearAllFilter = tvClearAllFilter;
    this.tvTotalProductCount = tvTotalProductCount;
    this.viewShadow = viewShadow;
    this.vpCategoryTab = vpCategoryTab;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast; returns the
   * same stored view on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the new view is left detached.
   */
  @NonNull
  public static ToolbarPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than parent; a
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.toolbar_plp, parent, false);
    // Attaching by hand keeps the binding rooted at the new view; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking a required ID fails here instead of at the
    // first use of a field.
    return bind(root);
  }

  /**
   * Accepts any existing tree, such as one inflated elsewhere, provided rootView is a
   * RelativeLayout with every required ID beneath it.
   */
  @NonNull
  public static ToolbarPlpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the ID that failed; the order of
    // checks therefore decides which ID is reported when several are absent.
    int id;
    // Labeled block: a full run returns from inside it, while any break skips the return and falls
    // through to the error path below.
    missingId: {
      id = R.id.L1_tabs;
      TabLayout L1Tabs = ViewBindings.findChildViewById(rootView, id);
      if (L1Tabs == null) {
        break missingId;
      }

      id = R.id.L2_tabs;
      TabLayout L2Tabs = ViewBindings.findChildViewById(rootView, id);
      if (L2Tabs == null) {
        break missingId;
      }

      id = R.id.cdClearAll;
      CardView cdClearAll = ViewBindings.findChildViewById(rootView, id);
      if (cdClearAll == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.id_appbar;
      AppBarLayout idAppbar = ViewBindings.findChildViewById(rootView, id);
      if (idAppbar == null) {
        break missingId;
      }

      id = R.id.id_toolbar_container;
      AppBarLayout idToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarContainer == null) {
        break missingId;
      }

      id = R.id.ivFilters;
      TextView ivFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.ivToolbarBackImage;
      ImageView ivToolbarBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBackImage == null) {
        break missingId;
      }

      id = R.id.ivfilterSelected;
      ImageView ivfilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivfilterSelected == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as plain View because the nested binding, not this class, knows its type and its
      // required children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs right after its lookup, so any exception from the nested bind propagates unchanged
      // before the later IDs here are checked.
      ListingToolbarLayoutNewBinding binding_layoutToolbar = ListingToolbarLayoutNewBinding.bind(layoutToolbar);

      id = R.id.llCartParent;
      LinearLayout llCartParent = ViewBindings.findChildViewById(rootView, id);
      if (llCartParent == null) {
        break missingId;
      }

      id = R.id.llClearFilterParent;
      LinearLayout llClearFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (llClearFilterParent == null) {
        break missingId;
      }

      id = R.id.llFilterLayout;
      LinearLayout llFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLayout == null) {
        break missingId;
      }

      id = R.id.llFilterLayoutHolder;
      LinearLayout llFilterLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLayoutHolder == null) {
        break missingId;
      }

      id = R.id.llToolbarHolder;
      LinearLayout llToolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarHolder == null) {
        break missingId;
      }

      id = R.id.lytCart;
      View lytCart = ViewBindings.findChildViewById(rootView, id);
      if (lytCart == null) {
        break missingId;
      }
      // Same pattern as layoutToolbar: the nested bind runs before main_content and the remaining
      // IDs are looked up.
      CatalogCartSeamlessPlpBinding binding_lytCart = CatalogCartSeamlessPlpBinding.bind(lytCart);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rllytCart;
      RelativeLayout rllytCart = ViewBindings.findChildViewById(rootView, id);
      if (rllytCart == null) {
        break missingId;
      }

      id = R.id.rvplpToolbarWidgets;
      RecyclerView rvplpToolbarWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvplpToolbarWidgets == null) {
        break missingId;
      }

      id = R.id.shadow;
      CardView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar_listing;
      FrameLayout toolbarListing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarListing == null) {
        break missingId;
      }

      id = R.id.tvClearAllFilter;
      AppCompatTextView tvClearAllFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllFilter == null) {
        break missingId;
      }

      id = R.id.tvTotalProductCount;
      TextView tvTotalProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductCount == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.vpCategoryTab;
      ViewPager2 vpCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (vpCategoryTab == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a RelativeLayout, even with all IDs present.
      return new ToolbarPlpBinding((RelativeLayout) rootView, L1Tabs, L2Tabs, cdClearAll,
          collapsingToolbarLayout, idAppbar, idToolbarContainer, ivFilters, ivToolbarBackImage,
          ivfilterSelected, binding_layoutToolbar, llCartParent, llClearFilterParent, llFilterLayout,
          llFilterLayoutHolder, llToolbarHolder, binding_lytCart, mainContent, rllytCart,
          rvplpToolbarWidgets, shadow, toolbarListing, tvClearAllFilter, tvTotalProductCount,
          viewShadow, vpCategoryTab);
    }
    // Reached only through a break. Turns the numeric ID into its resource name for the message,
    // e.g. "com.syrizo:id/L2_tabs" when L1_tabs exists but L2_tabs does not.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout lacking any one of these IDs
    // makes every inflate and bind call fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
