/*
 * Declares the data-binding type for the locked_reward_adapter layout: eleven public view fields
 * that a concrete subclass supplies through the constructor, and static factories that produce it.
 * Each factory either takes a binding component or resolves DataBindingUtil's default one. It then
 * delegates to ViewDataBinding, which inflates the layout or maps an existing view and returns the
 * concrete binding. The Object-typed component overloads do the work; the others only fill in the
 * default.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public abstract class LockedRewardAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLMain;

  @NonNull
  public final ConstraintLayout clFlip1;

  @NonNull
  public final ConstraintLayout clFlip2;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final CustomImageView ivInfoclose;

  @NonNull
  public final CustomImageView ivLogo;

  @NonNull
  public final CustomImageView ivLogosmall;

  @NonNull
  public final LatoRegularTextView tvExpireDate;

  @NonNull
  public final LatoBoldTextView tvViewAll;

  @NonNull
  public final LatoRegularTextView tvdetail;

  @NonNull
  public final LatoRegularTextView tvshortdesc;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * stored as given, with no null checks here.
   */
  public LockedRewardAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLMain, ConstraintLayout clFlip1, ConstraintLayout clFlip2,
      CustomImageView ivInfo, CustomImageView ivInfoclose, CustomImageView ivLogo,
      CustomImageView ivLogosmall, LatoRegularTextView tvExpireDate, LatoBoldTextView tvViewAll,
      LatoRegularTextView tvdetail, LatoRegularTextView tvshortdesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLMain = CLMain;
    this.clFlip1 = clFlip1;
    this.clFlip2 = clFlip2;
    this.ivInfo = ivInfo;
    this.ivInfoclose = ivInfoclose;
    this.ivLogo = ivLogo;
    this.ivLogosmall = ivLogosmall;
    this.tvExpireDate = tvExpireDate;
    this.tvViewAll = tvViewAll;
    this.tvdetail = tvdetail;
    this.tvshortdesc = tvshortdesc;
  }

  @NonNull
  public static LockedRewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LockedRewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so attachment happens inside the inflation
    // rather than through a separate addView.
    return ViewDataBinding.<LockedRewardAdapterBinding>inflateInternal(inflater, R.layout.locked_reward_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LockedRewardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LockedRewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so no parent layout params are applied.
    return ViewDataBinding.<LockedRewardAdapterBinding>inflateInternal(inflater, R.layout.locked_reward_adapter, null, false, component);
  }

  public static LockedRewardAdapterBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  public static LockedRewardAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the base method creates for the view, and the cast
    // narrows its general return type.
    return (LockedRewardAdapterBinding)bind(component, view, R.layout.locked_reward_adapter);
  }
}
