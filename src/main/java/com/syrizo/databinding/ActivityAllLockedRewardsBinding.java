/*
 * Holds typed references to the views of the activity_all_locked_rewards layout along with a
 * bindable RewardsViewModel. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding call that uses the layout
 * resource, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the constructor and implements setViewmodel, which
 * is the only place in this document that writes mViewmodel.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class ActivityAllLockedRewardsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the view
   * from the hierarchy this binding was built for.
   */
  @NonNull
  public final Group CLNoRewards;

  @NonNull
  public final Group CLRewards;

  @NonNull
  public final CoordinatorLayout CLToolbar;

  @NonNull
  public final NestedScrollView NScroller;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivNoRewards;

  @NonNull
  public final RecyclerView rvLockedRewards;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoRegularTextView tvNoRewards;

  /**
   * tvRefresh is the one view whose click is wired here: ActivityAllLockedRewardsBindingImpl
   * routes it to the view model's onChangeTab.
   */
  @NonNull
  public final LatoRegularTextView tvRefresh;

  @NonNull
  public final LatoRegularTextView tvRewardsMsg;

  @NonNull
  public final LatoBoldTextView tvRewardsWon;

  @NonNull
  public final LatoRegularTextView tvmsg;

  @NonNull
  public final TextView tvspace;

  @NonNull
  public final TextView tvspace1;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until setViewmodel runs, and getViewmodel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  public RewardsViewModel mViewmodel;

  /**
   * The subclass casts views out of its bindings array and passes them in this exact parameter
   * order, so adding or reordering a view means changing both places. _localFieldCount is the
   * number of observed fields, and ActivityAllLockedRewardsBindingImpl passes 0.
   */
  public ActivityAllLockedRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group CLNoRewards, Group CLRewards, CoordinatorLayout CLToolbar, NestedScrollView NScroller,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivNoRewards,
      RecyclerView rvLockedRewards, Toolbar toolbar, LatoRegularTextView tvNoRewards,
      LatoRegularTextView tvRefresh, LatoRegularTextView tvRewardsMsg, LatoBoldTextView tvRewardsWon,
      LatoRegularTextView tvmsg, TextView tvspace, TextView tvspace1, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLNoRewards = CLNoRewards;
    this.CLRewards = CLRewards;
    this.CLToolbar = CLToolbar;
    this.NScroller = NScroller;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivNoRewards = ivNoRewards;
    this.rvLockedRewards = rvLockedRewards;
    this.toolbar = toolbar;
    this.tvNoRewards = tvNoRewards;
    this.tvRefresh = tvRefresh;
    this.tvRewardsMsg = tvRewardsMsg;
    this.tvRewardsWon = tvRewardsWon;
    this.tvmsg = tvmsg;
    this.tvspace = tvspace;
    this.tvspace1 = tvspace1;
    this.viewLine = viewLine;
  }

  /**
   * In ActivityAllLockedRewardsBindingImpl this stores the model, sets dirty bit 0x1 and requests
   * a rebind.
   */
  public abstract void setViewmodel(@Nullable RewardsViewModel viewmodel);

  @Nullable
  public RewardsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root view;
   * when it is true, the new hierarchy is added to root.
   */
  @NonNull
  public static ActivityAllLockedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAllLockedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_all_locked_rewards and returns the binding
    // created for it with the given component.
    return ViewDataBinding.<ActivityAllLockedRewardsBinding>inflateInternal(inflater, R.layout.activity_all_locked_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAllLockedRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAllLockedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllLockedRewardsBinding>inflateInternal(inflater, R.layout.activity_all_locked_rewards, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from activity_all_locked_rewards, because
   * the lookup is keyed by that layout id.
   */
  public static ActivityAllLockedRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityAllLockedRewardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for that layout id to this type.
    return (ActivityAllLockedRewardsBinding)bind(component, view, R.layout.activity_all_locked_rewards);
  }
}
