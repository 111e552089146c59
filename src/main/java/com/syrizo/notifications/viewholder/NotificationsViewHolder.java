/*
 * Holds the four views of a notification row: a clickable container, an image, and the title and
 * message texts. ButterKnife finds each by id and assigns it when the constructor runs.
 */
package com.syrizo.notifications.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class NotificationsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;

    @BindView(R.id.ivImage)
    public ImageView ivImage;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvMessage)
    public TextView tvMessage;

    public NotificationsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
