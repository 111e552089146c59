/*
 * Assigns ProductSearchFragment's rvProductSearch from the source view and clears it on unbind.
 */
package com.syrizo.catalog.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ProductSearchFragment_ViewBinding implements Unbinder {
  private ProductSearchFragment target;

  @UiThread
  public ProductSearchFragment_ViewBinding(ProductSearchFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rvProductSearch id or that view is not a RecyclerView.
    target.rvProductSearch = Utils.findRequiredViewAsType(source, R.id.rvProductSearch, "field 'rvProductSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSearchFragment target = this.target;
    // unbind works once; the second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductSearch = null;
  }
}
