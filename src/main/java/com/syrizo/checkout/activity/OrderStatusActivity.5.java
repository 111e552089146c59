package com.syrizo.checkout.activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.orders.model.OrderETA;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen that shows one order's status, with a map and ETA card while a shipment is out for
 * delivery. It is the callback target for its adapters, connectivity changes, swipe refresh, the
 * map and several dialogs.
 */
@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements
        View.OnClickListener,
        NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener,
        OnMapReadyCallback,
        OrderRatingInterface,
        CancelOrderReasonsAdapter.OnRadioButtonClick,
        CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface,
        PopupInterface {

    @BindView(R.id.cvETAInfo)
    CardView cvETAInfo;
    @BindView(R.id.ivOutForDelivery)
    ImageView ivOutForDelivery;
    @BindView(R.id.tvETATimeTop)
    TextView tvETATimeTop;
    @BindView(R.id.tvETAStatusTop)
    TextView tvETAStatusTop;
    @BindView(R.id.ivETAStatusTop)
    ImageView ivETAStatusTop;
    @BindView(R.id.tvETAStatusMap)
    TextView tvETAStatusMap;
    @BindView(R.id.ivETAStatusMap)
    ImageView ivETAStatusMap;
    @BindView(R.id.tvStatusDetail3)
    TextView tvStatusDetail3;
    @BindView(R.id.tvStatusDetailCollapsed)
    TextView tvStatusDetailCollapsed;
    @BindView(R.id.llOrderStatusInfo)
    LinearLayout llOrderStatusInfo;
    @BindView(R.id.rlOrderStatusMap)
    RelativeLayout rlOrderStatusMap;
    /**
     * Delivery details copied from the live-track data in getETA; they hold whatever the last
     * successful state-3 response carried.
     */
    private String de_number, de_name, de_info;
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    /**
     * Index into shipmentsList of the shipment shown. getETA reads and writes shipmentsList at
     * this index without a bounds check.
     */
    private int shipmentPos;
    private String eta;
    private boolean isETApresent;
    private ProgressDialog dialog;
    private OrderETA orderETAResponse;
    private String deMessage;
    private final GetETAHandler getETAHandler;
    private String tollFree;
    private String activeOrderDelivering;
    private Activity mContext;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    private String state, subState, delivery_speed;
    @BindView(R.id.tvETAStatus)
    TextView tvETAStatus;
    @BindView(R.id.tvETATime)
    TextView tvETATime;
    @BindView(R.id.ivETAStatus)
    ImageView ivETAStatus;
    @BindView(R.id.map_view_layout)
    RelativeLayout mapViewLayout;
    private final Runnable etaHandler;

    /**
     * Fetches the ETA for orderId and switches the screen between map tracking (state 3), full
     * order status (state 4) and plain status. Every path that returns normally stops the progress
     * dialog.
     */
    private void getETA(String orderId) {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerId = SharedPrefsGetSet.getCustomerKey(mContext);
        RetrofitApiService apiService = RetrofitApiService.create("https://l3.example/");
        Call<OrderETA> orderETACall = apiService.getETA(orderId, customerId, authToken, customerId);
        orderETACall.enqueue(new CancelableCallback<OrderETA>("ScreenThankYou") {
            @Override
            public void onResponse(Call<OrderETA> call, Response<OrderETA> response) {
                // Only HTTP 200 is parsed. Any other code, including other 2xx codes, goes to the
                // else branch below.
                if (response.code() == 200) {
                    orderETAResponse = response.body();

                    // The body must also report its own status 200 and the message "success". Any
                    // other body only stops the dialog and leaves the views unchanged.
                    if (orderETAResponse != null && orderETAResponse.getStatusCode() == 200 &&
                            orderETAResponse.getStatusMessage().equals("success")) {
                        // A null or malformed part of the payload throws somewhere inside this
                        // block. Every exception is ignored, so the steps after the failing one
                        // are skipped and the screen keeps its earlier state.
                        try {
                            // Live tracking needs state 3, a non-empty track link and the enabled
                            // flag. If the live-track data itself is null, this condition throws,
                            // and neither state-3 branch runs.
                            if (orderETAResponse.getData().getOrder().getStateId() == 3 &&
                                    orderETAResponse.getData().getOrder().getLiveTrackData().getTrackLink() != null &&
                                    !orderETAResponse.getData().getOrder().getLiveTrackData().getTrackLink().isEmpty() &&
                                    orderETAResponse.getData().getOrder().getLiveTrackData().isLiveTrackEnabled()) {
                                // The dialog is stopped first in this branch, so a later exception
                                // in it still leaves the dialog closed.
                                GlobalFunctions.stopProgressDialog(dialog);
                                de_number = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                de_name = orderETAResponse.getData().getOrder().getLiveTrackData().getDeName();
                                de_info = orderETAResponse.getData().getOrder().getLiveTrackData().getDeInfo();
                                // Stage index 2 is the third shipment stage, so the response must
                                // carry at least three stages.
                                deMessage = orderETAResponse.getData().getOrder().getShipmentStages().get(2).getMessage();
                                tvStatusDetail3.setText(deMessage);
                                tvStatusDetailCollapsed.setText(deMessage);
                                // Writes the new message back into the cached shipment so it
                                // matches the text just shown.
                                shipmentsList.get(shipmentPos).getShipmentStages().get(2).setMessage(deMessage);
                                eta = orderETAResponse.getData().getOrder().getLiveTrackData().getEta();
                                delivery_speed = orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeType();
                                // stateId is 1-based. For stateId 3 this reads index 2, the same
                                // stage used for deMessage above.
                                state = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getStatusMessage();
                                subState = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getMessage();
                                activeOrderDelivering = orderId;
                                // orderTracking is optional, and each of its three fields is
                                // checked for null on its own.
                                if (orderETAResponse.getData().getOrder().getOrderTracking() != null) {
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() != null) {
                                        // For example, slot "7 AM - 9 AM" and type "Express" give
                                        // "Selected Slot: 7 AM - 9 AM  Express", with two spaces
                                        // before the type.
                                        tvETATime.setText("Selected Slot: " + orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() + "  " +
                                                orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType());
                                        tvETATimeTop.setText("Selected Slot:" + orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() + "  " +
                                                orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType());
                                    }
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage() != null) {
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatus);
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatusTop);
                                    }

                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage() != null) {
                                        tvETAStatus.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                        tvETAStatusTop.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                    }
                                }

                                // The hide runs before the show, so mapViewLayout ends visible
                                // while cvETAInfo stays hidden. Swapping these two calls would
                                // hide the map.
                                GlobalFunctions.viewHidden(mapViewLayout,cvETAInfo);
                                GlobalFunctions.viewHidden(llOrderStatusInfo);
                                GlobalFunctions.viewVisible(rlOrderStatusMap,mapViewLayout);
                                // The out-for-delivery image comes from the cached shipment, not
                                // from this response.
                                if (!TextUtils.isEmpty(shipmentsList.get(shipmentPos).getShipmentMessages().getImage())) {
                                    Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getImage()).into((ivOutForDelivery));
                                }
                                tollFree = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                if (!TextUtils.isEmpty(tollFree)) {
                                    try {
                                        // The size check guards index 2. A failure in
                                        // getCta_info() is caught here, so the rest of the branch
                                        // still runs.
                                        if (shipmentsList.get(shipmentPos).getShipmentStages().size() > 2)
                                            shipmentsList.get(shipmentPos).getShipmentStages().get(2).getCta_info().setValue(tollFree);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // isETApresent is only ever set to true here. Nothing in this
                                // method resets it to false.
                                if (orderETAResponse.getData().getOrder().getLiveTrackData().getEta() != null && !orderETAResponse.getData().getOrder().getLiveTrackData().getEta().isEmpty()) {
                                    isETApresent = true;
                                }
                                // Returns so the live-tracking state is not overwritten.
                                return;
                            } else if (orderETAResponse.getData().getOrder().getStateId() == 3 && orderETAResponse.getData().getOrder().getLiveTrackData().getEta() != null && !orderETAResponse.getData().getOrder().getLiveTrackData().getEta().isEmpty()) {
                                isETApresent = true;

                                de_number = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                de_name = orderETAResponse.getData().getOrder().getLiveTrackData().getDeName();
                                de_info = orderETAResponse.getData().getOrder().getLiveTrackData().getDeInfo();
                                deMessage = orderETAResponse.getData().getOrder().getShipmentStages().get(2).getMessage();
                                tvStatusDetail3.setText(deMessage);
                                tvStatusDetailCollapsed.setText(deMessage);
                                shipmentsList.get(shipmentPos).getShipmentStages().get(2).setMessage(deMessage);
                                eta = orderETAResponse.getData().getOrder().getLiveTrackData().getEta();
                                delivery_speed = orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeType();
                                state = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getStatusMessage();
                                subState = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getMessage();
                                activeOrderDelivering = orderId;


                                GlobalFunctions.stopProgressDialog(dialog);

                                if (!TextUtils.isEmpty(shipmentsList.get(shipmentPos).getShipmentMessages().getImage())) {
                                    Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getImage()).into((ivOutForDelivery));
                                }
                                // Unlike the live-track branch, this branch shows cvETAInfo
                                // together with the map.
                                GlobalFunctions.viewVisible(rlOrderStatusMap,cvETAInfo,mapViewLayout);
                                GlobalFunctions.viewHidden(llOrderStatusInfo);
                                if (orderETAResponse.getData().getOrder().getOrderTracking() != null) {
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage() != null) {
                                        tvETAStatus.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                        tvETAStatusTop.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                    }
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage() != null) {
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatus);
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatusTop);
                                    }
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() != null) {
                                        tvETATime.setText("Selected Slot:"+orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage()+"  "+
                                                        orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType());
                                       tvETATimeTop.setText(Html.fromHtml("Selected Slot:"+orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage()+"  "+
                                                        orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType()));
                                    }

                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage() != null) {
                                        tvETAStatus.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                        tvETAStatusTop.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                    }
                                }
                                if (orderETAResponse.getData().getOrder().getLiveTrackData().getEta() != null && !orderETAResponse.getData().getOrder().getLiveTrackData().getEta().isEmpty()) {
                                    tvETAStatusMap.setText(orderETAResponse.getData().getOrder().getLiveTrackData().getEta());
                                }
                                // The badge image is optional. Without it, ivETAStatusMap keeps
                                // its previous image.
                                if ((orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeImage() != null) && (!orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeImage().isEmpty())) {
                                    Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeImage()).into((ivETAStatusMap));
                                }
                                tollFree = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                try {
                                    // The stage-count check and the catch protect against fewer
                                    // than three stages or a missing CTA on the cached shipment.
                                    if (!TextUtils.isEmpty(tollFree) && shipmentsList.get(shipmentPos).getShipmentStages().size() > 2)
                                        shipmentsList.get(shipmentPos).getShipmentStages().get(2).getCta_info().setValue(tollFree);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }



                            } else if (orderETAResponse.getData().getOrder().getStateId() == 4) {
                                // State 4: pending posts of etaHandler are removed before the full
                                // order status is reloaded.
                                getETAHandler.removeCallbacks(etaHandler);
                                GlobalFunctions.stopProgressDialog(dialog);
                                getOrderStatus(orderId);
                                // An empty string marks that no order of this screen is being
                                // delivered.
                                activeOrderDelivering = "";
                                return;
                            }else {
                                GlobalFunctions.stopProgressDialog(dialog);
                                return;
                            }
                        } catch (NullPointerException e) {
                            // ignored
                        } catch (NumberFormatException e) {
                            // ignored
                        } catch (Exception e) {
                            // ignored
                        }
                    } else {
                        GlobalFunctions.stopProgressDialog(dialog);
                    }
                } else {
                    // For a non-200 response, the map and ETA card are hidden before the code is
                    // handed to the shared handler.
                    GlobalFunctions.viewHidden(pbLoading);
                    GlobalFunctions.stopProgressDialog(dialog);
                    GlobalFunctions.viewHidden(rlOrderStatusMap,cvETAInfo);
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }

            }

            @Override
            public void onFailure(Call<OrderETA> call, Throwable t) {
                // A transport failure hides the same views as a non-200 code but skips
                // response-code handling.
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.viewHidden(pbLoading);
                GlobalFunctions.viewHidden(rlOrderStatusMap,cvETAInfo);
                t.printStackTrace();
            }
        });
    }
}
