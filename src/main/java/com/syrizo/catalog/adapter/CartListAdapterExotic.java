/*
 * Binds the exotic items of the cart into a list, and lets the user remove an item or change its
 * quantity from each row. Each action checks the network, updates the CartData in place, writes it
 * to the local cart database through DbHelper, informs the host activity through
 * UpdateProductInterface, fires analytics events and redraws the rows. Only productListExotic is
 * shown and edited. The message view for these items is shown or hidden every time the list asks
 * for the item count.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.syrizo.R;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.util.UpdateProductInterface;
import com.syrizo.catalog.viewholder.CartViewHolder;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.util.DebouncedOnClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CartListAdapterExotic extends BaseAdapter {

    private   Activity mContext;
    private   List<CartData> productList;
    /**
     * Shared with the caller, so removals here also shrink the caller's list.
     */
    private   List<CartData> productListExotic;
    private   TextView tvcartMsgExotic;
    private   DbHelper dbHelper;
    /**
     * Cart value sent to analytics on an increase. It is set to the base price only when the new
     * quantity is 1. Otherwise it holds the new total of the previous increase made through this
     * adapter, or 0 before any.
     */
    private   float cartValue = 0f;
    private   UpdateProductInterface callback;
    private   CoordinatorLayout coordinatorLayout;


    /**
     * method to initiate Cart list adapter
     *
     * @param ctx              activity, must implement UpdateProductInterface
     * @param productList      list of cart items
     * @param productListExotic      list of Exotic cart items
     * @param tvcartMsgExotic  message shown for the Exotic cart items
     * @param coordinatorLayout layout used for snack messages
     */
    public CartListAdapterExotic(Activity ctx, List<CartData> productList,List<CartData> productListExotic, TextView tvcartMsgExotic,
                           CoordinatorLayout coordinatorLayout) {
        this.mContext = ctx;
        this.productListExotic = productListExotic;
        this.productList = productList;
        this.tvcartMsgExotic = tvcartMsgExotic;
        dbHelper = new DbHelper(mContext);
        // Throws ClassCastException unless the activity implements UpdateProductInterface.
        callback = (UpdateProductInterface) mContext;
        this.coordinatorLayout = coordinatorLayout;
    }


    @Override
    public int getCount() {
        // This runs on every count query, so the message follows the list. It is hidden for an
        // existing empty list, and shown when the list has items or is null.
        if(productListExotic !=null && productListExotic.size()<=0){
            GlobalFunctions.viewHidden(tvcartMsgExotic);
        }else {
            GlobalFunctions.viewVisible(tvcartMsgExotic);
        }
        // A null list counts as zero rows.
        return productListExotic != null ? productListExotic.size() : 0;

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift after a removal above.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return productListExotic.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        CartViewHolder holder = null;

        // A new row is inflated and tagged with its CartViewHolder once; a recycled row reads the
        // holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catalog_single_row_cart, parent, false);

            holder = new CartViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (CartViewHolder) convertView.getTag();
        }

        final CartViewHolder cartHolder = holder;
        // Listeners are set again on each bind, so the captured cartData and position follow the
        // item now in this row.
        final CartData cartData = productListExotic.get(position);
        final int stock = cartData.getStock();

        holder.tvProductName.setText(cartData.getProductName());
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(cartData.getTotal()));


        // The grey struck-through text is the price before discount, for example total 250 with
        // discount 50 reads as 300.
        if (cartData.getDiscount() > 0) {
            GlobalFunctions.viewVisible(holder.tvDiscountPrice);
            holder.tvDiscountPrice.setPaintFlags(holder.tvDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvDiscountPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            holder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " +
                    String.valueOf(cartData.getTotal() + cartData.getDiscount()));
        } else {
            GlobalFunctions.viewHidden(holder.tvDiscountPrice);
        }

        holder.tvQuantity.setText(String.valueOf(cartData.getQuantity()));
        // A non-empty pieces text is shown instead of the weight.
        if (cartData.getPrPieces() != null && !cartData.getPrPieces().isEmpty()) {
           holder.tvWeight.setText(String.valueOf(cartData.getPrPieces()));
         } else {
            holder.tvWeight.setText(String.valueOf(cartData.getWeight()));
      }



        holder.rlRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mContext is already an Activity, so no cast is needed. Offline, the click only
                // shows the popup.
                if (GlobalFunctions.isNetworkAvailable(mContext)) {

                    // The database row is deleted first, then the host is told and analytics
                    // receive quantity 0, and the item leaves the list last.
                    dbHelper.deleteItemFromCart(cartData.getProductId());

                    if (callback != null) {
                        callback.removeProduct(cartData.getProductId(), cartData.getQuantity());
                        AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, 0);
                    }

                    // List.remove(Object) drops the first element equal to cartData before the
                    // rows are redrawn.
                    productListExotic.remove(cartData);
                    notifyDataSetChanged();

                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        cartHolder.tvIncreaseQuantity.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {

                if (GlobalFunctions.isNetworkAvailable(mContext)) {


                    // The checks run in order: stock must be positive, the quantity must be below
                    // stock, and the quantity must be below the limit. For example, stock 2 and
                    // quantity 2 show "Stock unavailable".
                    if (stock > 0) {
                        if (cartData.getQuantity() >= stock) {
                            GlobalFunctions.snackMsg(mContext, "Stock unavailable", coordinatorLayout);
                        } else {

                            if (cartData.getQuantity() >= cartData.getLimit()) {
                                GlobalFunctions.snackMsg(mContext, "You can order only up to " + cartData.getLimit() + " per order", coordinatorLayout);
                            } else {

                                // Per-unit values come from the current line: total 120 and
                                // discount 12 at quantity 2 give 60 and 6 per unit, so 3 units
                                // become 180 and 18.
                                float currentSinglePrice = cartData.getTotal() / cartData.getQuantity();
                                float currentSingleDiscount = cartData.getDiscount() / cartData.getQuantity();
                                int newQuantity = cartData.getQuantity() + 1;
                                float newTotal = newQuantity * currentSinglePrice;
                                float newDiscount = newQuantity * currentSingleDiscount;

                                cartHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newTotal));
                                cartHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newDiscount));

                                // Only a first unit resets cartValue to the base price; any other
                                // increase reports the value left by the previous one.
                                if ((newQuantity == 1)) {
                                    cartValue = cartData.getBasePrice();
                                }

                                // The list entry is changed in place, so the database write and
                                // the next bind see the new values.
                                cartData.setTotal(newTotal);
                                cartData.setDiscount(newDiscount);
                                cartData.setQuantity(newQuantity);

                                dbHelper.updateCartItem(cartData);

                                if (callback != null) {
                                    // The host gets the action "add" with the row position.
                                    // Analytics then receive cartValue and the total read after
                                    // the database write.
                                    callback.updateQuantity(cartData.getProductId(), newQuantity, "add", "", position);

                                    AnalyticsGACleverTap.pushAddedToCartEvent(mContext, cartValue, dbHelper.getCartTotal(),
                                            cartData, newQuantity, "Cart");
                                    AnalyticsGACleverTap.sendProductAddedToCartevent(mContext, cartValue, dbHelper.getCartTotal(),
                                            cartData, newQuantity, "cart", "crosssell", false, "", 0);
                                    cartValue = newTotal;

                                    AnalyticsFireBase.fireCartEvent("ProductAddedToCart", cartData, newQuantity);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        GlobalFunctions.snackMsg(mContext, "No more items in stock", coordinatorLayout);

                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        cartHolder.tvReduceQuantity.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {

                if (GlobalFunctions.isNetworkAvailable(mContext)) {

                    // This is the same per-unit scaling one unit down: total 180 and discount 18
                    // at quantity 3 become 120 and 12. A quantity of 1 reaches 0 and goes to
                    // removal.
                    float currentSinglePrice = cartData.getTotal() / cartData.getQuantity();
                    float currentSingleDiscount = cartData.getDiscount() / cartData.getQuantity();
                    int newQuantity = cartData.getQuantity() - 1;
                    float newTotal = newQuantity * currentSinglePrice;
                    float newDiscount = newQuantity * currentSingleDiscount;

                    cartHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newTotal));
                    cartHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newDiscount));


                    // The model is updated first so the test below sees the new quantity.
                    cartData.setTotal(newTotal);
                    cartData.setDiscount(newDiscount);
                    cartData.setQuantity(newQuantity);

                    // Above zero the item is kept, sent to the host as "remove" and saved. At zero
                    // it is reported through removeProduct with quantity 0, deleted from the
                    // database and dropped from the list.
                    if (cartData.getQuantity() > 0) {
                        if (callback != null) {
                            callback.updateQuantity(cartData.getProductId(), newQuantity, "remove", "", position);
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, newQuantity);
                        }

                        dbHelper.updateCartItem(cartData);
                        notifyDataSetChanged();
                    } else {

                        // Here the host is told before the database delete, the opposite order to
                        // the remove button; analytics receive quantity 1.
                        if (callback != null) {
                            callback.removeProduct(cartData.getProductId(), cartData.getQuantity());
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, 1);
                        }
                        dbHelper.deleteItemFromCart(cartData.getProductId());
                        productListExotic.remove(cartData);
                        notifyDataSetChanged();
                    }

                    notifyDataSetChanged();
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        return convertView;
    }

}
