/*
 * The two-argument constructor is the only entry point: it looks up six views in the given tree,
 * writes them into the fragment's fields and keeps the fragment, so that unbind can null the same
 * six fields once.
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
 * Assigns the annotated view fields of FavoritesFragment from its view and clears them in unbind.
 */
public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  /**
   * source is the fragment's own inflated view, so this can only run after that view exists.
   */
  @UiThread
  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    // Assignments run top to bottom; if one lookup throws, the fields above it are already set and
    // those below stay untouched.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvRecipesFavorites = Utils.findRequiredViewAsType(source, R.id.rvRecipesFavorites, "field 'rvRecipesFavorites'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // rootView and rlEmpty share the RelativeLayout type but come from different ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes a repeated unbind throw instead of passing
    // silently.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvRecipesFavorites = null;
    target.pbLoading = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.rootView = null;
  }
}
