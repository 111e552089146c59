package com.syrizo.checkout.activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import com.syrizo.R;
import com.syrizo.analytics.SegmentAnalytics;
import com.syrizo.analytics.room.AppDb;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderPaymentStatusResponse;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.AppConstants;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.reward.activity.Cash_Reward_Detail;
import com.syrizo.reward.datamodel.ResponseRewardDetail;
import com.syrizo.reward.datamodel.ResponseSpinWheelReward;
import com.syrizo.reward.fragment.SpinRewardFragment;

import dagger.hilt.android.AndroidEntryPoint;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {


    private Activity mContext;
    private String orderId;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.rlPaymentLimitTimer)
    RelativeLayout rlPaymentLimitTimer;
    @BindView(R.id.rlPaymentNotConfirmed)
    RelativeLayout rlPaymentNotConfirmed;
    @BindView(R.id.rlPaymentUpdate)
    RelativeLayout rlPaymentUpdate;

    @BindView(R.id.rlPaymentUnsuccessful)
    RelativeLayout rlPaymentUnsuccessful;

    @BindView(R.id.cvPayBreak)
    RelativeLayout cvPayBreak;

    private ProgressDialog dialog;

    @BindView(R.id.stub_layout_for_prod)
    RelativeLayout stubLayoutForPod;

    private boolean isRetryPayment;
    private String parentOrderId;

    /**
     * Sends the stored payment analytics for this order once polling has reached a final result.
     * Any error is swallowed, so the caller is never affected.
     */
    private void fireChargedEventAfterPolling(String orderId) {
        try {
            boolean isProductPurchased = false;
            // A null or empty list sends nothing and clears nothing.
            if (AppData.getInstance().getPaymentProperties() != null && AppData.getInstance().getPaymentProperties().size() > 0) {
                for (com.syrizo.utils.Properties properties : AppData.getInstance().getPaymentProperties()) {
                    // The order id is matched ignoring case, and every matching entry sends its
                    // own payment event.
                    if (properties.getString("orderId").equalsIgnoreCase(orderId)) {
                        isProductPurchased = true;
                        try {
                            SyrizoApplication.getInstance().getCacheDir().delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SegmentAnalytics.Companion.sendPaymentEventOnPolling(this, properties);
                        // Delete Click Info from Local DB
                        try {
                            AppDb.Companion.getInstance(SyrizoApplication.getInstance()).productSourceClickInfoDao().deleteAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Stored properties are cleared only after at least one entry matched, so entries
                // for other orders are kept until one of them is polled.
                if (isProductPurchased) {
                    AppData.getInstance().setPaymentProperties(null);
                }
            }
        } catch (Exception e) {

        }
    }

    // Get payment status
    private void getPaymentStatus(String params) {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        RetrofitApiService retrofitApiService = RetrofitApiService.create("https://node2.api.example/api/");
        Call<OrderPaymentStatusResponse> call = retrofitApiService.getPaymentStatus(params, "android", authToken, customerKey);

        call.enqueue(new CancelableCallback<OrderPaymentStatusResponse>("ScreenThankYou") {
            @Override
            public void onResponse(Call<OrderPaymentStatusResponse> call, Response<OrderPaymentStatusResponse> restScript) {
                if (restScript.code() == 200) {
                    OrderPaymentStatusResponse response1 = restScript.body();

                    if (response1 != null) {
                        // Both the HTTP code and the body's own status code must be 200, and the
                        // message must be exactly "success" (case-sensitive, unlike the status
                        // checks below). Otherwise the screen does not change.
                        if (response1.getStatusCode() == 200 && response1.getStatusMessage().equals("success")) {
                            // Statuses are compared ignoring case; any value other than SUCCESS,
                            // UNKNOWN or FAILURE leaves the screen unchanged.
                            if (response1.getData().getStatus().equalsIgnoreCase("SUCCESS")) {
                                getOrderStatus(parentOrderId);
                            } else if (response1.getData().getStatus().equalsIgnoreCase("UNKNOWN")) {
                                // Every payment panel is hidden first, so exactly one panel is
                                // visible after this branch.
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentNotConfirmed, rlPaymentUpdate, cvPayBreak, stubLayoutForPod);
                                // The first UNKNOWN result shows only the "not confirmed" panel;
                                // once a failure has been seen, the order status is reloaded and
                                // the unsuccessful panel is shown instead.
                                if (!isRetryPayment) {
                                    GlobalFunctions.viewVisible(rlPaymentNotConfirmed);
                                    GlobalFunctions.viewHidden(rlPaymentUnsuccessful, rlPaymentUpdate);
                                } else {
                                    getOrderStatus(parentOrderId);
                                    GlobalFunctions.viewVisible(rlPaymentUnsuccessful);
                                    GlobalFunctions.viewHidden(rlPaymentUpdate, rlPaymentNotConfirmed);
                                }
                            } else if (response1.getData().getStatus().equalsIgnoreCase("FAILURE")) {
                                // Remember the failure so that a later UNKNOWN result keeps the
                                // unsuccessful panel and reloads the order, instead of showing
                                // "not confirmed".
                                isRetryPayment = true;
                                GlobalFunctions.viewVisible(rlPaymentUnsuccessful, cvPayBreak);
                                slideInAnimationFromBottom(cvPayBreak);
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentUpdate, rlPaymentNotConfirmed);
                                checkStubViewHeightForPOD(cvPayBreak);
                                getOrderStatus(parentOrderId);
                            }
                        }
                    }
                } else {
                    // Non-200 HTTP codes go to the shared handler, and no payment panel changes.
                    GlobalFunctions.handleResponseCode(restScript.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<OrderPaymentStatusResponse> call, Throwable t) {
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                t.printStackTrace();
            }
        });
    }

    // SlideIn animation for bottom payment layout
    private void slideInAnimationFromBottom(View view) {
        try {
            // The view starts one full height below its resting place and slides up to it. If the
            // view has not been laid out yet, its height is 0 and there is no visible slide.
            Animation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
            animation.setDuration(1000);
            // Keeps the view at its end position once the 1000 ms animation finishes.
            animation.setFillAfter(true);
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void CheckSpinWheelData() {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);

        RetrofitApiService retrofitApiService = RetrofitApiService.create("https://genie.api.example/");
        Call<ResponseSpinWheelReward> call = retrofitApiService.checkSpinWheelReward("ORDER", orderId, authToken, hubId, customerKey);

        call.enqueue(new CancelableCallback<ResponseSpinWheelReward>("ScreenThankYou") {
            @Override
            public void onResponse(Call<ResponseSpinWheelReward> call, retrofit2.Response<ResponseSpinWheelReward> response) {
                if (response.code() == 200) {
                    try {
                        ResponseSpinWheelReward responseData = response.body();
                        // An empty body ends quietly, with no message shown.
                        if (responseData == null) {
                            return;
                        }
                        long popUpDelay = 3 * 1000;
                        if (responseData.getData() != null) {
                            // A negative delay from the server is ignored and the 3 second default
                            // stays; zero shows the wheel at once. For example, 5 seconds becomes
                            // 5000 ms.
                            if (responseData.getData().getPopup_delay_in_seconds() >= 0) {
                                // The 1000L factor makes the product a long, so a large seconds
                                // value does not overflow int arithmetic.
                                popUpDelay = responseData.getData().getPopup_delay_in_seconds() * 1000L;

                            }

                            // The spin dialog is only scheduled when a winner is present and the
                            // wheel holds exactly six items; any other item count shows nothing at
                            // all.
                            if (responseData.getData().getWinner() != null && responseData.getData().getWheel_items() != null && responseData.getData().getWheel_items().size()==6) {
                                // The dialog is posted to the main looper because the fragment has
                                // to be shown on the UI thread, after popUpDelay milliseconds.
                                new Handler(getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SpinRewardFragment spinFragment = new SpinRewardFragment();
                                        spinFragment.setRewardData(responseData,parentOrderId, AppConstants.ORDER_DETAILS_PAGE);
                                        spinFragment.show(getSupportFragmentManager(), "SpinRewardFragment");

                                    }

                                },popUpDelay);
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSpinWheelReward> call, Throwable t) {
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                t.printStackTrace();
            }
        });
    }

    private void ViewRewardDetails() {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String versionCode = String.valueOf(SharedPrefsGetSet.getAppVersion(this));

        // Missing milestone and reward ids are sent as "0".
        String milestone_id = GlobalFunctions.getSharedPrefs(mContext, "MilestoneID", "0");
        String reward_id = GlobalFunctions.getSharedPrefs(mContext, "RewardID", "0");

        RetrofitApiService retrofitApiService = RetrofitApiService.create("https://genie.api.example/");
        Call<ResponseRewardDetail> call = retrofitApiService.GetRewardDetails(milestone_id, reward_id, "application/json", hubId, authToken, customerKey);

        call.enqueue(new CancelableCallback<ResponseRewardDetail>("ScreenThankYou") {
            @Override
            public void onResponse(Call<ResponseRewardDetail> call, retrofit2.Response<ResponseRewardDetail> response) {
                // The progress dialog is closed on every response, including errors, and again in
                // onFailure.
                GlobalFunctions.stopProgressDialog(dialog);
                if (response.code() == 200) {
                    ResponseRewardDetail responseData = response.body();
                    if (responseData != null) {
                        // The whole response is stored as JSON under "CashRewardDetail" before the
                        // detail screen is started. Nothing is stored or started unless the body
                        // code is 200 and data is present.
                        if (responseData.getDetail().getCode() == 200 && responseData.getData() != null) {


                            Gson gson = new Gson();
                            String response1 = gson.toJson(responseData);
                            GlobalFunctions.setSharedPrefs(mContext, "CashRewardDetail", response1);

                            Intent intent = new Intent(mContext, Cash_Reward_Detail.class);
                            startActivity(intent);
                        }
                    }

                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<ResponseRewardDetail> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                t.printStackTrace();
            }
        });
    }
}
