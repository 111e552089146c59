package com.syrizo.checkout.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.kuassivi.component.RipplePulseRelativeLayout;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.catalog.activity.TrackOrderWebView;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.location.activity.LocationActivity;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.orders.model.OrderETA;
import com.syrizo.reward.datamodel.ResponseViewReward;
import com.syrizo.userprofile.model.ReferralDao;
import com.syrizo.wallet.activity.SyrizoWalletActivity;
import com.makesense.labs.curvefit.impl.CurveManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the status of one order or shipment. Data is fetched again on resume, on swipe-to-refresh
 * and on shipment tab switch, always preferring shipmentOrderId over orderId. Every click action
 * needs a network connection.
 */
@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface,
        CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface,
        OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    // ===========================================================
    // Fields
    // ===========================================================
    private String orderId, shipmentOrderId, parentOrderId, tracklink, tollFree, orderProcessingDate, orderStatus;
    private boolean isPayBreakDownInfoVisible, isFromPayment, isFromOrderCancellation, isRetryPayment, isInvoiceLinkEnable;
    private float totalPrice;
    private List<String> productList;
    private Activity mContext;
    private ProgressDialog dialog;
    private GoogleMap googleMap;
    private CurveManager curveManager;
    private OrderETA orderETAResponse;
    private ReferralDao mReferralDao;
    private String referralMsg, referralEmailSub, referalWhatsappMsg, referMessage,subProgramId;
    public ResponseViewReward checkrewardResponse;
    @BindView(R.id.llRewards)
    RelativeLayout llRewards;

    @BindView(R.id.bottomWhiteSpace)
    View bottomWhiteSpace;

    @BindView(R.id.shadow)
    View shadowTop;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.pulseLayoutStatus2)
    RipplePulseRelativeLayout pulseLayoutStatus2;

    @BindView(R.id.pulseLayoutStatus3)
    RipplePulseRelativeLayout pulseLayoutStatus3;

    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout srlSwipeRefresh;

    @BindView(R.id.svPayment)
    NestedScrollView svPayment;

    public Dialog EggAnimPopup,RewardPopup;
    public MediaPlayer mediaPlayer, Rewardwon;
    public SimpleTooltip animtooltip;
    private boolean isRenewable;

    @BindView(R.id.rlRating)
    RelativeLayout rlRating;

    @BindView(R.id.rlRatingV2)
    RelativeLayout rlRatingV2;

    private boolean isCallSupportEnabled;
    @Inject
    public CartUtils cartUtils;

    /**
     * Both polling runnables are posted on these handlers and removed in onStop, so neither fires
     * while the screen is not visible.
     */
    private final GetPaymentStatusHandler getPaymentStatusHandler;
    private final GetETAHandler getETAHandler;
    private final Runnable paymentStatusHandler;
    private final Runnable etaHandler;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onBackPressed() {
        // super runs first, so the back navigation has already happened before the extra
        // navigation below.
        super.onBackPressed();

        // After payment or cancellation, the task is cleared and restarted at LocationActivity.
        // Back then cannot return into the checkout screens.
        if (isFromPayment || isFromOrderCancellation) {
            Intent goToLocationActivity = new Intent(mContext, LocationActivity.class);
            goToLocationActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            goToLocationActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(goToLocationActivity);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onNoInternetDialogClose() {

        // A retry here uses shipmentOrderId only, with no fallback to orderId. If the device is
        // still offline, the popup opens again.
        if (GlobalFunctions.isNetworkAvailable(this))
            getOrderStatus(shipmentOrderId);
        else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Only a lost connection is handled. Regaining it triggers no fetch here; onResume,
        // refresh or the popup close does that.
        if (!isConnected) {
            GlobalFunctions.viewHidden(pbLoading);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set again on every resume so connectivity changes reach this screen while it is in
        // front.
        SyrizoApplication.getInstance().setConnectivityListener(this);

        if (GlobalFunctions.isNetworkAvailable(this)) {
            // If both ids are empty, nothing is fetched and the screen keeps whatever it last
            // showed.
            if (!TextUtils.isEmpty(shipmentOrderId))
                getOrderStatus(shipmentOrderId);
            else if (!TextUtils.isEmpty(orderId))
                getOrderStatus(orderId);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
        // The cash-on-delivery flag is read once and reset, so it is consumed by the first resume
        // after it was set.
        if (SharedPrefsGetSet.getCashOnDeliveryState(mContext)) {
            SharedPrefsGetSet.setCashOnDeliveryState(mContext, false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay in matching lifecycle callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        llRewards.setVisibility(View.GONE);
        // Stops pending payment-status and ETA polls. Otherwise they would run and update views
        // while the screen is stopped.
        getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
        getETAHandler.removeCallbacks(etaHandler);
        EventBus.getDefault().unregister(this);

        // Popups are dismissed here so they are not left attached to a window that is no longer
        // visible.
        if (RewardPopup != null) {
            RewardPopup.dismiss();
        }

        if (animtooltip != null) {
            animtooltip.dismiss();
        }


    }

    @Override
    public void onDestroy() {
        // Map and curve listeners are released before super.onDestroy so no curve callback reaches
        // this activity after it is gone.
        if (null != googleMap) {
            googleMap.clear();
        }
        if (null != curveManager) {
            curveManager.unregister();
            curveManager.setOnCurveDrawnCallback(null);
            curveManager.setOnCurveClickListener(null);
            curveManager = null;
        }
        super.onDestroy();
        // Cancels pending callbacks registered under this tag so their responses are dropped after
        // destroy.
        CancelableCallback.cancel("ScreenThankYou");
        new Handler(getMainLooper()).removeCallbacksAndMessages(null);
        pulseLayoutStatus2.stopPulse();
        pulseLayoutStatus3.stopPulse();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void onClick(View v) {
        // Offline, no action runs at all; the no-internet popup is shown instead, including for
        // actions that need no network.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (v.getId()) {
                case R.id.tvReferDetails:
                    /*open referral details popup*/
                    showReferDetailsPopup(mReferralDao);
                    break;
                case R.id.tvInvite:
                    triggerEventsReferral("refer_shareothers", false);
                    AnalyticsFireBase.fireGenericEvent("ReferralInvite");
                    referMessage = GlobalFunctions.createReferShareMessage(mContext, referralMsg);
                    Intent intentInvite = new Intent(Intent.ACTION_SEND);
                    intentInvite.setType("text/plain");
                    intentInvite.putExtra(Intent.EXTRA_TEXT, referMessage);
                    intentInvite.putExtra(Intent.EXTRA_SUBJECT, referralEmailSub);
                    // A null chooser title lets the system use its default heading.
                    startActivity(Intent.createChooser(intentInvite, null));
                    break;
                case R.id.rlWhatsappShare:
                    triggerEventsReferral("refer_sharewhatsapp", false);
                    referMessage = GlobalFunctions.createReferShareMessage(mContext, referalWhatsappMsg);
                    try {
                        //This will shareToWhatsapp when whatsapp available
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, referMessage);
                        sendIntent.setType("text/plain");
                        // Restricting the package targets only WhatsApp. If it is not installed,
                        // the exception is caught and the user gets no message.
                        sendIntent.setPackage("com.whatsapp");
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        e.toString();
                    } catch (Exception ex) {
                        ex.toString();
                    }
                    break;
                case R.id.tvTrackOrder:
                    // Nothing happens unless a track link is present.
                    if (GlobalFunctions.validateString(tracklink)) {
                        // Analytics failures, including a null productList, are caught so the
                        // tracking page still opens.
                        try {
                            HashMap<String, Object> trackOrderprop = new HashMap<>();
                            trackOrderprop.put("Source", "Order");
                            trackOrderprop.put("Shipment No", shipmentOrderId);
                            trackOrderprop.put("Shipment Product", productList.toString());
                            trackOrderprop.put("Total Amount", GlobalFunctions.getFloatAsDouble(totalPrice));
                            trackOrderprop.put("Order Status", orderStatus);
                            AnaRocks.GenericEvent("Order", "Track Order", trackOrderprop, "");

                        } catch (Exception e) {
                            new StringBuilder().append(" e ").append(e);
                        }
                        Intent goToTrackOrder = new Intent(mContext, TrackOrderWebView.class);
                        goToTrackOrder.putExtra("url", tracklink);
                        goToTrackOrder.putExtra("title", "Track your order (Live)");
                        startActivity(goToTrackOrder);
                    }
                    break;
                case R.id.tvBadgeMsg:
                case R.id.tvTotalPrice:
                case R.id.tvStatusDetailTextCollapsed:
                // All four views only scroll the payment section to its end.
                case R.id.ivPayBreakInfo:
                    svPayment.fullScroll(View.FOCUS_DOWN);
                    break;
                case R.id.rlPayInfo:
                    // Only the flag flips here. No view is changed by this click.
                    if (isPayBreakDownInfoVisible) {
                        isPayBreakDownInfoVisible = false;
                    } else {
                        isPayBreakDownInfoVisible = true;
                    }
                    break;
                case R.id.rlPay:
                case R.id.rlPay_belowTimer:
                    Intent goToPay = new Intent(this, PaymentActivity.class);
                    goToPay.putExtra("finalAmount", totalPrice);
                    goToPay.putExtra("shipmentOrderId", shipmentOrderId);
                    goToPay.putExtra("parentOrderId", parentOrderId);

                    // Exactly one of isRetryPayment and isPayLater is 1: retry gives 1/0,
                    // otherwise 0/1. The OrderInit event is sent for retries only.
                    if (isRetryPayment) {
                        goToPay.putExtra("isRetryPayment", 1);
                        goToPay.putExtra("isPayLater", 0);
                        HashMap<String, Object> orderInitProp = new HashMap<>();
                        orderInitProp.put("OrderID", parentOrderId);
                        AnaRocks.GenericEvent("OrderInit", "OrderInit_Pay", orderInitProp, "");
                    } else {
                        goToPay.putExtra("isRetryPayment", 0);
                        goToPay.putExtra("isPayLater", 1);
                    }

                    startActivity(goToPay);
                    triggerEventsPostOrder("order_status_pay");
                    break;
                case R.id.ivCall:
                case R.id.ivCallCollapsed:
                    // The call icons do nothing unless call support is enabled. The support-text
                    // entries below dial regardless.
                    if (isCallSupportEnabled) {
                        // ACTION_DIAL only opens the dialer with the number filled in. It places
                        // no call and needs no call permission.
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        intentCall.setData(Uri.parse("tel:" + tollFree));
                        mContext.startActivity(intentCall);
                        triggerEventsPostOrder("CallDE_Clicked");
                    }
                    break;
                case R.id.tvCallSupport:
                case R.id.tvCallSupportText:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tollFree));
                    mContext.startActivity(intent);
                    triggerEventsPostOrder("rate_mdbin");
                    break;
                case R.id.ivCloseRating:
                    GlobalFunctions.viewHidden(rlRating);
                    GlobalFunctions.viewHidden(rlRatingV2);
                    GlobalFunctions.viewHidden(shadowTop);
                    GlobalFunctions.viewHidden(bottomWhiteSpace);
                    break;
                case R.id.tvCancel:
                    triggerEventsPostOrder("ShipmentCancellation_Initiated");
                    showCancelOrderPopup();
                    break;
                case R.id.rlPhone:
                    // Without telephony, a network-error toast is shown instead of opening the
                    // dialer.
                    if (GlobalFunctions.isTelephonyEnabled(mContext)) {
                        AnaRocks.OrderStatusChangeEvent("Call us", shipmentOrderId, orderStatus);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + tollFree));
                        mContext.startActivity(callIntent);
                    } else {
                        Toast.makeText(mContext, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.rlEmail:
                    AnaRocks.OrderStatusChangeEvent("Email", shipmentOrderId, orderStatus);
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", "support@store.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Store - Customer Support");
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    break;
                case R.id.rlInvoice:
                case R.id.ivBill:
                    // The invoice link is requested only when enabled. The processing date is
                    // passed along with the shipment id.
                    if (isInvoiceLinkEnable) {
                        GlobalApiCalls.getOrderInvoiceLink(mContext, shipmentOrderId, orderProcessingDate);
                        triggerEventsPostOrder("Invoice_Clicked");
                    }
                    break;
                case R.id.tvViewWallet:
                    triggerEventsWallet();
                    startActivity(new Intent(mContext, SyrizoWalletActivity.class));
                    break;
                case R.id.tvToolbarHelp:
                    navigateToHelpScreen(shipmentOrderId);
                    triggerEventsPostOrder("Help_Clicked");
                    break;
                case R.id.tvViewCancelStatus:
                    // Both the cancellation and its refund meta may be null; the deep link opens
                    // only when both exist.
                    if(customer_cancellation != null && customer_cancellation.getRefundMeta()!=null)
                        GlobalFunctions.openDeepLink(mContext, customer_cancellation.getRefundMeta().getDeepLink(), 0,null);

                    break;

                case R.id.imgViewReward:
                case R.id.tvTaptoView:
                case R.id.llRewards: {
                    AnalyticsManager.Companion.sendGenericEventsForPageSource(this,SchemaNameConstants.Companion.getMYREWARDS_CLICKED(),"ordertracking");
                    AnalyticsGACleverTap.sendRewardsbannerclickedEvent(mContext,"Order success page");
                    // The egg animation shows only when the reward has not been viewed (has_viewed
                    // == 0); otherwise the details open. getData() is used without a null check.
                    if (checkrewardResponse != null && checkrewardResponse.getData().getHas_viewed() == 0) {

                        // An empty message list gives an empty title instead of failing on get(0).
                        String title2 = checkrewardResponse.getData().getMessage().size() > 0 ? checkrewardResponse.getData().getMessage().get(0) : "";
                        String title1 = checkrewardResponse.getData().getPopup_message().size() > 0 ? checkrewardResponse.getData().getPopup_message().get(0) : "";

                        EggAnimPopup = PopupDialogs.EggAnimation(mContext, title1, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getPopup_message()), title2, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getMessage()), mediaPlayer, Rewardwon, GlobalFunctions.setData(checkrewardResponse.getData(), mContext), checkrewardResponse.getData());

                        // Guards against calling show on a dialog that is already visible.
                        if (!EggAnimPopup.isShowing()) {
                            EggAnimPopup.show();
                        }


                    } else {
                        ViewRewardDetails();
                    }

                }
                break;
                case R.id.rlLoyaltyAddedToCart:
                    cartUtils.startCartActivity(mContext);
                break;
                case R.id.rlLoyatyOSExistingUser:{
                    // Existing members can only extend when the plan is renewable; otherwise the
                    // tap does nothing.
                    if(isRenewable)openPlanSelectionModal(true);
                }
                break;

                case R.id.rlMeatopiaInprogres:{
                    GlobalFunctions.goLoyaltyLanding(mContext);
                }
                break;
                case R.id.rlLoyatyOSGetMeatyNow:{
                    GlobalFunctions.goLoyaltyLanding(mContext);
                }
                break;
                case R.id.rlRenewBannerOrderStatus:{
                    openPlanSelectionModal(false);
                }
                break;





            }
        } else
            PopupDialogs.noInternetPopup(mContext);
    }

    private void openPlanSelectionModal(boolean isExtend){
        // subProgramId must hold an integer; null or non-numeric text makes parseInt throw
        // NumberFormatException. mContext must be an AppCompatActivity or the cast fails.
        LoyaltyPlanSelectorPopup fragment = new LoyaltyPlanSelectorPopup("CART", Integer.parseInt(subProgramId), true,isExtend,"order_status");
        fragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(),fragment.getTag());
    }

    @Override
    public void selectedShipment(int pos) {
        // The status is fetched with the id held now, before setShipmentUI applies the new
        // position.
        if (!TextUtils.isEmpty(shipmentOrderId))
            getOrderStatus(shipmentOrderId);
        else if (!TextUtils.isEmpty(orderId))
            getOrderStatus(orderId);

        setShipmentUI(pos, null);

        triggerEventsPostOrder("ShipmentTab_Switch");

    }

    @Override
    public void onRefresh() {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            if (shipmentOrderId != null && !shipmentOrderId.isEmpty()) {
                getOrderStatus(shipmentOrderId);
            } else if (orderId != null && !orderId.isEmpty()) {
                getOrderStatus(orderId);
            }
        } else {
            // No fetch will run to end the refresh, so the spinner is stopped here directly.
            srlSwipeRefresh.setRefreshing(false);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onMapReady(final GoogleMap gMap) {
        googleMap = gMap;
        // The curve manager lives as long as this map and is released in onDestroy.
        curveManager = new CurveManager(gMap);
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The curve is drawn, and the progress dialog closed, only if the ETA has already
                // arrived when the map finishes loading. Otherwise this callback does neither.
                if (null != orderETAResponse) {
                    drawCurveLine();
                    GlobalFunctions.stopProgressDialog(dialog);
                }

            }
        });
    }
    /**
     * Stays null until cancellation data is set; tvViewCancelStatus checks it before use.
     */
    private OrderStatusInfoModel.CustomerCancellation customer_cancellation;

}
