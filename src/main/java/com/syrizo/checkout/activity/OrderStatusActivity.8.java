package com.syrizo.checkout.activity;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.kuassivi.component.RipplePulseRelativeLayout;
import com.syrizo.R;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.orders.OrderRatingInterface;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface,
        OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    private Activity mContext;
    /**
     * Holds the order's shipments. The stage methods read the selected one through shipmentPos.
     */
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;

    // Views Status
    @BindView(R.id.tvStatus1)
    TextView tvStatus1;
    @BindView(R.id.tvStatus2)
    TextView tvStatus2;
    @BindView(R.id.tvStatus3)
    TextView tvStatus3;
    @BindView(R.id.tvStatus4)
    TextView tvStatus4;

    @BindView(R.id.tvStatusDate)
    TextView tvStatusDate;
    @BindView(R.id.tvStatusDate2)
    TextView tvStatusDate2;
    @BindView(R.id.tvStatusDate3)
    TextView tvStatusDate3;
    @BindView(R.id.tvStatusDate4)
    TextView tvStatusDate4;

    @BindView(R.id.tvStatusDetail1)
    TextView tvStatusDetail1;
    @BindView(R.id.tvStatusDetail2)
    TextView tvStatusDetail2;
    @BindView(R.id.tvStatusDetail3)
    TextView tvStatusDetail3;

    // Rl Layout for Views
    @BindView(R.id.rlStatusOne)
    RelativeLayout rlStatusOne;
    @BindView(R.id.rlStatusTwo)
    RelativeLayout rlStatusTwo;
    @BindView(R.id.rlStatusThree)
    RelativeLayout rlStatusThree;
    @BindView(R.id.rlStatusFour)
    RelativeLayout rlStatusFour;

    //used to view ripple around status icon on Eta status
    @BindView(R.id.pulseLayoutStatus2)
    RipplePulseRelativeLayout pulseLayoutStatus2;
    @BindView(R.id.pulseLayoutStatus3)
    RipplePulseRelativeLayout pulseLayoutStatus3;
    @BindView(R.id.pulseLayoutStatusCollapsed)
    RipplePulseRelativeLayout pulseLayoutStatusCollapsed;

    //Collapsed state Views

    @BindView(R.id.ivStatusCollapsed)
    ImageView ivStatusCollapsed;
    @BindView(R.id.ivCallCollapsed)
    ImageView ivCallCollapsed;
    @BindView(R.id.ivStateImageCollapsed)
    ImageView ivStateImageCollapsed;
    @BindView(R.id.stateCollapsedView)
    RelativeLayout stateCollapsedView;
    @BindView(R.id.stateNonCollapsedView)
    RelativeLayout stateNonCollapsedView;


    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.ivStatus1)
    ImageView ivStatus1;
    @BindView(R.id.ivStatus2)
    ImageView ivStatus2;
    @BindView(R.id.ivStatus3)
    ImageView ivStatus3;
    @BindView(R.id.ivStatus4)
    ImageView ivStatus4;
    @BindView(R.id.ivStatus4ETA)
    ImageView ivStatus4Eta;
    @BindView(R.id.llTrackOrderStatus)
    CardView llTrackOrderStatus;
    @BindView(R.id.ivBill)
    ImageView ivBill;
    @BindView(R.id.cvPayBreak)
    RelativeLayout cvPayBreak;
    @BindView(R.id.stub_layout_for_prod)
    RelativeLayout stubLayoutForPod;
    @BindView(R.id.top_margin)
    RelativeLayout collapseTopMargin;
    @BindView(R.id.rlInvoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rlOrderStatusMap)
    RelativeLayout rlOrderStatusMap;
    @BindView(R.id.takeawayordercomplete)
    RelativeLayout takeawayOrdercompleted;
    @BindView(R.id.iv_takeaway_view)
    ImageView ivTakeawayCompleteView;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvOrderCancelAllowedMsg)
    LinearLayout tvOrderCancelAllowedMsg;
    private String tollFree, deMessage;
    private String tracklink;
    private String shipmentOrderId;

    @BindView(R.id.tvStatusCollapsedText)
    TextView tvStatusCollapsedText;
    @BindView(R.id.svPayment)
    NestedScrollView svPayment;

    @BindView(R.id.tvStatusDateCollapsedText)
    TextView tvStatusDateCollapsedText;

    @BindView(R.id.tv_detail)
    TextView tvDetailButton;
    @BindView(R.id.tvStatusEbo)
    TextView tvEboStoreName;
    @BindView(R.id.cvETAInfo)
    CardView cvETAInfo;

    /**
     * Draws one stage of the order timeline. pos 1 to 4 means placed, processing, dispatched and
     * delivered. In the collapsed view only a single summary row is filled; otherwise the four-row
     * timeline is filled. A stage counts as reached when shipmentStatus is 1 or 2, and as current
     * when orderStateId equals its pos. In the expanded view any other pos is handled as rejected.
     * paidStatus must not be null for pos 1 to 4 in the expanded view, since equalsIgnoreCase is
     * called on it.
     */
    private void setOrderStatus(int pos, int shipmentStatus, String statusMessage, String message, String statusTimeStamp, OrderStatusInfoModel.OrderStatusShipmentCTA cta, String paidStatus, int orderStateId, boolean isCollapsedView) {
        // The collapsed view hides all four timeline rows and shows only the single summary row
        // and its pulse.
        if (isCollapsedView) {
            ivBill.setVisibility(View.GONE);
            ivCall.setVisibility(View.GONE);
            ivStatus1.setVisibility(View.GONE);
            rlStatusOne.setVisibility(View.GONE);
            rlStatusTwo.setVisibility(View.GONE);
            rlStatusThree.setVisibility(View.GONE);
            rlStatusFour.setVisibility(View.GONE);
            stateCollapsedView.setVisibility(View.VISIBLE);
            stateNonCollapsedView.setVisibility(View.GONE);
            pulseLayoutStatusCollapsed.setVisibility(View.VISIBLE);
            tvStatusCollapsedText.setText(statusMessage);
            // If placed
            if (pos == 1) {
                viewMarginLine.setVisibility(View.INVISIBLE);
                collapseTopMargin.setVisibility(View.VISIBLE);
                ivStatusCollapsed.setImageDrawable(getResources().getDrawable(R.drawable.ic_green_checked));
                ivCallCollapsed.setVisibility(View.INVISIBLE);
                vStatus0.setVisibility(View.INVISIBLE);
                vStatus01.setVisibility(View.VISIBLE);
                vStatus01.setBackgroundColor(getResources().getColor(R.color.transparentBlack));
                tvStatusDetailTextCollapsed.setVisibility(View.VISIBLE);
                tvStatusDetailTextCollapsed.setText(getString(R.string.details));
                tvStatusDetailTextCollapsed.setOnClickListener(this);
                viewTopCollapsedBorder.setVisibility(View.VISIBLE);
                viewBottomCollapseBorder.setVisibility(View.VISIBLE);
                ivStateImageCollapsed.setVisibility(View.GONE);
            } else if (pos == 2) {//If status processing
                ivCallCollapsed.setVisibility(View.GONE);
                viewMarginLine.setVisibility(View.VISIBLE);
                collapseTopMargin.setVisibility(View.VISIBLE);
                vStatus0.setVisibility(View.VISIBLE);
                vStatus0.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                vStatus01.setBackgroundColor(getResources().getColor(R.color.transparentBlack));
                ivStatusCollapsed.setImageDrawable(getResources().getDrawable(R.drawable.ic_green_circle));
                // The pulse marks the in-progress stage in the collapsed row. The delivered stage
                // never starts it.
                pulseLayoutStatusCollapsed.startPulse();

                // The invoice row and flag follow the same rule as the expanded processing stage:
                // reached or current, with a CTA present.
                if (shipmentStatus == 1 || shipmentStatus == 2 || orderStateId == 2) {
                    if (cta != null) { ////Check InvoiceCTA Link
                        GlobalFunctions.viewVisible(rlInvoice);
                        isInvoiceLinkEnable = true;
                    } else {
                        GlobalFunctions.viewInvisible(rlInvoice);
                        isInvoiceLinkEnable = false;
                    }
                } else {
                    GlobalFunctions.viewHidden(rlInvoice);
                    isInvoiceLinkEnable = false;
                }

                // Reads index 1 of the selected shipment's stages, so shipmentsList must hold
                // shipmentPos and that shipment must have at least two stages. Otherwise get
                // throws before the detail text is set.
                if (shipmentsList.get(shipmentPos).getShipmentStages().get(1).getEgMessage() != null) {
                    tvStatusDetailTextCollapsed.setText(shipmentsList.get(shipmentPos).getShipmentStages().get(1).getEgMessage());
                    GlobalFunctions.viewVisible(tvStatusDetailTextCollapsed);
                } else {
                    GlobalFunctions.viewHidden(tvStatusDetailTextCollapsed);
                }
                tvStatusDetailTextCollapsed.setOnClickListener(this);
                viewTopCollapsedBorder.setVisibility(View.VISIBLE);
                viewBottomCollapseBorder.setVisibility(View.VISIBLE);

            }
            // If dispatched
            else if (pos == 3) {
                tvStatusDetailTextCollapsed.setVisibility(View.GONE);
                viewMarginLine.setVisibility(View.VISIBLE);
                collapseTopMargin.setVisibility(View.VISIBLE);
                vStatus0.setVisibility(View.VISIBLE);
                ivStateImageCollapsed.setVisibility(View.GONE);
                vStatus0.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                vStatus01.setBackgroundColor(getResources().getColor(R.color.transparentBlack));
                pulseLayoutStatusCollapsed.startPulse();
                // The call button and the date row are updated only while dispatch is reached or
                // current. Outside that, the button keeps whatever state it had before.
                if (shipmentStatus == 1 || shipmentStatus == 2 || orderStateId == 3) {
                    if (cta != null) { //Check if CTA Exist or not to apply call button visiblity
                        ivCallCollapsed.setVisibility(View.VISIBLE);
                        ThemeUtils.setImageResource(mContext, ivCallCollapsed, R.drawable.ic_call_enabled, R.drawable.t1_ic_call_enabled);
                        // tollFree keeps the CTA value, and call support is switched on at the
                        // same time.
                        tollFree = cta.getValue();
                        isCallSupportEnabled = true;
                    } else {
                        ivCallCollapsed.setVisibility(View.GONE);
                    }
                    tvStatusDateCollapsedText.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(statusTimeStamp)) {
                        GlobalFunctions.viewVisible(tvStatusDate);
                        // The server timestamp is shown in the pattern dd MMM, hh:mm a, for
                        // example 05 Mar, 02:30 PM.
                        String ETADate = GlobalFunctions.convertServerDateStringToFormat(statusTimeStamp, "dd MMM, hh:mm a");
                        tvStatusDateCollapsedText.setText(ETADate);
                    } else
                        tvStatusDateCollapsedText.setVisibility(View.GONE);
                    viewTopCollapsedBorder.setVisibility(View.GONE);
                    viewBottomCollapseBorder.setVisibility(View.VISIBLE);
                }
            }
            // If delivered
            else if (pos == 4) {
                // A delivered collapsed row shows the badge image in place of detail text and
                // borders.
                tvStatusDetailTextCollapsed.setVisibility(View.GONE);
                collapseTopMargin.setVisibility(View.GONE);
                vStatus0.setVisibility(View.VISIBLE);
                vStatus0.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                ivStatusCollapsed.setVisibility(View.VISIBLE);
                ivStatusCollapsed.setImageDrawable(getResources().getDrawable(R.drawable.ic_green_checked));
                ivCallCollapsed.setVisibility(View.GONE);
                ivStateImageCollapsed.setVisibility(View.VISIBLE);
                vStatus01.setVisibility(View.INVISIBLE);

                viewTopCollapsedBorder.setVisibility(View.GONE);
                viewBottomCollapseBorder.setVisibility(View.GONE);
            }
            // Any other status
            else {
                pulseLayoutStatusCollapsed.startPulse();
            }
            // Runs for every collapsed pos after the branch above. For the dispatched stage it
            // sets the date row a second time, so this block decides the final date text and
            // visibility.
            tvStatusDateCollapsedText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(statusTimeStamp)) {
                GlobalFunctions.viewVisible(tvStatusDate);
                String ETADate = GlobalFunctions.convertServerDateStringToFormat(statusTimeStamp, "dd MMM, hh:mm a");
                tvStatusDateCollapsedText.setText(ETADate);
            } else
                tvStatusDateCollapsedText.setVisibility(View.GONE);
            //Text setup
            if (!TextUtils.isEmpty(message)) {
                tvStatusDetailCollapsed.setVisibility(View.VISIBLE);
                tvStatusDetailCollapsed.setText(message);
            } else
                tvStatusDetailCollapsed.setVisibility(View.GONE);
        } else {
            ivBill.setVisibility(View.GONE);

            ivStatus1.setVisibility(View.VISIBLE);

            // The rows are invalidated before being shown so they redraw after the collapsed view
            // has hidden them.
            rlStatusOne.invalidate();
            rlStatusTwo.invalidate();
            rlStatusThree.invalidate();
            rlStatusFour.invalidate();

            rlStatusOne.setVisibility(View.VISIBLE);
            rlStatusTwo.setVisibility(View.VISIBLE);
            rlStatusThree.setVisibility(View.VISIBLE);
            rlStatusFour.setVisibility(View.VISIBLE);


            stateCollapsedView.setVisibility(View.GONE);
            stateNonCollapsedView.setVisibility(View.VISIBLE);
            // If PLACED
            if (pos == 1) {
                GlobalFunctions.viewVisible(tvStatus1);
                tvStatus1.setText(statusMessage);
                if (!TextUtils.isEmpty(statusTimeStamp)) {
                    GlobalFunctions.viewVisible(tvStatusDate);
                    String ETADate = GlobalFunctions.convertServerDateStringToFormat(statusTimeStamp, "dd MMM, hh:mm a");
                    tvStatusDate.setText(ETADate);
                } else
                    tvStatusDate.setVisibility(View.GONE);

                tvStatusDetail1.setText(message);
                if (isEbo) {
                    GlobalFunctions.viewVisible(tvEboStoreName);
                    tvEboStoreName.setText(eboStore);
                } else {
                    GlobalFunctions.viewHidden(tvEboStoreName);
                }
                // Scrolls the payment section to its end. The listener is replaced each time the
                // placed stage is drawn.
                tvDetailButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        svPayment.fullScroll(View.FOCUS_DOWN);
                    }
                });
                // For the placed stage the check mark depends on shipmentStatus alone. Unlike
                // processing and dispatched, orderStateId is not consulted here.
                if (shipmentStatus == 1 || shipmentStatus == 2) {
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_checked));
                } else {
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_circle));
                }

                // A paid status, compared ignoring case, hides the payment breakdown and the
                // pay-on-delivery stub.
                if (paidStatus.equalsIgnoreCase("paid")) {
                    GlobalFunctions.viewHidden(cvPayBreak, stubLayoutForPod);
                }
                GlobalFunctions.viewHidden(tvTrackOrder);
                // Only the stage whose pos matches orderStateId sets orderStatus and sends the
                // status-change event. So drawing several stages sends at most one event per call.
                if (orderStateId == 1) {
                    orderStatus = "Placed";
                    AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Placed");
                }
            }
            //PROCESSING
            else if (pos == 2) {
                tvStatus2.setText(statusMessage);
                tvStatusDetail2.setText(message);
                GlobalFunctions.viewVisible(tvStatus2, tvStatusDetail2);
                if (!TextUtils.isEmpty(statusTimeStamp)) {
                    GlobalFunctions.viewVisible(tvStatusDate2);
                    String ETADate = GlobalFunctions.convertServerDateStringToFormat(statusTimeStamp, "dd MMM, hh:mm a");
                    tvStatusDate2.setText(ETADate);
                } else
                    GlobalFunctions.viewHidden(tvStatusDate2);

                // The invoice flag is set only while this stage is reached or current and an
                // invoice CTA exists. In every other case it is false.
                if (shipmentStatus == 1 || shipmentStatus == 2 || orderStateId == 2) {
                    if (cta != null) {
                        isInvoiceLinkEnable = true;
                    } else {
                        isInvoiceLinkEnable = false;
                    }
                    tvStatus2.setTextColor(mContext.getResources().getColor(R.color.black));
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_checked));
                    vStatus1.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                } else {
                    isInvoiceLinkEnable = false;
                    GlobalFunctions.viewHidden(tvStatusDetail2);
                    tvStatus2.setTextColor(mContext.getResources().getColor(R.color.greyLightDark));
                    ivStatus2.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_circle));
                    vStatus1.setBackgroundColor(mContext.getResources().getColor(R.color.transparentBlack));
                }
                // The pulse and row are shown only while processing is the current state.
                // Otherwise the pulse is hidden.
                if (orderStateId == 2) {
                    GlobalFunctions.viewVisible(pulseLayoutStatus2, rlStatusTwo);
                    pulseLayoutStatus2.startPulse();
                } else {
                    GlobalFunctions.viewHidden(pulseLayoutStatus2);
                }

                if (paidStatus.equalsIgnoreCase("paid")) {
                    GlobalFunctions.viewHidden(cvPayBreak, stubLayoutForPod);
                }
                GlobalFunctions.viewHidden(tvTrackOrder);
                if (orderStateId == 2) {
                    orderStatus = "Processing";
                    AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Processing");
                }

            }
            //DISPATCHED
            else if (pos == 3) {
                tvStatus3.setText(statusMessage);
                GlobalFunctions.viewVisible(tvStatusDate3);
                if (!TextUtils.isEmpty(statusTimeStamp)) {
                    GlobalFunctions.viewVisible(tvStatusDate);
                    String ETADate = GlobalFunctions.convertServerDateStringToFormat(statusTimeStamp, "dd MMM, hh:mm a");
                    tvStatusDate3.setText(ETADate);
                } else
                    tvStatusDate3.setVisibility(View.GONE);
                // A message in deMessage takes precedence over the server stage message for the
                // dispatched detail line.
                if (!TextUtils.isEmpty(deMessage)) {
                    tvStatusDetail3.setText(deMessage);
                } else {
                    tvStatusDetail3.setText(message);
                }
                GlobalFunctions.viewVisible(tvStatus3, tvStatusDetail3);
                if (shipmentStatus == 1 || shipmentStatus == 2 || orderStateId == 3) {
                    if (cta != null) { //Check if CTA Exist or not to apply call button visiblity
                        ivCall.setVisibility(View.VISIBLE);
                        ThemeUtils.setImageResource(mContext, ivCall, R.drawable.ic_call_enabled, R.drawable.t1_ic_call_enabled);
                        // Same rule as the collapsed call button. Without a CTA the button is
                        // hidden and call support is turned off.
                        tollFree = cta.getValue();
                        isCallSupportEnabled = true;
                    } else {
                        ivCall.setVisibility(View.GONE);
                        ThemeUtils.setImageResource(mContext, ivCall, R.drawable.ic_call_disabled, R.drawable.t1_ic_call_disabled);
                        isCallSupportEnabled = false;
                    }


                    tvStatus3.setTextColor(mContext.getResources().getColor(R.color.black));
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_checked));
                    vStatus2.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                } else {
                    GlobalFunctions.viewHidden(tvStatusDetail3);
                    tvStatus3.setTextColor(mContext.getResources().getColor(R.color.greyLightDark));
                    ivStatus3.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_circle));
                    vStatus2.setBackgroundColor(mContext.getResources().getColor(R.color.transparentBlack));
                    ThemeUtils.setImageResource(mContext, ivCall, R.drawable.ic_call_disabled, R.drawable.t1_ic_call_disabled);
                    isCallSupportEnabled = false;
                }
                // Same as for processing: the pulse runs only while dispatch is the current state.
                if (orderStateId == 3) {
                    GlobalFunctions.viewVisible(pulseLayoutStatus3, rlStatusThree);
                    pulseLayoutStatus3.startPulse();
                } else {
                    GlobalFunctions.viewHidden(pulseLayoutStatus3);
                }
                // For the dispatched stage, the payment card is decided two seconds after the
                // timeline is drawn. The runnable captures this call's paidStatus and
                // orderStateId, so it uses those values and not any state set in the meantime.
                // Every call posts its own runnable on the main looper.
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (paidStatus.equalsIgnoreCase("paid")) {
                            GlobalFunctions.viewHidden(cvPayBreak, stubLayoutForPod);
                        } else if (!paidStatus.equalsIgnoreCase("paid") && orderStateId == 3) {
                            GlobalFunctions.viewVisible(cvPayBreak);
                            slideInAnimationFromBottom(cvPayBreak);
                            checkStubViewHeightForPOD(cvPayBreak);
                        }
                    }
                }, 2000);

                // The track-order link appears only when validateString accepts tracklink. Every
                // other stage hides it.
                if (GlobalFunctions.validateString(tracklink)) {
                    GlobalFunctions.viewVisible(tvTrackOrder);
                } else {
                    GlobalFunctions.viewHidden(tvTrackOrder);
                }
                if (orderStateId == 3) {
                    orderStatus = "Dispatched";
                    AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Dispatched");
                }
                // The negative top margins pull rows two and three upward, but only once the
                // dispatched stage has been drawn. Other stages leave these margins as they are.
                setMargins(rlStatusTwo, 0, -40, 0, 0);
                setMargins(rlStatusThree, 0, -40, 0, 0);
            }
            //DELVERED
            else if (pos == 4) {
                tvStatus4.setText(statusMessage);
                GlobalFunctions.viewVisible(tvStatusDate4);
                if (!TextUtils.isEmpty(statusTimeStamp)) {
                    GlobalFunctions.viewVisible(tvStatusDate);
                    String ETADate = GlobalFunctions.convertServerDateStringToFormat(statusTimeStamp, "dd MMM, hh:mm a");
                    tvStatusDate4.setText(ETADate);
                } else
                    tvStatusDate4.setVisibility(View.GONE);
                tvStatusDetail4.setText(message);
                GlobalFunctions.viewVisible(tvStatus4, tvStatusDetail4);
                // The same badge image goes into both the expanded ETA icon and the collapsed
                // state image. That way the collapsed row already shows it when the view is
                // switched. getShipmentMessages must not be null here.
                Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getBadgeImage()).into(ivStatus4Eta);
                Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getBadgeImage()).into(ivStateImageCollapsed);

                // As with placed, the delivered stage shows as reached only on shipmentStatus 1 or
                // 2.
                if (shipmentStatus == 1 || shipmentStatus == 2) {
                    tvStatus4.setTextColor(mContext.getResources().getColor(R.color.black));
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_checked));
                    vStatus3.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                } else {
                    GlobalFunctions.viewHidden(tvStatusDetail4);
                    tvStatus4.setTextColor(mContext.getResources().getColor(R.color.greyLightDark));
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_circle));
                }
                // Once the order is delivered and current, the map, ETA card and its border are no
                // longer shown.
                if (orderStateId == 4) {
                    GlobalFunctions.viewHidden(rlOrderStatusMap, cvETAInfo, viewBorderOrderInfo);
                }

                // An unpaid order that is currently delivered slides the payment card in at once.
                // The dispatched stage does the same thing after a delay.
                if (paidStatus.equalsIgnoreCase("paid")) {
                    GlobalFunctions.viewHidden(cvPayBreak, stubLayoutForPod);
                } else if (!paidStatus.equalsIgnoreCase("paid") && orderStateId == 4) {
                    GlobalFunctions.viewVisible(cvPayBreak);
                    slideInAnimationFromBottom(cvPayBreak);
                    checkStubViewHeightForPOD(cvPayBreak);
                }
                GlobalFunctions.viewHidden(tvTrackOrder);
                if (orderStateId == 4) {
                    orderStatus = "Delivered";
                    // Check if takeaway order and then load takeaway success card
                    if (isEbo && shipmentsList.get(shipmentPos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                        GlobalFunctions.viewVisible(takeawayOrdercompleted);
                        Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getEboDetails().getStatusImage()).into(ivTakeawayCompleteView);
                        tvTakeawayComplete.setText(shipmentsList.get(shipmentPos).getEboDetails().getStatusText());
                        // The label is the shipment id string, a space, then the shipment's order
                        // id.
                        tvTakeAwayCompleteShipmentId.setText(getString(R.string.shipment_id) + " " + shipmentsList.get(shipmentPos).getOrderId());
                        GlobalFunctions.viewHidden(llTrackOrderStatus);
                    } else {
                        GlobalFunctions.viewVisible(llTrackOrderStatus);
                        GlobalFunctions.viewHidden(takeawayOrdercompleted);
                    }
                    AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Delivered");
                }
            } else {
                orderStatus = "Rejected";
                AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Rejected");
                GlobalFunctions.viewHidden(llTrackOrderStatus, cvPayBreak, stubLayoutForPod);
                GlobalFunctions.viewHidden(tvOrderCancelAllowedMsg, tvCancel);
            }


        }
    }

}
