/*
 * Shows the cart's out-of-stock items, each with its name and a "Qty: n" label, in rows without
 * controls. The first time each item is bound during this adapter's lifetime, an AnaRocks event is
 * sent. Any exception during binding leaves the row with its name and quantity hidden rather than
 * failing the list.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.util.UpdateProductInterface;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CartAdapterOSS extends RecyclerView.Adapter<CartAdapterOSS.OSSCartViewHolder> {


    private static final String TAG = "CartAdapterOSS";
    private Context mContext;
    private List<CartData> productListOSS;
    private DbHelper dbHelper;
    private UpdateProductInterface callback;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Remembers which items have already produced the out-of-stock event; HashSet uses CartData's
     * equals and hashCode to decide when two items are the same.
     */
    private final Set<CartData> trackedOSS = new HashSet<>();

    public CartAdapterOSS(Context context, List<CartData> productList, CoordinatorLayout coordinatorLayout) {
        this.mContext = context;
        this.productListOSS = productList;
        this.dbHelper = new DbHelper(context);
        this.callback = (UpdateProductInterface) context;
        this.coordinatorLayout = coordinatorLayout;
    }


    @Override
    public OSSCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        ViewGroup mainGroup = (ViewGroup) mInflater.inflate(R.layout.catalog_single_row_cart_oss, parent, false);
        return new OSSCartViewHolder(mainGroup);
    }

    @Override
    public void onBindViewHolder(OSSCartViewHolder holder, int i) {
        try {
            CartData cartData = productListOSS.get(i);
            holder.tvProductName.setText(cartData.getProductName());
            holder.tvQuantity.setText("Qty: " + cartData.getQuantity());

            //tracking oss products added to cart
            if (trackedOSS.add(cartData))
                AnaRocks.CartEvent(((Activity) mContext).getApplication(), "Cart - Add Out of stock", cartData, dbHelper.getCartTotal(), "", "", 0, 0);


            try {
                // Hides the divider under the last row only.
                if (productListOSS.size() - 1 == i)
                    GlobalFunctions.viewHidden(holder.vDivider);
                else
                    GlobalFunctions.viewVisible(holder.vDivider);
            } catch (ArrayIndexOutOfBoundsException e) {
                GlobalFunctions.viewHidden(holder.tvProductName, holder.tvQuantity);
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
            GlobalFunctions.viewHidden(holder.tvProductName, holder.tvQuantity);
        } catch (Exception e) {
            GlobalFunctions.viewHidden(holder.tvProductName, holder.tvQuantity);
        }
    }

    @Override
    public int getItemCount() {
        return (productListOSS != null) ? productListOSS.size() : 0;
    }

    public void setCallback(UpdateProductInterface callback) {
        this.callback = callback;
    }

    /**
     * Inner, not static, class; it looks up the three views once per row so binding only sets
     * their text and visibility.
     */
    public class OSSCartViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProductName, tvQuantity;
        public View vDivider;
        public OSSCartViewHolder(View itemView) {
            super(itemView);
            vDivider = itemView.findViewById(R.id.vDivider);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
        }
    }
}
