/*
 * Takes the fragment's view tree, writes five found views into the fragment's fields and keeps the
 * fragment; unbind later nulls those same five fields, and only the first unbind succeeds.
 */
package com.syrizo.recipe.fragment;

import android.view.View;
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

/**
 * Assigns the annotated view fields of TrendingFragment from its view and clears them in unbind.
 */
public class TrendingFragment_ViewBinding implements Unbinder {
  private TrendingFragment target;

  @UiThread
  public TrendingFragment_ViewBinding(TrendingFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the IllegalStateException raised when an id is missing or
    // its view has another class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvRecipesTrending = Utils.findRequiredViewAsType(source, R.id.rvRecipesTrending, "field 'rvRecipesTrending'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind the five fields read as null until a new binding assigns them again.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvRecipesTrending = null;
    target.pbLoading = null;
    target.tvEmpty = null;
    target.rootView = null;
  }
}
