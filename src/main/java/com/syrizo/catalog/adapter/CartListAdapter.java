/*
 * Binds cart rows from a list of CartData into a list view, and lets the user remove an item or
 * change its quantity from each row. Each row action first checks the network. It then updates the
 * CartData in place, writes the change to the local cart database through DbHelper, reports it to
 * the hosting context through UpdateProductInterface, fires analytics events and redraws the list
 * with notifyDataSetChanged. The adapter holds the caller's list itself, so a removal here also
 * shrinks that list. A static helper sets a list view's height to the sum of its measured rows.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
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

/**
 * The Cart Screen list adapter
 */
public class CartListAdapter extends BaseAdapter {

    private String TAG = "CartListAdapter";
    private Context mContext;
    /**
     * Shared with the caller; an item that leaves the cart is removed from this same list.
     */
    private List<CartData> productList;
    private TextView tvQuantity, tvPrice;
    private DbHelper dbHelper;
    /**
     * Cart value before the latest increase, passed to analytics next to the total read after the
     * database write.
     */
    private float cartValue = 0f;
    /**
     * The context itself, cast in the constructor; it is null only when the context passed in is
     * null.
     */
    private UpdateProductInterface callback;
    private ListView listView;
    private CoordinatorLayout coordinatorLayout;


    /**
     * method to initiate Cart list adapter
     *
     * @param ctx              context, must implement UpdateProductInterface
     * @param productList      list of cart items
     * @param listView         list view holding cart items
     * @param price            total amount of cart items
     * @param quantity         total quantity of cart items
     * @param coordinatorLayout layout used for snack messages
     */
    public CartListAdapter(Context ctx, List<CartData> productList, ListView listView, TextView price,
                           TextView quantity, CoordinatorLayout coordinatorLayout) {
        this.mContext = ctx;
        this.productList = productList;
        this.tvPrice = price;
        this.tvQuantity = quantity;
        this.listView=listView;
        dbHelper = new DbHelper(mContext);
        // The cast throws ClassCastException unless ctx implements UpdateProductInterface, so the
        // host must implement it.
        callback = (UpdateProductInterface) mContext;
        this.coordinatorLayout = coordinatorLayout;
        // Measures whichever adapter the list view holds at this moment. While this constructor
        // runs, this instance is not attached yet, and a list view with no adapter is left
        // unchanged.
        setListViewHeightBasedOnChildren(listView);
    }


    @Override
    public int getCount() {
        // A null list shows as an empty cart instead of failing.
        return productList != null ? productList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an item above is removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        CartViewHolder holder = null;

        // A recycled row keeps its holder in its tag, so only new rows are inflated and wrapped in
        // a CartViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catalog_single_row_cart, parent, false);

            holder = new CartViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (CartViewHolder) convertView.getTag();
        }

        final CartViewHolder cartHolder = holder;
        // Listeners are rebound on every call, so the captured cartData and position match the
        // item this row was last bound to.
        final CartData cartData = productList.get(position);
        final int stock = cartData.getStock();

        holder.tvProductName.setText(cartData.getProductName());
        // Total is the amount for the whole quantity, not the unit price.
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(cartData.getTotal()));
        holder.tvQuantity.setText(String.valueOf(cartData.getQuantity()));

        // The grey struck-through text shows the price before discount, for example total 400 with
        // discount 40 reads as 440.
        if (cartData.getDiscount() > 0) {
            GlobalFunctions.viewVisible(holder.tvDiscountPrice);
            holder.tvDiscountPrice.setPaintFlags(holder.tvDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvDiscountPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            holder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " +
                    String.valueOf(cartData.getTotal() + cartData.getDiscount()));
        } else {
            GlobalFunctions.viewHidden(holder.tvDiscountPrice);
        }

        // A non-empty pieces text takes priority over the weight.
        if (cartData.getPrPieces() != null && !cartData.getPrPieces().isEmpty()) {
            holder.tvWeight.setText(String.valueOf(cartData.getPrPieces()));
        } else {
            holder.tvWeight.setText(String.valueOf(cartData.getWeight()));
        }

        holder.rlRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mContext must be an Activity for this cast. Without a connection the cart is
                // left unchanged and only the popup appears.
                if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {

                    // The database row is deleted first, then the host is told and analytics
                    // receive quantity 0, and finally the item leaves the in-memory list.
                    dbHelper.deleteItemFromCart(cartData.getProductId());

                    if (callback != null) {
                        callback.removeProduct(cartData.getProductId(), cartData.getQuantity());
                        AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, 0);
                    }

                    // List.remove(Object) drops the first element equal to cartData, and
                    // notifyDataSetChanged redraws the shorter list.
                    productList.remove(cartData);
                    notifyDataSetChanged();
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        cartHolder.tvIncreaseQuantity.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {

                if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {


                    // Three checks run in order: stock must be positive, the quantity must be
                    // below stock, and the quantity must be below the per-order limit. For
                    // example, stock 5, limit 3 and quantity 3 stop at the limit message.
                    if (stock > 0) {
                        if (cartData.getQuantity() >= stock) {
                            GlobalFunctions.snackMsg(mContext, "Stock unavailable", coordinatorLayout);
                        } else {

                            if (cartData.getQuantity() >= cartData.getLimit()) {
                                GlobalFunctions.snackMsg(mContext, "You can order only up to " + cartData.getLimit() + " per order", coordinatorLayout);
                            } else {

                                // Unit price and unit discount come from the current line values
                                // and are scaled to the new quantity. Total 300 and discount 30 at
                                // quantity 3 give 100 and 10 per unit, so 4 units become 400 and
                                // 40.
                                float currentSinglePrice = cartData.getTotal() / cartData.getQuantity();
                                float currentSingleDiscount = cartData.getDiscount() / cartData.getQuantity();
                                int newQuantity = cartData.getQuantity() + 1;
                                float newTotal = newQuantity * currentSinglePrice;
                                float newDiscount = newQuantity * currentSingleDiscount;

                                // The row text changes at once; the refresh at the end binds the
                                // row again from the updated CartData.
                                cartHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newTotal));
                                cartHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newDiscount));

                                // cartValue takes the database cart total before this item is
                                // written, and falls back to the item's base price when that total
                                // is 0.
                                if ((Float.valueOf(dbHelper.getCartTotal()) == 0)) {
                                    cartValue = cartData.getBasePrice();
                                } else {
                                    cartValue = Float.valueOf(dbHelper.getCartTotal());
                                }

                                // CartData is changed in place, so the list entry itself carries
                                // the new values into the database write and the next bind.
                                cartData.setTotal(newTotal);
                                cartData.setDiscount(newDiscount);
                                cartData.setQuantity(newQuantity);

                                dbHelper.updateCartItem(cartData);

                                if (callback != null) {
                                    // The host gets the action "add" and the row position. The
                                    // analytics calls below run only when a callback exists.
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

                if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {

                    // This uses the same per-unit scaling one unit down: total 400 and discount 40
                    // at quantity 4 become 300 and 30. A quantity of 1 reaches 0 and takes the
                    // removal branch.
                    float currentSinglePrice = cartData.getTotal() / cartData.getQuantity();
                    float currentSingleDiscount = cartData.getDiscount() / cartData.getQuantity();
                    int newQuantity = cartData.getQuantity() - 1;
                    float newTotal = newQuantity * currentSinglePrice;
                    float newDiscount = newQuantity * currentSingleDiscount;

                    cartHolder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newTotal));
                    cartHolder.tvDiscountPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(newDiscount));


                    // The model is updated before the branch, so the quantity test below reads the
                    // new value.
                    cartData.setTotal(newTotal);
                    cartData.setDiscount(newDiscount);
                    cartData.setQuantity(newQuantity);

                    // Above zero the item stays, and the host gets the action "remove". At zero
                    // the item is deleted from the database, reported through removeProduct with
                    // quantity 0, and dropped from the list.
                    if (cartData.getQuantity() > 0) {
                        if (callback != null) {
                            callback.updateQuantity(cartData.getProductId(), newQuantity, "remove", "", position);
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, newQuantity);
                        }

                        dbHelper.updateCartItem(cartData);
                        notifyDataSetChanged();
                    } else {

                        dbHelper.deleteItemFromCart(cartData.getProductId());

                        if (callback != null) {
                            callback.removeProduct(cartData.getProductId(), cartData.getQuantity());
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, 1);
                        }
                        productList.remove(cartData);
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

    /**
     * Sizes a list view so it shows all rows at once. Each row is built with getView and measured
     * at the list's width with unbounded height. The heights are summed, plus the dividers between
     * rows and one pixel. Three rows of 100 px with 2 px dividers give 300 + 2 × 2 + 1 = 305. Does
     * nothing when no adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Width is capped at AT_MOST the current width; before the first layout getWidth() returns
        // 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as the convert view builds a fresh row for each position instead of
            // reusing one.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1) )+1;
        // requestLayout makes the list view apply the new fixed height.
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

}
