/*
 * Binds ProductsTabActivity's view fields to views looked up by id in its layout, and clears them
 * again in unbind. The constructor resolves each field from the source view, using the window's
 * decor view when no source is given. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.syrizo.catalog.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public class ProductsTabActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here marks the bindings as already cleared.
   */
  private ProductsTabActivity target;

  @UiThread
  public ProductsTabActivity_ViewBinding(ProductsTabActivity target) {
    // Searches from the activity's decor view, so the layout must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsTabActivity_ViewBinding(ProductsTabActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing under source or
    // the view has another type. A layout lacking any of these ids therefore fails here rather
    // than at first use.
    target.categoryViewPager = Utils.findRequiredViewAsType(source, R.id.categoryViewPager, "field 'categoryViewPager'", CategoryViewPager.class);
    target.toolbarNew = Utils.findRequiredViewAsType(source, R.id.toolbar_new, "field 'toolbarNew'", Toolbar.class);
    target.NScroller = Utils.findRequiredViewAsType(source, R.id.NScroller, "field 'NScroller'", NestedScrollView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llCartView = Utils.findRequiredViewAsType(source, R.id.llCartView, "field 'llCartView'", LinearLayout.class);
    target.tvCartQty = Utils.findRequiredViewAsType(source, R.id.tvCartQty, "field 'tvCartQty'", TextView.class);
    target.tvCartValue = Utils.findRequiredViewAsType(source, R.id.tvCartValue, "field 'tvCartValue'", TextView.class);
    target.rlGoToCart = Utils.findRequiredViewAsType(source, R.id.rlGoToCart, "field 'rlGoToCart'", RelativeLayout.class);
    target.rllytCart = Utils.findRequiredViewAsType(source, R.id.rllytCart, "field 'rllytCart'", RelativeLayout.class);
    // Field names do not always match ids: couponView comes from couponNudgeView and dropdownList
    // from toolbar_listing. Renaming an id means changing the matching line here.
    target.couponView = Utils.findRequiredViewAsType(source, R.id.couponNudgeView, "field 'couponView'", LinearLayout.class);
    target.couponAnimationView = Utils.findRequiredViewAsType(source, R.id.couponAnimationView, "field 'couponAnimationView'", LottieAnimationView.class);
    target.urlFilterContainer = Utils.findRequiredViewAsType(source, R.id.urlFilterContainer, "field 'urlFilterContainer'", FrameLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.dropdownList = Utils.findRequiredViewAsType(source, R.id.toolbar_listing, "field 'dropdownList'", FrameLayout.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.ivListingArrow = Utils.findRequiredViewAsType(source, R.id.ivListingArrow, "field 'ivListingArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsTabActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; this list must match the
    // constructor's assignments one for one.
    target.categoryViewPager = null;
    target.toolbarNew = null;
    target.NScroller = null;
    target.rlEmpty = null;
    target.coordinatorLayout = null;
    target.llCartView = null;
    target.tvCartQty = null;
    target.tvCartValue = null;
    target.rlGoToCart = null;
    target.rllytCart = null;
    target.couponView = null;
    target.couponAnimationView = null;
    target.urlFilterContainer = null;
    target.progress = null;
    target.dropdownList = null;
    target.toolbarText = null;
    target.searchIcon = null;
    target.ivListingArrow = null;
  }
}
