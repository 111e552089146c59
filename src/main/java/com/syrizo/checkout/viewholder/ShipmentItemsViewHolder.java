/*
 * RecyclerView row holder for one product in a shipment, exposing its image, name, quantity,
 * weight, prices, info icon, quantity message, remove area and spacer as public fields. The
 * constructor calls ButterKnife.bind, which fills every @BindView field from itemView. The fields
 * stay null until that call returns, so adapters must read them only after construction.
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

public class ShipmentItemsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivProductImage)
    public ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.tvQty)
    public TextView tvQty;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.tvDiscountPrice)
    public TextView tvDiscountPrice;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.ivInfo)
    public ImageView ivInfo;
    @BindView(R.id.tvQtyMsg)
    public TextView tvQtyMsg;
    @BindView(R.id.rlQtyMsg)
    public RelativeLayout rlQtyMsg;
    @BindView(R.id.rlRemove)
    public RelativeLayout rlRemove;

    @BindView(R.id.spV2)
    public View spV2;
    public ShipmentItemsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
