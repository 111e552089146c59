package com.syrizo.checkout.activity;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrizo.R;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.orders.model.OrderETA;
import com.syrizo.orders.model.ReviewResponse;
import com.syrizo.rating.activity.RatingActivity;
import com.syrizo.rating.model.RatingResponse;
import com.makesense.labs.curvefit.CurveOptions;
import com.makesense.labs.curvefit.impl.CurveManager;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Order status screen. It shows the hub-to-address route on a map, a payment countdown and rating
 * nudges for the shipment.
 */
@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback,
        OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface,
        AlertMessageInterface, PopupInterface {
    @BindView(R.id.shadow)
    View shadowTop;//UI Elements

    @BindView(R.id.stub_layout_for_prod)
    RelativeLayout stubLayoutForPod;//UI Elements

    @BindView(R.id.cvPayBreak)
    RelativeLayout cvPayBreak;

    private String shipmentOrderId;//Objects and values
    private String tollFree;
    private CountDownTimer downTimer;
    /**
     * Stays true only while downTimer is counting, and is used to cancel it before a new one
     * starts.
     */
    private boolean timerStarted;
    private OrderETA orderETAResponse;
    private CurveManager curveManager;
    /**
     * Set alongside tollFree whenever a rating response arrives.
     */
    private boolean isCallSupportEnabled;
    private String parentOrderId;
    @BindView(R.id.ivCloseReviewPopUp)
    ImageView ivCloseReviewPopUp;//UI Elements
    @BindView(R.id.bottomWhiteSpace)
    View bottomWhiteSpace;//UI Elements
    @BindView(R.id.rlRating)
    RelativeLayout rlRating;//UI Elements
    @BindView(R.id.rlPaymentLimitTimer)
    RelativeLayout rlPaymentLimitTimer;//UI Elements
    @BindView(R.id.ivRatingProductImage)
    ImageView ivRatingProductImage;//UI Elements
    @BindView(R.id.tvCallSupport)
    TextView tvCallSupport;//UI Elements
    @BindView(R.id.tvRatingShipmentDetails)
    TextView tvRatingShipmentDetails;//UI Elements
    @BindView(R.id.tvRatingProduct)
    TextView tvRatingProduct;//UI Elements
    @BindView(R.id.tvRatingTitle)
    TextView tvRatingTitle;//UI Elements
    @BindView(R.id.rlCallSupport)
    ConstraintLayout rlCallSupport;//UI Elements
    @BindView(R.id.rlRatingV2)
    RelativeLayout rlRatingV2;//UI Elements
    @BindView(R.id.ivStatusImage)
    ImageView ivStatusImage;//UI Elements
    @BindView(R.id.tvTitle)
    TextView tvTitle;//UI Elements
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;//UI Elements
    @BindView(R.id.tvDeliveryDescription)
    TextView tvDeliveryDescription;//UI Elements
    @BindView(R.id.tvCallSupportText)
    TextView tvCallSupportText;//UI Elements
    @BindView(R.id.tvPaymentTime_MM)
    TextView tvPaymentTime_MM;//UI Elements
    @BindView(R.id.tvPaymentTime_SS)
    TextView tvPaymentTime_SS;//UI Elements
    private String nudgeName;
    private Activity mContext;
    private GoogleMap googleMap;

    /**
     * Needs googleMap and an ETA response with live-track data. Draws a dashed geodesic curve from
     * the hub to the delivery address and frames both points.
     */
    private void drawCurveLine() {//Google Map Functions

        LatLng startLatLng = new LatLng(orderETAResponse.getData().getOrder().getLiveTrackData().getHubLocation().getLat(),
                orderETAResponse.getData().getOrder().getLiveTrackData().getHubLocation().getLng());

        LatLng endLatLng = new LatLng(orderETAResponse.getData().getOrder().getLiveTrackData().getAddressLocation().getLat(),
                orderETAResponse.getData().getOrder().getLiveTrackData().getAddressLocation().getLng());


        CurveOptions curveOptions = new CurveOptions();
        curveOptions.add(startLatLng);
        curveOptions.add(endLatLng);
        curveOptions.clickable(true);
        curveOptions.setComputePointsBasedOnScreenPixels(false);
        curveOptions.setZoomToPosition(true);
        curveOptions.setAlpha(0.4f);
        curveOptions.width(5);
        curveOptions.pattern(Arrays.asList(new Dash(20), new Gap(10)));
        curveOptions.geodesic(true);
        curveOptions.color(getResources().getColor(R.color.colorBlack));

        //To get the bounds to show the complete path
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startLatLng);
        builder.include(endLatLng);

        LatLngBounds bounds = builder.build();
        // The 200 px padding keeps both end markers inside the frame, and the gestures are then
        // locked so the user cannot move the map off the route.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Without a curve manager no curve is drawn, but the camera and markers are still set.
        if (curveManager != null) {
            curveManager.drawCurveAsync(curveOptions);
        }

        // The store marker carries the ETA text and is only added when that text is non-empty. Its
        // bottom-centre anchor puts the pin's tip on the hub.
        if (!TextUtils.isEmpty(orderETAResponse.getData().getOrder().getLiveTrackData().getEtaInfo())) {
            Bitmap bitmap = createStoreMarker(orderETAResponse.getData().getOrder().getLiveTrackData().getEtaInfo());
            if (bitmap != null) {
                MarkerOptions storeMapMarkerOptions = new MarkerOptions().position(startLatLng)
                        .anchor(0.5f, 1f).draggable(false).flat(false)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                googleMap.addMarker(storeMapMarkerOptions);
            }
        }

        BitmapDescriptor homeMarker = getBitmapDescriptor(R.drawable.ic_location_home);
        if (homeMarker != null) {
            googleMap.addMarker(new MarkerOptions().position(endLatLng).icon(homeMarker)
                    .anchor(0.5f, 1));
        }

    }

    private Bitmap createStoreMarker(String title) {
        try {
            View customMarker = getLayoutInflater().inflate(R.layout.map_marker_title, null);
            TextView tvTitle = customMarker.findViewById(R.id.tvMapMarkerTitle);
            tvTitle.setText(title);

            // Measuring with UNSPECIFIED lets the marker take the size its text needs, and layout
            // must run before draw or the view has no size to render into.
            customMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            customMarker.layout(0, 0, customMarker.getMeasuredWidth(), customMarker.getMeasuredHeight());

            Bitmap returnedBitmap = Bitmap.createBitmap(customMarker.getMeasuredWidth(), customMarker.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);

            customMarker.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private BitmapDescriptor getBitmapDescriptor(int id) {
        try {
            // Vector drawables cannot be passed to the map directly, so this renders one at its
            // intrinsic size into a bitmap. It needs mContext to be set, and on failure it returns
            // null so no home marker is added.
            Drawable vectorDrawable = ContextCompat.getDrawable(mContext, id);
            int h = vectorDrawable.getIntrinsicHeight();
            int w = vectorDrawable.getIntrinsicWidth();
            vectorDrawable.setBounds(0, 0, w, h);
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void OrderRatingResponse(ReviewResponse reviewResponse) {
        try {
            // The card is only shown for a 200 response with at least one feedback item. Any other
            // result hides it and turns off call support.
            if (reviewResponse != null && reviewResponse.getStatusCode() == 200 && reviewResponse.getData().getFeedbackItems()
                    != null && reviewResponse.getData().getFeedbackItems().size() > 0) {
                GlobalFunctions.viewVisible(rlRating);
                tvRatingTitle.setText(reviewResponse.getData().getBasicInfo().getRatingTitle());
                tvRatingProduct.setText(reviewResponse.getData().getBasicInfo().getItemMessage());
                if (GlobalFunctions.validateString(reviewResponse.getData().getBasicInfo().getCallCustomerCareText())) {
                    tvCallSupport.setText(reviewResponse.getData().getBasicInfo().getCallCustomerCareText());
                } else {
                    tvCallSupport.setText("Order is not delivered ?  Call to our Customer care");
                }
                // This reads, for example, " Shipment ID : 123 | <delivery date>".
                String orderDetailsText = " Shipment ID : " + shipmentOrderId + " | " + reviewResponse.getData().getBasicInfo().getDeliveryDate();
                tvRatingShipmentDetails.setText(orderDetailsText);
                // Only the first item image is shown, and only when it is a valid string.
                if (reviewResponse.getData().getBasicInfo().getItemImages() != null && reviewResponse.getData().getBasicInfo().getItemImages().size() > 0 &&
                        GlobalFunctions.validateString(reviewResponse.getData().getBasicInfo().getItemImages().get(0))) {
                    Glide.with(getApplicationContext()).load(reviewResponse.getData().getBasicInfo().getItemImages().get(0)).into(ivRatingProductImage);
                }
                // The support phone number and the call-support flag are set together, from the
                // same response.
                tollFree = reviewResponse.getData().getBasicInfo().getPhone();
                isCallSupportEnabled = true;
            } else {
                isCallSupportEnabled = false;
                GlobalFunctions.viewHidden(rlRating);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void OrderRatingResponseV2(RatingResponse ratingResponse) {
        try {
            if (ratingResponse != null && ratingResponse.getStatusCode() == 200 && ratingResponse.getData().getFeedbackItems()
                    != null && ratingResponse.getData().getFeedbackItems().size() > 0) {

                GlobalFunctions.viewVisible(rlRatingV2);
                GlobalFunctions.viewVisible(shadowTop);
                GlobalFunctions.viewVisible(bottomWhiteSpace);
                if (ratingResponse.getData().getBasicInfo().getNudgeTitle() != null) {
                    tvTitle.setText(ratingResponse.getData().getBasicInfo().getNudgeTitle());
                }
                // The V2 text is preferred. The older field is used when the V2 text is null or
                // empty.
                if (ratingResponse.getData().getBasicInfo().getRatingNudgeItemsMessageV2() != null
                        && !ratingResponse.getData().getBasicInfo().getRatingNudgeItemsMessageV2().isEmpty()) {
                    tvSubTitle.setText(ratingResponse.getData().getBasicInfo().getRatingNudgeItemsMessageV2());
                } else {
                    tvSubTitle.setText(ratingResponse.getData().getBasicInfo().getRatingNudgeItemsMessage());
                }
                if (ratingResponse.getData().getBasicInfo().getRatingNudgeDeliveredMsgV2() != null
                        && !ratingResponse.getData().getBasicInfo().getRatingNudgeDeliveredMsgV2().isEmpty()) {
                    tvDeliveryDescription.setText(ratingResponse.getData().getBasicInfo().getRatingNudgeDeliveredMsgV2());
                } else {
                    tvDeliveryDescription.setText(ratingResponse.getData().getBasicInfo().getRatingNudgeDeliveredMsg());
                }

                // The first feedback item decides the nudge type. A "delivery" item shows the
                // call-support row, and any other type hides it.
                if (ratingResponse.getData().getFeedbackItems() != null && ratingResponse.getData().getFeedbackItems().size() > 0) {
                    if (ratingResponse.getData().getFeedbackItems().get(0).getClassType().equals("delivery")) {
                        rlCallSupport.setVisibility(View.VISIBLE);
                        nudgeName = "Delivery rating";
                        if (GlobalFunctions.validateString(ratingResponse.getData().getBasicInfo().getCallCustomerCareText())) {
                            tvCallSupportText.setText(ratingResponse.getData().getBasicInfo().getCallCustomerCareText());
                        } else {
                            tvCallSupportText.setText(R.string.customer_call_text_ratings);
                        }
                    } else {
                        nudgeName = "Product rating";
                        rlCallSupport.setVisibility(View.GONE);
                    }
                }
                // nudgeName is set just above and is reused by the view event and by both click
                // events below.
                sendNudgeViewedEvent(ratingResponse, nudgeName);
                Glide.with(getApplicationContext()).load(ratingResponse.getData().getBasicInfo().getNudgeIcon())
                        .error(R.drawable.ic_rating_fallback_image)
                        .placeholder(R.drawable.ic_ratings_placeholder).into(ivStatusImage);

                rlRatingV2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        triggerEventsPostOrder("rate");
                        Intent intent = new Intent(OrderStatusActivity.this, RatingActivity.class);
                        intent.putExtra("shipmentOrderId", shipmentOrderId);
                        intent.putExtra("orderId", parentOrderId);
                        intent.putExtra("previouspagesource", "orderstatus");
                        // Up to TIRAMISU the transition is applied with overridePendingTransition
                        // after starting. Newer versions pass the same animations as an options
                        // bundle instead.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit);
                        } else {
                            Bundle bundle = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_left_enter, R.anim.slide_left_exit).toBundle();
                            startActivity(intent, bundle);
                        }
                        sendNudgeClickedEvent(ratingResponse, "view", nudgeName);

                    }
                });
                ivCloseReviewPopUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing hides both rating card versions and their shadow and spacer,
                        // whichever one was shown.
                        GlobalFunctions.viewHidden(rlRating);
                        GlobalFunctions.viewHidden(rlRatingV2);
                        GlobalFunctions.viewHidden(shadowTop);
                        GlobalFunctions.viewHidden(bottomWhiteSpace);
                        sendNudgeClickedEvent(ratingResponse, "close", nudgeName);
                    }
                });

            } else {
                // The V2 card is hidden on any response without feedback items, but the shadow and
                // spacer are left as they were.
                GlobalFunctions.viewHidden(rlRatingV2);
            }
        } catch (Exception e) {
        }

    }

    private void setTimerTodaysDeal(long date) {
        try {
            // The value is taken as seconds and turned into milliseconds for CountDownTimer, so
            // 300 becomes 300000, a five-minute window.
            long timeDiff = Math.round(date) * 1000;
            // A running timer is cancelled first so two timers never write to the same minute and
            // second views.
            if (timerStarted && downTimer != null) {
                downTimer.cancel();
                timerStarted = false;
            }
            // A zero or negative window never starts a timer and only hides the timer row.
            if (timeDiff > 0) {
                GlobalFunctions.viewVisible(rlPaymentLimitTimer);
                downTimer = new CountDownTimer(timeDiff, 1000) {

                    @Override

                    public void onTick(long millisUntilFinished) {

                        // Minutes and seconds are each taken modulo 60, so 125000 ms shows as
                        // 02:05; whole hours are dropped, and 3725000 ms also shows as 02:05.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));
                        // The formatted string always has exactly one colon, so both halves of the
                        // split exist.
                        String mm = hms.split(":")[0];
                        String ss = hms.split(":")[1];
                        tvPaymentTime_MM.setText(mm);
                        tvPaymentTime_SS.setText(ss);
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out the status is fetched again and the timer, payment
                        // breakdown and stub views are hidden together.
                        getOrderStatus(parentOrderId);
                        GlobalFunctions.viewHidden(rlPaymentLimitTimer, cvPayBreak,stubLayoutForPod);

                    }

                };
                timerStarted = true;
                downTimer.start();
            } else {
                GlobalFunctions.viewHidden(rlPaymentLimitTimer);
            }

        } catch (Exception e) {
        }
    }
}
