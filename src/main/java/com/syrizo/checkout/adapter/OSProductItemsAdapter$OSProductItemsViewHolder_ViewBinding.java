/*
 * Wires the row views of the order-status product holder to their layout ids and later releases
 * them. The constructor looks up each view under the given source view and stores it straight into
 * the holder's package-visible fields, so those fields must keep these names and types. unbind
 * then nulls the same fields. One instance serves one holder and can be unbound only once.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class OSProductItemsAdapter$OSProductItemsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private OSProductItemsAdapter.OSProductItemsViewHolder target;

  @UiThread
  public OSProductItemsAdapter$OSProductItemsViewHolder_ViewBinding(
      OSProductItemsAdapter.OSProductItemsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent under the source view
    // or the view is not of the requested type. A layout missing any of these ids therefore breaks
    // holder creation rather than leaving a null field.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvOSProductName = Utils.findRequiredViewAsType(source, R.id.tvOSProductName, "field 'tvOSProductName'", TextView.class);
    target.tvOSWeight = Utils.findRequiredViewAsType(source, R.id.tvOSWeight, "field 'tvOSWeight'", TextView.class);
    target.tvOSPrice = Utils.findRequiredViewAsType(source, R.id.tvOSPrice, "field 'tvOSPrice'", TextView.class);
    target.tvOSDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvOSDiscountPrice, "field 'tvOSDiscountPrice'", TextView.class);
    target.tvOSQty = Utils.findRequiredViewAsType(source, R.id.tvOSQty, "field 'tvOSQty'", TextView.class);
    target.tvQtyMsg = Utils.findRequiredViewAsType(source, R.id.tvQtyMsg, "field 'tvQtyMsg'", TextView.class);
    target.tvMRP = Utils.findRequiredViewAsType(source, R.id.tvMRP, "field 'tvMRP'", TextView.class);
    target.rlQtyMsg = Utils.findRequiredViewAsType(source, R.id.rlQtyMsg, "field 'rlQtyMsg'", RelativeLayout.class);
    target.ivOSInfo = Utils.findRequiredViewAsType(source, R.id.ivOSInfo, "field 'ivOSInfo'", ImageView.class);
    target.tvEGproductMessage = Utils.findRequiredViewAsType(source, R.id.tvEGproductMessage, "field 'tvEGproductMessage'", TextView.class);
    target.rlProductTileEG = Utils.findRequiredViewAsType(source, R.id.rlProductTileEG, "field 'rlProductTileEG'", RelativeLayout.class);
    target.cvProduct = Utils.findRequiredViewAsType(source, R.id.cvProduct, "field 'cvProduct'", CardView.class);
    target.ivMsgInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivMsgInfoIcon, "field 'ivMsgInfoIcon'", ImageView.class);
    // The separator is bound as a plain View, so no type check applies to it.
    target.viewProductSeprator = Utils.findRequiredView(source, R.id.view_product_seprator, "field 'viewProductSeprator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OSProductItemsAdapter.OSProductItemsViewHolder target = this.target;
    // A second unbind call lands here and throws, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views once the binding is
    // released.
    target.ivProductImage = null;
    target.tvOSProductName = null;
    target.tvOSWeight = null;
    target.tvOSPrice = null;
    target.tvOSDiscountPrice = null;
    target.tvOSQty = null;
    target.tvQtyMsg = null;
    target.tvMRP = null;
    target.rlQtyMsg = null;
    target.ivOSInfo = null;
    target.tvEGproductMessage = null;
    target.rlProductTileEG = null;
    target.cvProduct = null;
    target.ivMsgInfoIcon = null;
    target.viewProductSeprator = null;
  }
}
