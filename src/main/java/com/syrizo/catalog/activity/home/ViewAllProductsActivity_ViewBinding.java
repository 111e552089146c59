/*
 * Looks up each view that ViewAllProductsActivity uses and stores it in that activity's field,
 * then clears those fields on unbind. The one-argument constructor hands the window's decor view
 * to the two-argument one as the search root. The two-argument constructor does every lookup in
 * one pass, and unbind undoes them in the same field order. The target field is the only state,
 * and it marks whether the binding is still live, so construct once after the activity's content
 * view is set and call unbind at most once.
 */
package com.syrizo.catalog.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Assigns each annotated field of the activity to its view by id. A view that is missing or of the
 * wrong type fails at bind time instead of leaving a null field.
 */
public class ViewAllProductsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it both to reach the activity and to
     * detect a second call.
     */
    private ViewAllProductsActivity target;

    /**
     * Marked for the main thread, since it reads the activity's window and view hierarchy.
     */
    @UiThread
    public ViewAllProductsActivity_ViewBinding(ViewAllProductsActivity target) {
        // The decor view is the root of the whole window, so ids are searched across toolbar and
        // content alike. If setContentView has not run yet, the required lookups find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewAllProductsActivity_ViewBinding(ViewAllProductsActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the exception thrown when the id is absent or the
        // view cannot be cast to the given class, so the failure points at the field and not just
        // the id.
        target.toolbarNew = Utils.findRequiredViewAsType(source, R.id.toolbar_new, "field 'toolbarNew'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.categoryViewPager = Utils.findRequiredViewAsType(source, R.id.categoryViewPager, "field 'categoryViewPager'", ViewPager.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.ivListingArrow = Utils.findRequiredViewAsType(source, R.id.ivListingArrow, "field 'ivListingArrow'", ImageView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tvCartQty = Utils.findRequiredViewAsType(source, R.id.tvCartQty, "field 'tvCartQty'", TextView.class);
        target.tvCartValue = Utils.findRequiredViewAsType(source, R.id.tvCartValue, "field 'tvCartValue'", TextView.class);
        target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        target.llCartView = Utils.findRequiredViewAsType(source, R.id.llCartView, "field 'llCartView'", LinearLayout.class);
        target.ImgDelivery = Utils.findRequiredViewAsType(source, R.id.ImgDelivery, "field 'ImgDelivery'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        target.NScroller = Utils.findRequiredViewAsType(source, R.id.NScroller, "field 'NScroller'", NestedScrollView.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
        target.toggleExpress = Utils.findRequiredViewAsType(source, R.id.toggleExpress, "field 'toggleExpress'", ToggleButton.class);
        target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tvExpress, "field 'tvExpress'", TextView.class);
        target.rlGoToCart = Utils.findRequiredViewAsType(source, R.id.rlGoToCart, "field 'rlGoToCart'", RelativeLayout.class);
        target.rllytCart = Utils.findRequiredViewAsType(source, R.id.rllytCart, "field 'rllytCart'", RelativeLayout.class);
        target.rlexpress_tog = Utils.findRequiredViewAsType(source, R.id.rlexpress_tog, "field 'rlexpress_tog'", RelativeLayout.class);
        target.rltooltip = Utils.findRequiredViewAsType(source, R.id.rltooltip, "field 'rltooltip'", RelativeLayout.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
        target.rlBlockHeader = Utils.findRequiredViewAsType(source, R.id.rlBlockHeader, "field 'rlBlockHeader'", RelativeLayout.class);
        target.urlFilterContainer = Utils.findRequiredViewAsType(source, R.id.urlFilterContainer, "field 'urlFilterContainer'", FrameLayout.class);
        // Here the field name and the id differ: couponView is filled from R.id.couponNudgeView,
        // so renaming either side must keep this pairing.
        target.couponView = Utils.findRequiredViewAsType(source, R.id.couponNudgeView, "field 'couponView'", LinearLayout.class);
        // A view of another class under this id, for example a plain ImageView instead of
        // LottieAnimationView, fails the cast check here.
        target.couponAnimationView = Utils.findRequiredViewAsType(source, R.id.couponAnimationView, "field 'couponAnimationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is cleared before any field is nulled,
        // so a second unbind hits the null check and throws IllegalStateException instead of doing
        // nothing.
        ViewAllProductsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; code in the activity
        // that reads these fields after unbind sees null.
        target.toolbarNew = null;
        target.tabLayout = null;
        target.categoryViewPager = null;
        target.progress = null;
        target.ivListingArrow = null;
        target.tvOk = null;
        target.coordinatorLayout = null;
        target.tvCartQty = null;
        target.tvCartValue = null;
        target.tvItemCount = null;
        target.tvPageTitle = null;
        target.llCartView = null;
        target.ImgDelivery = null;
        target.rlEmpty = null;
        target.NScroller = null;
        target.toolbarText = null;
        target.toggleExpress = null;
        target.tvExpress = null;
        target.rlGoToCart = null;
        target.rllytCart = null;
        target.rlexpress_tog = null;
        target.rltooltip = null;
        target.searchIcon = null;
        target.rlBlockHeader = null;
        target.urlFilterContainer = null;
        target.couponView = null;
        target.couponAnimationView = null;
    }
}
