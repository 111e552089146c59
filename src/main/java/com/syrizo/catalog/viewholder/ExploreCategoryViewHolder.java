/*
 * Holds the image, title and container views of one category tile in a RecyclerView list.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class ExploreCategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivBlogImage)
    public ImageView ivBlogImage;
    @BindView(R.id.tvBlogTitle)
    public TextView tvBlogTitle;
    /**
     * Unlike BlogsViewHolder, the view under card_view is bound as a RelativeLayout, so a layout
     * with a CardView under that id fails the binding.
     */
    @BindView(R.id.card_view)
    public RelativeLayout cardView;

    public ExploreCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
