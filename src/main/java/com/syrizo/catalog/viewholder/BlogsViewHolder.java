/*
 * Holds the image, title and card views of one blog item for a RecyclerView adapter.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class BlogsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivBlogImage)
    public ImageView ivBlogImage;
    @BindView(R.id.tvBlogTitle)
    public TextView tvBlogTitle;
    @BindView(R.id.card_view)
    public CardView cardView;

    public BlogsViewHolder(View itemView) {
        super(itemView);
        // Fills the three annotated fields from itemView before the constructor returns, and
        // throws if any id is missing.
        ButterKnife.bind(this, itemView);
    }
}
