/*
 * Shows the items of an order's shipment as rows in a RecyclerView on the order tracking screen.
 * Each bind fills a recycled row from the list entry at its position: image, name, weight and
 * quantity with edit markers, price or FREE, a struck-through actual price, the separator and a
 * distinct style for deleted items. Tapping a card passes an analytics Bundle to the hosting
 * context through ProductListClickInterface, records impression source data in AppData and opens
 * ProductDetails. The info icon toggles a quantity message, and the weight message forwards a
 * plain click to the same host.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsParamConstants;
import com.syrizo.checkout.model.OrderStatusInfoModel.OrderStatusShipmentsItems;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.productDetails.activity.ProductDetails;

import java.util.ArrayList;
import java.util.HashMap;

public class OSProductItemsAdapter extends RecyclerView.Adapter<OSProductItemsAdapter.OSProductItemsViewHolder> {
    public static final String TAG = "OSProductItemsAdapter";
    private Context mContext;
    /**
     * Backing list, read by position on every bind and by getItemCount; it is stored as given, not
     * copied.
     */
    private ArrayList<OrderStatusShipmentsItems> productList;
    private boolean isQtyInfoVisible=false;
    /**
     * State and substate of the order, passed through unchanged into every product-click Bundle.
     */
    private String orderState = "";
    private String orderSubState = "";

    private ProductListClickInterface callback;
    public OSProductItemsAdapter(Context context, ArrayList<OrderStatusShipmentsItems> productList,String orderState,String orderSubState) {
        this.mContext = context;
        this.productList = productList;
        this.orderState = orderState;
        this.orderSubState = orderSubState;
        // The cast fails with ClassCastException unless the context implements
        // ProductListClickInterface, so the adapter can only be created from such a host.
        this.callback = (ProductListClickInterface) context;
    }

    @Override
    public OSProductItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is still passed so the layout's parameters are resolved against it.
        ViewGroup orderStatusProduct = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_product_item, parent, false);
        return new OSProductItemsViewHolder(orderStatusProduct);
    }

    @Override
    public void onBindViewHolder(final OSProductItemsViewHolder holder, final int position) {
        final OrderStatusShipmentsItems shipmentsItems = productList.get(position);

        // A null or empty image URL falls back to the placeholder drawable, so a recycled row
        // never keeps the previous item's picture.
        if (shipmentsItems.getImage()!=null && !shipmentsItems.getImage().isEmpty()) {
            Glide.with(mContext).load(shipmentsItems.getImage()).into(holder.ivProductImage);
        } else {
            holder.ivProductImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.product_place_holder));
        }
        // The weight-change banner is shown only when a message is present and hidden otherwise,
        // so a recycled row never keeps the previous item's banner.
        if (shipmentsItems.getNewWeightMessage()!=null && !shipmentsItems.getNewWeightMessage().isEmpty()) {
                GlobalFunctions.viewVisible(holder.rlProductTileEG);
                holder.tvEGproductMessage.setText(shipmentsItems.getNewWeightMessage());
                holder.ivMsgInfoIcon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_info_orange));
        } else {
            GlobalFunctions.viewHidden(holder.rlProductTileEG);
        }

        // Quantity label: shipment quantity in red if present, otherwise ordered quantity in gray
        String colorRed = "<font color=\"" + ContextCompat.getColor(mContext, R.color.colorRed) + "\">";
        String colorGray = "<font color=\"" + ContextCompat.getColor(mContext, R.color.darkGray) + "\">";
        String strPrefix = "Qty: ";
        String strPostFix = "</font>";
        String html = "";
        // A non-empty shipment quantity wins over the ordered quantity. For example, shipment
        // quantity 2 with quantity 3 gives "Qty: 2" in the red font, while an empty shipment
        // quantity gives "Qty: 3" in gray.
        if(! shipmentsItems.getShipmentQuantity().isEmpty()){
            html = strPrefix + colorRed +shipmentsItems.getShipmentQuantity() + strPostFix;
        }else {
            html = strPrefix + colorGray +shipmentsItems.getQuantity() + strPostFix;
        }

        // At most one asterisk is added per row to flag an edit. With both flags set it goes after
        // the name; with only the grammage flag it goes after the weight; with only the order flag
        // it goes after the closing font tag of the quantity; with neither flag there is none.
        if (shipmentsItems.getIsGrammageEdited() && shipmentsItems.getIsOrderEdited()){
            holder.tvOSProductName.setText(shipmentsItems.getProductName()+"*");
            holder.tvOSWeight.setText(shipmentsItems.getWeight());
            holder.tvOSQty.setText(Html.fromHtml(html));
        } else if (shipmentsItems.getIsGrammageEdited()){
            holder.tvOSProductName.setText(shipmentsItems.getProductName());
            holder.tvOSWeight.setText(shipmentsItems.getWeight()+"*");
            holder.tvOSQty.setText(Html.fromHtml(html));
        } else if (shipmentsItems.getIsOrderEdited()){
            holder.tvOSProductName.setText(shipmentsItems.getProductName());
            holder.tvOSWeight.setText(shipmentsItems.getWeight());
            holder.tvOSQty.setText(Html.fromHtml(html+"*"));
        }else{
            holder.tvOSProductName.setText(shipmentsItems.getProductName());
            holder.tvOSWeight.setText(shipmentsItems.getWeight());
            holder.tvOSQty.setText(Html.fromHtml(html));
        }

        // A base price of 0 shows FREE. Otherwise the price is cast to float and printed with two
        // decimals after the R.string.rs text, so 45 becomes that text, a space and 45.00.
        // String.format uses the default locale, so the decimal separator follows the device.
        if(shipmentsItems.getBasePrice()==0){
            holder.tvOSPrice.setText("FREE");
        }else{
            holder.tvOSPrice.setText(mContext.getResources().getString(R.string.rs) + " " +String.format("%.2f", (float) shipmentsItems.getBasePrice()));
        }

        // Each bind installs a new listener that captures this item and the bind-time position, so
        // a tap reports the values from the row's latest bind.
        holder.cvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle impBundle = new Bundle();
                impBundle.putString("source","post_order");
                impBundle.putString("shipment_id",shipmentsItems.getOrderId());
                impBundle.putString("hub_id",SharedPrefsGetSet.getHubId(mContext));
                impBundle.putString("city_name",SharedPrefsGetSet.getCityName(mContext));
                impBundle.putString("clicked_item_name",shipmentsItems.getProductName());
                // item_count is the size of the whole list, not a count for the clicked item.
                impBundle.putString("item_count",String.valueOf(productList.size()));
                impBundle.putString("amount",String.valueOf(shipmentsItems.getBasePrice()));
                impBundle.putString("discount",String.valueOf(shipmentsItems.getDiscount()));
                impBundle.putString("product",shipmentsItems.getProductName());
                impBundle.putString("split",String.valueOf(shipmentsItems.isSplit()));
                impBundle.putString("clicked_category_name",shipmentsItems.getCategoryList());
                impBundle.putString("state", orderState);
                impBundle.putString("substate", orderSubState);
                // The host receives the Bundle before AppData is updated and the details screen is
                // started.
                callback.onClickProduct(impBundle);

                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getIMPRESSION_PAGE_SOURCE_INFO_ORDER_TRACKING_PAGE());
                AppData.getInstance().setPreviousPageSourceInfo("");
                AppData.getInstance().setImpressionSource(AnalyticsParamConstants.Companion.getIMPRESSION_PAGE_SOURCE_INFO_ORDER_TRACKING_PAGE());
                AppData.getInstance().setImpressionSourceInfo("");
                // Positions are sent one-based, so the first row reports 1.
                AppData.getInstance().setImpressionPositionForPDP(position+1+"");

                if(SharedPrefsGetSet.isPhase3PlpEnable(mContext))
                {
                    // The extras carry the product's name, image, id and base price, plus the
                    // impression source and the one-based position. The product id is sent both as
                    // productId and as impsourceinfo.
                    Intent i = new Intent(mContext, ProductDetails.class);
                    i.putExtra("productName", shipmentsItems.getProductName());
                    i.putExtra("productImage", shipmentsItems.getImage());
                    i.putExtra("productId", shipmentsItems.getProductId());
                    i.putExtra("price", shipmentsItems.getBasePrice());
                    i.putExtra("impressionsource", "ordertrackingpage");
                    i.putExtra("impsourceinfo", shipmentsItems.getProductId());
                    i.putExtra("impressionposition", String.valueOf(position+1 ));
                    mContext.startActivity(i);

                } else {
                    //Go to Product Details Page
                    Intent i = new Intent(mContext, ProductDetails.class);
                    i.putExtra("productName", shipmentsItems.getProductName());
                    i.putExtra("productImage", shipmentsItems.getImage());
                    i.putExtra("productId", shipmentsItems.getProductId());
                    i.putExtra("price", shipmentsItems.getBasePrice());
                    i.putExtra("impressionsource", "ordertrackingpage");
                    i.putExtra("impsourceinfo", shipmentsItems.getProductId());
                    i.putExtra("impressionposition", String.valueOf(position+1 ));
                    mContext.startActivity(i);
                }

            }
        });

        // The quantity message starts hidden on every bind, so a panel left open on a recycled row
        // does not carry over to the next item.
        GlobalFunctions.viewHidden(holder.rlQtyMsg,holder.tvQtyMsg);
        holder.ivOSInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own panel decides the toggle. Hiding does not fire the analytics
                // event; only the show path does.
                if(holder.rlQtyMsg.getVisibility() == View.VISIBLE){
                    isQtyInfoVisible=false;
                    GlobalFunctions.viewHidden(holder.rlQtyMsg,holder.tvQtyMsg);
                }else{
                    //Qty Info Hover_Action
                    HashMap<String,Object>hashMapImpressionView=new HashMap<>();
                    hashMapImpressionView.put("Shipment ID", shipmentsItems.getOrderId());
                    hashMapImpressionView.put("Product Name", shipmentsItems.getProductName());
                    AnaRocks.GenericEvent("Checkout_Slot", "Info Icon Hover", hashMapImpressionView,"");
                    isQtyInfoVisible=true;
                    GlobalFunctions.viewVisible(holder.rlQtyMsg,holder.tvQtyMsg);
                }
            }
        });

        // When a discount exists, the actual price is shown struck through in gray. The strike
        // flag is OR-ed into the existing paint flags, so the other flags are kept.
        if(shipmentsItems.getDiscount() > 0){
            GlobalFunctions.viewVisible(holder.tvOSDiscountPrice);
            holder.tvOSDiscountPrice.setPaintFlags(holder.tvOSDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOSDiscountPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            holder.tvOSDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", shipmentsItems.getActualPrice()));
        } else {
            GlobalFunctions.viewHidden(holder.tvOSDiscountPrice);
        }
        //To display product item separator
        try
        {
            // The last row hides its separator; with three items, only position 2 hides it.
            if (productList.size()-1==position){
                holder.viewProductSeprator.setVisibility(View.GONE);
            }else{
                holder.viewProductSeprator.setVisibility(View.VISIBLE);
            }
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }

        // A deleted item overrides the separator choice above, switches the card to the
        // unavailable background and turns the message red. The else branch restores the defaults
        // saved by the holder, which a recycled row needs after it has shown a deleted item.
        if(productList.get(position).isDeleted()){
            holder.viewProductSeprator.setVisibility(View.GONE);
            holder.cvProduct.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_item_unavailable_background));
            holder.tvEGproductMessage.setTextColor(ContextCompat.getColor(mContext,R.color.colorRed));
            holder.ivMsgInfoIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_information));
        }else{
            holder.ivMsgInfoIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_info_orange));
            holder.cvProduct.setBackground(holder.defaultProductBackground);
            holder.tvEGproductMessage.setTextColor(holder.defaultMessageColors);
        }

        // Taps on the weight message go to the host's no-argument onClick and carry no item data.
        holder.tvEGproductMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return productList != null ? productList.size() : 0;
    }


    /**
     * Holds one row's views, filled by ButterKnife when the holder is built.
     */
    public class OSProductItemsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.tvOSProductName)
        TextView tvOSProductName;
        @BindView(R.id.tvOSWeight)
        TextView tvOSWeight;
        @BindView(R.id.tvOSPrice)
        TextView tvOSPrice;
        @BindView(R.id.tvOSDiscountPrice)
        TextView tvOSDiscountPrice;
        @BindView(R.id.tvOSQty)
        TextView tvOSQty;
        @BindView(R.id.tvQtyMsg)
        TextView tvQtyMsg;
        @BindView(R.id.tvMRP)
        TextView tvMRP;
        @BindView(R.id.rlQtyMsg)
        RelativeLayout rlQtyMsg;
        @BindView(R.id.ivOSInfo)
        ImageView ivOSInfo;
        @BindView(R.id.tvEGproductMessage)
        TextView tvEGproductMessage;
        @BindView(R.id.rlProductTileEG)
        RelativeLayout rlProductTileEG;
        @BindView(R.id.cvProduct)
        CardView cvProduct;
        @BindView(R.id.ivMsgInfoIcon)
        ImageView ivMsgInfoIcon;
        @BindView(R.id.view_product_seprator)
        View viewProductSeprator;
        /**
         * Card background and message colors are captured from the freshly inflated layout, before
         * any bind changes them, so onBindViewHolder can restore them for items that are not
         * deleted.
         */
        Drawable defaultProductBackground;
        ColorStateList defaultMessageColors;

        public OSProductItemsViewHolder(View itemView) {

            super(itemView);
            // Binding must come before the two reads below, which dereference bound fields.
            ButterKnife.bind(this, itemView);
            defaultProductBackground = cvProduct.getBackground();
            defaultMessageColors = tvEGproductMessage.getTextColors();
        }
    }

    /**
     * Implemented by the host context: onClickProduct receives the analytics Bundle from a card
     * tap, and onClick receives a tap on the weight message.
     */
    public interface ProductListClickInterface {
        public void onClickProduct(Bundle bundle);

        void onClick();
    }
}
