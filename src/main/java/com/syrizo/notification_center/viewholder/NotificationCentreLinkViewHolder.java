/*
 * Row holder for a single link entry: the constructor binds the title text and the clickable
 * container from the item view, so an adapter can fill them directly.
 */
package com.syrizo.notification_center.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class NotificationCentreLinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.rlNotification)
    public RelativeLayout rlNotification;


    public NotificationCentreLinkViewHolder(View itemView) {
        super(itemView);
        // Binding has to run before anything reads the fields; until then both are null.
        ButterKnife.bind(this, itemView);
    }
}
