package com.syrizo.checkout.activity;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.maps.OnMapReadyCallback;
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
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.reward.datamodel.ResponseViewReward;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    private Activity mContext;
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private ArrayList<OrderCharge> orderCharges;
    private String subState,state,de_name,de_number,eta,isExpress,deliveredDate,shipmentOrderId,user_type,categoryList,orderProcessingDate,delivery_speed;
    private int shipmentPos;
    public ResponseViewReward checkrewardResponse;
    public boolean meatopiaInprogress;
    private boolean is_split;
    private String orderCancelReasonSelected;
    public String clicked_item_name, clicked_category_name;

    private List<String> productList;

    /**
     * Builds one analytics bundle from the screen's current fields and sends it under eventType.
     * Callers need isExpress, productList and orderCharges set first: a null in any of them
     * throws, and the catch at the end drops the event without logging it.
     */
    public void triggerEventsPostOrder(String eventType) {
        try {
            Bundle postOrderParams = new Bundle();
            postOrderParams.putString("platform", "android");
            postOrderParams.putString("source", "post_order");
            postOrderParams.putString("source_internal_topage", "orderstatus");
            postOrderParams.putString("state", state);
            postOrderParams.putString("substate", subState);
            postOrderParams.putString("shipment_id", shipmentOrderId);
            // Only "1" counts as express. Any other value, including an empty string, is reported
            // as scheduled.
            if (isExpress.equalsIgnoreCase("1"))
                postOrderParams.putString("shipment_type", "express");
            else
                postOrderParams.putString("shipment_type", "scheduled");

            postOrderParams.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            postOrderParams.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            postOrderParams.putString("user_type", user_type);

            // A list of "A" and "B" gives "A, B" with item_count "2". An empty list gives "" and
            // "0".
            String de_items_list = TextUtils.join(", ", productList);
            postOrderParams.putString("item_list", de_items_list);
            postOrderParams.putString("item_count", String.valueOf(productList.size()));
            postOrderParams.putString("category_name", categoryList);
            postOrderParams.putString("split", String.valueOf(is_split));
            postOrderParams.putString("order_date", orderProcessingDate);

            if(checkrewardResponse != null){
                if(checkrewardResponse.getData() != null) {
                    postOrderParams.putString("reward_id", String.valueOf(checkrewardResponse.getData().getReward_id()));
                    postOrderParams.putString("milestone_id", String.valueOf(checkrewardResponse.getData().getMilestone_id()));

                    if(checkrewardResponse.getData().getStats() != null)
                    postOrderParams.putString("no_of_rewards", String.valueOf(checkrewardResponse.getData().getStats().getMilestone_total_count()));

                    postOrderParams.putString("order_number", "");
                    postOrderParams.putString("reward_status", checkrewardResponse.getData().getState());
                }
            }


            // Input and output patterns are the same, so this only normalises the value. The
            // "rate" case below overwrites it in another format.
            if (!TextUtils.isEmpty(deliveredDate)) {
                postOrderParams.putString("delivered_date", GlobalFunctions.formatDateTime(deliveredDate, "yyyy-MM-dd", "yyyy-MM-dd"));
            }

            // A key that never appears is reported as 0.0. If a key appears twice, the later entry
            // wins. Keys match case-insensitively, and a null key throws.
            float walletamount = 0.0f,deliveryamount = 0.0f,paidamount = 0.0f,discountamount = 0.0f,extraGrammageamount = 0.0f;
            for (OrderCharge charge : orderCharges) {
                if (charge.getKey().equalsIgnoreCase("discount"))
                    discountamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("wallet"))
                    walletamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("delivery_charge"))
                    deliveryamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("total"))
                    paidamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("overdue"))
                    extraGrammageamount = charge.getValue();
            }

            postOrderParams.putString("bill_walletamount", String.valueOf(walletamount));
            postOrderParams.putString("bill_paidamount", String.valueOf(paidamount));
            postOrderParams.putString("bill_discountamount", String.valueOf(discountamount));
            postOrderParams.putString("bill_deliveryamount", String.valueOf(deliveryamount));
            postOrderParams.putString("bill_extragrammageamount", String.valueOf(extraGrammageamount));

            // A null eventType sends nothing. The common fields above are still built but thrown
            // away.
            if (eventType != null) {
                switch (eventType) {
                    case "order_status_pay":
                        postOrderParams.putString("de_name", de_name);
                        postOrderParams.putString("de_number", de_number);
                        postOrderParams.putString("eta", eta);
                        postOrderParams.putString("delivery_speed", delivery_speed);
                        AnaFire.logAllEventTypes(eventType, postOrderParams);
                        break;
                    case "ShipmentTab_Switch":
                    case "OrderStatus_PageViewed":
                    case "CallDE_Clicked":
                    case "Help_Clicked":
                    case "Invoice_Clicked":
                    case "ShipmentCancellation_Initiated":
                    case "ShipmentCancellation_Confirmed":
                    case "ShipmentCancellation_Cancelled":
                    case "Product_Clicked":
                        // shipmentPos must be a valid index into shipmentsList, or the event is
                        // dropped by the catch below.
                        if (shipmentsList.get(shipmentPos).getOrderTracking() != null) {
                            postOrderParams.putString("actual_eta", shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryTimeMessage() != null ?
                                    shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryTimeMessage() : "");
                            postOrderParams.putString("state_msg", shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryStatusType() != null ?
                                    shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryStatusType() : "");
                        }

                        postOrderParams.putString("item_name", de_items_list);
                        // stage list is 0-based, state ids start at 1
                        int statePosition = shipmentsList.get(shipmentPos).getStateId();
                        // Only state ids 1 to 4 look up a stage timestamp. State 3, for example,
                        // reads stages.get(2). The id must be at least 1 and no larger than the
                        // stage list size, or the lookup throws and the event is lost.
                        if (statePosition < 5) {
                            if (shipmentsList.get(shipmentPos).getShipmentStages() != null && shipmentsList.get(shipmentPos).getShipmentStages().size() > 0) {
                                ArrayList<OrderStatusInfoModel.OrderStatusShipmentStages> shipmentStages = shipmentsList.get(shipmentPos).getShipmentStages();
                                if (shipmentStages.get(statePosition - 1).getTimestamp() != null)
                                    postOrderParams.putString("actual_currentstate_time", shipmentsList.get(shipmentPos).getShipmentStages().get(statePosition - 1).getTimestamp());
                            }
                        }

                        postOrderParams.putString("logged_in", "true");

                        // getShipmentMessages() must be non-null for this shipment. Only its date
                        // and slot fields are null-checked.
                        postOrderParams.putString("scheduled_date", shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() : "");
                        postOrderParams.putString("scheduled_time", shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() : "");
                        postOrderParams.putString("order_channel", "ONLINE");
                        postOrderParams.putString("order_id", shipmentsList.get(shipmentPos).getOrderId());
                        // Both keys carry the number of shipments in this order.
                        postOrderParams.putString("shipment_count", ""+shipmentsList.size());
                        postOrderParams.putString("total_orders", ""+shipmentsList.size());

                        // Delivery-executive details go only with CallDE_Clicked here, while eta
                        // goes with every event in this group.
                        if (eventType.equalsIgnoreCase("CallDE_Clicked")) {
                            postOrderParams.putString("de_name", de_name);
                            postOrderParams.putString("de_number", de_number);
                            postOrderParams.putString("delivery_speed", delivery_speed);
                        }
                        postOrderParams.putString("eta", eta);
                        postOrderParams.putString("source_internal_pagename", "orderstatus");

                        // Subscription takes priority over the in-progress flag, so this branch
                        // always writes "Member". Otherwise the enum constant's name is sent for
                        // an in-progress signup, and "Non-Member" in all other cases.
                        if (loyaltyStatus != null && loyaltyStatus.getIsSubscribed()) {
                            postOrderParams.putString("meatopia_status", loyaltyStatus.getIsSubscribed() ? "Member" : "Non-Member");
                        } else if (meatopiaInprogress) {
                            postOrderParams.putString("meatopia_status", String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.inProgress));
                        } else {
                            postOrderParams.putString("meatopia_status", "Non-Member");
                        }

                        // This is sent with any event in this group once a cancel reason has been
                        // chosen, not only with cancellation events.
                        if(!TextUtils.isEmpty(orderCancelReasonSelected)) {
                            postOrderParams.putString("shipment_cancel_reason", orderCancelReasonSelected);
                        }

                        if (eventType.equalsIgnoreCase("Product_Clicked")) {
                            if(!TextUtils.isEmpty(clicked_item_name)) {
                                postOrderParams.putString("clicked_item_name", clicked_item_name);
                            }

                            if(!TextUtils.isEmpty(clicked_category_name)) {
                                postOrderParams.putString("clicked_category_name", clicked_category_name);
                            }
                        }

                        if (eventType.equalsIgnoreCase("Wallet_Clicked")) {
                            postOrderParams.putString("source_internal_modulename", "orderhistory");
                        }

                        AnaFire.logAllEventTypes(eventType, postOrderParams);

                        break;
                    // "rate" goes to the GTM logger instead of logAllEventTypes. It replaces
                    // delivered_date with a dd-MM-yyyy rendering of the same yyyy-MM-dd input.
                    case "rate":

                        postOrderParams.putString("delivered_date", GlobalFunctions.formatDateTime(deliveredDate, "yyyy-MM-dd", "dd-MM-yyyy"));
                        AnaFire.logEventsGTM(eventType, postOrderParams);
                        break;

                    case "order_status_view_banner":
                        AnaFire.logEventsGTM(eventType, postOrderParams);
                        break;
                    // submit_date is taken from the device's current date at send time.
                    case "rate_mdbin":
                        postOrderParams.putString("submit_date", GlobalFunctions.getTodayDateString());
                        AnaFire.logEventsGTM(eventType, postOrderParams);
                        break;
                    // Event names not listed above are dropped without a log.
                    default:
                        break;
                }
            }
        } catch (NullPointerException ex) {
            ex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
