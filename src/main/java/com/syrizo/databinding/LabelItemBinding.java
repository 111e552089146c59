/*
 * Declares the label frame, its text view and the label-info variable for a label row, plus static
 * ways to inflate the label_item layout or bind an existing view. A concrete subclass supplies
 * setLabelInfo and the bind logic. mLabelInfo is written by that setter and read by getLabelInfo.
 * Every inflate or bind overload ends in ViewDataBinding's inflateInternal or bind, and the
 * shorter ones pass DataBindingUtil's default component.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;
import com.syrizo.address.domain.model.LabelDataInfo;

public abstract class LabelItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLabel;

  @NonNull
  public final MaterialTextView tvHome;

  @Bindable
  public LabelDataInfo mLabelInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The two views arrive
   * already found in the inflated layout and are only stored here.
   */
  public LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLabel, MaterialTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
    this.tvHome = tvHome;
  }

  /**
   * Implementations store the value in mLabelInfo, so getLabelInfo returns the last value set, or
   * null before any set.
   */
  public abstract void setLabelInfo(@Nullable LabelDataInfo labelInfo);

  @Nullable
  public LabelDataInfo getLabelInfo() {
    return mLabelInfo;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, root, attachToRoot, component);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, null, false, component);
  }

  public static LabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelItemBinding)bind(component, view, R.layout.label_item);
  }
}
