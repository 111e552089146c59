/*
 * Holds the views of one recipe row in a RecyclerView: image, favourite icon and count, title,
 * category, time and serves, plus a LinearLayout container. The fields are filled by ButterKnife
 * from the item view when the holder is built, so an adapter can set them directly afterwards.
 */
package com.syrizo.recipe.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class RecipeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llRecipeTrending)
    public
    LinearLayout llRecipeTrending;
    @BindView(R.id.ivRecipeImage)
    public
    ImageView ivRecipeImage;
    @BindView(R.id.ivFav)
    public
    ImageView ivFav;
    @BindView(R.id.tvFavorites)
    public
    TextView tvFavorites;
    @BindView(R.id.tvRecipeTitle)
    public
    TextView tvRecipeTitle;
    @BindView(R.id.tvRecipeCategory)
    public
    TextView tvRecipeCategory;
    @BindView(R.id.tvTime)
    public
    TextView tvTime;
    @BindView(R.id.tvServes)
    public
    TextView tvServes;

    public RecipeViewHolder(View itemView) {
        super(itemView);

        // Populates every @BindView field from itemView; the fields are null until this runs, so
        // it must stay in the constructor before any use.
        ButterKnife.bind(this, itemView);
    }
}
