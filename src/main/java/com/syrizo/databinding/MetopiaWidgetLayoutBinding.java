/*
 * Data-binding holder for metopia_widget_layout that exposes one ImageView, imgMeatopia, on top of
 * ViewDataBinding. Each non-deprecated inflate and bind overload forwards to a deprecated
 * overload, passing DataBindingUtil's default component. That overload then calls
 * ViewDataBinding's shared inflate or bind with this layout's id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public abstract class MetopiaWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMeatopia;

  public MetopiaWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMeatopia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMeatopia = imgMeatopia;
  }

  @NonNull
  public static MetopiaWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetopiaWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly.
    return ViewDataBinding.<MetopiaWidgetLayoutBinding>inflateInternal(inflater, R.layout.metopia_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MetopiaWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetopiaWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and without container layout params.
    return ViewDataBinding.<MetopiaWidgetLayoutBinding>inflateInternal(inflater, R.layout.metopia_widget_layout, null, false, component);
  }

  public static MetopiaWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetopiaWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to ViewDataBinding's static bind(Object, View, int), and the cast narrows
    // its result to this type.
    return (MetopiaWidgetLayoutBinding)bind(component, view, R.layout.metopia_widget_layout);
  }
}
