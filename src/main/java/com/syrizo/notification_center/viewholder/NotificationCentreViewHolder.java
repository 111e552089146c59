/*
 * Row holder for one notification card, keeping references to its title, message, time, images,
 * options panel, nested link list, pinned icon, offer timer, copy-code text, YouTube player,
 * action buttons and a disabled overlay. The constructor binds every field through ButterKnife,
 * which fills them through NotificationCentreViewHolder_ViewBinding. The fields are public so an
 * adapter can set text, visibility and listeners on them directly. Each annotated id must exist in
 * the row layout with a matching view type, or binding fails for the whole row.
 */
package com.syrizo.notification_center.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class NotificationCentreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvMessage)
    public TextView tvMessage;

    @BindView(R.id.tvTime)
    public TextView tvTime;

    @BindView(R.id.ivImage)
    public ImageView ivImage;

    @BindView(R.id.ivOptions)
    public ImageView ivOptions;

    @BindView(R.id.ivIcon)
    public ImageView ivIcon;

    @BindView(R.id.llNcOptions)
    public LinearLayout llNcOptions;

    /**
     * Nested list for the notification's links, whose rows can use
     * NotificationCentreLinkViewHolder.
     */
    @BindView(R.id.rvNotificationsLinks)
    public RecyclerView rvNotificationsLinks;

    @BindView(R.id.ivPinnedIcon)
    public ImageView ivPinnedIcon;

    @BindView(R.id.tvOfferEndsTime)
    public TextView tvOfferEndsTime;

    @BindView(R.id.tvCopyCode)
    public TextView tvCopyCode;

    @BindView(R.id.youtube_view)
    public YouTubePlayerView youtube_view;

    @BindView(R.id.rlActionButton)
    public LinearLayout rlActionButton;

    @BindView(R.id.tvCopyCodeAB)
    public TextView tvCopyCodeAB;

    @BindView(R.id.tvOrderNowAB)
    public TextView tvOrderNowAB;

    @BindView(R.id.tvShareAB)
    public TextView tvShareAB;

    /**
     * Typed as a plain View, so any kind of view with this id can be bound.
     */
    @BindView(R.id.disabledView)
    public View disabledView;

    public NotificationCentreViewHolder(View itemView) {
        super(itemView);
        // Fills every annotated field above from itemView; this runs once per holder, so recycled
        // rows reuse the same references.
        ButterKnife.bind(this, itemView);
    }
}
