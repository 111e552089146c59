/*
 * Binds the order-status screen's views to fields of OrderStatusActivity, and later releases them,
 * under butterknife's Unbinder contract. A constructor looks up each view by its resource ID
 * inside a root view, casts it to the widget class the field expects, and writes it straight into
 * the activity's field. The lookups run in a fixed sequence, and a missing or mistyped view stops
 * binding with an exception. unbind() then drops the binding's hold on the activity and nulls
 * those fields, and it may run only once per binding. Binding has to happen after the layout is
 * inflated, and the activity must not use the fields after unbind().
 */
package com.syrizo.checkout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.kuassivi.component.RipplePulseRelativeLayout;
import com.syrizo.R;

/**
 * Holds no views of its own, only the activity whose fields it fills. Views added to or removed
 * from the layout need a matching lookup here and a matching null assignment in unbind(), or the
 * two will disagree.
 */
public class OrderStatusActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, set once by the constructor and cleared by unbind(). While it is
     * non-null the binding is live, and once it is null any further unbind() call fails.
     */
    private OrderStatusActivity target;

    /**
     * Convenience entry for binding an activity against its whole window. It has to run on the
     * main thread because it walks the view hierarchy, which Android views do not allow from other
     * threads.
     */
    @UiThread
    public OrderStatusActivity_ViewBinding(OrderStatusActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // is reachable. If setContentView has not run yet, the hierarchy lacks these IDs and the
        // first required lookup throws instead of leaving fields null.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does the actual binding against any root view that holds the order-status layout. The other
     * constructor delegates here. Main-thread only, like every view access in this class.
     */
    @UiThread
    public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
        // Stored before any lookup. If a later lookup throws, target is still set, and the fields
        // assigned before the failure keep their views.
        this.target = target;

        // Each findRequiredViewAsType call searches source for the ID, fails with an
        // IllegalStateException if nothing is found, and then casts to the given class. The quoted
        // "field '...'" text only labels the failure message, so a maintainer sees which activity
        // field lost its view rather than a bare ID. The field's declared type in
        // OrderStatusActivity must accept the class passed here.
        target.llRewards = Utils.findRequiredViewAsType(source, R.id.llRewards, "field 'llRewards'", RelativeLayout.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvTaptoView = Utils.findRequiredViewAsType(source, R.id.tvTaptoView, "field 'tvTaptoView'", TextView.class);
        target.tvCancelMsg = Utils.findRequiredViewAsType(source, R.id.tvCancelMsg, "field 'tvCancelMsg'", TextView.class);
        target.tvCancelStatus = Utils.findRequiredViewAsType(source, R.id.tvCancelStatus, "field 'tvCancelStatus'", TextView.class);
        target.tvMyRewards = Utils.findRequiredViewAsType(source, R.id.tvMyRewards, "field 'tvMyRewards'", TextView.class);
        target.imgViewReward = Utils.findRequiredViewAsType(source, R.id.imgViewReward, "field 'imgViewReward'", ImageView.class);
        // The app bar, toolbar, loading bar, coordinator and swipe-refresh container are bound
        // like any other view. Their absence from the layout fails binding just as a missing text
        // view would.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.srlSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'srlSwipeRefresh'", SwipeRefreshLayout.class);
        target.tvSlotMsg = Utils.findRequiredViewAsType(source, R.id.tvSlotMsg, "field 'tvSlotMsg'", TextView.class);
        target.tvTrackOrder = Utils.findRequiredViewAsType(source, R.id.tvTrackOrder, "field 'tvTrackOrder'", TextView.class);
        // Cast to CardView, so the view with this ID in the layout must be a CardView or a
        // subclass of it. A plain layout here would fail the cast at bind time, not when the field
        // is first used.
        target.llTrackOrderStatus = Utils.findRequiredViewAsType(source, R.id.llTrackOrderStatus, "field 'llTrackOrderStatus'", CardView.class);
        // The status rows follow a repeated pattern of icon, title, date and detail per step, with
        // a connector view for steps one to three. Each row's IDs carry the step number, so adding
        // a step means adding IDs in the layout and lookups here in the same shape.
        target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.ivStatus1, "field 'ivStatus1'", ImageView.class);
        target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'tvStatus1'", TextView.class);
        // The field name and the layout ID differ here: the field tvDetailButton is filled from
        // R.id.tv_detail. If that ID is renamed or missing, the failure message says field
        // 'tvDetailButton', so search the layout for tv_detail, not for the field name.
        target.tvDetailButton = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetailButton'", TextView.class);
        // This first date field carries no step number, unlike tvStatusDate2 to tvStatusDate4.
        // Keep the ID exactly as written when editing the layout.
        target.tvStatusDate = Utils.findRequiredViewAsType(source, R.id.tvStatusDate, "field 'tvStatusDate'", TextView.class);
        target.tvStatusDetail1 = Utils.findRequiredViewAsType(source, R.id.tvStatusDetail1, "field 'tvStatusDetail1'", TextView.class);
        // findRequiredView does the same required lookup without a cast, so the connector can be
        // any View subclass. Only missing IDs fail here; a type change in the layout is accepted.
        target.vStatus1 = Utils.findRequiredView(source, R.id.vStatus1, "field 'vStatus1'");
        target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.ivStatus2, "field 'ivStatus2'", ImageView.class);
        target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'tvStatus2'", TextView.class);
        target.tvStatusDate2 = Utils.findRequiredViewAsType(source, R.id.tvStatusDate2, "field 'tvStatusDate2'", TextView.class);
        target.tvStatusDetail2 = Utils.findRequiredViewAsType(source, R.id.tvStatusDetail2, "field 'tvStatusDetail2'", TextView.class);
        target.vStatus2 = Utils.findRequiredView(source, R.id.vStatus2, "field 'vStatus2'");
        // Bound as RipplePulseRelativeLayout from the imported component library. The layout must
        // use that class for this ID, and the same holds for the step-three and collapsed-state
        // pulse layouts bound further on.
        target.pulseLayoutStatus2 = Utils.findRequiredViewAsType(source, R.id.pulseLayoutStatus2, "field 'pulseLayoutStatus2'", RipplePulseRelativeLayout.class);
        target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.ivStatus3, "field 'ivStatus3'", ImageView.class);
        target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tvStatus3, "field 'tvStatus3'", TextView.class);
        target.tvStatusDate3 = Utils.findRequiredViewAsType(source, R.id.tvStatusDate3, "field 'tvStatusDate3'", TextView.class);
        target.tvStatusDetail3 = Utils.findRequiredViewAsType(source, R.id.tvStatusDetail3, "field 'tvStatusDetail3'", TextView.class);
        target.vStatus3 = Utils.findRequiredView(source, R.id.vStatus3, "field 'vStatus3'");
        target.pulseLayoutStatus3 = Utils.findRequiredViewAsType(source, R.id.pulseLayoutStatus3, "field 'pulseLayoutStatus3'", RipplePulseRelativeLayout.class);
        target.ivStatus4 = Utils.findRequiredViewAsType(source, R.id.ivStatus4, "field 'ivStatus4'", ImageView.class);
        target.tvStatus4 = Utils.findRequiredViewAsType(source, R.id.tvStatus4, "field 'tvStatus4'", TextView.class);
        target.tvStatusDate4 = Utils.findRequiredViewAsType(source, R.id.tvStatusDate4, "field 'tvStatusDate4'", TextView.class);
        target.tvStatusDetail4 = Utils.findRequiredViewAsType(source, R.id.tvStatusDetail4, "field 'tvStatusDetail4'", TextView.class);
        // Java resource names are case-sensitive, so the field ivStatus4Eta is tied to
        // R.id.ivStatus4ETA with capital letters. A layout using any other casing produces a
        // different ID and fails this lookup.
        target.ivStatus4Eta = Utils.findRequiredViewAsType(source, R.id.ivStatus4ETA, "field 'ivStatus4Eta'", ImageView.class);
        // The call and bill icons are bound as ImageView. The collapsed view binds its own call
        // icon separately as ivCallCollapsed, so the two are distinct views with distinct fields.
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
        target.ivBill = Utils.findRequiredViewAsType(source, R.id.ivBill, "field 'ivBill'", ImageView.class);
        target.tvBadgeMsg = Utils.findRequiredViewAsType(source, R.id.tvBadgeMsg, "field 'tvBadgeMsg'", TextView.class);
        target.ivBadgeInfo = Utils.findRequiredViewAsType(source, R.id.ivBadgeInfo, "field 'ivBadgeInfo'", ImageView.class);
        target.tvBadgeMsgView = Utils.findRequiredViewAsType(source, R.id.tvBadgeMsgView, "field 'tvBadgeMsgView'", TextView.class);
        target.tvInfoMsg = Utils.findRequiredViewAsType(source, R.id.tvInfoMsg, "field 'tvInfoMsg'", TextView.class);
        target.rlInfoMsg = Utils.findRequiredViewAsType(source, R.id.rlInfoMsg, "field 'rlInfoMsg'", RelativeLayout.class);
        target.rlDeliveryDate = Utils.findRequiredViewAsType(source, R.id.rlDeliveryDate, "field 'rlDeliveryDate'", RelativeLayout.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
        target.tvDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tvDeliveryStatus, "field 'tvDeliveryStatus'", TextView.class);
        target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDate, "field 'tvDeliveryDate'", TextView.class);
        // Another place where field and ID names diverge: rlEboDeliveryLayout is filled from
        // R.id.rlEboDeliveryDate. The cast to RelativeLayout also requires that view's layout
        // class to match.
        target.rlEboDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.rlEboDeliveryDate, "field 'rlEboDeliveryLayout'", RelativeLayout.class);
        target.tvEboDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.tvEboDeliveryStatus, "field 'tvEboDeliveryStatus'", TextView.class);
        target.tvEboDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvEboDeliveryDate, "field 'tvEboDeliveryDate'", TextView.class);
        target.ivEboDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ivEboDeliveryAddress, "field 'ivEboDeliveryAddress'", ImageView.class);
        target.tvEboDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvEboDeliveryAddress, "field 'tvEboDeliveryAddress'", TextView.class);
        // Cast to RelativeLayout despite the card-style prefix, so the layout element with this ID
        // must be a RelativeLayout or subclass. A CardView would not pass this cast.
        target.cvOrderStatusProduct = Utils.findRequiredViewAsType(source, R.id.cvOrderStatusProduct, "field 'cvOrderStatusProduct'", RelativeLayout.class);
        target.rlItemDetails = Utils.findRequiredViewAsType(source, R.id.rlItemDetails, "field 'rlItemDetails'", RelativeLayout.class);
        // The three RecyclerViews for products, shipments and payment breakdown are only located
        // here. Adapters and layout managers are not attached in this class, so that setup must
        // happen after binding.
        target.rvOrderStatusProductDetails = Utils.findRequiredViewAsType(source, R.id.rvOrderStatusProductDetails, "field 'rvOrderStatusProductDetails'", RecyclerView.class);
        target.rvOrderStatusShipmentList = Utils.findRequiredViewAsType(source, R.id.rvOrderStatusShipmentList, "field 'rvOrderStatusShipmentList'", RecyclerView.class);
        target.rvPaymentBreakDown = Utils.findRequiredViewAsType(source, R.id.rvPaymentBreakDown, "field 'rvPaymentBreakDown'", RecyclerView.class);
        target.cvPayBreak = Utils.findRequiredViewAsType(source, R.id.cvPayBreak, "field 'cvPayBreak'", RelativeLayout.class);
        // Payment views come in pairs: one set for the normal position and a set suffixed for the
        // position below the timer, such as rlPay and rlPay_belowTimer. Both sets are required in
        // the layout even if only one is shown at a time.
        target.cvPayBreakBelowTimer = Utils.findRequiredViewAsType(source, R.id.cvPayBreakBelowTimer, "field 'cvPayBreakBelowTimer'", CardView.class);
        // The field and the ID both use the spelling ivPayBreakInfoBeowTimer. The ID must match it
        // character for character, or the lookup fails.
        target.ivPayBreakInfoBeowTimer = Utils.findRequiredViewAsType(source, R.id.ivPayBreakInfoBeowTimer, "field 'ivPayBreakInfoBeowTimer'", ImageView.class);
        target.rvPaymentBreakDownInfo = Utils.findRequiredViewAsType(source, R.id.rvPaymentBreakDownInfo, "field 'rvPaymentBreakDownInfo'", RecyclerView.class);
        target.tvBillDetail = Utils.findRequiredViewAsType(source, R.id.tvBillDetail, "field 'tvBillDetail'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalPrice_belowTimer = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice_belowTimer, "field 'tvTotalPrice_belowTimer'", TextView.class);
        target.ivPayBreakInfo = Utils.findRequiredViewAsType(source, R.id.ivPayBreakInfo, "field 'ivPayBreakInfo'", ImageView.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rlPay, "field 'rlPay'", RelativeLayout.class);
        target.rlPay_belowTimer = Utils.findRequiredViewAsType(source, R.id.rlPay_belowTimer, "field 'rlPay_belowTimer'", RelativeLayout.class);
        target.rlPayInfo = Utils.findRequiredViewAsType(source, R.id.rlPayInfo, "field 'rlPayInfo'", RelativeLayout.class);
        target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rlMsg, "field 'rlMsg'", RelativeLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        // The payment-state containers (reconcile, update, not confirmed, unsuccessful) are each
        // bound with their text views. All of them must exist in the same layout at once, because
        // no lookup here is optional.
        target.rlPaymentReconcileStatus = Utils.findRequiredViewAsType(source, R.id.rlPaymentReconcileStatus, "field 'rlPaymentReconcileStatus'", RelativeLayout.class);
        target.rlPaymentUpdate = Utils.findRequiredViewAsType(source, R.id.rlPaymentUpdate, "field 'rlPaymentUpdate'", RelativeLayout.class);
        target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
        target.rlPaymentNotConfirmed = Utils.findRequiredViewAsType(source, R.id.rlPaymentNotConfirmed, "field 'rlPaymentNotConfirmed'", RelativeLayout.class);
        target.tvPaymentNotConfirmed = Utils.findRequiredViewAsType(source, R.id.tvPaymentNotConfirmed, "field 'tvPaymentNotConfirmed'", TextView.class);
        target.tvPaymentNotConfirmedInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentNotConfirmedInfo, "field 'tvPaymentNotConfirmedInfo'", TextView.class);
        target.rlPaymentUnsuccessful = Utils.findRequiredViewAsType(source, R.id.rlPaymentUnsuccessful, "field 'rlPaymentUnsuccessful'", RelativeLayout.class);
        target.tvPaymentUnsuccessful = Utils.findRequiredViewAsType(source, R.id.tvPaymentUnsuccessful, "field 'tvPaymentUnsuccessful'", TextView.class);
        target.tvPaymentUnsuccessfulInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentUnsuccessfulInfo, "field 'tvPaymentUnsuccessfulInfo'", TextView.class);
        target.rlPaymentLimitTimer = Utils.findRequiredViewAsType(source, R.id.rlPaymentLimitTimer, "field 'rlPaymentLimitTimer'", RelativeLayout.class);
        // Minutes and seconds of the payment timer live in separate text views, tvPaymentTime_MM
        // and tvPaymentTime_SS. Nothing in this class formats or updates them; it only hands the
        // activity the two views.
        target.tvPaymentTime_MM = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime_MM, "field 'tvPaymentTime_MM'", TextView.class);
        target.tvPaymentTime_SS = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime_SS, "field 'tvPaymentTime_SS'", TextView.class);
        target.tvPaymentTime_Msg = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime_Msg, "field 'tvPaymentTime_Msg'", TextView.class);
        target.llOrderStatusInfo = Utils.findRequiredViewAsType(source, R.id.llOrderStatusInfo, "field 'llOrderStatusInfo'", LinearLayout.class);
        target.rlOrderStatusMap = Utils.findRequiredViewAsType(source, R.id.rlOrderStatusMap, "field 'rlOrderStatusMap'", RelativeLayout.class);
        target.cvETAInfo = Utils.findRequiredViewAsType(source, R.id.cvETAInfo, "field 'cvETAInfo'", CardView.class);
        target.tvETAStatus = Utils.findRequiredViewAsType(source, R.id.tvETAStatus, "field 'tvETAStatus'", TextView.class);
        target.ivETAStatus = Utils.findRequiredViewAsType(source, R.id.ivETAStatus, "field 'ivETAStatus'", ImageView.class);
        // Bound as a plain View with no cast. Any view type carrying this ID satisfies the lookup.
        target.viewBorderOrderInfo = Utils.findRequiredView(source, R.id.viewBorderOrderInfo, "field 'viewBorderOrderInfo'");
        target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rlInvoice, "field 'rlInvoice'", RelativeLayout.class);
        target.ivPaid = Utils.findRequiredViewAsType(source, R.id.ivPaid, "field 'ivPaid'", ImageView.class);
        target.ivETAStatusMap = Utils.findRequiredViewAsType(source, R.id.ivETAStatusMap, "field 'ivETAStatusMap'", ImageView.class);
        target.tvETAStatusMap = Utils.findRequiredViewAsType(source, R.id.tvETAStatusMap, "field 'tvETAStatusMap'", TextView.class);
        // The field mapViewLayout is filled from the snake_case ID map_view_layout, unlike the
        // camelCase IDs around it. Renaming either side needs the other updated.
        target.mapViewLayout = Utils.findRequiredViewAsType(source, R.id.map_view_layout, "field 'mapViewLayout'", RelativeLayout.class);
        target.rlRating = Utils.findRequiredViewAsType(source, R.id.rlRating, "field 'rlRating'", RelativeLayout.class);
        target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tvRatingTitle, "field 'tvRatingTitle'", TextView.class);
        target.ivRatingProductImage = Utils.findRequiredViewAsType(source, R.id.ivRatingProductImage, "field 'ivRatingProductImage'", ImageView.class);
        target.ivCloseRating = Utils.findRequiredViewAsType(source, R.id.ivCloseRating, "field 'ivCloseRating'", ImageView.class);
        target.tvRatingProduct = Utils.findRequiredViewAsType(source, R.id.tvRatingProduct, "field 'tvRatingProduct'", TextView.class);
        target.tvRatingShipmentDetails = Utils.findRequiredViewAsType(source, R.id.tvRatingShipmentDetails, "field 'tvRatingShipmentDetails'", TextView.class);
        target.tvCallSupport = Utils.findRequiredViewAsType(source, R.id.tvCallSupport, "field 'tvCallSupport'", TextView.class);
        // The IDs here keep the spelling rlLoyatyOSExistingUser and rlLoyatyOSGetMeatyNow. Field
        // and ID share it, so a layout with a different spelling would not match.
        target.rlLoyatyOSExistingUser = Utils.findRequiredViewAsType(source, R.id.rlLoyatyOSExistingUser, "field 'rlLoyatyOSExistingUser'", RelativeLayout.class);
        target.rlLoyatyOSGetMeatyNow = Utils.findRequiredViewAsType(source, R.id.rlLoyatyOSGetMeatyNow, "field 'rlLoyatyOSGetMeatyNow'", RelativeLayout.class);
        target.tvDaysLeftMsg = Utils.findRequiredViewAsType(source, R.id.tvDaysLeftMsg, "field 'tvDaysLeftMsg'", TextView.class);
        target.tvLoyaltyOrders = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOrders, "field 'tvLoyaltyOrders'", TextView.class);
        target.rlLoyaltyOSBanner = Utils.findRequiredViewAsType(source, R.id.rlLoyaltyOSBanner, "field 'rlLoyaltyOSBanner'", RelativeLayout.class);
        target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
        target.tvPlanMonth = Utils.findRequiredViewAsType(source, R.id.tvPlanMonth, "field 'tvPlanMonth'", TextView.class);
        target.tvBasePrice = Utils.findRequiredViewAsType(source, R.id.tvBasePrice, "field 'tvBasePrice'", TextView.class);
        target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tvOfferPrice, "field 'tvOfferPrice'", TextView.class);
        target.tvLoyaltyOrdersRenew = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOrdersRenew, "field 'tvLoyaltyOrdersRenew'", TextView.class);
        target.tvLoyaltySavingsRenew = Utils.findRequiredViewAsType(source, R.id.tvLoyaltySavingsRenew, "field 'tvLoyaltySavingsRenew'", TextView.class);
        target.tvDaysLeftMsgRenew = Utils.findRequiredViewAsType(source, R.id.tvDaysLeftMsgRenew, "field 'tvDaysLeftMsgRenew'", TextView.class);
        target.tvLoyaltyMsg = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyMsg, "field 'tvLoyaltyMsg'", TextView.class);
        // Another field and ID that share an unusual spelling, rlLoyaltyPurchedMsg. The same goes
        // for rlMeatopiaInprogres further down.
        target.rlLoyaltyPurchedMsg = Utils.findRequiredViewAsType(source, R.id.rlLoyaltyPurchedMsg, "field 'rlLoyaltyPurchedMsg'", RelativeLayout.class);
        target.rlRenewBannerOrderStatus = Utils.findRequiredViewAsType(source, R.id.rlRenewBannerOrderStatus, "field 'rlRenewBannerOrderStatus'", RelativeLayout.class);
        target.tvLoyaltySavings = Utils.findRequiredViewAsType(source, R.id.tvLoyaltySavings, "field 'tvLoyaltySavings'", TextView.class);
        target.llLoyaltyBenefits = Utils.findRequiredViewAsType(source, R.id.llLoyaltyBenefits, "field 'llLoyaltyBenefits'", LinearLayout.class);
        target.tvLoyaltyLabel = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyLabel, "field 'tvLoyaltyLabel'", TextView.class);
        // The field tvGetMeaty is filled from R.id.tvGetMeaty1. A failure here will name the
        // field, while the layout must be searched for the ID with the trailing 1.
        target.tvGetMeaty = Utils.findRequiredViewAsType(source, R.id.tvGetMeaty1, "field 'tvGetMeaty'", TextView.class);
        // Cast to ImageView. The view with this ID must be an ImageView or subclass, and the
        // activity field must be declared with a type that accepts it.
        target.tvArrowExtend = Utils.findRequiredViewAsType(source, R.id.tvArrowExtend, "field 'tvArrowExtend'", ImageView.class);
        target.rlLoyaltyAddedToCart = Utils.findRequiredViewAsType(source, R.id.rlLoyaltyAddedToCart, "field 'rlLoyaltyAddedToCart'", RelativeLayout.class);
        target.tvLoyalAddedHome = Utils.findRequiredViewAsType(source, R.id.tvLoyalAddedHome, "field 'tvLoyalAddedHome'", TextView.class);
        target.tvLoyalAddedHomeMsg = Utils.findRequiredViewAsType(source, R.id.tvLoyalAddedHomeMsg, "field 'tvLoyalAddedHomeMsg'", TextView.class);
        target.txtFacingIssue = Utils.findRequiredViewAsType(source, R.id.txtFacingIssue, "field 'txtFacingIssue'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvOrderCancellationType = Utils.findRequiredViewAsType(source, R.id.tvOrderCancellationType, "field 'tvOrderCancellationType'", TextView.class);
        target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
        target.tvViewCancelStatus = Utils.findRequiredViewAsType(source, R.id.tvViewCancelStatus, "field 'tvViewCancelStatus'", TextView.class);
        // The snake_case ID tv_cancelled_shipment_id is bound to the camelCase field
        // tvCancelledShipmentId. Keep the ID as written when editing the cancellation layout.
        target.tvCancelledShipmentId = Utils.findRequiredViewAsType(source, R.id.tv_cancelled_shipment_id, "field 'tvCancelledShipmentId'", TextView.class);
        target.llOrderCancelled = Utils.findRequiredViewAsType(source, R.id.llOrderCancelled, "field 'llOrderCancelled'", RelativeLayout.class);
        // The field takeawayOrdercompleted is filled from the all-lowercase ID
        // takeawayordercomplete. The view must be a RelativeLayout.
        target.takeawayOrdercompleted = Utils.findRequiredViewAsType(source, R.id.takeawayordercomplete, "field 'takeawayOrdercompleted'", RelativeLayout.class);
        // Cast to LinearLayout, so the element with ID tvOrderCancelAllowedMsg must be a
        // LinearLayout or subclass. The field in the activity must be typed to accept it.
        target.tvOrderCancelAllowedMsg = Utils.findRequiredViewAsType(source, R.id.tvOrderCancelAllowedMsg, "field 'tvOrderCancelAllowedMsg'", LinearLayout.class);
        target.ivETAStatusTop = Utils.findRequiredViewAsType(source, R.id.ivETAStatusTop, "field 'ivETAStatusTop'", ImageView.class);
        target.tvETAStatusTop = Utils.findRequiredViewAsType(source, R.id.tvETAStatusTop, "field 'tvETAStatusTop'", TextView.class);
        // The field tvEboStoreName is filled from R.id.tvStatusEbo. Failures will name the field,
        // not the ID.
        target.tvEboStoreName = Utils.findRequiredViewAsType(source, R.id.tvStatusEbo, "field 'tvEboStoreName'", TextView.class);
        // Cast to CardView. The element with this ID has to be a CardView for binding to succeed.
        target.rlEGExplainer = Utils.findRequiredViewAsType(source, R.id.rlEGExplainer, "field 'rlEGExplainer'", CardView.class);
        target.tvEGTitle = Utils.findRequiredViewAsType(source, R.id.tvEGTitle, "field 'tvEGTitle'", TextView.class);
        target.tvEGOverdueAmt = Utils.findRequiredViewAsType(source, R.id.tvEGOverdueAmt, "field 'tvEGOverdueAmt'", TextView.class);
        target.rvLineItem = Utils.findRequiredViewAsType(source, R.id.rvLineItem, "field 'rvLineItem'", RecyclerView.class);
        target.rlListItem = Utils.findRequiredViewAsType(source, R.id.rlListItem, "field 'rlListItem'", RelativeLayout.class);
        // The four status row containers are bound out of numeric order (three, two, one, four).
        // Order among lookups matters only in that a failure stops at the first missing view, so a
        // broken layout reports whichever of these comes first in this sequence.
        target.rlStatusThree = Utils.findRequiredViewAsType(source, R.id.rlStatusThree, "field 'rlStatusThree'", RelativeLayout.class);
        target.rlStatusTwo = Utils.findRequiredViewAsType(source, R.id.rlStatusTwo, "field 'rlStatusTwo'", RelativeLayout.class);
        target.rlStatusOne = Utils.findRequiredViewAsType(source, R.id.rlStatusOne, "field 'rlStatusOne'", RelativeLayout.class);
        target.rlStatusFour = Utils.findRequiredViewAsType(source, R.id.rlStatusFour, "field 'rlStatusFour'", RelativeLayout.class);
        target.tvViewWallet = Utils.findRequiredViewAsType(source, R.id.tvViewWallet, "field 'tvViewWallet'", TextView.class);
        target.tvContentEG = Utils.findRequiredViewAsType(source, R.id.tvContentEG, "field 'tvContentEG'", TextView.class);
        // Bound as NestedScrollView. A plain ScrollView with this ID would fail the cast.
        target.svPayment = Utils.findRequiredViewAsType(source, R.id.svPayment, "field 'svPayment'", NestedScrollView.class);
        // Top and regular variants of the ETA card, delivery-executive text and ETA time are bound
        // as separate pairs. Both members of each pair must exist in the layout.
        target.cvETAInfoTop = Utils.findRequiredViewAsType(source, R.id.cvETAInfoTop, "field 'cvETAInfoTop'", CardView.class);
        target.tvDeTop = Utils.findRequiredViewAsType(source, R.id.tvDeTop, "field 'tvDeTop'", TextView.class);
        target.tvDe = Utils.findRequiredViewAsType(source, R.id.tvDe, "field 'tvDe'", TextView.class);
        target.tvETATimeTop = Utils.findRequiredViewAsType(source, R.id.tvETATimeTop, "field 'tvETATimeTop'", TextView.class);
        target.tvETATime = Utils.findRequiredViewAsType(source, R.id.tvETATime, "field 'tvETATime'", TextView.class);
        // Collapsed and non-collapsed state containers are both required at bind time. Whichever
        // one is hidden must stay in the hierarchy, hidden but not removed, or its lookup fails.
        target.stateCollapsedView = Utils.findRequiredViewAsType(source, R.id.stateCollapsedView, "field 'stateCollapsedView'", RelativeLayout.class);
        target.stateNonCollapsedView = Utils.findRequiredViewAsType(source, R.id.stateNonCollapsedView, "field 'stateNonCollapsedView'", RelativeLayout.class);
        // Uncast View lookups for connector and margin views. vStatus0 and vStatus01 are separate
        // IDs and separate fields.
        target.vStatus0 = Utils.findRequiredView(source, R.id.vStatus0, "field 'vStatus0'");
        // The snake_case ID view_margin_line is bound to the field viewMarginLine, and the plain
        // View lookup accepts any view type.
        target.viewMarginLine = Utils.findRequiredView(source, R.id.view_margin_line, "field 'viewMarginLine'");
        // The field collapseTopMargin is filled from the generic ID top_margin. Another layout
        // element reusing that ID in the same hierarchy could be the one found, since lookup
        // returns the first match.
        target.collapseTopMargin = Utils.findRequiredViewAsType(source, R.id.top_margin, "field 'collapseTopMargin'", RelativeLayout.class);
        target.pulseLayoutStatusCollapsed = Utils.findRequiredViewAsType(source, R.id.pulseLayoutStatusCollapsed, "field 'pulseLayoutStatusCollapsed'", RipplePulseRelativeLayout.class);
        target.ivStatusCollapsed = Utils.findRequiredViewAsType(source, R.id.ivStatusCollapsed, "field 'ivStatusCollapsed'", ImageView.class);
        target.tvStatusCollapsedText = Utils.findRequiredViewAsType(source, R.id.tvStatusCollapsedText, "field 'tvStatusCollapsedText'", TextView.class);
        target.tvStatusDetailTextCollapsed = Utils.findRequiredViewAsType(source, R.id.tvStatusDetailTextCollapsed, "field 'tvStatusDetailTextCollapsed'", TextView.class);
        target.vStatus01 = Utils.findRequiredView(source, R.id.vStatus01, "field 'vStatus01'");
        target.tvShipmentId = Utils.findRequiredViewAsType(source, R.id.tvShipmentId, "field 'tvShipmentId'", TextView.class);
        target.tvStatusDateCollapsedText = Utils.findRequiredViewAsType(source, R.id.tvStatusDateCollapsedText, "field 'tvStatusDateCollapsedText'", TextView.class);
        target.tvStatusDetailCollapsed = Utils.findRequiredViewAsType(source, R.id.tvStatusDetailCollapsed, "field 'tvStatusDetailCollapsed'", TextView.class);
        target.ivCallCollapsed = Utils.findRequiredViewAsType(source, R.id.ivCallCollapsed, "field 'ivCallCollapsed'", ImageView.class);
        target.ivStateImageCollapsed = Utils.findRequiredViewAsType(source, R.id.ivStateImageCollapsed, "field 'ivStateImageCollapsed'", ImageView.class);
        target.tvPaymentUnsuccessfulextraInfo = Utils.findRequiredViewAsType(source, R.id.tvPaymentUnsuccessfulextraInfo, "field 'tvPaymentUnsuccessfulextraInfo'", TextView.class);
        target.ivPaymentUnsuccessful = Utils.findRequiredViewAsType(source, R.id.ivPaymentUnsuccessful, "field 'ivPaymentUnsuccessful'", ImageView.class);
        target.ivPaymentNotConfirmed = Utils.findRequiredViewAsType(source, R.id.ivPaymentNotConfirmed, "field 'ivPaymentNotConfirmed'", ImageView.class);
        // The field keeps the same snake_case name as its ID, tv_retry_message. Both must stay
        // identical.
        target.tv_retry_message = Utils.findRequiredViewAsType(source, R.id.tv_retry_message, "field 'tv_retry_message'", TextView.class);
        // Snake_case IDs for the takeaway-completion views are bound to camelCase fields here, so
        // search the layout by ID when a failure names these fields.
        target.tvTakeawayComplete = Utils.findRequiredViewAsType(source, R.id.tv_takeaway_complete, "field 'tvTakeawayComplete'", TextView.class);
        target.tvTakeAwayCompleteShipmentId = Utils.findRequiredViewAsType(source, R.id.tv_takeaway_complete_shipment_id, "field 'tvTakeAwayCompleteShipmentId'", TextView.class);
        target.referralBannerLayout = Utils.findRequiredViewAsType(source, R.id.referralBannerLayout, "field 'referralBannerLayout'", LinearLayout.class);
        target.rlReferralBanner = Utils.findRequiredViewAsType(source, R.id.rlReferralBanner, "field 'rlReferralBanner'", RelativeLayout.class);
        target.rlDisabledReferralView = Utils.findRequiredViewAsType(source, R.id.rlDisabledReferralView, "field 'rlDisabledReferralView'", RelativeLayout.class);
        target.tvRefSubTitleDisable = Utils.findRequiredViewAsType(source, R.id.tvRefSubTitleDisable, "field 'tvRefSubTitleDisable'", TextView.class);
        target.tvRefTitleDisable = Utils.findRequiredViewAsType(source, R.id.tvRefTitleDisable, "field 'tvRefTitleDisable'", TextView.class);
        target.tvReferralTitle = Utils.findRequiredViewAsType(source, R.id.tvReferralTitle, "field 'tvReferralTitle'", TextView.class);
        target.tvReferralMessage = Utils.findRequiredViewAsType(source, R.id.tvReferralMessage, "field 'tvReferralMessage'", TextView.class);
        target.ivReferralLogo = Utils.findRequiredViewAsType(source, R.id.ivReferralLogo, "field 'ivReferralLogo'", ImageView.class);
        // Both rlWhatsappShare and tvInvite are cast to LinearLayout, so their layout elements
        // must be LinearLayouts regardless of the prefixes.
        target.rlWhatsappShare = Utils.findRequiredViewAsType(source, R.id.rlWhatsappShare, "field 'rlWhatsappShare'", LinearLayout.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", LinearLayout.class);
        target.tvReferDetails = Utils.findRequiredViewAsType(source, R.id.tvReferDetails, "field 'tvReferDetails'", TextView.class);
        // view_tab is bound as a plain View with no type check.
        target.viewTab = Utils.findRequiredView(source, R.id.view_tab, "field 'viewTab'");
        target.orderStatusEtaLayout = Utils.findRequiredViewAsType(source, R.id.orderStatusEtaLayout, "field 'orderStatusEtaLayout'", RelativeLayout.class);
        // Cast to CardView. The shipment list card must be a CardView in the layout.
        target.cvOrderStatusShipmentList = Utils.findRequiredViewAsType(source, R.id.cvOrderStatusShipmentList, "field 'cvOrderStatusShipmentList'", CardView.class);
        target.loyaltyLayout = Utils.findRequiredViewAsType(source, R.id.loyalty_layout, "field 'loyaltyLayout'", RelativeLayout.class);
        target.ivOrderFail = Utils.findRequiredViewAsType(source, R.id.iv_order_fail, "field 'ivOrderFail'", ImageView.class);
        target.tvOrderCancelTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancelTitle'", TextView.class);
        target.ivTakeawayCompleteView = Utils.findRequiredViewAsType(source, R.id.iv_takeaway_view, "field 'ivTakeawayCompleteView'", ImageView.class);
        target.refundStatusLayout = Utils.findRequiredViewAsType(source, R.id.refund_status_layout, "field 'refundStatusLayout'", RelativeLayout.class);
        target.viewBottomCollapseBorder = Utils.findRequiredView(source, R.id.view_bottom_collapsed_border, "field 'viewBottomCollapseBorder'");
        target.viewTopCollapsedBorder = Utils.findRequiredView(source, R.id.view_top_collapsed_border, "field 'viewTopCollapsedBorder'");
        // The field stubLayoutForPod is filled from the ID stub_layout_for_prod, and the spelling
        // differs from the field. The element must already be an inflated RelativeLayout when
        // binding runs; a view that is not yet in the hierarchy would fail this required lookup.
        target.stubLayoutForPod = Utils.findRequiredViewAsType(source, R.id.stub_layout_for_prod, "field 'stubLayoutForPod'", RelativeLayout.class);
        target.rlMeatopiaInprogres = Utils.findRequiredViewAsType(source, R.id.rlMeatopiaInprogres, "field 'rlMeatopiaInprogres'", RelativeLayout.class);
        target.tvInProgressMsg = Utils.findRequiredViewAsType(source, R.id.tvInProgressMsg, "field 'tvInProgressMsg'", TextView.class);
        target.ivOutForDelivery = Utils.findRequiredViewAsType(source, R.id.ivOutForDelivery, "field 'ivOutForDelivery'", ImageView.class);
        target.ivCloseReviewPopUp = Utils.findRequiredViewAsType(source, R.id.ivCloseReviewPopUp, "field 'ivCloseReviewPopUp'", ImageView.class);
        target.ivStatusImage = Utils.findRequiredViewAsType(source, R.id.ivStatusImage, "field 'ivStatusImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvDeliveryDescription = Utils.findRequiredViewAsType(source, R.id.tvDeliveryDescription, "field 'tvDeliveryDescription'", TextView.class);
        // Cast to ConstraintLayout. The call-support container must use that class in the layout.
        target.rlCallSupport = Utils.findRequiredViewAsType(source, R.id.rlCallSupport, "field 'rlCallSupport'", ConstraintLayout.class);
        target.rlRatingV2 = Utils.findRequiredViewAsType(source, R.id.rlRatingV2, "field 'rlRatingV2'", RelativeLayout.class);
        target.tvCallSupportText = Utils.findRequiredViewAsType(source, R.id.tvCallSupportText, "field 'tvCallSupportText'", TextView.class);
        // The field shadowTop is filled from the short ID shadow, with no cast. If shadow is
        // reused elsewhere in the hierarchy, the first match wins.
        target.shadowTop = Utils.findRequiredView(source, R.id.shadow, "field 'shadowTop'");
        // The last lookup. Reaching the end of the constructor means every lookup above found its
        // view and passed its cast.
        target.bottomWhiteSpace = Utils.findRequiredView(source, R.id.bottomWhiteSpace, "field 'bottomWhiteSpace'");
    }

    /**
     * Releases the binding. Overrides must call this method too (CallSuper), or the fields and the
     * target stay set. The method is not reentrant, and a second call on the same binding throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the fields can still be nulled after this.target is cleared just
        // below.
        OrderStatusActivity target = this.target;
        // Guards against a second unbind. Because the next step clears this.target, any later call
        // lands here and throws IllegalStateException instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer references the activity even if the
        // activity outlives it.
        this.target = null;

        // Nulls the activity's view fields so the activity stops referencing views of the released
        // hierarchy. Any activity code that reads these fields after unbind() gets null and must
        // check for it.
        target.llRewards = null;
        target.tvDescription = null;
        target.tvTaptoView = null;
        target.tvCancelMsg = null;
        target.tvCancelStatus = null;
        target.tvMyRewards = null;
        target.imgViewReward = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.pbLoading = null;
        target.coordinatorLayout = null;
        target.srlSwipeRefresh = null;
        target.tvSlotMsg = null;
        target.tvTrackOrder = null;
        target.llTrackOrderStatus = null;
        // The status-row fields are nulled in the same grouping as they were bound. A view added
        // to the constructor needs its own null assignment here, or the activity keeps that view
        // after unbind.
        target.ivStatus1 = null;
        target.tvStatus1 = null;
        target.tvDetailButton = null;
        target.tvStatusDate = null;
        target.tvStatusDetail1 = null;
        target.vStatus1 = null;
        target.ivStatus2 = null;
        target.tvStatus2 = null;
        target.tvStatusDate2 = null;
        target.tvStatusDetail2 = null;
        target.vStatus2 = null;
        target.pulseLayoutStatus2 = null;
        target.ivStatus3 = null;
        target.tvStatus3 = null;
        target.tvStatusDate3 = null;
        target.tvStatusDetail3 = null;
        target.vStatus3 = null;
        target.pulseLayoutStatus3 = null;
        target.ivStatus4 = null;
        target.tvStatus4 = null;
        target.tvStatusDate4 = null;
        target.tvStatusDetail4 = null;
        target.ivStatus4Eta = null;
        target.ivCall = null;
        target.ivBill = null;
        target.tvBadgeMsg = null;
        target.ivBadgeInfo = null;
        target.tvBadgeMsgView = null;
        target.tvInfoMsg = null;
        target.rlInfoMsg = null;
        target.rlDeliveryDate = null;
        target.tvDeliveryAddress = null;
        target.tvDeliveryStatus = null;
        target.tvDeliveryDate = null;
        target.rlEboDeliveryLayout = null;
        target.tvEboDeliveryStatus = null;
        target.tvEboDeliveryDate = null;
        target.ivEboDeliveryAddress = null;
        target.tvEboDeliveryAddress = null;
        target.cvOrderStatusProduct = null;
        target.rlItemDetails = null;
        target.rvOrderStatusProductDetails = null;
        target.rvOrderStatusShipmentList = null;
        target.rvPaymentBreakDown = null;
        target.cvPayBreak = null;
        target.cvPayBreakBelowTimer = null;
        target.ivPayBreakInfoBeowTimer = null;
        target.rvPaymentBreakDownInfo = null;
        target.tvBillDetail = null;
        target.tvTotalPrice = null;
        target.tvTotalPrice_belowTimer = null;
        target.ivPayBreakInfo = null;
        target.rlPay = null;
        target.rlPay_belowTimer = null;
        target.rlPayInfo = null;
        target.rlMsg = null;
        target.tvMsg = null;
        target.rlPaymentReconcileStatus = null;
        target.rlPaymentUpdate = null;
        target.tvPaymentStatus = null;
        target.rlPaymentNotConfirmed = null;
        target.tvPaymentNotConfirmed = null;
        target.tvPaymentNotConfirmedInfo = null;
        target.rlPaymentUnsuccessful = null;
        target.tvPaymentUnsuccessful = null;
        target.tvPaymentUnsuccessfulInfo = null;
        target.rlPaymentLimitTimer = null;
        target.tvPaymentTime_MM = null;
        target.tvPaymentTime_SS = null;
        target.tvPaymentTime_Msg = null;
        target.llOrderStatusInfo = null;
        target.rlOrderStatusMap = null;
        target.cvETAInfo = null;
        target.tvETAStatus = null;
        target.ivETAStatus = null;
        target.viewBorderOrderInfo = null;
        target.rlInvoice = null;
        target.ivPaid = null;
        target.ivETAStatusMap = null;
        target.tvETAStatusMap = null;
        target.mapViewLayout = null;
        target.rlRating = null;
        target.tvRatingTitle = null;
        target.ivRatingProductImage = null;
        target.ivCloseRating = null;
        target.tvRatingProduct = null;
        target.tvRatingShipmentDetails = null;
        target.tvCallSupport = null;
        target.rlLoyatyOSExistingUser = null;
        target.rlLoyatyOSGetMeatyNow = null;
        target.tvDaysLeftMsg = null;
        target.tvLoyaltyOrders = null;
        target.rlLoyaltyOSBanner = null;
        target.tvPlanName = null;
        target.tvPlanMonth = null;
        target.tvBasePrice = null;
        target.tvOfferPrice = null;
        target.tvLoyaltyOrdersRenew = null;
        target.tvLoyaltySavingsRenew = null;
        target.tvDaysLeftMsgRenew = null;
        target.tvLoyaltyMsg = null;
        target.rlLoyaltyPurchedMsg = null;
        target.rlRenewBannerOrderStatus = null;
        target.tvLoyaltySavings = null;
        target.llLoyaltyBenefits = null;
        target.tvLoyaltyLabel = null;
        target.tvGetMeaty = null;
        target.tvArrowExtend = null;
        target.rlLoyaltyAddedToCart = null;
        target.tvLoyalAddedHome = null;
        target.tvLoyalAddedHomeMsg = null;
        target.txtFacingIssue = null;
        target.tvCancel = null;
        target.tvOrderCancellationType = null;
        target.tvRefundStatus = null;
        target.tvViewCancelStatus = null;
        target.tvCancelledShipmentId = null;
        target.llOrderCancelled = null;
        target.takeawayOrdercompleted = null;
        target.tvOrderCancelAllowedMsg = null;
        target.ivETAStatusTop = null;
        target.tvETAStatusTop = null;
        target.tvEboStoreName = null;
        target.rlEGExplainer = null;
        target.tvEGTitle = null;
        target.tvEGOverdueAmt = null;
        target.rvLineItem = null;
        target.rlListItem = null;
        target.rlStatusThree = null;
        target.rlStatusTwo = null;
        target.rlStatusOne = null;
        target.rlStatusFour = null;
        target.tvViewWallet = null;
        target.tvContentEG = null;
        target.svPayment = null;
        target.cvETAInfoTop = null;
        target.tvDeTop = null;
        target.tvDe = null;
        target.tvETATimeTop = null;
        target.tvETATime = null;
        // Both collapsed and non-collapsed containers are cleared, along with the views inside
        // them that the activity held directly.
        target.stateCollapsedView = null;
        target.stateNonCollapsedView = null;
        target.vStatus0 = null;
        target.viewMarginLine = null;
        target.collapseTopMargin = null;
        target.pulseLayoutStatusCollapsed = null;
        target.ivStatusCollapsed = null;
        target.tvStatusCollapsedText = null;
        target.tvStatusDetailTextCollapsed = null;
        target.vStatus01 = null;
        target.tvShipmentId = null;
        target.tvStatusDateCollapsedText = null;
        target.tvStatusDetailCollapsed = null;
        target.ivCallCollapsed = null;
        target.ivStateImageCollapsed = null;
        target.tvPaymentUnsuccessfulextraInfo = null;
        target.ivPaymentUnsuccessful = null;
        target.ivPaymentNotConfirmed = null;
        target.tv_retry_message = null;
        target.tvTakeawayComplete = null;
        target.tvTakeAwayCompleteShipmentId = null;
        target.referralBannerLayout = null;
        target.rlReferralBanner = null;
        target.rlDisabledReferralView = null;
        target.tvRefSubTitleDisable = null;
        target.tvRefTitleDisable = null;
        target.tvReferralTitle = null;
        target.tvReferralMessage = null;
        target.ivReferralLogo = null;
        target.rlWhatsappShare = null;
        target.tvInvite = null;
        target.tvReferDetails = null;
        target.viewTab = null;
        target.orderStatusEtaLayout = null;
        target.cvOrderStatusShipmentList = null;
        target.loyaltyLayout = null;
        target.ivOrderFail = null;
        target.tvOrderCancelTitle = null;
        target.ivTakeawayCompleteView = null;
        target.refundStatusLayout = null;
        target.viewBottomCollapseBorder = null;
        target.viewTopCollapsedBorder = null;
        target.stubLayoutForPod = null;
        target.rlMeatopiaInprogres = null;
        target.tvInProgressMsg = null;
        target.ivOutForDelivery = null;
        target.ivCloseReviewPopUp = null;
        target.ivStatusImage = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDeliveryDescription = null;
        target.rlCallSupport = null;
        target.rlRatingV2 = null;
        target.tvCallSupportText = null;
        target.shadowTop = null;
        // The last field cleared. From here on the binding is spent and cannot be reused; binding
        // the activity again needs a new instance.
        target.bottomWhiteSpace = null;
    }
}
