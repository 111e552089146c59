/*
 * Binds five views of the notification centre screen into the activity's fields and nulls them
 * again in unbind. The one-argument constructor looks the views up in the window's decor view, and
 * the two-argument one looks them up under any given root. A binding keeps a reference to its
 * activity until unbind, and unbind may run only once.
 */
package com.syrizo.notification_center.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;
import com.syrizo.global.util.CustomViewPager;

/**
 * Assigns the annotated view fields of NotificationCentreActivity from its layout and clears them in unbind.
 */
public class NotificationCentreActivity_ViewBinding implements Unbinder {
  private NotificationCentreActivity target;

  @UiThread
  public NotificationCentreActivity_ViewBinding(NotificationCentreActivity target) {
    // The decor view is the whole window, so setContentView must already have run, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationCentreActivity_ViewBinding(NotificationCentreActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, stops the binding, with
    // the quoted field name in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.tvNcCount = Utils.findRequiredViewAsType(source, R.id.tvNcCount, "field 'tvNcCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCentreActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first one has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvNcCount = null;
  }
}
