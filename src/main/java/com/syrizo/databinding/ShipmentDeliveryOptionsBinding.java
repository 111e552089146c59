/*
 * Holds typed references to every view of the shipment_delivery_options layout so screens can
 * reach them without looking each view up by id. The constructor receives each view already
 * resolved and stores it in a public final field. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view hierarchy that
 * already exists. Both return this abstract type, and the Impl class in this package supplies the
 * concrete instance.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Abstract, so callers obtain instances only through inflate or bind rather than constructing one
 * directly.
 */
public abstract class ShipmentDeliveryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSplit;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvPay;

  /**
   * Wraps the included loyalty banner layout as its own binding, so its inner views are reached
   * through this field rather than directly from this class.
   */
  @NonNull
  public final LoyaltyBannerAddedShipmentBinding includeLoyalty;

  /**
   * Wraps the included toolbar layout as a nested binding, in the same way as includeLoyalty.
   */
  @NonNull
  public final GlobalToolbarLayoutBinding includeToolbar;

  @NonNull
  public final ImageView ivDynamicInfo;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final LinearLayout llOrderNow;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final RelativeLayout rlComboMsgFlash;

  @NonNull
  public final RelativeLayout rlDeliveryOptions;

  @NonNull
  public final RelativeLayout rlLoyaltyShipmentBanner;

  @NonNull
  public final RelativeLayout rlMsgFlash;

  @NonNull
  public final RelativeLayout rlMsgStatic;

  @NonNull
  public final RelativeLayout rlOrderCharges;

  @NonNull
  public final RelativeLayout rlProceed;

  @NonNull
  public final RelativeLayout rlShipmentSplit;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvDeliveryOptions;

  @NonNull
  public final RecyclerView rvDeliveryOptionsSplit;

  @NonNull
  public final RecyclerView rvPaymentBreakDownInfo;

  @NonNull
  public final View spPay;

  @NonNull
  public final NestedScrollView svShipment;

  @NonNull
  public final LatoBoldTextView tvBillDetail;

  @NonNull
  public final LatoBoldTextView tvCheckoutMsg;

  @NonNull
  public final LatoRegularTextView tvComboMsgFlash;

  @NonNull
  public final LatoBoldTextView tvItemsQuantity;

  @NonNull
  public final LatoRegularTextView tvMsgFlash;

  @NonNull
  public final LatoRegularTextView tvMsgStatic;

  @NonNull
  public final LatoBoldTextView tvPayMsg;

  @NonNull
  public final LatoBoldTextView tvProceed;

  @NonNull
  public final LatoRegularTextView tvSplitDeliveryMsg;

  @NonNull
  public final LatoBoldTextView tvTotalPrice;

  /**
   * Stores views that the subclass has already cast from its lookup array; the argument order must
   * match the order the subclass passes them in, or views land in the wrong fields without any
   * error because several parameters share a type. No argument is checked here.
   */
  public ShipmentDeliveryOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardView, CardView cardViewSplit,
      CoordinatorLayout coordinatorLayout, CardView cvPay, LoyaltyBannerAddedShipmentBinding includeLoyalty,
      GlobalToolbarLayoutBinding includeToolbar, ImageView ivDynamicInfo, CustomImageView ivInfo,
      LinearLayout llOrderNow, LinearLayout llPayNow, RelativeLayout rlComboMsgFlash,
      RelativeLayout rlDeliveryOptions, RelativeLayout rlLoyaltyShipmentBanner,
      RelativeLayout rlMsgFlash, RelativeLayout rlMsgStatic, RelativeLayout rlOrderCharges,
      RelativeLayout rlProceed, RelativeLayout rlShipmentSplit, RelativeLayout rlTotal,
      RecyclerView rvDeliveryOptions, RecyclerView rvDeliveryOptionsSplit,
      RecyclerView rvPaymentBreakDownInfo, View spPay, NestedScrollView svShipment,
      LatoBoldTextView tvBillDetail, LatoBoldTextView tvCheckoutMsg, LatoRegularTextView tvComboMsgFlash,
      LatoBoldTextView tvItemsQuantity, LatoRegularTextView tvMsgFlash, LatoRegularTextView tvMsgStatic,
      LatoBoldTextView tvPayMsg, LatoBoldTextView tvProceed, LatoRegularTextView tvSplitDeliveryMsg,
      LatoBoldTextView tvTotalPrice) {
    // Java requires the super call first, so the base binding records the component, root and
    // observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.cardViewSplit = cardViewSplit;
    this.coordinatorLayout = coordinatorLayout;
    this.cvPay = cvPay;
    this.includeLoyalty = includeLoyalty;
    this.includeToolbar = includeToolbar;
    this.ivDynamicInfo = ivDynamicInfo;
    this.ivInfo = ivInfo;
    this.llOrderNow = llOrderNow;
    this.llPayNow = llPayNow;
    this.rlComboMsgFlash = rlComboMsgFlash;
    this.rlDeliveryOptions = rlDeliveryOptions;
    this.rlLoyaltyShipmentBanner = rlLoyaltyShipmentBanner;
    this.rlMsgFlash = rlMsgFlash;
    this.rlMsgStatic = rlMsgStatic;
    this.rlOrderCharges = rlOrderCharges;
    this.rlProceed = rlProceed;
    this.rlShipmentSplit = rlShipmentSplit;
    this.rlTotal = rlTotal;
    this.rvDeliveryOptions = rvDeliveryOptions;
    this.rvDeliveryOptionsSplit = rvDeliveryOptionsSplit;
    this.rvPaymentBreakDownInfo = rvPaymentBreakDownInfo;
    this.spPay = spPay;
    this.svShipment = svShipment;
    this.tvBillDetail = tvBillDetail;
    this.tvCheckoutMsg = tvCheckoutMsg;
    this.tvComboMsgFlash = tvComboMsgFlash;
    this.tvItemsQuantity = tvItemsQuantity;
    this.tvMsgFlash = tvMsgFlash;
    this.tvMsgStatic = tvMsgStatic;
    this.tvPayMsg = tvPayMsg;
    this.tvProceed = tvProceed;
    this.tvSplitDeliveryMsg = tvSplitDeliveryMsg;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ShipmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shipment_delivery_options and returns the binding created for it, typed by
    // the explicit generic argument.
    return ViewDataBinding.<ShipmentDeliveryOptionsBinding>inflateInternal(inflater, R.layout.shipment_delivery_options, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, for example when the result is later passed to setContentView.
   */
  @NonNull
  public static ShipmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ShipmentDeliveryOptionsBinding>inflateInternal(inflater, R.layout.shipment_delivery_options, null, false, component);
  }

  /**
   * Binds to a view that was inflated from this layout elsewhere, using the default component.
   */
  public static ShipmentDeliveryOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipmentDeliveryOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of shipment_delivery_options; the base bind looks up the binding
    // for that layout id, and the cast relies on that match.
    return (ShipmentDeliveryOptionsBinding)bind(component, view, R.layout.shipment_delivery_options);
  }
}
