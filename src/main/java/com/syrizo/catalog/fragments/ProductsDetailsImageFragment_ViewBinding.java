/*
 * Assigns ProductsDetailsImageFragment's ivProductImage from the inflated layout and sets it back
 * to null on unbind.
 */
package com.syrizo.catalog.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ProductsDetailsImageFragment_ViewBinding implements Unbinder {
  private ProductsDetailsImageFragment target;

  @UiThread
  public ProductsDetailsImageFragment_ViewBinding(ProductsDetailsImageFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or its view is not an ImageView.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsDetailsImageFragment target = this.target;
    // A repeated unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
  }
}
