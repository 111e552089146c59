package com.syrizo.catalog.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Assigns each annotated field of the activity to its view by id. A view that is missing or of the
 * wrong type fails at bind time instead of leaving a null field.
 */
public class ProductsFavoriteActivity_ViewBinding implements Unbinder {
    private ProductsFavoriteActivity target;

    @UiThread
    public ProductsFavoriteActivity_ViewBinding(ProductsFavoriteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductsFavoriteActivity_ViewBinding(ProductsFavoriteActivity target, View source) {
        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
        target.srlSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'srlSwipeRefresh'", SwipeRefreshLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsFavoriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.toolbar = null;
        target.rvProducts = null;
        target.srlSwipeRefresh = null;
        target.rlEmpty = null;
    }
}
