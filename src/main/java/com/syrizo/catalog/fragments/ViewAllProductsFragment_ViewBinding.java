/*
 * Attaches widgets from an inflated layout to the fragment's view fields and later detaches them.
 * The constructor looks each widget up by id in the source view and assigns it straight into a
 * fragment field, so those fields must be visible to this package; unbind() nulls the same fields.
 */
package com.syrizo.catalog.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ViewAllProductsFragment_ViewBinding implements Unbinder {
  private ViewAllProductsFragment target;

  @UiThread
  public ViewAllProductsFragment_ViewBinding(ViewAllProductsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the widget is not of the
    // requested class; the quoted field name only appears in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The widget with the rlEmpty id must be a LinearLayout or a subclass of it.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", LinearLayout.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rlRefresh, "field 'rlRefresh'", RelativeLayout.class);
    target.tvCategoryDescription = Utils.findRequiredViewAsType(source, R.id.tvCategoryDescription, "field 'tvCategoryDescription'", TextView.class);
    target.rlProductView = Utils.findRequiredViewAsType(source, R.id.rlProductView, "field 'rlProductView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllProductsFragment target = this.target;
    // Clearing target before the fields makes a second unbind() throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvProducts = null;
    target.pbLoading = null;
    target.rlEmpty = null;
    target.rlRefresh = null;
    target.tvCategoryDescription = null;
    target.rlProductView = null;
  }
}
