/*
 * Declares the data-binding class for refund_breakdown_list_item_layout, with two text views and
 * one AmountBreakDowns variable. Each inflate and bind overload goes through ViewDataBinding,
 * which builds the concrete subclass for the layout id. The subclass implements setBreakDown and
 * pushes the variable's values into the views.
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
import com.syrizo.orderTracking.model.AmountBreakDowns;

public abstract class RefundBreakdownListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  /**
   * Backing field for the layout variable. It is written only through the subclass's setBreakDown,
   * which also schedules a rebind; assigning it directly would not update the views.
   */
  @Bindable
  public AmountBreakDowns mBreakDown;

  public RefundBreakdownListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAmount = tvAmount;
  }

  /**
   * Implemented by the generated subclass, which stores the value, marks it dirty and requests a
   * rebind. A null value is allowed and clears the texts on the next bind.
   */
  public abstract void setBreakDown(@Nullable AmountBreakDowns breakDown);

  @Nullable
  public AmountBreakDowns getBreakDown() {
    return mBreakDown;
  }

  @NonNull
  public static RefundBreakdownListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
    // pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundBreakdownListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and picks the binding class for that layout id, which
    // this call casts to this type.
    return ViewDataBinding.<RefundBreakdownListItemLayoutBinding>inflateInternal(inflater, R.layout.refund_breakdown_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefundBreakdownListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundBreakdownListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<RefundBreakdownListItemLayoutBinding>inflateInternal(inflater, R.layout.refund_breakdown_list_item_layout, null, false, component);
  }

  public static RefundBreakdownListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundBreakdownListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout. Passing a view from another layout gives a
    // binding of another class, and this cast fails.
    return (RefundBreakdownListItemLayoutBinding)bind(component, view, R.layout.refund_breakdown_list_item_layout);
  }
}
