/*
 * ButterKnife binding that looks up the two slot-row views in source when it is constructed,
 * assigns them to the holder, and clears them again on unbind.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ShipmentsSlotViewHolder_ViewBinding implements Unbinder {
  private ShipmentsSlotViewHolder target;

  @UiThread
  public ShipmentsSlotViewHolder_ViewBinding(ShipmentsSlotViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field text appears in that error.
    target.tvSlot = Utils.findRequiredViewAsType(source, R.id.tvSlot, "field 'tvSlot'", TextView.class);
    target.tvSlotDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvSlotDeliveryCharge, "field 'tvSlotDeliveryCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsSlotViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlot = null;
    target.tvSlotDeliveryCharge = null;
  }
}
