/*
 * Holds the views of one cross-sell product card in a RecyclerView, found with plain findViewById
 * lookups rather than annotations.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

public class CartCrossSellViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llWeight;
    public CardView productCardView;
    public View viewBorder;
    public TextView tvDiscountPercentage;
    public TextView tvExotic;
    public ImageView ivProductImage;
    public TextView tvProductName;
    public TextView tvWeight;
    public TextView tvPrice;
    public TextView tvDiscountPrice;
    public TextView tvAddtoCart;
    public PercentVisibleLayout percentVisibleLayout;

    public CartCrossSellViewHolder(View itemView) {
        super(itemView);
        // Each lookup searches only itemView's own subtree and yields null when the id is absent,
        // so no error is raised here and a missing view only shows up later as a null field. A
        // view of the wrong class throws ClassCastException at the assignment instead, so
        // percentVisibleLayout must be that library class in the layout.
        productCardView = itemView.findViewById(R.id.card_view);
        viewBorder = itemView.findViewById(R.id.viewBorder);
        tvDiscountPercentage = itemView.findViewById(R.id.tvDiscountPercentage);
        tvExotic = itemView.findViewById(R.id.tvExotic);
        ivProductImage = itemView.findViewById(R.id.ivProductImage);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvWeight = itemView.findViewById(R.id.tvWeight);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        tvDiscountPrice = itemView.findViewById(R.id.tvDiscountPrice);
        tvAddtoCart = itemView.findViewById(R.id.tvAddtoCart);
        percentVisibleLayout = itemView.findViewById(R.id.percentVisibleLayout);
    }
}
