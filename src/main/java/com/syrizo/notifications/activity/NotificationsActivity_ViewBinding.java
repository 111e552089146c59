/*
 * Binds the notifications list screen's four views (swipe refresh, toolbar, list and empty-state
 * layout) into NotificationsActivity, and nulls them again in unbind. The views are found either
 * in the window's decor view or under a given root. Unbind may run only once per binding.
 */
package com.syrizo.notifications.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;
import com.syrizo.global.util.CustomSwipeRefresh;

/**
 * Assigns the annotated view fields of NotificationsActivity from its layout and clears them in unbind.
 */
public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // Uses the whole window as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.srlSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'srlSwipeRefresh'", CustomSwipeRefresh.class);
    // Looked up as R.id.toolbar, while the notification centre binding uses R.id.toolBar; resource
    // names are case-sensitive, so these are two distinct ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSwipeRefresh = null;
    target.toolbar = null;
    target.rvNotifications = null;
    target.rlEmpty = null;
  }
}
