/*
 * Declares the two views of the label_item_new layout and the label object they show, leaving the
 * actual binding to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass the default binding component.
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

public abstract class LabelItemNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLabel;

  @NonNull
  public final MaterialTextView tvHome;

  @Bindable
  public LabelDataInfo mLabelInfo;

  /**
   * Stores the root frame and its text view once; both are final and non-null for the life of the
   * binding.
   */
  public LabelItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLabel, MaterialTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
    this.tvHome = tvHome;
  }

  /**
   * Subclasses must store the label and schedule a rebind.
   */
  public abstract void setLabelInfo(@Nullable LabelDataInfo labelInfo);

  @Nullable
  public LabelDataInfo getLabelInfo() {
    return mLabelInfo;
  }

  @NonNull
  public static LabelItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type fixes the return type, so callers get this binding without casting.
    return ViewDataBinding.<LabelItemNewBinding>inflateInternal(inflater, R.layout.label_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static LabelItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result, so the caller must add the root view
    // itself.
    return ViewDataBinding.<LabelItemNewBinding>inflateInternal(inflater, R.layout.label_item_new, null, false, component);
  }

  public static LabelItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from label_item_new.
    return (LabelItemNewBinding)bind(component, view, R.layout.label_item_new);
  }
}
