/*
 * Holds the image and name views of one trending-product item and resolves both by id when the
 * holder is built.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class TrendingProductsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivProductImage)
    public ImageView ivProductImage;

    @BindView(R.id.tvProductName)
    public TextView tvProductName;

    public TrendingProductsViewHolder(View itemView) {
        super(itemView);
        // This fills both public fields. The returned Unbinder is not kept.
        ButterKnife.bind(this, itemView);
    }

}
