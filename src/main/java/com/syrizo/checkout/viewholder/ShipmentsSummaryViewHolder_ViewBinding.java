/*
 * ButterKnife binding that sets the six summary-card fields from source when it is constructed. On
 * unbind it nulls them, so the holder no longer keeps references to those views.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ShipmentsSummaryViewHolder_ViewBinding implements Unbinder {
  private ShipmentsSummaryViewHolder target;

  @UiThread
  public ShipmentsSummaryViewHolder_ViewBinding(ShipmentsSummaryViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different class throws, with the quoted
    // field name in the message.
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo, "field 'tvDeliveryInfo'", TextView.class);
    target.tvDeliveryInfo2 = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo2, "field 'tvDeliveryInfo2'", TextView.class);
    target.rlDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.rlDeliveryInfo, "field 'rlDeliveryInfo'", RelativeLayout.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.rvShipmentProducts = Utils.findRequiredViewAsType(source, R.id.rvShipmentProducts, "field 'rvShipmentProducts'", ListView.class);
    // The field name differs from the layout id: tvQtvDeliveryCharge receives the view with id
    // tvDeliveryCharge. Renaming either side means changing both the holder annotation and this
    // line.
    target.tvQtvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharge, "field 'tvQtvDeliveryCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsSummaryViewHolder target = this.target;
    // Because target is cleared first, unbind works only once, and a repeat call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryInfo = null;
    target.tvDeliveryInfo2 = null;
    target.rlDeliveryInfo = null;
    target.tvQty = null;
    target.rvShipmentProducts = null;
    target.tvQtvDeliveryCharge = null;
  }
}
