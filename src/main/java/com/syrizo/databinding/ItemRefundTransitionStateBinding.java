/*
 * Declares the data-binding type for item_refund_transition_state: five TextViews and a bindable
 * StateTransition that a subclass sets. All static inflate and bind overloads go through
 * ViewDataBinding with this layout's id. When no binding component is given, they use
 * DataBindingUtil's default one.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;
import com.syrizo.orderTracking.model.StateTransition;

public abstract class ItemRefundTransitionStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStateIcon;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvStateVerticalLine;

  @NonNull
  public final TextView tvUpdatedTime;

  /**
   * Returned unchanged by getTransitionState; written by the subclass setter.
   */
  @Bindable
  public StateTransition mTransitionState;

  /**
   * Each field takes the view at its parameter's position, so a subclass must pass the five
   * TextViews in exactly this order or fields will point at the wrong views.
   */
  public ItemRefundTransitionStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvStateIcon, TextView tvStateName,
      TextView tvStateVerticalLine, TextView tvUpdatedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvStateIcon = tvStateIcon;
    this.tvStateName = tvStateName;
    this.tvStateVerticalLine = tvStateVerticalLine;
    this.tvUpdatedTime = tvUpdatedTime;
  }

  /**
   * Abstract: storing the value and scheduling the rebind belong to the concrete subclass.
   */
  public abstract void setTransitionState(@Nullable StateTransition transitionState);

  @Nullable
  public StateTransition getTransitionState() {
    return mTransitionState;
  }

  @NonNull
  public static ItemRefundTransitionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundTransitionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundTransitionStateBinding>inflateInternal(inflater, R.layout.item_refund_transition_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundTransitionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundTransitionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemRefundTransitionStateBinding>inflateInternal(inflater, R.layout.item_refund_transition_state, null, false, component);
  }

  public static ItemRefundTransitionStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundTransitionStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_refund_transition_state, whose id
    // is passed along.
    return (ItemRefundTransitionStateBinding)bind(component, view, R.layout.item_refund_transition_state);
  }
}
