/*
 * Holds typed references to the views of the activity_all_rewards layout and a bindable
 * RewardsViewModel. Its static factories inflate that layout or bind a view already inflated from
 * it. Each factory passes R.layout.activity_all_rewards to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor receives every
 * view from a subclass and stores it once. setViewmodel is abstract, so how a model reaches the
 * views, and whether any click is wired, depends on that subclass.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.reward.viewmodel.RewardsViewModel;

/**
 * Cannot be instantiated directly: a subclass must implement setViewmodel and pass in every view.
 */
public abstract class ActivityAllRewardsBinding extends ViewDataBinding {
  @NonNull
  public final Group CLNoRewards;

  @NonNull
  public final CoordinatorLayout CLToolbar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ViewMystery;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivNoRewards;

  @NonNull
  public final LinearLayout llallrewards;

  @NonNull
  public final LinearLayout llcashwon;

  @NonNull
  public final LinearLayout lltabs;

  @NonNull
  public final LinearLayout llvoucher;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nothing in this class sets an adapter or layout manager on rvRewards.
   */
  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoRegularTextView tvCashTitle;

  @NonNull
  public final LatoRegularTextView tvNoRewards;

  @NonNull
  public final LatoRegularTextView tvRefresh;

  @NonNull
  public final LatoRegularTextView tvRewardmsg;

  @NonNull
  public final LatoBoldTextView tvRewardsWon;

  @NonNull
  public final LatoRegularTextView tvRewardstitle;

  @NonNull
  public final LatoBoldTextView tvcashWonCount;

  @NonNull
  public final LatoRegularTextView tvmsg;

  @NonNull
  public final LatoBoldTextView tvrewardWoncount;

  @NonNull
  public final LatoRegularTextView tvvoucherTitle;

  @NonNull
  public final LatoBoldTextView tvvoucherWonCount;

  @NonNull
  public final View viewLine;

  /**
   * Null until setViewmodel is called, and getViewmodel returns this field as is.
   */
  @Bindable
  public RewardsViewModel mViewmodel;

  /**
   * Parameters must stay in this order because the subclass passes positional, cast views. Adding
   * a view to the layout changes this signature and every caller. _localFieldCount goes straight
   * to ViewDataBinding as the number of observed fields.
   */
  public ActivityAllRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group CLNoRewards, CoordinatorLayout CLToolbar, View ViewMystery, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivNoRewards,
      LinearLayout llallrewards, LinearLayout llcashwon, LinearLayout lltabs,
      LinearLayout llvoucher, NestedScrollView nestedScrollView, RecyclerView rvRewards,
      Toolbar toolbar, LatoRegularTextView tvCashTitle, LatoRegularTextView tvNoRewards,
      LatoRegularTextView tvRefresh, LatoRegularTextView tvRewardmsg, LatoBoldTextView tvRewardsWon,
      LatoRegularTextView tvRewardstitle, LatoBoldTextView tvcashWonCount, LatoRegularTextView tvmsg,
      LatoBoldTextView tvrewardWoncount, LatoRegularTextView tvvoucherTitle,
      LatoBoldTextView tvvoucherWonCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLNoRewards = CLNoRewards;
    this.CLToolbar = CLToolbar;
    this.ViewMystery = ViewMystery;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivNoRewards = ivNoRewards;
    this.llallrewards = llallrewards;
    this.llcashwon = llcashwon;
    this.lltabs = lltabs;
    this.llvoucher = llvoucher;
    this.nestedScrollView = nestedScrollView;
    this.rvRewards = rvRewards;
    this.toolbar = toolbar;
    this.tvCashTitle = tvCashTitle;
    this.tvNoRewards = tvNoRewards;
    this.tvRefresh = tvRefresh;
    this.tvRewardmsg = tvRewardmsg;
    this.tvRewardsWon = tvRewardsWon;
    this.tvRewardstitle = tvRewardstitle;
    this.tvcashWonCount = tvcashWonCount;
    this.tvmsg = tvmsg;
    this.tvrewardWoncount = tvrewardWoncount;
    this.tvvoucherTitle = tvvoucherTitle;
    this.tvvoucherWonCount = tvvoucherWonCount;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the subclass decides which bindings a new model invalidates. In the locked-rewards
   * counterpart it sets a dirty bit and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable RewardsViewModel viewmodel);

  @Nullable
  public RewardsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityAllRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAllRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it with the given
    // component.
    return ViewDataBinding.<ActivityAllRewardsBinding>inflateInternal(inflater, R.layout.activity_all_rewards, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAllRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAllRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRewardsBinding>inflateInternal(inflater, R.layout.activity_all_rewards, null, false, component);
  }

  /**
   * The view should be the root of an activity_all_rewards hierarchy, because the lookup uses that
   * layout id.
   */
  public static ActivityAllRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityAllRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by bind(component, view, layoutId) to this type.
    return (ActivityAllRewardsBinding)bind(component, view, R.layout.activity_all_rewards);
  }
}
