/*
 * Fills the link row's title text and its container from the row view given to the constructor.
 * Unbind releases both and drops the holder reference, after which a second unbind throws.
 */
package com.syrizo.notification_center.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Assigns the annotated view fields of NotificationCentreLinkViewHolder from the row view and clears them in unbind.
 */
public class NotificationCentreLinkViewHolder_ViewBinding implements Unbinder {
  private NotificationCentreLinkViewHolder target;

  @UiThread
  public NotificationCentreLinkViewHolder_ViewBinding(NotificationCentreLinkViewHolder target, View source) {
    // Kept only so that unbind can clear the same holder later.
    this.target = target;

    // Lookups search below source, so the row must be inflated from a layout that holds both ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCentreLinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlNotification = null;
  }
}
