/*
 * Binds the bs_catalog_activity_prod_tabs hierarchy, rooted at a RelativeLayout, to typed fields
 * for its child views: an app bar with a CustomTabLayout and ViewPager, a NestedScrollView,
 * empty-state, tooltip and express-toggle containers, a progress bar and a FrameLayout container.
 * inflate creates the hierarchy and passes it to bind, which resolves each child by ID in
 * declaration order and throws a NullPointerException naming the first one it cannot find. One
 * child, lytCart, is not stored as a view but handed to CatalogCartSeamlessBinding.bind, and the
 * field keeps that nested binding. All fields are final and set once in the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomTabLayout;
import com.syrizo.global.widgets.CustomToggleButton;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class BsCatalogActivityProdTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgDelivery;

  @NonNull
  public final NestedScrollView NScroller;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager categoryViewPager;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Found by searching below the root, so this is a different object from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llMainLayout;

  /**
   * Holds the binding made from the view with ID lytCart rather than the view itself, unlike every
   * other child field here.
   */
  @NonNull
  public final CatalogCartSeamlessBinding lytCart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlBlockHeader;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlexpress;

  @NonNull
  public final RelativeLayout rlexpressTog;

  /**
   * A separate RelativeLayout from the view with ID lytCart; the two are looked up under their own
   * IDs.
   */
  @NonNull
  public final RelativeLayout rllytCart;

  @NonNull
  public final RelativeLayout rltooltip;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomToggleButton toggleExpress;

  @NonNull
  public final ImageView tooltipNavUp;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final LatoRegularTextView tvItemCount;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LatoBoldTextView tvPageTitle;

  @NonNull
  public final TextView tvToolTipText;

  @NonNull
  public final TextView tvToolTipTitle;

  @NonNull
  public final FrameLayout urlFilterContainer;

  /**
   * Only bind calls this, passing twenty-eight arguments by position; many share a type such as
   * RelativeLayout or TextView, so a reordered argument still compiles but puts the wrong view in
   * a field, and a new view must be added here and in that call in the same place.
   */
  private BsCatalogActivityProdTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgDelivery, @NonNull NestedScrollView NScroller,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager categoryViewPager,
      @NonNull ConstraintLayout clTooltip, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout llMainLayout,
      @NonNull CatalogCartSeamlessBinding lytCart, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlBlockHeader, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlexpress, @NonNull RelativeLayout rlexpressTog,
      @NonNull RelativeLayout rllytCart, @NonNull RelativeLayout rltooltip,
      @NonNull CustomTabLayout tabs, @NonNull CustomToggleButton toggleExpress,
      @NonNull ImageView tooltipNavUp, @NonNull SansProRegularTextView tvEmpty,
      @NonNull TextView tvExpress, @NonNull LatoRegularTextView tvItemCount,
      @NonNull TextView tvOk, @NonNull LatoBoldTextView tvPageTitle,
      @NonNull TextView tvToolTipText, @NonNull TextView tvToolTipTitle,
      @NonNull FrameLayout urlFilterContainer) {
    this.rootView = rootView;
    this.ImgDelivery = ImgDelivery;
    this.NScroller = NScroller;
    this.appBarLayout = appBarLayout;
    this.categoryViewPager = categoryViewPager;
    this.clTooltip = clTooltip;
    this.coordinatorLayout = coordinatorLayout;
    this.ivEmpty = ivEmpty;
    this.llMainLayout = llMainLayout;
    this.lytCart = lytCart;
    this.progress = progress;
    this.rlBlockHeader = rlBlockHeader;
    this.rlEmpty = rlEmpty;
    this.rlexpress = rlexpress;
    this.rlexpressTog = rlexpressTog;
    this.rllytCart = rllytCart;
    this.rltooltip = rltooltip;
    this.tabs = tabs;
    this.toggleExpress = toggleExpress;
    this.tooltipNavUp = tooltipNavUp;
    this.tvEmpty = tvEmpty;
    this.tvExpress = tvExpress;
    this.tvItemCount = tvItemCount;
    this.tvOk = tvOk;
    this.tvPageTitle = tvPageTitle;
    this.tvToolTipText = tvToolTipText;
    this.tvToolTipTitle = tvToolTipTitle;
    this.urlFilterContainer = urlFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which is the RelativeLayout every field lives under.
    return rootView;
  }

  @NonNull
  public static BsCatalogActivityProdTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, so size attributes on the
    // layout's root element are not applied until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsCatalogActivityProdTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.bs_catalog_activity_prod_tabs, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsCatalogActivityProdTabsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // IDs are matched exactly as declared, capital letters included, and the lookup searches
      // below rootView, never rootView itself.
      ImageView ImgDelivery = ViewBindings.findChildViewById(rootView, R.id.ImgDelivery);
      if (ImgDelivery == null) {
        id = R.id.ImgDelivery;
        break missingId;
      }

      NestedScrollView NScroller = ViewBindings.findChildViewById(rootView, R.id.NScroller);
      if (NScroller == null) {
        id = R.id.NScroller;
        break missingId;
      }

      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }

      ViewPager categoryViewPager = ViewBindings.findChildViewById(rootView, R.id.categoryViewPager);
      if (categoryViewPager == null) {
        id = R.id.categoryViewPager;
        break missingId;
      }

      ConstraintLayout clTooltip = ViewBindings.findChildViewById(rootView, R.id.clTooltip);
      if (clTooltip == null) {
        id = R.id.clTooltip;
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        id = R.id.coordinatorLayout;
        break missingId;
      }

      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, R.id.ivEmpty);
      if (ivEmpty == null) {
        id = R.id.ivEmpty;
        break missingId;
      }

      RelativeLayout llMainLayout = ViewBindings.findChildViewById(rootView, R.id.llMainLayout);
      if (llMainLayout == null) {
        id = R.id.llMainLayout;
        break missingId;
      }

      // Fetched as a plain View because it is wrapped by a nested binding rather than stored.
      View lytCart = ViewBindings.findChildViewById(rootView, R.id.lytCart);
      if (lytCart == null) {
        id = R.id.lytCart;
        break missingId;
      }
      // This nested bind runs before progress and the later views are checked, so any error it
      // raises comes ahead of theirs; its result, not lytCart, goes to the constructor.
      CatalogCartSeamlessBinding binding_lytCart = CatalogCartSeamlessBinding.bind(lytCart);

      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      RelativeLayout rlBlockHeader = ViewBindings.findChildViewById(rootView, R.id.rlBlockHeader);
      if (rlBlockHeader == null) {
        id = R.id.rlBlockHeader;
        break missingId;
      }

      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, R.id.rlEmpty);
      if (rlEmpty == null) {
        id = R.id.rlEmpty;
        break missingId;
      }

      RelativeLayout rlexpress = ViewBindings.findChildViewById(rootView, R.id.rlexpress);
      if (rlexpress == null) {
        id = R.id.rlexpress;
        break missingId;
      }

      // The field name differs from the resource ID rlexpress_tog; the lookup and the error
      // message use the ID.
      RelativeLayout rlexpressTog = ViewBindings.findChildViewById(rootView, R.id.rlexpress_tog);
      if (rlexpressTog == null) {
        id = R.id.rlexpress_tog;
        break missingId;
      }

      RelativeLayout rllytCart = ViewBindings.findChildViewById(rootView, R.id.rllytCart);
      if (rllytCart == null) {
        id = R.id.rllytCart;
        break missingId;
      }

      RelativeLayout rltooltip = ViewBindings.findChildViewById(rootView, R.id.rltooltip);
      if (rltooltip == null) {
        id = R.id.rltooltip;
        break missingId;
      }

      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }

      CustomToggleButton toggleExpress = ViewBindings.findChildViewById(rootView, R.id.toggleExpress);
      if (toggleExpress == null) {
        id = R.id.toggleExpress;
        break missingId;
      }

      // Field tooltipNavUp maps to the snake-case ID tooltip_nav_up, so renaming one does not
      // rename the other.
      ImageView tooltipNavUp = ViewBindings.findChildViewById(rootView, R.id.tooltip_nav_up);
      if (tooltipNavUp == null) {
        id = R.id.tooltip_nav_up;
        break missingId;
      }

      // A custom TextView subclass; if the layout declares a plain TextView under this ID, the
      // assignment throws ClassCastException instead of reaching the missing-view error.
      SansProRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
      if (tvEmpty == null) {
        id = R.id.tvEmpty;
        break missingId;
      }

      TextView tvExpress = ViewBindings.findChildViewById(rootView, R.id.tvExpress);
      if (tvExpress == null) {
        id = R.id.tvExpress;
        break missingId;
      }

      LatoRegularTextView tvItemCount = ViewBindings.findChildViewById(rootView, R.id.tvItemCount);
      if (tvItemCount == null) {
        id = R.id.tvItemCount;
        break missingId;
      }

      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
      if (tvOk == null) {
        id = R.id.tvOk;
        break missingId;
      }

      LatoBoldTextView tvPageTitle = ViewBindings.findChildViewById(rootView, R.id.tvPageTitle);
      if (tvPageTitle == null) {
        id = R.id.tvPageTitle;
        break missingId;
      }

      TextView tvToolTipText = ViewBindings.findChildViewById(rootView, R.id.tvToolTipText);
      if (tvToolTipText == null) {
        id = R.id.tvToolTipText;
        break missingId;
      }

      TextView tvToolTipTitle = ViewBindings.findChildViewById(rootView, R.id.tvToolTipTitle);
      if (tvToolTipTitle == null) {
        id = R.id.tvToolTipTitle;
        break missingId;
      }

      // The last check; only when all twenty-seven lookups succeed does control reach the
      // constructor.
      FrameLayout urlFilterContainer = ViewBindings.findChildViewById(rootView, R.id.urlFilterContainer);
      if (urlFilterContainer == null) {
        id = R.id.urlFilterContainer;
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new BsCatalogActivityProdTabsBinding((RelativeLayout) rootView, ImgDelivery, NScroller,
          appBarLayout, categoryViewPager, clTooltip, coordinatorLayout, ivEmpty, llMainLayout,
          binding_lytCart, progress, rlBlockHeader, rlEmpty, rlexpress, rlexpressTog, rllytCart,
          rltooltip, tabs, toggleExpress, tooltipNavUp, tvEmpty, tvExpress, tvItemCount, tvOk,
          tvPageTitle, tvToolTipText, tvToolTipTitle, urlFilterContainer);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName turns
    // it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
