/*
 * Holds the views of one address row in a RecyclerView. ButterKnife fills them in the constructor,
 * so an adapter can use the public fields as soon as the holder is created.
 */
package com.syrizo.userprofile.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class UserAddressViewHolder extends RecyclerView.ViewHolder
{

    @BindView(R.id.tvDeleteAddress)
    public TextView tvDeleteAddress;
    @BindView(R.id.tvEditAddress)
    public TextView tvEditAddress;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvAddressName)
    public TextView tvAddressName;
    @BindView(R.id.ivAddressLabel)
    public ImageView ivAddressLabel;
    @BindView(R.id.rbAddress)
    public ImageView rbAddress;
    @BindView(R.id.rlAddress)
    public ConstraintLayout rlAddress;




    public UserAddressViewHolder(View itemView)
    {
        super(itemView);
        // ButterKnife finds UserAddressViewHolder_ViewBinding for this class, and every listed id
        // must exist in itemView with a matching type or binding throws.
        ButterKnife.bind(this, itemView);
    }
}
