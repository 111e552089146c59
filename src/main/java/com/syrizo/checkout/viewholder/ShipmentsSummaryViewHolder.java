/*
 * Holder for a shipment summary card with two delivery info texts, a quantity label, a nested
 * ListView of the shipment's products and a delivery charge label. ButterKnife.bind fills these
 * fields through ShipmentsSummaryViewHolder_ViewBinding.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class ShipmentsSummaryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDeliveryInfo)
    public TextView tvDeliveryInfo;
    @BindView(R.id.tvDeliveryInfo2)
    public TextView tvDeliveryInfo2;
    @BindView(R.id.rlDeliveryInfo)
    public RelativeLayout rlDeliveryInfo;
    @BindView(R.id.tvQty)
    public TextView tvQty;
    @BindView(R.id.rvShipmentProducts)
    public ListView rvShipmentProducts;
    @BindView(R.id.tvDeliveryCharge)
    public TextView tvQtvDeliveryCharge;

    public ShipmentsSummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
