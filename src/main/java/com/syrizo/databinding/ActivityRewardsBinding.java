/*
 * Declares the binding for the rewards screen layout. It holds final references to the views that
 * layout exposes, plus a bindable RewardsViewModel reference. The static inflate and bind
 * factories give R.layout.activity_rewards to ViewDataBinding, which builds the concrete subclass;
 * that subclass passes the located views up through this constructor. A subclass must implement
 * setViewmodel, which is how the view model reaches the screen. getViewmodel only reads the stored
 * field, so it returns null until a view model has been set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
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
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.reward.viewmodel.RewardsViewModel;

public abstract class ActivityRewardsBinding extends ViewDataBinding {
  /**
   * Group fields such as this one are ConstraintLayout helpers that switch the visibility of a set
   * of referenced views as one unit; they draw nothing themselves.
   */
  @NonNull
  public final Group CLLockedRewardNone;

  @NonNull
  public final CoordinatorLayout CLMain;

  @NonNull
  public final Group CLNoRewards;

  @NonNull
  public final Group CLNofaq;

  @NonNull
  public final Group CLRewardNone;

  @NonNull
  public final View ViewMystery;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as the app's own CustomImageView rather than a plain ImageView, so the layout must
   * declare that widget class for the cast in the subclass constructor to succeed.
   */
  @NonNull
  public final CustomImageView imageView;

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

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvLockedRewards;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TableRow tblHeading;

  @NonNull
  public final TableRow tbltTandC;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The text fields use the Lato and BoldCustom widget classes named by their types; a layout
   * element of another class would fail the cast made when these fields are filled.
   */
  @NonNull
  public final LatoRegularTextView tvCashTitle;

  @NonNull
  public final LatoBoldTextView tvFAQ;

  @NonNull
  public final LatoRegularTextView tvLockedMsg;

  @NonNull
  public final LatoBoldTextView tvLockedWon;

  @NonNull
  public final LatoRegularTextView tvMsg;

  @NonNull
  public final LatoBoldTextView tvName;

  @NonNull
  public final LatoRegularTextView tvNoRewards;

  @NonNull
  public final LatoRegularTextView tvRefresh;

  @NonNull
  public final LatoRegularTextView tvRewardsMsg;

  @NonNull
  public final LatoBoldTextView tvRewardsWon;

  @NonNull
  public final LatoRegularTextView tvRewardstitle;

  @NonNull
  public final BoldCustomTextView tvTermsAndConditions;

  @NonNull
  public final LatoRegularTextView tvTitle;

  @NonNull
  public final LatoBoldTextView tvcashWonCount;

  @NonNull
  public final LatoRegularTextView tvmsg;

  @NonNull
  public final LatoBoldTextView tvrewardWoncount;

  @NonNull
  public final LatoBoldTextView tvspace;

  @NonNull
  public final LatoBoldTextView tvspace1;

  @NonNull
  public final LatoBoldTextView tvspace2;

  @NonNull
  public final LatoBoldTextView tvspace3;

  @NonNull
  public final TextView tvspaceLR;

  @NonNull
  public final TextView tvspaceR;

  @NonNull
  public final LatoRegularTextView tvvoucherTitle;

  @NonNull
  public final LatoBoldTextView tvvoucherWonCount;

  @NonNull
  public final View viewLine;

  @Bindable
  public RewardsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding. The remaining arguments are views already found in the inflated layout. They
   * are stored in exactly the order of this parameter list, so a caller that passes them in
   * another order would fail a cast or wire views to the wrong fields.
   */
  public ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group CLLockedRewardNone, CoordinatorLayout CLMain, Group CLNoRewards, Group CLNofaq,
      Group CLRewardNone, View ViewMystery, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CustomImageView imageView,
      ImageView ivNoRewards, LinearLayout llallrewards, LinearLayout llcashwon,
      LinearLayout lltabs, LinearLayout llvoucher, NestedScrollView nestedScrollView,
      RecyclerView rvFaq, RecyclerView rvLockedRewards, RecyclerView rvRewards, TableRow tblHeading,
      TableRow tbltTandC, Toolbar toolbar, LatoRegularTextView tvCashTitle, LatoBoldTextView tvFAQ,
      LatoRegularTextView tvLockedMsg, LatoBoldTextView tvLockedWon, LatoRegularTextView tvMsg,
      LatoBoldTextView tvName, LatoRegularTextView tvNoRewards,
      LatoRegularTextView tvRefresh, LatoRegularTextView tvRewardsMsg,
      LatoBoldTextView tvRewardsWon, LatoRegularTextView tvRewardstitle,
      BoldCustomTextView tvTermsAndConditions, LatoRegularTextView tvTitle,
      LatoBoldTextView tvcashWonCount, LatoRegularTextView tvmsg, LatoBoldTextView tvrewardWoncount,
      LatoBoldTextView tvspace, LatoBoldTextView tvspace1, LatoBoldTextView tvspace2,
      LatoBoldTextView tvspace3, TextView tvspaceLR, TextView tvspaceR,
      LatoRegularTextView tvvoucherTitle, LatoBoldTextView tvvoucherWonCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLLockedRewardNone = CLLockedRewardNone;
    this.CLMain = CLMain;
    this.CLNoRewards = CLNoRewards;
    this.CLNofaq = CLNofaq;
    this.CLRewardNone = CLRewardNone;
    this.ViewMystery = ViewMystery;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageView = imageView;
    this.ivNoRewards = ivNoRewards;
    this.llallrewards = llallrewards;
    this.llcashwon = llcashwon;
    this.lltabs = lltabs;
    this.llvoucher = llvoucher;
    this.nestedScrollView = nestedScrollView;
    this.rvFaq = rvFaq;
    this.rvLockedRewards = rvLockedRewards;
    this.rvRewards = rvRewards;
    this.tblHeading = tblHeading;
    this.tbltTandC = tbltTandC;
    this.toolbar = toolbar;
    this.tvCashTitle = tvCashTitle;
    this.tvFAQ = tvFAQ;
    this.tvLockedMsg = tvLockedMsg;
    this.tvLockedWon = tvLockedWon;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvNoRewards = tvNoRewards;
    this.tvRefresh = tvRefresh;
    this.tvRewardsMsg = tvRewardsMsg;
    this.tvRewardsWon = tvRewardsWon;
    this.tvRewardstitle = tvRewardstitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvcashWonCount = tvcashWonCount;
    this.tvmsg = tvmsg;
    this.tvrewardWoncount = tvrewardWoncount;
    this.tvspace = tvspace;
    this.tvspace1 = tvspace1;
    this.tvspace2 = tvspace2;
    this.tvspace3 = tvspace3;
    this.tvspaceLR = tvspaceLR;
    this.tvspaceR = tvspaceR;
    this.tvvoucherTitle = tvvoucherTitle;
    this.tvvoucherWonCount = tvvoucherWonCount;
    this.viewLine = viewLine;
  }

  /**
   * An implementation stores the view model, marks it dirty and asks for a rebind. A null argument
   * is allowed and makes later clicks do nothing.
   */
  public abstract void setViewmodel(@Nullable RewardsViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, without any check or copy.
   */
  @Nullable
  public RewardsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload, filling in the process-wide default binding component
   * from DataBindingUtil.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the rewards layout, attaches it to root only when attachToRoot is
    // true, and returns the binding built for that layout. The type argument fixes the return type
    // so the caller needs no cast.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflater cannot resolve the root element's layout
    // parameters against a container; the caller must supply them when it adds the root view.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  /**
   * The view must be the root of an already inflated rewards layout; this overload only fills in
   * the default component.
   */
  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the given layout id and returns it as a
    // ViewDataBinding. The cast relies on that layout id producing this binding type.
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
