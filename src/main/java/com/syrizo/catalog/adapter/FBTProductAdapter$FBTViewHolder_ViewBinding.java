/*
 * Copies each of the holder's view fields out of the inflated card layout by id and type, and
 * hands them back by nulling them in unbind. The constructor must run on the UI thread with the
 * card's root view as source, and it fills every field before the holder is used.
 * Utils.findRequiredViewAsType fails with an exception that names the field if an id is absent
 * from the layout or the view has a different type. unbind may run only once per binding.
 */
package com.syrizo.catalog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

public class FBTProductAdapter$FBTViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null then marks the
   * binding as already cleared.
   */
  private FBTProductAdapter.FBTViewHolder target;

  @UiThread
  public FBTProductAdapter$FBTViewHolder_ViewBinding(FBTProductAdapter.FBTViewHolder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    // The field name and the layout id differ here: tvProductPrice is looked up through
    // R.id.tvPrice.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvProductPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvAddtoCartFBT = Utils.findRequiredViewAsType(source, R.id.tvAddtoCartFBT, "field 'tvAddtoCartFBT'", TextView.class);
    target.tvRsSymbol2 = Utils.findRequiredViewAsType(source, R.id.tvRsSymbol2, "field 'tvRsSymbol2'", TextView.class);
    // The increase and reduce controls are looked up as ImageView despite their prefix, so the
    // layout must declare ImageViews for these ids or the lookup fails.
    target.tvIncreaseQuantityFBT = Utils.findRequiredViewAsType(source, R.id.tvIncreaseQuantityFBT, "field 'tvIncreaseQuantityFBT'", ImageView.class);
    target.tvReduceQuantityFBT = Utils.findRequiredViewAsType(source, R.id.tvReduceQuantityFBT, "field 'tvReduceQuantityFBT'", ImageView.class);
    target.tvQuantityFBT = Utils.findRequiredViewAsType(source, R.id.tvQuantityFBT, "field 'tvQuantityFBT'", TextView.class);
    target.tvRsSymbol = Utils.findRequiredViewAsType(source, R.id.tvRsSymbol, "field 'tvRsSymbol'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.percentVisibleLayout = Utils.findRequiredViewAsType(source, R.id.percentVisibleLayout, "field 'percentVisibleLayout'", PercentVisibleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FBTProductAdapter.FBTViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be freed even if the holder object itself is
    // still reachable.
    target.tvProductName = null;
    target.ivProductImage = null;
    target.tvWeight = null;
    target.tvProductPrice = null;
    target.tvDiscountPrice = null;
    target.tvAddtoCartFBT = null;
    target.tvRsSymbol2 = null;
    target.tvIncreaseQuantityFBT = null;
    target.tvReduceQuantityFBT = null;
    target.tvQuantityFBT = null;
    target.tvRsSymbol = null;
    target.card_view = null;
    target.percentVisibleLayout = null;
  }
}
