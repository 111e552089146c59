/*
 * Holds typed references to the views of the activity_login_new layout for the data-binding
 * runtime. Each public final field is either a view or, for LoginSection and locationView1, a
 * nested binding of an included layout, and the constructor sets them all once. The static inflate
 * and bind methods only name the layout id and hand off to ViewDataBinding, which creates the
 * concrete subclass that finds the views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and are the ones to call; the overloads that take a
 * component are deprecated.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoBoldTextView;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the children of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutSetLocationBinding LoginSection;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout fallbackImage;

  @NonNull
  public final ImageView ivSyrizoWay;

  @NonNull
  public final CustomButtonView ivSkip;

  @NonNull
  public final RelativeLayout locationView;

  /**
   * Also a nested binding, distinct from the plain RelativeLayout held in locationView.
   */
  @NonNull
  public final FragmentLocationPermissionBinding locationView1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LatoBoldTextView tvDescription;

  @NonNull
  public final ViewPager2 vpImageSliders;

  /**
   * Called by the concrete subclass once it has located every view; _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSetLocationBinding LoginSection, CoordinatorLayout coordinatorLayout,
      RelativeLayout fallbackImage, ImageView ivSyrizoWay, CustomButtonView ivSkip,
      RelativeLayout locationView, FragmentLocationPermissionBinding locationView1,
      TabLayout tabLayout, LatoBoldTextView tvDescription, ViewPager2 vpImageSliders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoginSection = LoginSection;
    this.coordinatorLayout = coordinatorLayout;
    this.fallbackImage = fallbackImage;
    this.ivSyrizoWay = ivSyrizoWay;
    this.ivSkip = ivSkip;
    this.locationView = locationView;
    this.locationView1 = locationView1;
    this.tabLayout = tabLayout;
    this.tvDescription = tvDescription;
    this.vpImageSliders = vpImageSliders;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and does not apply the root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
