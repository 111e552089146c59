package com.syrizo.checkout.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.AnaFire;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the status of one shipment within an order. Two handlers keep refreshing the page: one
 * repeats live-ETA tracking while a shipment is in state 3, and one repeats the payment-status
 * check while payment is CREATED_WITH_UNKNOWN.
 */
@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements
        View.OnClickListener,
        OnMapReadyCallback,
        NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener,
        OrderRatingInterface,
        CancelOrderReasonsAdapter.OnRadioButtonClick,
        CreateOrderInterface,
        OSProductItemsAdapter.ProductListClickInterface,
        AlertMessageInterface, PopupInterface {
    private final Runnable paymentStatusHandler;
    private final Runnable etaHandler;
    @BindView(R.id.cvETAInfo)
    CardView cvETAInfo;
    @BindView(R.id.rvOrderStatusShipmentList)
    RecyclerView rvOrderStatusShipmentList;
    @BindView(R.id.cvPayBreakBelowTimer)
    CardView cvPayBreakBelowTimer;
    @BindView(R.id.cvOrderStatusProduct)
    RelativeLayout cvOrderStatusProduct;
    @BindView(R.id.ivStateImageCollapsed)
    ImageView ivStateImageCollapsed;
    @BindView(R.id.ivStatus4ETA)
    ImageView ivStatus4Eta;
    @BindView(R.id.ivCallCollapsed)
    ImageView ivCallCollapsed;
    @BindView(R.id.rlOrderStatusMap)
    RelativeLayout rlOrderStatusMap;
    @BindView(R.id.rlPaymentUnsuccessful)
    RelativeLayout rlPaymentUnsuccessful;
    @BindView(R.id.rlPaymentLimitTimer)
    RelativeLayout rlPaymentLimitTimer;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPrice_belowTimer)
    TextView tvTotalPrice_belowTimer;
    @BindView(R.id.rlPaymentNotConfirmed)
    RelativeLayout rlPaymentNotConfirmed;
    @BindView(R.id.tvPaymentNotConfirmed)
    TextView tvPaymentNotConfirmed;
    @BindView(R.id.tvPaymentNotConfirmedInfo)
    TextView tvPaymentNotConfirmedInfo;
    @BindView(R.id.ivPaymentNotConfirmed)
    ImageView ivPaymentNotConfirmed;
    @BindView(R.id.tvPaymentUnsuccessful)
    TextView tvPaymentUnsuccessful;
    @BindView(R.id.tvPaymentUnsuccessfulInfo)
    TextView tvPaymentUnsuccessfulInfo;
    @BindView(R.id.tvPaymentUnsuccessfulextraInfo)
    TextView tvPaymentUnsuccessfulextraInfo;
    @BindView(R.id.ivPaymentUnsuccessful)
    ImageView ivPaymentUnsuccessful;
    @BindView(R.id.rlPaymentUpdate)
    RelativeLayout rlPaymentUpdate;
    @BindView(R.id.rlPaymentReconcileStatus)
    RelativeLayout rlPaymentReconcileStatus;
    @BindView(R.id.tvShipmentId)
    TextView tvShipmentId;
    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout srlSwipeRefresh;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rlLoyaltyPurchedMsg)
    RelativeLayout rlLoyaltyPurchedMsg;
    @BindView(R.id.tvLoyaltyMsg)
    TextView tvLoyaltyMsg;
    public TextView tvToolbarOrderDate;
    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private final GetETAHandler getETAHandler;
    private final GetPaymentStatusHandler getPaymentStatusHandler;
    private Activity mContext;
    /**
     * Delay in milliseconds, used for both ETA refresh and payment-status polling.
     */
    private int paymentStatusHandlerTimer;
    /**
     * Index into shipmentsList of the shipment on display.
     */
    private int shipmentPos;
    private String shipmentOrderId;
    private String parentOrderId;
    /**
     * Becomes true once a payment failure has been shown.
     */
    private boolean isRetryPayment;
    private boolean isFromPayment;
    private boolean isFromPN;
    private String tollFree;
    private List<String> productList;
    private ArrayList<OrderCharge> orderCharges;
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    private String deliveredDate;
    private float totalPrice;
    private boolean cancelledByUser;
    private String categoryList;
    private String state;
    private String subState;
    private String user_type;
    private String email;
    private String isExpress;
    private ProgressDialog dialog;
    private boolean isEbo;
    private String eboStore;
    private boolean is_split;
    /**
     * Guards the one-time page-view event.
     */
    private boolean isOrderLoaded;

    private void getOrderStatus(String orderId) {
        boolean isSwipeLayout = srlSwipeRefresh.isRefreshing();
        if (isSwipeLayout) {
            srlSwipeRefresh.setRefreshing(false);
        }
        // A swipe refresh hands its spinner over to the blocking dialog. A plain load shows the
        // dialog only when the screen was not opened from a payment.
        if (!dialog.isShowing()) {
            if (isSwipeLayout) {
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
            } else {
                if (!isFromPayment) {
                    GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                }
            }
        }
        String auth = SharedPrefsGetSet.getAuthToken(mContext);
        String guct = SharedPrefsGetSet.getCustomerKey(mContext);
        Call<OrderStatusInfoModel> call = RetrofitApiService.create("https://api.shop.example/")
                .getOrderStatus(guct, orderId, auth, auth, guct);
        call.enqueue(new CancelableCallback<OrderStatusInfoModel>("ScreenThankYou") {
            @Override
            public void onResponse(Call<OrderStatusInfoModel> call, Response<OrderStatusInfoModel> response) {
                try {
                    if (response.code() != 200) {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                        return;
                    }
                    OrderStatusInfoModel order = response.body();
                    // Only a body with status code 200 and a message of exactly "success"
                    // (case-sensitive) is applied. Anything else returns silently and leaves the
                    // dialog as it is.
                    if (order == null || order.getStatusCode() != 200
                            || !order.getStatusMessage().equals("success")) {
                        return;
                    }
                    // The dialog is stopped only once a usable body has arrived.
                    GlobalFunctions.stopProgressDialog(dialog);
                    // Up to the selection loop below, shipmentPos still holds its value from
                    // before this response. parentOrderId, the EBO fields, categoryList, is_split
                    // and isExpress are read at that position. parentOrderId is read again once
                    // the position is recomputed.
                    parentOrderId = order.getData().getShipments().get(shipmentPos).getParentOrderId();
                    if (order.getData().getShipments().get(shipmentPos).getEboDetails() != null) {
                        isEbo = order.getData().getShipments().get(shipmentPos).getEboDetails().isStoreOrder();
                        eboStore = order.getData().getShipments().get(shipmentPos).getEboDetails().getStoreAddress();
                    }
                    loadReferralData();
                    loyaltyStatus = order.getData().getLoyaltyStatus();
                    // The loyalty message is shown only when a status is present, its message is
                    // non-null and the user is subscribed.
                    if (order.getData().getLoyaltyStatus() != null
                            && order.getData().getLoyaltyStatus().getMessage() != null
                            && order.getData().getLoyaltyStatus().getIsSubscribed()) {
                        logEventOS(order.getData().getLoyaltyStatus());
                        GlobalFunctions.viewVisible(rlLoyaltyPurchedMsg);
                        tvLoyaltyMsg.setText(order.getData().getLoyaltyStatus().getMessage());
                        setTimerMessaging();
                    }
                    categoryList = "";
                    for (OrderStatusInfoModel.OrderStatusShipmentsItems items
                            : order.getData().getShipments().get(shipmentPos).getShipmentItems()) {
                        // Each item adds its categories followed by a comma. Two items "a" and "b"
                        // give "a,b," with a trailing comma.
                        categoryList = categoryList + items.getCategoryList() + ",";
                    }
                    // The split flag comes from the first item of the shipment. A shipment with no
                    // items throws, and the response is ignored.
                    is_split = order.getData().getShipments().get(shipmentPos).getShipmentItems().get(0).isSplit();
                    shipmentsList = order.getData().getShipments();
                    isExpress = order.getData().getShipments().get(shipmentPos).isExpress();
                    if (shipmentsList != null && shipmentsList.size() > 0) {
                        // select the shipment matching the requested shipment id, else the first one
                        if (!shipmentOrderId.isEmpty()) {
                            int i = 0;
                            for (OrderStatusInfoModel.OrderStatusShipments shipments : shipmentsList) {
                                if (shipmentOrderId.equalsIgnoreCase(shipments.getOrderId())) {
                                    shipmentPos = i;
                                    break;
                                }
                                shipmentPos = 0;
                                i++;
                            }
                        }
                        String paymentStatus;
                        if (order.getData().getPaymentInfo() != null
                                && !TextUtils.isEmpty(order.getData().getPaymentInfo().getPaymentStatus())) {
                            paymentStatus = order.getData().getPaymentInfo().getPaymentStatus();
                        } else {
                            paymentStatus = null;
                        }
                        // After a payment flow, the shipment UI is rebuilt only when the user
                        // pulls to refresh. A normal open always rebuilds it.
                        if (!isFromPayment || isSwipeLayout) {
                            // Any position that is not positive falls back to the first shipment.
                            if (shipmentPos != 0 && shipmentPos > 0) {
                                setShipmentUI(shipmentPos, paymentStatus);
                            } else {
                                setShipmentUI(0, paymentStatus);
                            }
                        }
                        GlobalFunctions.viewVisible(rvOrderStatusShipmentList);
                        OSShipmentItemsAdapter adapter = new OSShipmentItemsAdapter(mContext, shipmentsList,
                                shipmentPos, rvOrderStatusShipmentList);
                        rvOrderStatusShipmentList.setAdapter(adapter);
                        // Contact details and the cancelled-by-customer flag come from the
                        // shipment chosen by the selection loop above.
                        tollFree = order.getData().getShipments().get(shipmentPos).getShipmentMessages().getPhone();
                        email = order.getData().getShipments().get(shipmentPos).getShipmentMessages().getEmail();
                        cancelledByUser = order.getData().getShipments().get(shipmentPos).getShipmentMessages()
                                .isCancelledByCustomer();
                        // The toolbar date and deliveredDate always come from the first shipment,
                        // whatever shipment is selected.
                        String createdAt = order.getData().getShipments().get(0).getCreatedAt();
                        if (!TextUtils.isEmpty(createdAt)) {
                            String orderDate = GlobalFunctions.convertServerDateStringToFormat(createdAt, "dd MMM");
                            tvToolbarOrderDate.setText("(" + OrderStatusActivity.this.getString(R.string.ordered)
                                    + " " + orderDate + ")");
                        }
                        user_type = order.getData().getCustomerType();
                        deliveredDate = order.getData().getShipments().get(0).getOrderProcessingDate();
                        // A stateId maps to stage index stateId - 1: 1 to 0, 2 to 1, 4 to 3, and 3
                        // to 2 further down. The stages list needs at least stateId entries.
                        // Otherwise the outer catch drops the rest of the response.
                        if (shipmentsList.get(shipmentPos).getStateId() == 1) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(0)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(0)
                                    .getMessage();
                        } else if (shipmentsList.get(shipmentPos).getStateId() == 2) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(1)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(1)
                                    .getMessage();
                        } else if (shipmentsList.get(shipmentPos).getStateId() == 4) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(3)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(3)
                                    .getMessage();
                            Glide.with(OrderStatusActivity.this.getApplicationContext())
                                    .load(order.getData().getShipments().get(shipmentPos).getShipmentMessages()
                                            .getBadgeImage())
                                    .into(ivStatus4Eta);
                            Glide.with(OrderStatusActivity.this.getApplicationContext())
                                    .load(order.getData().getShipments().get(shipmentPos).getShipmentMessages()
                                            .getBadgeImage())
                                    .into(ivStateImageCollapsed);
                            ivCallCollapsed.setVisibility(View.GONE);
                        }
                        if (isFromPN) {
                            // analytics for an order status opened from a push notification
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "post_order");
                                bundle.putString("state", state);
                                bundle.putString("substate", subState);
                                bundle.putString("shipment_id", shipmentOrderId);
                                // Only "1" (case-insensitive) counts as express. A null isExpress
                                // throws and skips the event.
                                if (isExpress.equalsIgnoreCase("1")) {
                                    bundle.putString("shipment_type", "express");
                                } else {
                                    bundle.putString("shipment_type", "scheduled");
                                }
                                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
                                bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
                                bundle.putString("user_type", user_type);
                                bundle.putString("item_list", TextUtils.join(", ", productList));
                                bundle.putString("item_count", String.valueOf(productList.size()));
                                // orderCharges must hold at least five entries; index 4 is sent as
                                // "amount" and index 2 as "discount". A shorter or null list skips
                                // the whole event but nothing else.
                                bundle.putString("amount", String.valueOf(orderCharges.get(4).getValue()));
                                bundle.putString("discount", String.valueOf(orderCharges.get(2).getValue()));
                                bundle.putString("category_list", categoryList);
                                bundle.putString("action", "clicked");
                                AnaFire.logEventsGTM("push_notification", bundle);
                            } catch (NullPointerException e) {
                                // event is skipped
                            } catch (Exception e) {
                                // event is skipped
                            }
                        }
                        if (shipmentsList.get(shipmentPos).getStateId() == 3) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(2)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(2)
                                    .getMessage();
                            // Live tracking prefers the shipment id and falls back to the order
                            // id. It is requested only while the network is available.
                            try {
                                if (mContext != null && GlobalFunctions.isNetworkAvailable(mContext)) {
                                    if (shipmentOrderId != null && !shipmentOrderId.isEmpty()) {
                                        getETA(shipmentOrderId);
                                    } else if (orderId != null && !orderId.isEmpty()) {
                                        getETA(orderId);
                                    }
                                }
                                // Any pending ETA refresh is removed before the new one is posted.
                                // This keeps only one refresh queued per handler, however often
                                // responses arrive.
                                getETAHandler.removeCallbacks(etaHandler);
                                // The interval arrives in seconds and is turned into milliseconds,
                                // so 30 becomes 30000. This field is shared with payment-status
                                // polling. A missing interval throws after the ETA request has
                                // gone out, so no further refresh is scheduled.
                                paymentStatusHandlerTimer = order.getData().getShipments().get(shipmentPos)
                                        .getTrackRefreshInterval().intValue() * 1000;
                                getETAHandler.postDelayed(etaHandler, paymentStatusHandlerTimer);
                            } catch (NumberFormatException e) {
                                // tracking refresh is not scheduled
                            } catch (Exception e) {
                                // tracking refresh is not scheduled
                            }
                        } else {
                            // Any state other than 3 stops ETA polling and hides the map and the
                            // ETA card.
                            getETAHandler.removeCallbacks(etaHandler);
                            GlobalFunctions.stopProgressDialog(dialog);
                            GlobalFunctions.viewHidden(rlOrderStatusMap, cvETAInfo);
                        }
                        parentOrderId = order.getData().getShipments().get(shipmentPos).getParentOrderId();
                        // The payment info is dereferenced without a null check from here on. A
                        // null one throws, and the outer catch then skips the rest of this
                        // handler, including the one-time page-view event.
                        if (order.getData().getPaymentInfo().getPaymentStatus()
                                .equalsIgnoreCase("CREATED_WITH_SUCCESS")) {
                            // A confirmed payment stops payment polling and reveals the product
                            // card and the shipment list.
                            fireChargedEventAfterPolling(parentOrderId);
                            GlobalFunctions.viewVisible(cvOrderStatusProduct, rvOrderStatusShipmentList);
                            GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentReconcileStatus);
                            getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
                        } else if (order.getData().getPaymentInfo().getPaymentStatus()
                                .equalsIgnoreCase("CREATED_WITH_UNKNOWN")) {
                            getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
                            try {
                                // If the interval cannot be read, the previous
                                // paymentStatusHandlerTimer is kept. That may be the ETA interval
                                // set earlier in this same response.
                                paymentStatusHandlerTimer = order.getData().getShipments().get(shipmentPos)
                                        .getTrackRefreshInterval().intValue() * 1000;
                            } catch (NumberFormatException e) {
                                // previous interval is kept
                            } catch (Exception e) {
                                // previous interval is kept
                            }
                            // An immediate payment check happens only before any failure has been
                            // seen. After a CREATED_WITH_FAILURE, isRetryPayment stays true and
                            // only the delayed poll runs.
                            if (!isRetryPayment) {
                                getPaymentStatus(parentOrderId);
                                GlobalFunctions.viewVisible(rlPaymentNotConfirmed);
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentUpdate, rlPaymentUnsuccessful);
                            } else {
                                GlobalFunctions.viewVisible(rlPaymentNotConfirmed);
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentUpdate, rlPaymentUnsuccessful);
                            }
                            getPaymentStatusHandler.postDelayed(paymentStatusHandler, paymentStatusHandlerTimer);
                            if (order.getData().getPaymentInfo().getAlert() != null) {
                                tvPaymentNotConfirmed.setText(order.getData().getPaymentInfo().getAlert().getHeader());
                                tvPaymentNotConfirmedInfo.setText(order.getData().getPaymentInfo().getAlert().getLabel());
                                Glide.with(OrderStatusActivity.this.getApplicationContext())
                                        .load(order.getData().getPaymentInfo().getAlert().getIcon())
                                        .into(ivPaymentNotConfirmed);
                            }
                            // The total is shown only when positive, with two decimals: 499.5 is
                            // shown as "Total: " plus the rupee symbol and "499.50". The decimal
                            // separator follows the default locale.
                            if (order.getData().getPaymentInfo().getTotal() > 0.0F) {
                                totalPrice = order.getData().getPaymentInfo().getTotal();
                                String total = mContext.getResources().getString(R.string.rupee_symbol) + " "
                                        + String.format("%.2f", order.getData().getPaymentInfo().getTotal());
                                tvTotalPrice.setText("Total: " + total);
                                tvTotalPrice_belowTimer.setText("Total: " + total);
                            }
                        } else if (order.getData().getPaymentInfo().getPaymentStatus()
                                .equalsIgnoreCase("CREATED_WITH_FAILURE")) {
                            getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
                            // Marks the order as a retry so that a later CREATED_WITH_UNKNOWN
                            // response does not trigger an immediate payment check.
                            isRetryPayment = true;
                            GlobalFunctions.viewVisible(rlPaymentUnsuccessful, cvPayBreakBelowTimer,
                                    rlPaymentLimitTimer, tvShipmentId);
                            GlobalFunctions.viewHidden(rlPaymentUpdate, rlPaymentNotConfirmed);
                            if (order.getData().getPaymentInfo().getTotal() > 0.0F) {
                                totalPrice = order.getData().getPaymentInfo().getTotal();
                                String total = mContext.getResources().getString(R.string.rupee_symbol) + " "
                                        + String.format("%.2f", order.getData().getPaymentInfo().getTotal());
                                tvTotalPrice.setText("Total: " + total);
                                tvTotalPrice_belowTimer.setText("Total: " + total);
                            }
                            try {
                                if (order.getData().getPaymentInfo() != null) {
                                    // A timer that cannot be parsed leaves the countdown unset.
                                    // The failure views are still shown.
                                    setTimerTodaysDeal(order.getData().getPaymentInfo().getTimer());
                                }
                            } catch (NumberFormatException e) {
                                // timer is not shown
                            } catch (Exception e) {
                                // timer is not shown
                            }
                            if (order.getData().getPaymentInfo().getAlert() != null) {
                                tvPaymentUnsuccessful.setText(order.getData().getPaymentInfo().getAlert().getHeader());
                                tvPaymentUnsuccessfulInfo.setText(order.getData().getPaymentInfo().getAlert().getLabel());
                                tvPaymentUnsuccessfulextraInfo.setText(order.getData().getPaymentInfo().getAlert()
                                        .getMessage());
                                Glide.with(OrderStatusActivity.this.getApplicationContext())
                                        .load(order.getData().getPaymentInfo().getAlert().getImage())
                                        .into(ivPaymentUnsuccessful);
                            }
                        }
                    }
                    // The page-view event fires once per activity instance, on the first response
                    // that gets this far.
                    if (!isOrderLoaded) {
                        triggerEventsPostOrder("OrderStatus_PageViewed");
                        isOrderLoaded = true;
                    }
                } catch (NumberFormatException e) {
                    // response is ignored
                } catch (Exception e) {
                    // response is ignored
                }
            }

            @Override
            public void onFailure(Call<OrderStatusInfoModel> call, Throwable t) {
                // On a network failure a snackbar is shown. Views and polling are left as they
                // were.
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork),
                        coordinatorLayout);
                t.printStackTrace();
            }

        });
    }
}
