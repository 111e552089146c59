/*
 * Holds the views of one cart line, including the quantity controls, weight, prices and remove
 * area, for a RecyclerView adapter.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;

public class CartViewHolder extends RecyclerView.ViewHolder {
    public CardView productCardView;
    public View vDivider;
    public TextView tvProductName;
    public TextView tvQuantity;
    public ImageView tvReduceQuantity;
    public ImageView tvIncreaseQuantity;
    public TextView tvWeight;
    public TextView tvPrice;
    public TextView tvDiscountPrice;
    public RelativeLayout rlRemove;
    public TextView tvProductCount;


    /**
     * Each findViewById searches only itemView's subtree and returns null for an absent id,
     * leaving that field null without error. The two quantity controls must be ImageViews, or the
     * assignment throws ClassCastException.
     */
    public CartViewHolder(View itemView) {
        super(itemView);
        productCardView = itemView.findViewById(R.id.card_view);
        vDivider = itemView.findViewById(R.id.vDivider);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvQuantity = itemView.findViewById(R.id.tvQuantity);
        tvReduceQuantity = itemView.findViewById(R.id.tvReduceQuantity);
        tvIncreaseQuantity = itemView.findViewById(R.id.tvIncreaseQuantity);
        tvWeight = itemView.findViewById(R.id.tvWeight);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        tvDiscountPrice = itemView.findViewById(R.id.tvDiscountPrice);
        rlRemove = itemView.findViewById(R.id.rlRemove);
        tvProductCount =  itemView.findViewById(R.id.tvProductCount);
    }
}
