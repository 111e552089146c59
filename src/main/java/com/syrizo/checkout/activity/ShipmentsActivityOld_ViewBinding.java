/*
 * Binds the views of ShipmentsActivityOld for ButterKnife. The constructor looks up each view by
 * resource id and stores it in the matching activity field. unbind later sets those fields back to
 * null. A binding can be unbound only once.
 */
package com.syrizo.checkout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ShipmentsActivityOld_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null state to detect a second
   * call.
   */
  private ShipmentsActivityOld target;

  @UiThread
  public ShipmentsActivityOld_ViewBinding(ShipmentsActivityOld target) {
    // Uses the window decor view as the lookup root, so it must run after the activity has set its
    // content view or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentsActivityOld_ViewBinding(ShipmentsActivityOld target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field given in the description string if
    // the id is missing from the view tree or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlDeliveryOptions = Utils.findRequiredViewAsType(source, R.id.rlDeliveryOptions, "field 'rlDeliveryOptions'", RelativeLayout.class);
    target.rvDeliveryOptions = Utils.findRequiredViewAsType(source, R.id.rvDeliveryOptions, "field 'rvDeliveryOptions'", RecyclerView.class);
    target.rvDeliveryOptionsSplit = Utils.findRequiredViewAsType(source, R.id.rvDeliveryOptionsSplit, "field 'rvDeliveryOptionsSplit'", RecyclerView.class);
    target.rlShipmentSplit = Utils.findRequiredViewAsType(source, R.id.rlShipmentSplit, "field 'rlShipmentSplit'", RelativeLayout.class);
    target.tvSplitDeliveryMsg = Utils.findRequiredViewAsType(source, R.id.tvSplitDeliveryMsg, "field 'tvSplitDeliveryMsg'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.cvPay = Utils.findRequiredViewAsType(source, R.id.cvPay, "field 'cvPay'", CardView.class);
    target.llPayNow = Utils.findRequiredViewAsType(source, R.id.llPayNow, "field 'llPayNow'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // spPay is bound as a plain View, so only its presence is checked, not its type.
    target.spPay = Utils.findRequiredView(source, R.id.spPay, "field 'spPay'");
    target.rlProceed = Utils.findRequiredViewAsType(source, R.id.rlProceed, "field 'rlProceed'", RelativeLayout.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rlTotal, "field 'rlTotal'", RelativeLayout.class);
    target.rvPaymentBreakDownInfo = Utils.findRequiredViewAsType(source, R.id.rvPaymentBreakDownInfo, "field 'rvPaymentBreakDownInfo'", RecyclerView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.svShipment = Utils.findRequiredViewAsType(source, R.id.svShipment, "field 'svShipment'", NestedScrollView.class);
    target.rlOrderCharges = Utils.findRequiredViewAsType(source, R.id.rlOrderCharges, "field 'rlOrderCharges'", RelativeLayout.class);
    target.rlLoyaltyShipmentBanner = Utils.findRequiredViewAsType(source, R.id.rlLoyaltyShipmentBanner, "field 'rlLoyaltyShipmentBanner'", RelativeLayout.class);
    target.tvLoyaltyPlanName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPlanName, "field 'tvLoyaltyPlanName'", TextView.class);
    target.tvLoyaltyBasePrice = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyBasePrice, "field 'tvLoyaltyBasePrice'", TextView.class);
    target.tvLoyaltyOfferPrice = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOfferPrice, "field 'tvLoyaltyOfferPrice'", TextView.class);
    target.ivRemoveLoyalty = Utils.findRequiredViewAsType(source, R.id.ivRemoveLoyalty, "field 'ivRemoveLoyalty'", ImageView.class);
    target.rlMsgFlash = Utils.findRequiredViewAsType(source, R.id.rlMsgFlash, "field 'rlMsgFlash'", RelativeLayout.class);
    target.tvMsgFlash = Utils.findRequiredViewAsType(source, R.id.tvMsgFlash, "field 'tvMsgFlash'", TextView.class);
    target.rlComboMsgFlash = Utils.findRequiredViewAsType(source, R.id.rlComboMsgFlash, "field 'rlComboMsgFlash'", RelativeLayout.class);
    target.tvComboMsgFlash = Utils.findRequiredViewAsType(source, R.id.tvComboMsgFlash, "field 'tvComboMsgFlash'", TextView.class);
    target.rlMsgStatic = Utils.findRequiredViewAsType(source, R.id.rlMsgStatic, "field 'rlMsgStatic'", RelativeLayout.class);
    target.tvMsgStatic = Utils.findRequiredViewAsType(source, R.id.tvMsgStatic, "field 'tvMsgStatic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsActivityOld target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later unbind call hits the
    // guard above.
    this.target = null;

    // Nulling each field releases the view references held by the activity.
    target.toolbar = null;
    target.rlDeliveryOptions = null;
    target.rvDeliveryOptions = null;
    target.rvDeliveryOptionsSplit = null;
    target.rlShipmentSplit = null;
    target.tvSplitDeliveryMsg = null;
    target.coordinatorLayout = null;
    target.cvPay = null;
    target.llPayNow = null;
    target.tvTotalPrice = null;
    target.spPay = null;
    target.rlProceed = null;
    target.rlTotal = null;
    target.rvPaymentBreakDownInfo = null;
    target.ivInfo = null;
    target.svShipment = null;
    target.rlOrderCharges = null;
    target.rlLoyaltyShipmentBanner = null;
    target.tvLoyaltyPlanName = null;
    target.tvLoyaltyBasePrice = null;
    target.tvLoyaltyOfferPrice = null;
    target.ivRemoveLoyalty = null;
    target.rlMsgFlash = null;
    target.tvMsgFlash = null;
    target.rlComboMsgFlash = null;
    target.tvComboMsgFlash = null;
    target.rlMsgStatic = null;
    target.tvMsgStatic = null;
  }
}
