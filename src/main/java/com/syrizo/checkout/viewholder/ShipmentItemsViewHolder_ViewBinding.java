/*
 * Fills eleven view fields of a shipment item holder from its row view by id in the constructor,
 * and clears them again in unbind. The target field doubles as the bound flag, so unbind may run
 * only once per binding. The holder's fields are null outside that window.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Binds the views of a ShipmentItemsViewHolder, as ButterKnife generates it for its @BindView fields.
 */
public class ShipmentItemsViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ShipmentItemsViewHolder target;

    /**
     * Must be called on the UI thread; each lookup throws an IllegalStateException naming the
     * field when the id is missing under source or belongs to another view type.
     */
    @UiThread
    public ShipmentItemsViewHolder_ViewBinding(ShipmentItemsViewHolder target, View source) {
        this.target = target;
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
        target.tvQtyMsg = Utils.findRequiredViewAsType(source, R.id.tvQtyMsg, "field 'tvQtyMsg'", TextView.class);
        target.rlQtyMsg = Utils.findRequiredViewAsType(source, R.id.rlQtyMsg, "field 'rlQtyMsg'", RelativeLayout.class);
        target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
        // spV2 is fetched as a plain View, so any view class with that id fits.
        target.spV2 = Utils.findRequiredViewAsType(source, R.id.spV2, "field 'spV2'", View.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShipmentItemsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the null check above turns a second unbind into an exception.
        this.target = null;
        target.ivProductImage = null;
        target.tvProductName = null;
        target.tvQty = null;
        target.tvWeight = null;
        target.tvDiscountPrice = null;
        target.tvPrice = null;
        target.ivInfo = null;
        target.tvQtyMsg = null;
        target.rlQtyMsg = null;
        target.rlRemove = null;
        target.spV2 = null;
    }
}
