/*
 * Abstract data-binding base for the activity_non_servicable_location_new layout, exposing its
 * fourteen views as public final fields. The static inflate and bind methods pass this layout's
 * resource id to the ViewDataBinding helpers, which create the concrete instance; the result is
 * returned as this type. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same helper. The Impl subclass
 * fills the fields from the mapped view array.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

/**
 * Declares no bindable variables or setters, so the layout carries views only and no data
 * expressions.
 */
public abstract class ActivityNonServicableLocationNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clErrorDetails;

  @NonNull
  public final ConstraintLayout clErrorDetailsCo;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ImageView ivNoLocation;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llLocationName;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvChangeLocationButton;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvInformationMsg;

  @NonNull
  public final TextView tvNonLocation;

  @NonNull
  public final TextView tvNonLocationSubTitle;

  @NonNull
  public final TextView tvProceedWithNumber;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to track;
   * the Impl subclass passes 0.
   */
  public ActivityNonServicableLocationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clButtons, ConstraintLayout clErrorDetails,
      ConstraintLayout clErrorDetailsCo, ImageView ivLocationPin, ImageView ivNoLocation,
      ConstraintLayout llContainer, LinearLayout llLocationName, TextView tvChangeLocation,
      TextView tvChangeLocationButton, TextView tvErrorMessage, TextView tvInformationMsg,
      TextView tvNonLocation, TextView tvNonLocationSubTitle, TextView tvProceedWithNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtons = clButtons;
    this.clErrorDetails = clErrorDetails;
    this.clErrorDetailsCo = clErrorDetailsCo;
    this.ivLocationPin = ivLocationPin;
    this.ivNoLocation = ivNoLocation;
    this.llContainer = llContainer;
    this.llLocationName = llLocationName;
    this.tvChangeLocation = tvChangeLocation;
    this.tvChangeLocationButton = tvChangeLocationButton;
    this.tvErrorMessage = tvErrorMessage;
    this.tvInformationMsg = tvInformationMsg;
    this.tvNonLocation = tvNonLocation;
    this.tvNonLocationSubTitle = tvNonLocationSubTitle;
    this.tvProceedWithNumber = tvProceedWithNumber;
  }

  @NonNull
  public static ActivityNonServicableLocationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNonServicableLocationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic type argument fixes the return type. attachToRoot decides whether the inflated
    // tree is added to root, and root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityNonServicableLocationNewBinding>inflateInternal(inflater, R.layout.activity_non_servicable_location_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNonServicableLocationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNonServicableLocationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the new tree is returned detached.
    return ViewDataBinding.<ActivityNonServicableLocationNewBinding>inflateInternal(inflater, R.layout.activity_non_servicable_location_new, null, false, component);
  }

  public static ActivityNonServicableLocationNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonServicableLocationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must match the one the view was inflated from. The result of the
    // generic bind is cast to this type.
    return (ActivityNonServicableLocationNewBinding)bind(component, view, R.layout.activity_non_servicable_location_new);
  }
}
