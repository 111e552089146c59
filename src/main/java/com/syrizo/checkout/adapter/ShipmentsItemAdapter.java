/*
 * Shows each product of one checkout shipment as a list row with its name, prices, weight or
 * pieces, image, quantity text and an optional info message panel. Rows are recycled through a
 * view holder kept as the view tag, so every bind resets each view it touches. Tapping remove
 * opens a bottom dialog, and confirming calls deleteItem. deleteItem checks the product against
 * the local cart database, asks the hosting context to set its quantity to zero, and sends removal
 * analytics. The context must implement UpdateProductInterface, and also
 * UpdateProductInterface.UpdateUI for combo children, or the casts throw ClassCastException.
 */
package com.syrizo.checkout.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.ComboPopMessages;
import com.syrizo.catalog.util.UpdateProductInterface;
import com.syrizo.checkout.model.ShipmentsResponse;
import com.syrizo.checkout.viewholder.ShipmentItemsViewHolder;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;

import java.util.HashMap;
import java.util.List;

/**
 * List adapter showing the products of a single shipment on the checkout screen.
 */
public class ShipmentsItemAdapter extends BaseAdapter {

    /**
     * Used for inflation, resources, Glide, the database helper and preferences, and cast to the
     * callback interfaces.
     */
    private Context mContext;
    /**
     * getCount treats a null list as empty.
     */
    private List<ShipmentsResponse.ShipmentProducts> shipmentsProductList;
    /**
     * The same context, cast once in the constructor; it performs quantity updates for this
     * shipment.
     */
    private UpdateProductInterface callback;
    private DbHelper dbHelper;
    private TextView tvcartMsg;
    /**
     * One flag for the whole adapter, written by every row's info toggle, so it holds the state of
     * the last row tapped.
     */
    private boolean isQtyInfoVisible =false;
    /**
     * Sent in every analytics map and passed as a string to updateQuantity, so removals are scoped
     * to this shipment.
     */
    private int shipmentId;

    /**
     * Throws ClassCastException at construction if the context does not implement
     * UpdateProductInterface.
     */
    public ShipmentsItemAdapter(Context mContext, List<ShipmentsResponse.ShipmentProducts> shipmentsProductList, int shipmentId) {
        this.mContext = mContext;
        this.shipmentsProductList = shipmentsProductList;
        dbHelper = new DbHelper(mContext);
        callback = (UpdateProductInterface) mContext;
        this.shipmentId = shipmentId;
    }

    @Override
    public int getCount() {
        return shipmentsProductList != null ? shipmentsProductList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return shipmentsProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order, not products.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ShipmentItemsViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // New rows get a fresh holder stored as the tag, and recycled rows reuse theirs, so each
        // field below must be reset on every bind.
        if (convertView == null) {
            // INFLATING VIEW ACCORDING TO CONDITION
            convertView = inflater.inflate(R.layout.shipment_product_item, parent, false);
            holder = new ShipmentItemsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShipmentItemsViewHolder) convertView.getTag();
        }
        final ShipmentsResponse.ShipmentProducts productDao = shipmentsProductList.get(position);
        holder.tvProductName.setText(productDao.getProductName());

        try {
            // The separator is hidden under the last row only; with 3 products, position 2 hides
            // it and positions 0 and 1 show it.
            if (shipmentsProductList.size() - 1 == position) {
                GlobalFunctions.viewHidden(holder.spV2);
            } else {
                GlobalFunctions.viewVisible(holder.spV2);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        /* PRICE AND DISCOUNT PRICE CHECK FOR VISIBILITIES */
        if (GlobalFunctions.validateValue(String.valueOf(productDao.getDiscount()))) {
            holder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(productDao.getBasePrice()));
            GlobalFunctions.viewVisible(holder.tvDiscountPrice);
            holder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(productDao.getActualPrice()));
            holder.tvDiscountPrice.setPaintFlags(holder.tvDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            GlobalFunctions.viewInvisible(holder.tvDiscountPrice);
            holder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(productDao.getBasePrice()));
        }

        // A non-empty pieces value takes priority over the weight.
        if (productDao.getPieces() != null && !productDao.getPieces().isEmpty()) {
            holder.tvWeight.setText(String.valueOf(productDao.getPieces()));
        } else {
            holder.tvWeight.setText(String.valueOf(productDao.getWeight()));
        }

        // Loading a null model makes Glide clear any image left in a recycled row.
        if (productDao.getImage() != null && !productDao.getImage().isEmpty()) {
            Glide.with(mContext).load(productDao.getImage()).into(holder.ivProductImage);
        } else {
            Glide.with(mContext).load((String) null).into(holder.ivProductImage);
        }

        //Quantity warning msgs making
        if (productDao.getShipmentInfoMessage().isEmpty()) {
            GlobalFunctions.viewInvisible(holder.ivInfo);
            GlobalFunctions.viewInvisible(holder.rlQtyMsg, holder.tvQtyMsg);
        } else {
            GlobalFunctions.viewVisible(holder.ivInfo);
            holder.tvQtyMsg.setText(productDao.getShipmentInfoMessage());
        }
        // A new listener is set on each bind, so it always captures this row's holder and product
        // rather than those of a recycled row.
        holder.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row's own panel visibility decides the toggle. The analytics event fires
                // only when the panel opens, not when it closes.
                if (holder.rlQtyMsg.getVisibility() == View.VISIBLE) {
                    isQtyInfoVisible =false;
                    GlobalFunctions.viewInvisible(holder.rlQtyMsg,holder.tvQtyMsg);
                }else {
                    isQtyInfoVisible =true;
                    GlobalFunctions.viewVisible(holder.rlQtyMsg, holder.tvQtyMsg);
                    /* FIRE EVENT ON TOOLTIP CLICK FOR THE PRODUCT */
                    try {
                        // Built only when the panel opens, so closing the panel sends nothing.
                        HashMap<String, Object> hm = new HashMap<String, Object>();
                        hm.put("Shipment ID", shipmentId);
                        hm.put("Product Name", productDao.getProductName());
                        hm.put("Category Name", productDao.getCategoryName());
                        AnaRocks.GenericEvent("Checkout_Slot", "Info Icon Hover", hm, "");
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // analytics failures are ignored
                    }catch (Exception e){
                        // analytics failures are ignored
                    }
                }

            }
        });
        // Passes the combo flag and combo messages so the dialog can choose its wording.
        holder.rlRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteItemAlert(productDao, productDao.isComboChild(), productDao.getComboPopMessages());
            }
        });
        // QUANTITY CURRENT ITEMS IN CART
        if (productDao.getQuantity().equalsIgnoreCase(String.valueOf(productDao.getTotalQuantity()))) {
            // The colour int from resources is written directly into the font tag that
            // Html.fromHtml parses.
            String qtyHtml = "Qty: " + "<font color=\"" + ContextCompat.getColor(mContext, R.color.textSectionGray) + "\">" + productDao.getTotalQuantity() + "</font>";
            holder.tvQty.setText(Html.fromHtml(qtyHtml));
        } else {
            StringBuilder shipmentQtyStr = new StringBuilder();
            if(productDao.getShipmentQuantity().contains("of")){
                shipmentQtyStr.append(productDao.getShipmentQuantity().replace("of","/"));
            }else{
                shipmentQtyStr.append(productDao.getShipmentQuantity());
            }
            String qtyHtml = "Qty: " + "<font color=\"" + ContextCompat.getColor(mContext, R.color.colorRed) + "\">" +shipmentQtyStr+ "</font>";
            holder.tvQty.setText(Html.fromHtml(qtyHtml));
        }
        return convertView;
    }

    /**
     * Builds a cancelable dialog anchored to the bottom, with Remove and Don't remove buttons. Its
     * wording comes from comboPopMessages for combo children, which must then be non-null, and is
     * fixed text otherwise.
     */
    private void deleteItemAlert(final ShipmentsResponse.ShipmentProducts productDao, final boolean isComboChild, final ComboPopMessages comboPopMessages) {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.setCancelable(true);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.alert_message_generic_cart);
        // Window layout, animation, background and gravity are set after setContentView on the
        // dialog's own window.
        popupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
        TextView tvMsg = popupDialog.findViewById(R.id.tvMsg);
        TextView tvOk = popupDialog.findViewById(R.id.tvOK);
        TextView tvCancel = popupDialog.findViewById(R.id.tvCancel);
        ImageView ivClose = popupDialog.findViewById(R.id.ivClose);
        GlobalFunctions.viewVisible(tvCancel);
        tvOk.setText("Remove");
        tvCancel.setText("Don't remove");
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        // Built once and shared by the cancel and confirm events; city and hub are each stored
        // under two key spellings.
        final HashMap<String, Object> hm = new HashMap<>();
        hm.put("Shipment ID", shipmentId);
        hm.put("Product ID", productDao.getProductId());
        hm.put("Product Name", productDao.getProductName());
        hm.put("Category Name", productDao.getCategoryName());
        hm.put("City Name", SharedPrefsGetSet.getCityName(mContext));
        hm.put("city_name", SharedPrefsGetSet.getCityName(mContext));
        hm.put("city_id", SharedPrefsGetSet.getCityId(mContext));
        hm.put("Hub ID", SharedPrefsGetSet.getHubId(mContext));
        hm.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
        if (isComboChild) {
            hm.put("is_combo", "1");
            tvTitle.setText(String.valueOf(comboPopMessages.getTitle()));
            tvMsg.setText(String.valueOf(comboPopMessages.getDescription()));
        } else {
            hm.put("is_combo", "0");
            tvTitle.setText("Are You Sure?");
            tvMsg.setText("Do you want to remove this item?");
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupDialog.dismiss();
            }
        });
        // Declining sends an event only for combo children; plain items just close.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isComboChild) {
                    AnaRocks.GenericEvent("Checkout_Slot", "Del_ComboModal_DontRemove", hm, "");
                }
                popupDialog.dismiss();
            }
        });
        // The event is sent before deletion. Combo children then pass 0 and the alert message to
        // the host through UpdateUI.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnaRocks.GenericEvent("Checkout_Slot", "Remove Items", hm, "");
                deleteItem(productDao.getProductId());
                if (isComboChild) {
                    ((UpdateProductInterface.UpdateUI) mContext).updateUi(0, comboPopMessages.getAlert_message());
                }
                popupDialog.dismiss();
            }
        });
        // Exceptions from show are printed, and the dialog is not displayed.
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An invalid id shows a toast. A valid id is acted on only if the cart database has a row for
     * it, and every exception is swallowed, so a failed removal gives no feedback.
     */
    private void deleteItem(String productId) {
        try {
            if (GlobalFunctions.validateString(productId)) {
                // Read before the callback, so the removal event can report the cart total from
                // before and after the removal.
                float previousCartTotal = Float.valueOf(dbHelper.getCartTotal());
                final CartData cartData = dbHelper.getCartItemById(productId);
                if (cartData != null) {
                    // Quantity 0 is sent with this shipment's id as a string; the host decides
                    // what the update does.
                    callback.updateQuantity(productId, 0, "", String.valueOf(shipmentId), 0);
                    // getCartTotal is read again here, after the callback, as the second total.
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, previousCartTotal, dbHelper.getCartTotal(), cartData, "Shipments");
                    AnalyticsFireBase.fireCartEvent("ProductRemovedFromCartShipment", cartData, cartData.getQuantity());
                    AnalyticsGACleverTap.setGAEvent("Cart", "DeleteButtonClick", cartData.getProductName(), String.valueOf(Math.round(cartData.getBasePrice())));
                }
            } else {
                GlobalFunctions.showToastShort(mContext, "Unable to process");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // removal failures are ignored
        } catch (NullPointerException e) {
            // removal failures are ignored
        } catch (Exception e) {
            // removal failures are ignored
        }
    }


}
