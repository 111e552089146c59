/*
 * Holder for a shipment card with a slot icon, a shipment message, a choose-delivery label, two
 * delivery info texts and a nested ListView of products. Unlike the summary holder, it has no
 * quantity or charge labels. ButterKnife.bind in the constructor fills the seven fields through
 * ShipmentsViewHolder_ViewBinding.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class ShipmentsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivSlots)
    public ImageView ivSlots;
    @BindView(R.id.tvShipmentMsg)
    public TextView tvShipmentMsg;
    @BindView(R.id.tvChooseDelivery)
    public TextView tvChooseDelivery;
    @BindView(R.id.tvDeliveryInfo)
    public TextView tvDeliveryInfo;
    @BindView(R.id.tvDeliveryInfo2)
    public TextView tvDeliveryInfo2;
    @BindView(R.id.rlDeliveryInfo)
    public RelativeLayout rlDeliveryInfo;
    @BindView(R.id.rvShipmentProducts)
    public ListView rvShipmentProducts;


    public ShipmentsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
