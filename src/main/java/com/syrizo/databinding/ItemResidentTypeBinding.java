/*
 * Declares the three views and the resident-type variable for a selectable row, plus static ways
 * to inflate the item_resident_type layout or bind an existing view. A concrete subclass supplies
 * setResidentType and the bind logic. mResidentType is written by that setter and read by
 * getResidentType. Every inflate or bind overload ends in ViewDataBinding's inflateInternal or
 * bind, and the shorter ones pass DataBindingUtil's default component.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;
import com.syrizo.address.domain.model.ResidentType;

public abstract class ItemResidentTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat flLabel;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialTextView tvHome;

  @Bindable
  public ResidentType mResidentType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already found in the inflated layout and are only stored here.
   */
  public ItemResidentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat flLabel, ShapeableImageView ivIcon, MaterialTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
    this.ivIcon = ivIcon;
    this.tvHome = tvHome;
  }

  /**
   * Implementations store the value in mResidentType, so getResidentType returns the last value
   * set, or null before any set.
   */
  public abstract void setResidentType(@Nullable ResidentType residentType);

  @Nullable
  public ResidentType getResidentType() {
    return mResidentType;
  }

  @NonNull
  public static ItemResidentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResidentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResidentTypeBinding>inflateInternal(inflater, R.layout.item_resident_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResidentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResidentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemResidentTypeBinding>inflateInternal(inflater, R.layout.item_resident_type, null, false, component);
  }

  public static ItemResidentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResidentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResidentTypeBinding)bind(component, view, R.layout.item_resident_type);
  }
}
