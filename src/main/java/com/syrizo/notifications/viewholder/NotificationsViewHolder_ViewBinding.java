/*
 * Fills a notification row's container, image, title and message fields from the row view passed
 * to the constructor. Unbind sets all four back to null, so the holder stops referencing the row's
 * views. A binding serves one holder and allows a single unbind; a second call throws.
 */
package com.syrizo.notifications.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Assigns the annotated view fields of NotificationsViewHolder from the row view and clears them in unbind.
 */
public class NotificationsViewHolder_ViewBinding implements Unbinder {
  private NotificationsViewHolder target;

  @UiThread
  public NotificationsViewHolder_ViewBinding(NotificationsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks any of the four ids, or holds one as
    // another view class, fails here at construction.
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNotification = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvMessage = null;
  }
}
