/*
 * Renders cart rows for a ListView in a display-only form: each row shows the product name, the
 * total with a currency prefix, the quantity, and either a piece count or a weight. The remove and
 * quantity buttons are hidden. The caller's list is held by reference, so changes to it appear
 * once the list redraws. getCount also toggles the separate cart message view each time the list
 * asks for the row count.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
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
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;

import java.util.List;

public class CartListAdapterOSS extends BaseAdapter {
    private List<CartData> productListOSS;
    private TextView tvcartMsgOSS;
    private Activity mContext;
    private final UpdateProductInterface callback;
    private CoordinatorLayout coordinatorLayout;
    private DbHelper dbHelper;

    /**
     * The activity must implement UpdateProductInterface; otherwise the cast below throws
     * ClassCastException when the adapter is built.
     */
    public CartListAdapterOSS(Activity context, List<CartData> cartListDataOSS, TextView tvcartMsgOSS,
                           CoordinatorLayout coordinatorLayout) {

        mContext = context;
        this.productListOSS = cartListDataOSS;
        this.tvcartMsgOSS = tvcartMsgOSS;
        dbHelper = new DbHelper(mContext);
        callback = (UpdateProductInterface) mContext;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public int getCount() {
        // A non-null empty list hides the message view, while a list with items, or a null list,
        // makes it visible.
        if(productListOSS != null && productListOSS.size() <=0){
            GlobalFunctions.viewHidden(tvcartMsgOSS);
        }else{
            GlobalFunctions.viewVisible(tvcartMsgOSS);
        }
       // A null list counts as zero rows, so getView is never asked for a position in that case.
       return (productListOSS != null) ? productListOSS.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return productListOSS.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final CartData item = productListOSS.get(position);
        final CartViewHolder holder;

        LayoutInflater inflator = LayoutInflater.from(mContext);
        // A recycled row reuses the holder stored in its tag, which skips inflation and view
        // lookups.
        if(view == null){
            view = inflator.inflate(R.layout.catalog_single_row_cart, viewGroup, false);
            holder = new CartViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (CartViewHolder)view.getTag();
        }

        int stock = item.getStock();

        holder.productCardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorLightRed));

        holder.tvProductName.setText(item.getProductName());

        holder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(item.getTotal()));

        holder.tvQuantity.setText(String.valueOf(item.getQuantity()));

        // Piece text is shown when present; a null or empty piece value falls back to the weight,
        // so pieces "" shows the weight.
        if (item.getPrPieces() != null && !item.getPrPieces().isEmpty()) {
            holder.tvWeight.setText(String.valueOf(item.getPrPieces()));
        } else {
            holder.tvWeight.setText(String.valueOf(item.getWeight()));
        }
        // These controls are hidden on every bind, so a recycled row never shows editing controls.
        GlobalFunctions.viewHidden(holder.rlRemove, holder.tvIncreaseQuantity, holder.tvReduceQuantity);

        return view;
    }

}
