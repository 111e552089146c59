/*
 * Binds the shipment_delivery_options_old layout to typed, final references so callers reach its
 * views without their own findViewById calls. Control runs one way: both inflate overloads end in
 * bind, and bind calls the private constructor only after every one of the 33 child lookups has
 * succeeded. A returned instance therefore always holds all 33 children plus the root, and it has
 * no mutable state. Any missing child stops binding with a NullPointerException instead of
 * yielding a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Holds the layout root plus one public final field for each required child view, keyed by the IDs
 * that bind searches for.
 */
public final class ShipmentDeliveryOptionsOldBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSplit;

  /**
   * A separate CoordinatorLayout from rootView: findChildViewById skips the view it starts from,
   * so this field is a CoordinatorLayout found below the root, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvPay;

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

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID, and callers get only
   * View methods unless they cast.
   */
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

  private ShipmentDeliveryOptionsOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardView,
      @NonNull CardView cardViewSplit, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CardView cvPay, @NonNull ImageView ivDynamicInfo, @NonNull CustomImageView ivInfo,
      @NonNull LinearLayout llOrderNow, @NonNull LinearLayout llPayNow,
      @NonNull RelativeLayout rlComboMsgFlash, @NonNull RelativeLayout rlDeliveryOptions,
      @NonNull RelativeLayout rlLoyaltyShipmentBanner, @NonNull RelativeLayout rlMsgFlash,
      @NonNull RelativeLayout rlMsgStatic, @NonNull RelativeLayout rlOrderCharges,
      @NonNull RelativeLayout rlProceed, @NonNull RelativeLayout rlShipmentSplit,
      @NonNull RelativeLayout rlTotal, @NonNull RecyclerView rvDeliveryOptions,
      @NonNull RecyclerView rvDeliveryOptionsSplit, @NonNull RecyclerView rvPaymentBreakDownInfo,
      @NonNull View spPay, @NonNull NestedScrollView svShipment, @NonNull LatoBoldTextView tvBillDetail,
      @NonNull LatoBoldTextView tvCheckoutMsg, @NonNull LatoRegularTextView tvComboMsgFlash,
      @NonNull LatoBoldTextView tvItemsQuantity, @NonNull LatoRegularTextView tvMsgFlash,
      @NonNull LatoRegularTextView tvMsgStatic, @NonNull LatoBoldTextView tvPayMsg,
      @NonNull LatoBoldTextView tvProceed, @NonNull LatoRegularTextView tvSplitDeliveryMsg,
      @NonNull LatoBoldTextView tvTotalPrice) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.cardViewSplit = cardViewSplit;
    this.coordinatorLayout = coordinatorLayout;
    this.cvPay = cvPay;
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
   * Returns the same root on every call; add this view to the screen, not a child field, so that
   * the bound views are shown.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes have no parent to build LayoutParams from,
   * and the view is left unattached.
   */
  @NonNull
  public static ShipmentDeliveryOptionsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ShipmentDeliveryOptionsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams for the root while
    // the inflater itself attaches nothing; attaching is the next step's job.
    View root = inflater.inflate(R.layout.shipment_delivery_options_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind runs whether or not the root was attached, so both paths check the same views.
    return bind(root);
  }

  /**
   * Works on any view whose tree has these IDs, not only on one inflated here. It throws a
   * NullPointerException naming the first missing ID, or a ClassCastException if a view under a
   * matching ID, or the root, has the wrong class.
   */
  @NonNull
  public static ShipmentDeliveryOptionsOldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the failed
    // lookup. Example: appBarLayout and card_view are found but card_view_split is not, so id is
    // R.id.card_view_split, the message names it, and the later IDs are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView; its result type comes from the
      // variable, so a view under this ID that is not an AppBarLayout fails with
      // ClassCastException here, not with the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_split;
      CardView cardViewSplit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSplit == null) {
        break missingId;
      }

      // Found the same way as the others, under rootView and never as rootView itself, so the
      // layout needs a nested view with this ID.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvPay;
      CardView cvPay = ViewBindings.findChildViewById(rootView, id);
      if (cvPay == null) {
        break missingId;
      }

      id = R.id.ivDynamicInfo;
      ImageView ivDynamicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicInfo == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llOrderNow;
      LinearLayout llOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNow == null) {
        break missingId;
      }

      id = R.id.llPayNow;
      LinearLayout llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }

      id = R.id.rlComboMsgFlash;
      RelativeLayout rlComboMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlComboMsgFlash == null) {
        break missingId;
      }

      id = R.id.rlDeliveryOptions;
      RelativeLayout rlDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyShipmentBanner;
      RelativeLayout rlLoyaltyShipmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyShipmentBanner == null) {
        break missingId;
      }

      id = R.id.rlMsgFlash;
      RelativeLayout rlMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgFlash == null) {
        break missingId;
      }

      id = R.id.rlMsgStatic;
      RelativeLayout rlMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatic == null) {
        break missingId;
      }

      id = R.id.rlOrderCharges;
      RelativeLayout rlOrderCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCharges == null) {
        break missingId;
      }

      id = R.id.rlProceed;
      RelativeLayout rlProceed = ViewBindings.findChildViewById(rootView, id);
      if (rlProceed == null) {
        break missingId;
      }

      id = R.id.rlShipmentSplit;
      RelativeLayout rlShipmentSplit = ViewBindings.findChildViewById(rootView, id);
      if (rlShipmentSplit == null) {
        break missingId;
      }

      id = R.id.rlTotal;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.rvDeliveryOptions;
      RecyclerView rvDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.rvDeliveryOptionsSplit;
      RecyclerView rvDeliveryOptionsSplit = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryOptionsSplit == null) {
        break missingId;
      }

      id = R.id.rvPaymentBreakDownInfo;
      RecyclerView rvPaymentBreakDownInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDownInfo == null) {
        break missingId;
      }

      id = R.id.spPay;
      // Any View subclass satisfies this lookup, so here only a missing ID can fail, never a wrong
      // type.
      View spPay = ViewBindings.findChildViewById(rootView, id);
      if (spPay == null) {
        break missingId;
      }

      id = R.id.svShipment;
      NestedScrollView svShipment = ViewBindings.findChildViewById(rootView, id);
      if (svShipment == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      LatoBoldTextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvCheckoutMsg;
      LatoBoldTextView tvCheckoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutMsg == null) {
        break missingId;
      }

      id = R.id.tvComboMsgFlash;
      LatoRegularTextView tvComboMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvComboMsgFlash == null) {
        break missingId;
      }

      id = R.id.tvItemsQuantity;
      LatoBoldTextView tvItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsQuantity == null) {
        break missingId;
      }

      id = R.id.tvMsgFlash;
      LatoRegularTextView tvMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlash == null) {
        break missingId;
      }

      id = R.id.tvMsgStatic;
      LatoRegularTextView tvMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatic == null) {
        break missingId;
      }

      id = R.id.tvPayMsg;
      LatoBoldTextView tvPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMsg == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      LatoBoldTextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSplitDeliveryMsg;
      LatoRegularTextView tvSplitDeliveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitDeliveryMsg == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      LatoBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a root of the wrong type
      // surfaces as ClassCastException only when all IDs exist.
      return new ShipmentDeliveryOptionsOldBinding((CoordinatorLayout) rootView, appBarLayout,
          cardView, cardViewSplit, coordinatorLayout, cvPay, ivDynamicInfo, ivInfo, llOrderNow,
          llPayNow, rlComboMsgFlash, rlDeliveryOptions, rlLoyaltyShipmentBanner, rlMsgFlash,
          rlMsgStatic, rlOrderCharges, rlProceed, rlShipmentSplit, rlTotal, rvDeliveryOptions,
          rvDeliveryOptionsSplit, rvPaymentBreakDownInfo, spPay, svShipment, tvBillDetail,
          tvCheckoutMsg, tvComboMsgFlash, tvItemsQuantity, tvMsgFlash, tvMsgStatic, tvPayMsg,
          tvProceed, tvSplitDeliveryMsg, tvTotalPrice);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises this one exception type; only the message tells which ID was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
