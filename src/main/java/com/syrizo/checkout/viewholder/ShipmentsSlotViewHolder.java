/*
 * Holder for a delivery-slot row showing the slot text and its delivery charge. ButterKnife.bind
 * locates the generated ShipmentsSlotViewHolder_ViewBinding, which assigns both fields.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class ShipmentsSlotViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvSlot)
    public TextView tvSlot;

    @BindView(R.id.tvSlotDeliveryCharge)
    public TextView tvSlotDeliveryCharge;

    public ShipmentsSlotViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
