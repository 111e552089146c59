/*
 * Fills seven view fields of a shipment summary holder from its row view by id when constructed.
 * unbind sets them back to null, along with the target that marks the binding live. Any layout
 * used with it must hold all seven ids.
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
 * Binds the views of a ShipmentSummaryItemsViewHolder, as ButterKnife generates it for its @BindView fields.
 */
public class ShipmentSummaryItemsViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private ShipmentSummaryItemsViewHolder target;

    /**
     * UI thread only; a missing or wrongly typed view makes ButterKnife throw an
     * IllegalStateException naming the field.
     */
    @UiThread
    public ShipmentSummaryItemsViewHolder_ViewBinding(ShipmentSummaryItemsViewHolder target, View source) {
        this.target = target;
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvQtyMsg = Utils.findRequiredViewAsType(source, R.id.tvQtyMsg, "field 'tvQtyMsg'", TextView.class);
        target.rlQtyMsg = Utils.findRequiredViewAsType(source, R.id.rlQtyMsg, "field 'rlQtyMsg'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShipmentSummaryItemsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind fail at the check
        // above.
        this.target = null;
        target.ivProductImage = null;
        target.tvProductName = null;
        target.tvQty = null;
        target.tvWeight = null;
        target.tvPrice = null;
        target.tvQtyMsg = null;
        target.rlQtyMsg = null;
    }
}
