/*
 * Holds references to every view in one product block row so the adapter can fill them without
 * looking them up again. The views cover product image, name, weights, MRP and discount prices,
 * rating, availability and notify states, add-to-cart and quantity controls, a video container, a
 * how-to-cook section and an FBT section with its own nested list. Every field is public and bound
 * by id through ButterKnife, so the layout must contain every id listed. The holder only keeps
 * references; all filling and click handling happen elsewhere.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arindicatorview.ARIndicatorView;
import com.syrizo.R;

public class BlockChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * Container for a video player, kept in the holder so its visibility can be toggled for each
     * row.
     */
    @BindView(R.id.rlYoutubePlayer)
    public RelativeLayout rlYoutubePlayer;

    // FBT Block
    @BindView(R.id.fbtCloseIcon)
    public ImageView fbtCloseIcon;
    @BindView(R.id.fbtTitle)
    public TextView fbtTitle;
    @BindView(R.id.tvIncreaseQuantity)
    public ImageView tvIncreaseQuantity;
    @BindView(R.id.tvReduceQuantity)
    public ImageView tvReduceQuantity;

    /**
     * Price and weight groups are held as whole layouts so each group can be shown or hidden at
     * once.
     */
    @BindView(R.id.llPrice)
    public RelativeLayout llPrice;
    @BindView(R.id.llWeight)
    public LinearLayout llWeight;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;

    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.llQuantity)
    public LinearLayout llQuantity;
    @BindView(R.id.tvAvailability)
    public TextView tvAvailability;
    @BindView(R.id.tvAddtoCart)
    public TextView tvAddtoCart;
    @BindView(R.id.tvFavorites)
    public TextView tvFavorites;
    @BindView(R.id.rbRating)
    public RatingBar rbRating;
    @BindView(R.id.ivEllipses)
    public ImageView ivEllipses;
    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.tvNetWt)
    public TextView tvNetWt;
    @BindView(R.id.tvGross)
    public TextView tvGross;
    @BindView(R.id.ivEGInfoIcon)
    public ImageView ivEGInfoIcon;
    @BindView(R.id.tvDiscountPrice)
    public TextView tvDiscountPrice;
    @BindView(R.id.ivProductImage)
    public ImageView ivProductImage;
    @BindView(R.id.tvMRP)
    public TextView tvMRP;
    @BindView(R.id.tvRsSymbol2)
    public TextView tvRsSymbol2;
    @BindView(R.id.tvMRP2)
    public TextView tvMRP2;


    @BindView(R.id.tvProductPrice)
    public TextView tvProductPrice;
    @BindView(R.id.tvDiscountPercentage)
    public TextView tvDiscountPercentage;
    @BindView(R.id.ivScooterIcon)
    public ImageView ivScooterIcon;
    @BindView(R.id.rlAvailabilityMsgBlock)
    public RelativeLayout rlAvailabilityMsgBlock;
    @BindView(R.id.tvSlotCustomMessage)
    public TextView tvSlotCustomMessage;
    @BindView(R.id.tvNotify)
    public TextView tvNotify;
    @BindView(R.id.tvOutOfStock)
    public TextView tvOutOfStock;
    @BindView(R.id.rlNotify)
    public RelativeLayout rlNotify;
    @BindView(R.id.rlAvailabilityBlock)
    public RelativeLayout rlAvailabilityBlock;
    @BindView(R.id.vDivider)
    public View vDivider;
    @BindView(R.id.llDottedBack)
    public LinearLayout llDottedBack;
    @BindView(R.id.tvNetTitle)
    public TextView tvNetTitle;
    @BindView(R.id.tvGrossTitle)
    public TextView tvGrossTitle;
    @BindView(R.id.rlNotified)
    public RelativeLayout rlNotified;
    @BindView(R.id.tvWeightInfo)
    public TextView tvWeightInfo;
    @BindView(R.id.tvProductUsp)
    public TextView tvProductUsp;
    @BindView(R.id.tvQuantity)
    public TextView tvQuantity;
    /**
     * The FBT block has its own nested RecyclerView plus an ARIndicatorView, so each row carries a
     * second adapter that must be set up when the row is bound.
     */
    @BindView(R.id.llFBT)
    public LinearLayout llFBT;
    @BindView(R.id.rvFBT)
    public RecyclerView rvFBT;
    @BindView(R.id.arIndicatorFBT)
    public ARIndicatorView arIndicatorFBT;
    @BindView(R.id.howToCookLayout)
    public LinearLayout howToCookLayout;
    @BindView(R.id.tvHowToCook)
    public TextView tvHowToCook;

    public BlockChildViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
