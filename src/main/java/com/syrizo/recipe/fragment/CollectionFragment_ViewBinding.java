/*
 * ButterKnife view binding for CollectionFragment. The constructor looks up each view by id in the
 * inflated layout and assigns it to the matching fragment field, and unbind sets those fields back
 * to null. findRequiredViewAsType throws if a view is missing or of the wrong type, and its
 * message names the field, so a layout change that drops or retypes one of these ids fails as soon
 * as onCreateView binds.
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

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * Runs on the UI thread from ButterKnife.bind in onCreateView, after the layout has been
   * inflated into source.
   */
  @UiThread
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvRecipesCollection = Utils.findRequiredViewAsType(source, R.id.rvRecipesCollection, "field 'rvRecipesCollection'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvRecipesCollection = null;
    target.pbLoading = null;
    target.tvEmpty = null;
    target.rootView = null;
  }
}
