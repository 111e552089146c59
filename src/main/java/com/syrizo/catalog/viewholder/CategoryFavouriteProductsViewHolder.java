/*
 * Holds the image, name and favourites views of one product in a RecyclerView list.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class CategoryFavouriteProductsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivProductImage)
    public ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.tvFavorites)
    public TextView tvFavorites;

    public CategoryFavouriteProductsViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills all three fields here and throws if the item layout lacks any of their
        // ids.
        ButterKnife.bind(this, itemView);
    }
}
