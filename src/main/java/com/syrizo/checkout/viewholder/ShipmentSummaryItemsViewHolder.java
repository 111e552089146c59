/*
 * Row holder for a product in the shipment summary, with fewer views than the shipment item row:
 * no discount price, info icon, remove area or spacer. ButterKnife.bind in the constructor fills
 * the public fields, so each bound id must exist in the row layout.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class ShipmentSummaryItemsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivProductImage)
    public ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.tvQty)
    public TextView tvQty;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvQtyMsg)
    public TextView tvQtyMsg;
    @BindView(R.id.rlQtyMsg)
    public RelativeLayout rlQtyMsg;

    public ShipmentSummaryItemsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
