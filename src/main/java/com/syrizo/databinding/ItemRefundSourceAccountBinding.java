/*
 * Declares the data-binding type for item_refund_source_account: its two TextViews and a bindable
 * RefundMode that a subclass sets. Inflation and binding go through ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component unless one is given.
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
import com.syrizo.orderTracking.model.RefundMode;

/**
 * Binds item_refund_source_account to a RefundMode variable, which fills tvSyrizoCash and
 * tvSourceAccount.
 */
public abstract class ItemRefundSourceAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSyrizoCash;

  @NonNull
  public final TextView tvSourceAccount;

  /**
   * Read straight back by getRefundMode; the subclass setter stores the value here and then
   * schedules a rebind.
   */
  @Bindable
  public RefundMode mRefundMode;

  /**
   * The parameter order, tvSyrizoCash before tvSourceAccount, must match the order in which the
   * implementation passes its mapped views.
   */
  public ItemRefundSourceAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSyrizoCash, TextView tvSourceAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSyrizoCash = tvSyrizoCash;
    this.tvSourceAccount = tvSourceAccount;
  }

  public abstract void setRefundMode(@Nullable RefundMode refundMode);

  @Nullable
  public RefundMode getRefundMode() {
    return mRefundMode;
  }

  @NonNull
  public static ItemRefundSourceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundSourceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundSourceAccountBinding>inflateInternal(inflater, R.layout.item_refund_source_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundSourceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundSourceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ItemRefundSourceAccountBinding>inflateInternal(inflater, R.layout.item_refund_source_account, null, false, component);
  }

  public static ItemRefundSourceAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundSourceAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited bind; the cast assumes the view came from
    // item_refund_source_account.
    return (ItemRefundSourceAccountBinding)bind(component, view, R.layout.item_refund_source_account);
  }
}
