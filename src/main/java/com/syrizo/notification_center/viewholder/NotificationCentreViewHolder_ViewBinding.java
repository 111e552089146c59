/*
 * Looks up and releases the views of a NotificationCentreViewHolder. The constructor finds each
 * view by id inside source and stores it in the matching public field of target.
 * findRequiredViewAsType fails when an id is absent or the view has another type, so a layout that
 * lacks any of these views cannot produce a holder. unbind sets each field and the stored target
 * back to null so the views can be released, and it may succeed only once per binding.
 */
package com.syrizo.notification_center.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class NotificationCentreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a cleared binding is detected.
   */
  private NotificationCentreViewHolder target;

  @UiThread
  public NotificationCentreViewHolder_ViewBinding(NotificationCentreViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error raised when this view is missing or has
    // the wrong type.
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.llNcOptions = Utils.findRequiredViewAsType(source, R.id.llNcOptions, "field 'llNcOptions'", LinearLayout.class);
    target.rvNotificationsLinks = Utils.findRequiredViewAsType(source, R.id.rvNotificationsLinks, "field 'rvNotificationsLinks'", RecyclerView.class);
    target.ivPinnedIcon = Utils.findRequiredViewAsType(source, R.id.ivPinnedIcon, "field 'ivPinnedIcon'", ImageView.class);
    target.tvOfferEndsTime = Utils.findRequiredViewAsType(source, R.id.tvOfferEndsTime, "field 'tvOfferEndsTime'", TextView.class);
    target.tvCopyCode = Utils.findRequiredViewAsType(source, R.id.tvCopyCode, "field 'tvCopyCode'", TextView.class);
    target.youtube_view = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youtube_view'", YouTubePlayerView.class);
    target.rlActionButton = Utils.findRequiredViewAsType(source, R.id.rlActionButton, "field 'rlActionButton'", LinearLayout.class);
    target.tvCopyCodeAB = Utils.findRequiredViewAsType(source, R.id.tvCopyCodeAB, "field 'tvCopyCodeAB'", TextView.class);
    target.tvOrderNowAB = Utils.findRequiredViewAsType(source, R.id.tvOrderNowAB, "field 'tvOrderNowAB'", TextView.class);
    target.tvShareAB = Utils.findRequiredViewAsType(source, R.id.tvShareAB, "field 'tvShareAB'", TextView.class);
    // disabledView is declared as View, so it is found without a type check or cast.
    target.disabledView = Utils.findRequiredView(source, R.id.disabledView, "field 'disabledView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared before the holder's views are released.
    NotificationCentreViewHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked released even before the field resets below run.
    this.target = null;

    target.rlNotification = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvTime = null;
    target.ivImage = null;
    target.ivOptions = null;
    target.ivIcon = null;
    target.llNcOptions = null;
    target.rvNotificationsLinks = null;
    target.ivPinnedIcon = null;
    target.tvOfferEndsTime = null;
    target.tvCopyCode = null;
    target.youtube_view = null;
    target.rlActionButton = null;
    target.tvCopyCodeAB = null;
    target.tvOrderNowAB = null;
    target.tvShareAB = null;
    target.disabledView = null;
  }
}
