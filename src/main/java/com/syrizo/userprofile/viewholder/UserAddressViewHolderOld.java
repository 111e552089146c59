/*
 * An address-row view holder like UserAddressViewHolder, except that its row container is a
 * RelativeLayout, it binds an extra spV1 view and it has no ivAddressLabel.
 */
package com.syrizo.userprofile.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;

public class UserAddressViewHolderOld extends RecyclerView.ViewHolder
{

    @BindView(R.id.spV1) public View spV1;
    @BindView(R.id.tvDeleteAddress) public TextView tvDeleteAddress;
    @BindView(R.id.tvEditAddress) public TextView tvEditAddress;
    @BindView(R.id.tvAddress) public TextView tvAddress;
    @BindView(R.id.tvAddressName) public TextView tvAddressName;
    @BindView(R.id.rbAddress) public ImageView rbAddress;
    @BindView(R.id.rlAddress) public RelativeLayout rlAddress;

    public UserAddressViewHolderOld(View itemView)
    {
        super(itemView);
        // Binding happens in the constructor, so every field is set before the adapter first binds
        // data to this row.
        ButterKnife.bind(this, itemView);
    }
}
