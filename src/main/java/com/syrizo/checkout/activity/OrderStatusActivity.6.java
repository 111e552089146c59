package com.syrizo.checkout.activity;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.ListItemAdapterEG;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.userprofile.model.ReferralDao;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.util.ArrayList;
import java.util.Iterator;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener,
        NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface, SwipeRefreshLayout.OnRefreshListener,
        OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick,
        CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface,
        PopupInterface {

    private Activity mContext;
    private ReferralDao mReferralDao;
    private PaymentBreakDownAdapter paymentBreakDownAdapter;

    private ArrayList<OrderCharge> orderCharges;
    /**
     * setShipmentUI indexes this list by the selected position. The savings row sums across all of
     * its entries.
     */
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;

    private String tracklink;
    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private String orderId;
    private ListItemAdapterEG listItemAdapterEG;


    private OrderStatusInfoModel.CustomerCancellation customer_cancellation;
    /**
     * This list is rebuilt for each shipment that allows cancellation.
     */
    private ArrayList<String> cancellationReasonList;
    /**
     * These are the extra grammage explainer lines for the selected shipment. One line is shown
     * plainly and several as bullets.
     */
    public ArrayList<String> contentList;

    /**
     * This tooltip is dismissed when the page is scrolled to the bottom and isHideTooltip is set.
     */
    public SimpleTooltip animtooltip;

    @BindView(R.id.cvETAInfo)
    CardView cvETAInfo;
    @BindView(R.id.cvETAInfoTop)
    CardView cvETAInfoTop;
    @BindView(R.id.cvOrderStatusProduct)
    RelativeLayout cvOrderStatusProduct;
    @BindView(R.id.rvLineItem)
    RecyclerView rvLineItem;
    @BindView(R.id.rvOrderStatusProductDetails)
    RecyclerView rvOrderStatusProductDetails;
    @BindView(R.id.rlRating)
    RelativeLayout rlRating;
    @BindView(R.id.rlRatingV2)
    RelativeLayout rlRatingV2;
    @BindView(R.id.llOrderCancelled)
    RelativeLayout llOrderCancelled;
    @BindView(R.id.llTrackOrderStatus)
    CardView llTrackOrderStatus;
    @BindView(R.id.ivPaid)
    ImageView ivPaid;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.rlInvoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tvBillDetail)
    TextView tvBillDetail;
    @BindView(R.id.cvPayBreak)
    RelativeLayout cvPayBreak;
    @BindView(R.id.rvPaymentBreakDown)
    RecyclerView rvPaymentBreakDown;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.refund_status_layout)
    RelativeLayout refundStatusLayout;
    @BindView(R.id.rlEboDeliveryDate)
    RelativeLayout rlEboDeliveryLayout;
    @BindView(R.id.svPayment)
    NestedScrollView svPayment;
    @BindView(R.id.shadow)
    View shadowTop;
    @BindView(R.id.rlOrderStatusMap)
    RelativeLayout rlOrderStatusMap;
    @BindView(R.id.stub_layout_for_prod)
    RelativeLayout stubLayoutForPod;
    @BindView(R.id.rlMsg)
    RelativeLayout rlMsg;
    @BindView(R.id.rlPaymentLimitTimer)
    RelativeLayout rlPaymentLimitTimer;
    @BindView(R.id.rlPaymentReconcileStatus)
    RelativeLayout rlPaymentReconcileStatus;
    @BindView(R.id.tv_cancelled_shipment_id)
    TextView tvCancelledShipmentId;
    @BindView(R.id.ivEboDeliveryAddress)
    ImageView ivEboDeliveryAddress;
    @BindView(R.id.iv_order_fail)
    ImageView ivOrderFail;
    @BindView(R.id.rlInfoMsg)
    RelativeLayout rlInfoMsg;
    @BindView(R.id.tvBadgeMsg)
    TextView tvBadgeMsg;
    @BindView(R.id.tvBadgeMsgView)
    TextView tvBadgeMsgView;
    @BindView(R.id.tvContentEG)
    TextView tvContentEG;

    @BindView(R.id.rlEGExplainer)
    CardView rlEGExplainer;
    @BindView(R.id.rlListItem)
    RelativeLayout rlListItem;

    @BindView(R.id.rlReferralBanner)
    RelativeLayout rlReferralBanner;
    @BindView(R.id.rlDisabledReferralView)
    RelativeLayout rlDisabledReferralView;

    @BindView(R.id.rlStatusOne)
    RelativeLayout rlStatusOne;
    @BindView(R.id.rlStatusTwo)
    RelativeLayout rlStatusTwo;
    @BindView(R.id.rlStatusThree)
    RelativeLayout rlStatusThree;
    @BindView(R.id.rlStatusFour)
    RelativeLayout rlStatusFour;

    @BindView(R.id.rlDeliveryDate)
    RelativeLayout rlDeliveryDate;







    /**
     * Binds every section of the screen to the shipment at pos. Each call may be for a different
     * shipment, so each view is set or cleared explicitly here rather than left from the previous
     * shipment.
     */
    private void setShipmentUI(int pos, String paymentStatusMsg) {
        // A null or empty message becomes "", so the equalsIgnoreCase calls below never run on
        // null.
        paymentStatusMsg = TextUtils.isEmpty(paymentStatusMsg) ? "" : paymentStatusMsg;

        // shipmentPos is stored before the size check. The scroll listener and the code after this
        // block index the list with it.
        shipmentPos = pos;
        if (shipmentsList.size() > pos) {

            shipmentOrderId = shipmentsList.get(pos).getOrderId();
            orderId = shipmentsList.get(pos).getParentOrderId();

            // The referral views are hidden for a cancelled shipment (state 5) and when no
            // referral data is loaded. Otherwise isReferralBannerDisabled chooses which of the two
            // is shown.
            if (shipmentsList.get(pos).getStateId() != 5 && mReferralDao != null) {
                if (isReferralBannerDisabled) {
                    GlobalFunctions.viewHidden(rlReferralBanner);
                    GlobalFunctions.viewVisible(rlDisabledReferralView);
                } else {
                    GlobalFunctions.viewHidden(rlDisabledReferralView);
                    GlobalFunctions.viewVisible(rlReferralBanner);
                }

            } else {
                GlobalFunctions.viewHidden(rlReferralBanner, rlDisabledReferralView);
            }

            // The rating status is fetched only for a delivered shipment (state 4) that is not yet
            // reviewed (0). Other states hide both rating layouts and the shadow.
            if (shipmentsList.get(pos).getStateId() == 4) {
                if (shipmentsList.get(pos).isShipmentReviewedRated() == 0) {
                    GlobalApiCalls.getOrderRatingStatus(mContext, shipmentOrderId);
                }
            } else {
                GlobalFunctions.viewHidden(rlRating, rlRatingV2, shadowTop);

            }
            // tracklink is reset so a previous shipment's link is not kept when this one has none.
            tracklink = "";
            if (GlobalFunctions.validateString(shipmentsList.get(pos).getTrackLink())) {
                tracklink = shipmentsList.get(pos).getTrackLink();
            }

            if (shipmentsList.get(pos).getStateId() == 3) {
                GlobalFunctions.viewVisible(rlOrderStatusMap, cvETAInfo);
            } else {
                GlobalFunctions.viewHidden(rlOrderStatusMap, cvETAInfo, cvETAInfoTop);
            }

            // Each state reads a fixed stage index: state 1 reads stage 0, state 2 reads stage 1
            // and state 4 reads stage 3. For state 3 or 5, state and subState keep whatever an
            // earlier call set, and that value reaches the product adapter.
            if (shipmentsList.get(shipmentPos).getStateId() == 1) {
                state = shipmentsList.get(shipmentPos).getShipmentStages().get(0).getStatusMessage();
                subState = shipmentsList.get(shipmentPos).getShipmentStages().get(0).getMessage();
            } else if (shipmentsList.get(shipmentPos).getStateId() == 2) {
                state = shipmentsList.get(shipmentPos).getShipmentStages().get(1).getStatusMessage();
                subState = shipmentsList.get(shipmentPos).getShipmentStages().get(1).getMessage();
            } else if (shipmentsList.get(shipmentPos).getStateId() == 4) {
                state = shipmentsList.get(shipmentPos).getShipmentStages().get(3).getStatusMessage();
                subState = shipmentsList.get(shipmentPos).getShipmentStages().get(3).getMessage();
            }
            // Stage 1 is read for every state, so the stage list needs at least two entries here.
            if (shipmentsList.get(shipmentPos).getShipmentStages().get(1).getEgMessage() != null) {
                tvBadgeMsg.setText(shipmentsList.get(shipmentPos).getShipmentStages().get(1).getEgMessage());
                GlobalFunctions.viewVisible(tvBadgeMsg);
            } else {
                GlobalFunctions.viewHidden(tvBadgeMsg);
            }

            String eboPriceMsg = "";
            shipmentsList.get(pos).getShipmentMessages();

            // The tracker is shown only for states 1 to 4, and not when the payment status is
            // CREATED_WITH_FAILURE.
            if (shipmentsList.get(pos).getStateId() > 0 && shipmentsList.get(pos).getStateId() < 5 && !paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_FAILURE")) {

                GlobalFunctions.viewVisible(llTrackOrderStatus);
                if (GlobalFunctions.validateString(shipmentsList.get(pos).getOrderProcessingDate())) {
                    orderProcessingDate = GlobalFunctions.formatDateTime(shipmentsList.get(pos).getOrderProcessingDate(), "yyyy-MM-dd", "yyyy-MM-dd");
                }
                // Stage positions start at 1, in the order the server lists them.
                int statusPos = 1;
                for (OrderStatusInfoModel.OrderStatusShipmentStages stages : shipmentsList.get(pos).getShipmentStages()) {
                    setOrderStatus(statusPos, stages.getStatus(), stages.getStatusMessage(), stages.getMessage(), stages.getTimestamp(), stages.getCta_info(), shipmentsList.get(pos).getPaymentStatus(), shipmentsList.get(pos).getStateId(), false);
                    statusPos++;
                }

                if (!paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_UNKNOWN") && shipmentsList.get(pos).getStateId() != 4) {
                    // The runnable captures pos, so after one second it renders this shipment even
                    // if another shipment has been selected in the meantime. The delayed call
                    // passes true. CREATED_WITH_UNKNOWN and state 4 render at once with false.
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            populateOrderStateUi(pos, true);
                        }
                    }, 1000);

                } else {
                    populateOrderStateUi(pos, false);
                }

                // The price variance text applies only past state 1, for COD, and when a variance
                // message exists. getPaymentType must be non-null here.
                if (shipmentsList.get(pos).getStateId() > 1 && shipmentsList.get(pos).getPaymentType().equalsIgnoreCase("cod") && shipmentsList.get(pos).getPriceVarianceMessage() != null) {
                    eboPriceMsg = shipmentsList.get(pos).getPriceVarianceMessage().getBillMessage() != null && !shipmentsList.get(pos).getPriceVarianceMessage().getBillMessage().isEmpty() ? shipmentsList.get(pos).getPriceVarianceMessage().getBillMessage() : "";
                    if (shipmentsList.get(pos).getPriceVarianceMessage().getInfoMessage() != null && !shipmentsList.get(pos).getPriceVarianceMessage().getInfoMessage().isEmpty()) {
                        tvInfoMsg.setText(shipmentsList.get(pos).getPriceVarianceMessage().getInfoMessage());
                    } else {
                        GlobalFunctions.viewHidden(rlInfoMsg, tvInfoMsg);
                    }
                } else {
                    GlobalFunctions.viewHidden(tvBadgeMsgView, tvInfoMsg, rlInfoMsg);
                }

            } else {
                // State 5 hides the tracker and all payment-related views. Any other state outside
                // 1 to 4, or a failed payment, hides only the tracker and the delivery date.
                if (shipmentsList.get(pos).getStateId() == 5) {
                    GlobalFunctions.viewHidden(llTrackOrderStatus, cvPayBreak, stubLayoutForPod);
                    GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentReconcileStatus, rlInfoMsg);
                } else {
                    GlobalFunctions.viewHidden(llTrackOrderStatus, rlDeliveryDate);
                }

            }
            if (shipmentsList.get(pos).getPaymentStatus().equalsIgnoreCase("paid")) {
                GlobalFunctions.viewVisible(ivPaid);
            } else {
                GlobalFunctions.viewHidden(ivPaid);
            }

            tvShipmentId.setText(getString(R.string.shipment_id) + shipmentsList.get(pos).getOrderId());

            OSProductItemsAdapter productDetailsAdapter = new OSProductItemsAdapter(mContext, shipmentsList.get(pos).getShipmentItems(), state, subState);
            rvOrderStatusProductDetails.setAdapter(productDetailsAdapter);
            rvOrderStatusProductDetails.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(rvOrderStatusProductDetails, false);
            GlobalFunctions.viewVisible(cvOrderStatusProduct);
            // removeAll with the list itself empties it, so it holds only this shipment's product
            // names.
            productList.removeAll(productList);
            for (OrderStatusInfoModel.OrderStatusShipmentsItems items : shipmentsList.get(pos).getShipmentItems()) {
                productList.add(items.getProductName());
            }

            orderCharges = new ArrayList<>();
            orderCharges = shipmentsList.get(pos).getAmount().getSplit();
            // Move the extra grammage charge to the end of the breakdown
            try {
                Iterator<OrderCharge> iterator = orderCharges.iterator();
                while (iterator.hasNext()) {
                    OrderCharge orderCharge = iterator.next();
                    if (orderCharge.getKey().equalsIgnoreCase("extragrammage")) {
                        iterator.remove();
                        orderCharges.add(orderCharge);
                    }
                }
            } catch (NullPointerException e) {
                e.toString();
            } catch (Exception e) {
                e.toString();
            }

            // Move the revised amount to the end of the breakdown
            try {
                Iterator<OrderCharge> i = orderCharges.iterator();
                while (i.hasNext()) {
                    OrderCharge o = i.next();
                    if (o.getKey().equalsIgnoreCase("revisedamount")) {
                        i.remove();
                        orderCharges.add(o);
                    }
                }
            } catch (NullPointerException e) {
                e.toString();
            } catch (Exception e) {
                e.toString();
            }

            // A delivery_charge message replaces the bill message taken from the price variance
            // above. The last delivery_charge entry wins, and one with no message clears the text
            // to "".
            for (OrderCharge orderCharge : orderCharges) {
                if (orderCharge.getKey().equalsIgnoreCase("delivery_charge")) {
                    if (orderCharge.getMessage() != null) {
                        eboPriceMsg = orderCharge.getMessage();
                    } else {
                        eboPriceMsg = "";
                    }
                }
            }

            // Discounts and wallet amounts are shown as negative values
            for (int z = 0; z < orderCharges.size(); z++) {
                if (orderCharges.get(z).getKey().equalsIgnoreCase("discount") || orderCharges.get(z).getKey().equalsIgnoreCase("wallet")) {
                    if (orderCharges.get(z).getValue() > 0.0f) {
                        OrderCharge orderChargeForDiscount = new OrderCharge();
                        orderChargeForDiscount.setAttribute(orderCharges.get(z).getAttribute());
                        orderChargeForDiscount.setKey(orderCharges.get(z).getKey());
                        orderChargeForDiscount.setValue(-orderCharges.get(z).getValue());
                        orderCharges.add(z + 1, orderChargeForDiscount);
                        orderCharges.remove(z);
                    }
                }
            }
            GlobalFunctions.viewVisible(tvBillDetail);
            float totalOrderSaving = 0f;
            // The savings row adds up every shipment in the list, not only the selected one. For
            // example, savings of 20 and 35 give a row of 55. A cancelled shipment (state 5) gets
            // no savings row.
            if (shipmentsList.get(pos).getStateId() != 5 && shipmentsList != null && shipmentsList.size() > 0) {
                for (OrderStatusInfoModel.OrderStatusShipments orderStatusShipments : shipmentsList) {
                    totalOrderSaving = totalOrderSaving + 0f + orderStatusShipments.getAmount().getTotalSaving();
                }
            }
            if (totalOrderSaving > 0) {
                rvPaymentBreakDown.invalidate();
                boolean savingCharge = false;
                if (orderCharges != null) {
                    for (OrderCharge orderCharge : orderCharges) {
                        // This check is case-sensitive and keeps a second binding of the same
                        // charges from adding the savings row twice.
                        if (orderCharge.getKey().equals("Order savings")) {
                            savingCharge = true;
                        }
                    }

                    if (!savingCharge) {
                        OrderCharge orderSavings = new OrderCharge();
                        orderSavings.setKey("Order savings");
                        orderSavings.setValue(totalOrderSaving);
                        orderCharges.add(orderSavings);
                    }
                }
            }
            paymentBreakDownAdapter = new PaymentBreakDownAdapter(mContext, orderCharges, false, eboPriceMsg, PaymentBreakDownAdapter.pageType.PAGE_TYPE_ORDER_STATUS, meatopiaInprogress);
            rvPaymentBreakDown.setAdapter(paymentBreakDownAdapter);
            rvPaymentBreakDown.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(rvPaymentBreakDown, false);

            if (GlobalFunctions.validateString(shipmentsList.get(pos).getAmount().getCodInfoMessage())) {
                GlobalFunctions.viewVisible(rlMsg, tvMsg);
                tvMsg.setText(shipmentsList.get(pos).getAmount().getCodInfoMessage());
            } else {
                GlobalFunctions.viewHidden(rlMsg, tvMsg);
            }

            if (!paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_FAILURE") && !isEbo) {
                GlobalFunctions.viewVisible(rlDeliveryDate);
            } else {
                GlobalFunctions.viewHidden(rlDeliveryDate);
                // This branch runs for every EBO order and also for a non-EBO order whose payment
                // is CREATED_WITH_FAILURE. Each arm below reads the EBO details and orderStatus,
                // so both must be non-null when it runs.
                if (!orderStatus.equalsIgnoreCase("Delivered") && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    GlobalFunctions.viewHidden(llTrackOrderStatus);
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
                } else if (!orderStatus.equalsIgnoreCase("Delivered") && !shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    if (!paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_UNKNOWN"))
                        GlobalFunctions.viewVisible(llTrackOrderStatus);
                    else
                        GlobalFunctions.viewHidden(llTrackOrderStatus);
                    // The delivery date is shown here only when the payment status is
                    // CREATED_WITH_SUCCESS.
                    if (!shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway") && paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_SUCCESS")) {
                        GlobalFunctions.viewVisible(rlDeliveryDate);

                    } else {
                        GlobalFunctions.viewHidden(rlDeliveryDate);
                    }
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
                } else if (orderStatus.equalsIgnoreCase("Delivered") && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                    GlobalFunctions.viewHidden(llTrackOrderStatus, rlDeliveryDate);
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());

                } else {
                    GlobalFunctions.viewHidden(rlEboDeliveryLayout);
                    GlobalFunctions.viewVisible(llTrackOrderStatus, rlDeliveryDate);
                }
            }


            // For an EBO takeaway order, the store address is shown as the delivery address.
            if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                tvDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
            } else {
                tvDeliveryAddress.setText(shipmentsList.get(pos).getDeliveryAddress());
            }


            String statusString = shipmentsList.get(pos).getShipmentMessages().getOrderStatus();

            if (!TextUtils.isEmpty(statusString)) {
                statusString = statusString.toUpperCase();
            } else {
                statusString = "";
            }

            // Invoice and date rules depend on the shipment. A scheduled shipment shows the
            // invoice only from state 4. A state 3 COD shipment shows it. An express shipment
            // before state 4 hides it. State 5 and above hides it. Any other case shows it. The
            // first three cases wrap the date in parentheses, and the last two prefix it with a
            // space.
            if (shipmentsList.get(pos).getScheduled() != null && !shipmentsList.get(pos).getScheduled().isEmpty() && shipmentsList.get(pos).getStateId() <= 4) {
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" (" + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate() + ")");
                }

                if (shipmentsList.get(pos).getStateId() < 4) {
                    GlobalFunctions.viewHidden(rlInvoice);
                } else {
                    isInvoiceLinkEnable = true;
                    GlobalFunctions.viewVisible(rlInvoice);
                }
            } else if (shipmentsList.get(pos).getStateId() == 3 && shipmentsList.get(pos).getPaymentType().equalsIgnoreCase("cod")) {
                GlobalFunctions.viewVisible(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" (" + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate() + ")");
                }
                isInvoiceLinkEnable = true;
            } else if (shipmentsList.get(pos).getStateId() < 4 && shipmentsList.get(pos).isExpress().equalsIgnoreCase("1")) {
                GlobalFunctions.viewHidden(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" (" + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate() + ")");
                }
            } else if (shipmentsList.get(pos).getStateId() >= 5) {
                GlobalFunctions.viewHidden(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" " + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                }
            } else {
                isInvoiceLinkEnable = true;
                GlobalFunctions.viewVisible(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" " + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                }
            }

            // The total is shown only for states 3 and 4. "%.2f" rounds to two decimals in the
            // default locale, so 349.5 shows as "349.50".
            if (shipmentsList.get(pos).getStateId() > 2 && shipmentsList.get(pos).getStateId() <= 4) {
                totalPrice = shipmentsList.get(pos).getAmount().getTotal();
                String priceText = mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", shipmentsList.get(pos).getAmount().getTotal());
                tvTotalPrice.setText("Total: " + priceText);
                tvTotalPrice_belowTimer.setText("Total: " + priceText);
            }

            if (loyaltyStatus != null) {
                populateLoyaltyBanner(loyaltyStatus);
            }


        }

        customer_cancellation = shipmentsList.get(pos).getCustomerCancellation();
        if (customer_cancellation != null) {
            // Cancellation controls apply only while cancellation is enabled and the shipment is
            // not cancelled. Otherwise the cancelled panel is shown with the shipment's message
            // and image.
            if (customer_cancellation.getEnable() && shipmentsList.get(pos).getStateId() != 5) {
                GlobalFunctions.viewHidden(llOrderCancelled);
                if (customer_cancellation.getIsVisible()) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setEnabled(true);
                    tvCancel.setTextColor(ThemeUtils.getPrimaryColor(this));
                    GlobalFunctions.viewVisible(tvOrderCancelAllowedMsg, tvCancel);
                    tvOrderCancellationType.setText("" + customer_cancellation.getOrderCancellationMeta().getDisableCancelDescription());
                    // The reasons are reset to an empty list first, so an earlier shipment's
                    // reasons never carry over. They are replaced only by a non-empty server list.
                    cancellationReasonList = new ArrayList<>();
                    if (customer_cancellation.getOrderCancellationMeta().getCancellationReason() != null
                            && customer_cancellation.getOrderCancellationMeta().getCancellationReason().size() > 0) {
                        cancellationReasonList = customer_cancellation.getOrderCancellationMeta().getCancellationReason();
                    }

                } else {
                    tvCancel.setVisibility(View.GONE);
                    GlobalFunctions.viewHidden(tvOrderCancelAllowedMsg, tvCancel);
                }
            } else {
                GlobalFunctions.viewHidden(tvOrderCancelAllowedMsg, tvCancel);
                GlobalFunctions.viewVisible(llOrderCancelled);
                tvOrderCancelTitle.setText(shipmentsList.get(pos).getShipmentMessages().getMessage());
                tvCancelledShipmentId.setText(getString(R.string.shipment_id) + " " + shipmentsList.get(pos).getOrderId());
                Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getShipmentMessages().getImage()).into(ivOrderFail);
                rlDeliveryDate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGrayMore));
                if (isEbo) {
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
                } else {
                    GlobalFunctions.viewHidden(rlEboDeliveryLayout);
                }

                // The refund status is shown only when its meta says visible. The view-status link
                // needs a valid deep link as well.
                if (customer_cancellation.getRefundMeta() != null) {
                    if (customer_cancellation.getRefundMeta().isIs_visible()) {

                        GlobalFunctions.viewVisible(refundStatusLayout);
                        GlobalFunctions.viewVisible(tvRefundStatus);
                        tvRefundStatus.setText(GlobalFunctions.returnSpannableString(customer_cancellation.getRefundMeta().getRefundInfo(), mContext, getResources().getColor(R.color.colorOrange)));
                        if (GlobalFunctions.validateString(customer_cancellation.getRefundMeta().getDeepLink())) {
                            GlobalFunctions.viewVisible(tvViewCancelStatus);
                        } else {
                            GlobalFunctions.viewHidden(tvViewCancelStatus);
                        }
                    } else {
                        GlobalFunctions.viewHidden(tvRefundStatus);
                        GlobalFunctions.viewHidden(refundStatusLayout);
                    }
                } else {
                    GlobalFunctions.viewHidden(tvRefundStatus);
                    GlobalFunctions.viewHidden(refundStatusLayout);
                }

            }
        }

        // The extra grammage card is shown only for explainer status 1. egStatus 1 colours the
        // amount red, and 2 colours it black and shows the wallet link. Any other value leaves the
        // colour as it was.
        if (shipmentsList.get(shipmentPos).getVariationExplainer().getStatus() == 1) {
            GlobalFunctions.viewVisible(rlEGExplainer);

            String titleText = shipmentsList.get(shipmentPos).getVariationExplainer().getTitle().toUpperCase();
            tvEGTitle.setText(titleText);


            if (shipmentsList.get(shipmentPos).getVariationExplainer().getExtraGrammage().getEgStatus() == 1) {
                tvEGOverdueAmt.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            } else if (shipmentsList.get(shipmentPos).getVariationExplainer().getExtraGrammage().getEgStatus() == 2) {
                tvEGOverdueAmt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                GlobalFunctions.viewVisible(tvViewWallet);
            }

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) rlListItem.getLayoutParams();
            contentList = shipmentsList.get(shipmentPos).getVariationExplainer().getContent();
            // One content line is shown as plain HTML with a top margin of 30 px on the list
            // below. Several lines become an HTML bullet list with a -50 px margin. An empty list
            // leaves the text and margin unchanged.
            if (contentList.size() == 1) {
                tvContentEG.setText(Html.fromHtml(contentList.get(0)));

                GlobalFunctions.viewVisible(tvContentEG);
                ((ViewGroup.MarginLayoutParams) rlListItem.getLayoutParams()).topMargin = 30;
            } else if (contentList.size() > 1) {
                // Several content lines are shown as an HTML bullet list
                String pointrs = "";
                for (int i = 0; i < contentList.size(); i++) {
                    // For example, the content ["a", "b"] builds "<li>  a</li><li>  b</li>".
                    pointrs = pointrs + "<li>  " + shipmentsList.get(shipmentPos).getVariationExplainer().getContent().get(i) + "</li>";
                }
                marginParams.topMargin = -50;
                tvContentEG.setText(Html.fromHtml(pointrs));
            }

            // The line item list is shown only when items exist. Otherwise its visibility is left
            // as it was.
            if (shipmentsList.get(shipmentPos).getVariationExplainer().getLineItems() != null && shipmentsList.get(shipmentPos).getVariationExplainer().getLineItems().size() > 0) {
                GlobalFunctions.viewVisible(rlListItem);
                listItemAdapterEG = new ListItemAdapterEG(mContext, shipmentsList.get(shipmentPos).getVariationExplainer().getLineItems(), shipmentsList.get(shipmentPos).getVariationExplainer().getExtraGrammage().getEgStatus());
                rvLineItem.setAdapter(listItemAdapterEG);
                rvLineItem.setNestedScrollingEnabled(false);
                ViewCompat.setNestedScrollingEnabled(rvLineItem, false);
            }


        } else {
            GlobalFunctions.viewHidden(rlEGExplainer);
        }
        // scrollBounds starts as the ETA card's hit rect. Each getLocalVisibleRect call then
        // overwrites it.
        final Rect scrollBounds = new Rect();
        cvETAInfo.getHitRect(scrollBounds);
        // The listener reads shipmentPos when the scroll happens, not when it is added, so it
        // always follows the latest selected shipment.
        svPayment.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (shipmentsList.get(shipmentPos).getStateId() == 3) {
                // Pin the ETA card to the top once it scrolls out of view
                if (isETApresent) {
                    // getLocalVisibleRect returns false once the card is fully scrolled out of the
                    // visible area. The top copy is then shown in its place. This only happens
                    // when isETApresent is set.
                    if (!cvETAInfo.getLocalVisibleRect(scrollBounds)) {
                        GlobalFunctions.viewVisible(cvETAInfoTop);
                    } else {

                        GlobalFunctions.viewHidden(cvETAInfoTop);
                        GlobalFunctions.viewVisible(cvETAInfo);
                    }
                }
            } else {
                // For any state other than 3, every scroll event resets the middle rows to a -40
                // top margin and shows all four status rows with their connectors.
                setMargins(rlStatusTwo, 0, -40, 0, 0);
                setMargins(rlStatusThree, 0, -40, 0, 0);
                GlobalFunctions.viewVisible(rlStatusOne, rlStatusTwo, rlStatusThree, rlStatusFour, vStatus1, vStatus2, vStatus3);
            }

            // Dismiss the tooltip once the bottom of the page is reached
            if (svPayment.getChildAt(0).getBottom() <= (svPayment.getHeight() + svPayment.getScrollY())) {
                if (animtooltip != null && isHideTooltip) {
                    animtooltip.dismiss();
                }
            }
        });

        // The overlap check is posted to a later main-thread message, so it runs after the texts
        // set above, not while they are still being assigned.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                checkDateTextOverlap();
            }
        });

        // The spin wheel data is fetched only when arriving from payment with a network
        // connection. It is not retried later.
        if (isFromPayment && mContext != null) {

            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                CheckSpinWheelData();
            }


        }
    }



}
