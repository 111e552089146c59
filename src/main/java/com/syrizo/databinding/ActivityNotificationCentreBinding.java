/*
 * Abstract data-binding base for the activity_notification_centre layout, exposing an app bar, a
 * tab layout, an included toolbar binding and a CustomViewPager. Its static inflate and bind
 * overloads pass this layout's resource id to the ViewDataBinding helpers. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;
import com.syrizo.global.util.CustomViewPager;

public abstract class ActivityNotificationCentreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a separate binding object for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final GlobalToolbarLayoutNotificationCentreBinding toolBar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The Impl subclass supplies these views from its mapped slots, with 0 as the local field count.
   */
  public ActivityNotificationCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TabLayout tabLayout,
      GlobalToolbarLayoutNotificationCentreBinding toolBar, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root is allowed only with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated, and the generic type argument
    // fixes the return type.
    return ViewDataBinding.<ActivityNotificationCentreBinding>inflateInternal(inflater, R.layout.activity_notification_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the new tree without adding it anywhere.
    return ViewDataBinding.<ActivityNotificationCentreBinding>inflateInternal(inflater, R.layout.activity_notification_centre, null, false, component);
  }

  public static ActivityNotificationCentreBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationCentreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type; the view must come from
    // activity_notification_centre.
    return (ActivityNotificationCentreBinding)bind(component, view, R.layout.activity_notification_centre);
  }
}
