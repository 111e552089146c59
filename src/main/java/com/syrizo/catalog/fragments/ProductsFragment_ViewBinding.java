/*
 * Connects thirteen ProductsFragment view fields to views in the given layout and sets each back
 * to null on unbind. These cover the swipe refresh, the product and filter lists, the loading,
 * empty, refresh and no-result views, the category description and the two filter buttons.
 */
package com.syrizo.catalog.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  @UiThread
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, so the layout must
    // hold all thirteen.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    // Several field names differ from their ids (filtersList uses filters, swipeRefreshLayout uses
    // srlSwipeRefresh, clearAllFiltersButton uses clear_all_filter), so search by id when editing
    // the layout.
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filtersList'", RecyclerView.class);
    target.filtersLayout = Utils.findRequiredViewAsType(source, R.id.filtersLayout, "field 'filtersLayout'", RelativeLayout.class);
    target.filterTooltip = Utils.findRequiredViewAsType(source, R.id.filter_tooltip, "field 'filterTooltip'", RelativeLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The view with id rlEmpty must be a LinearLayout, because the lookup casts it to that class.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", LinearLayout.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rlRefresh, "field 'rlRefresh'", RelativeLayout.class);
    target.tvCategoryDescription = Utils.findRequiredViewAsType(source, R.id.tvCategoryDescription, "field 'tvCategoryDescription'", TextView.class);
    target.rlProductView = Utils.findRequiredViewAsType(source, R.id.rlProductView, "field 'rlProductView'", RelativeLayout.class);
    target.noResultUI = Utils.findRequiredViewAsType(source, R.id.noResultUI, "field 'noResultUI'", ConstraintLayout.class);
    target.clearAllFiltersButton = Utils.findRequiredViewAsType(source, R.id.clear_all_filter, "field 'clearAllFiltersButton'", Button.class);
    target.undoLastFilterButton = Utils.findRequiredViewAsType(source, R.id.undo_last_filter_button, "field 'undoLastFilterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductsFragment target = this.target;
    // unbind is single-use; calling it again after target is nulled throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views of the destroyed layout.
    target.swipeRefreshLayout = null;
    target.rvProducts = null;
    target.filtersList = null;
    target.filtersLayout = null;
    target.filterTooltip = null;
    target.pbLoading = null;
    target.rlEmpty = null;
    target.rlRefresh = null;
    target.tvCategoryDescription = null;
    target.rlProductView = null;
    target.noResultUI = null;
    target.clearAllFiltersButton = null;
    target.undoLastFilterButton = null;
  }
}
