/*
 * Declares the data-binding type for item_refund_product_details: one TextView field and a
 * bindable Product variable whose setter is left to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.syrizo.orderTracking.model.Product;

public abstract class ItemRefundProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProduct;

  /**
   * Holds the bound Product. getProduct reads it directly, and the subclass setter writes it and
   * then schedules a rebind.
   */
  @Bindable
  public Product mProduct;

  /**
   * Receives the TextView the generated mapping already found; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  public ItemRefundProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProduct = tvProduct;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemRefundProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRefundProductDetailsBinding>inflateInternal(inflater, R.layout.item_refund_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemRefundProductDetailsBinding>inflateInternal(inflater, R.layout.item_refund_product_details, null, false, component);
  }

  public static ItemRefundProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the inherited bind; the cast assumes the view was inflated from
    // item_refund_product_details.
    return (ItemRefundProductDetailsBinding)bind(component, view, R.layout.item_refund_product_details);
  }
}
