package com.syrizo.checkout.activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.orders.OrderRatingInterface;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    @BindView(R.id.rlStatusOne)
    RelativeLayout rlStatusOne;
    @BindView(R.id.rlStatusTwo)
    RelativeLayout rlStatusTwo;
    @BindView(R.id.rlStatusThree)
    RelativeLayout rlStatusThree;
    @BindView(R.id.rlStatusFour)
    RelativeLayout rlStatusFour;
    @BindView(R.id.stateCollapsedView)
    RelativeLayout stateCollapsedView;
    @BindView(R.id.stateNonCollapsedView)
    RelativeLayout stateNonCollapsedView;

    @BindView(R.id.tvDeliveryDate)
    TextView tvDeliveryDate;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * Only when the two views overlap, this moves the delivery date onto its own row below the
     * status text, left of the cancel label, in a smaller font. Any failure, such as a missing
     * font asset, is caught so the screen keeps its default layout.
     */
    private void checkDateTextOverlap() {
        if (GlobalFunctions.checkIfLayoutsOverlapping(tvDeliveryDate, tvCancel)) {
            try {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, R.id.tvDeliveryStatus);
                params.addRule(RelativeLayout.LEFT_OF, R.id.tvCancel);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // These margins are raw pixels, not dp, so the gap changes with screen density.
                params.setMargins(0, 8, 16, 0);
                tvDeliveryDate.setLayoutParams(params);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");
                tvDeliveryDate.setTypeface(typeface);
                tvDeliveryDate.setTextColor(getColor(R.color.black));
                // This size is read as sp, so the user's font scale still applies.
                tvDeliveryDate.setTextSize(9);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The pos value must be a valid index into shipmentsList. Each call replaces the click
     * listeners of the views it touches.
     */
    private void populateOrderStateUi(int pos, boolean isCollapsedView) {
        int stageIndex = 0, finalIndex = 0;
        if (isCollapsedView) {

            // Show only the last stage that is in progress or completed
            OrderStatusInfoModel.OrderStatusShipmentStages selectedStage = null;
            // The last stage with status 1 or 2 wins, and its position is counted from 1. For
            // example, statuses 2, 1, 0, 0 give finalIndex 2 and select the second stage.
            for (OrderStatusInfoModel.OrderStatusShipmentStages stageStatus : shipmentsList.get(pos).getShipmentStages()) {
                if (stageStatus.getStatus() == 1 || stageStatus.getStatus() == 2) {
                    finalIndex = stageIndex + 1;
                    selectedStage = stageStatus;
                }
                stageIndex++;
            }
            // If no stage has status 1 or 2, the collapsed view keeps whatever it showed before.
            if (selectedStage != null) {
                setOrderStatus(finalIndex, selectedStage.getStatus(), selectedStage.getStatusMessage(), selectedStage.getMessage(), selectedStage.getTimestamp(), selectedStage.getCta_info(), shipmentsList.get(pos).getPaymentStatus(), shipmentsList.get(pos).getStateId(), true);
            }


            stateCollapsedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The animation is attached before the expanded view becomes visible, so it
                    // plays as the view appears.
                    Animation animation = AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.top_in);
                    stateNonCollapsedView.setAnimation(animation);
                    stateCollapsedView.setVisibility(View.GONE);
                    stateNonCollapsedView.setVisibility(View.VISIBLE);
                    populateOrderStateUi(pos, false);
                }
            });


        } else {
            // This numbers stages from 1, the same way finalIndex does, so both views use the same
            // position for each stage.
            stageIndex = 1;
            for (OrderStatusInfoModel.OrderStatusShipmentStages stages : shipmentsList.get(pos).getShipmentStages()) {
                setOrderStatus(stageIndex, stages.getStatus(), stages.getStatusMessage(), stages.getMessage(), stages.getTimestamp(), stages.getCta_info(), shipmentsList.get(pos).getPaymentStatus(), shipmentsList.get(pos).getStateId(), false);
                stageIndex++;
            }
            // Tapping any of the four stage rows collapses back to the single-stage view and then
            // runs the referral banner animation.
            rlStatusOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateNonCollapsedView.setVisibility(View.GONE);
                    stateCollapsedView.setVisibility(View.VISIBLE);
                    populateOrderStateUi(pos, true);
                    referralBannerAnimation();
                }
            });
            rlStatusTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateNonCollapsedView.setVisibility(View.GONE);
                    stateCollapsedView.setVisibility(View.VISIBLE);
                    populateOrderStateUi(pos, true);
                    referralBannerAnimation();
                }
            });
            rlStatusThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateNonCollapsedView.setVisibility(View.GONE);
                    stateCollapsedView.setVisibility(View.VISIBLE);
                    populateOrderStateUi(pos, true);
                    referralBannerAnimation();
                }
            });
            rlStatusFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stateNonCollapsedView.setVisibility(View.GONE);
                    stateCollapsedView.setVisibility(View.VISIBLE);
                    populateOrderStateUi(pos, true);
                    referralBannerAnimation();
                }
            });
        }


    }
}
