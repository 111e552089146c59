/*
 * Finds the four views of one shipment row inside the inflated item view, stores them in the
 * holder's fields, and clears them again in unbind. The holder's constructor triggers this through
 * ButterKnife.bind.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class OSShipmentItemsAdapter$OSShipmentItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which marks the binding as
   * cleared.
   */
  private OSShipmentItemsAdapter.OSShipmentItemsViewHolder target;

  @UiThread
  public OSShipmentItemsAdapter$OSShipmentItemsViewHolder_ViewBinding(
      OSShipmentItemsAdapter.OSShipmentItemsViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout. The quoted text names the field in that error.
    target.tvOSShipmentNum = Utils.findRequiredViewAsType(source, R.id.tvOSShipmentNum, "field 'tvOSShipmentNum'", TextView.class);
    // Fetched as a plain View, so no type cast is checked.
    target.selecteView = Utils.findRequiredView(source, R.id.selecteView, "field 'selecteView'");
    target.ivShipmentStatus = Utils.findRequiredViewAsType(source, R.id.ivShipmentStatus, "field 'ivShipmentStatus'", ImageView.class);
    target.tvOSShipmentSubTitle = Utils.findRequiredViewAsType(source, R.id.tvOSShipmentSubTitle, "field 'tvOSShipmentSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OSShipmentItemsAdapter.OSShipmentItemsViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOSShipmentNum = null;
    target.selecteView = null;
    target.ivShipmentStatus = null;
    target.tvOSShipmentSubTitle = null;
  }
}
