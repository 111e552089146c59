/*
 * ButterKnife binding for the shipment card: the constructor resolves seven views from source by
 * id and assigns them to the holder, and unbind releases them. The binding keeps the holder in
 * target only between these two calls.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ShipmentsViewHolder_ViewBinding implements Unbinder {
  private ShipmentsViewHolder target;

  @UiThread
  public ShipmentsViewHolder_ViewBinding(ShipmentsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different class throws, with the quoted
    // field name in the message. The layout must therefore define all seven ids with matching view
    // types.
    target.ivSlots = Utils.findRequiredViewAsType(source, R.id.ivSlots, "field 'ivSlots'", ImageView.class);
    target.tvShipmentMsg = Utils.findRequiredViewAsType(source, R.id.tvShipmentMsg, "field 'tvShipmentMsg'", TextView.class);
    target.tvChooseDelivery = Utils.findRequiredViewAsType(source, R.id.tvChooseDelivery, "field 'tvChooseDelivery'", TextView.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo, "field 'tvDeliveryInfo'", TextView.class);
    target.tvDeliveryInfo2 = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo2, "field 'tvDeliveryInfo2'", TextView.class);
    target.rlDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.rlDeliveryInfo, "field 'rlDeliveryInfo'", RelativeLayout.class);
    target.rvShipmentProducts = Utils.findRequiredViewAsType(source, R.id.rvShipmentProducts, "field 'rvShipmentProducts'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsViewHolder target = this.target;
    // unbind can run only once; after target is set to null, a repeat call throws
    // IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the released views be collected even while the holder object itself
    // stays alive.
    target.ivSlots = null;
    target.tvShipmentMsg = null;
    target.tvChooseDelivery = null;
    target.tvDeliveryInfo = null;
    target.tvDeliveryInfo2 = null;
    target.rlDeliveryInfo = null;
    target.rvShipmentProducts = null;
  }
}
