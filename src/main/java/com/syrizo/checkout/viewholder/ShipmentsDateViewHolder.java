/*
 * Holder for a delivery-date row with a date label and view1; ButterKnife.bind in the constructor
 * sets both fields.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class ShipmentsDateViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.view1)
    public View view1;

    public ShipmentsDateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
