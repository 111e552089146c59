package com.syrizo.checkout.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.global.widgets.SansProRegularEditText;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.userprofile.model.ReferralDao;
import com.syrizo.userprofile.model.ReferralResponse;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener,
        NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    private Activity mContext;

    private TextView tvCancelOrder;
    private String orderCancelReasonSelected;
    private ArrayList<String> cancellationReasonList;
    public SansProRegularEditText edReasonEditText;
    private OrderStatusInfoModel.CustomerCancellation customer_cancellation;
    private String shipmentOrderId;
    private int currentPos;
    private String currentText;

    private String parentOrderId;
    private ReferralDao mReferralDao;

    @BindView(R.id.svPayment)
    NestedScrollView svPayment;
    @BindView(R.id.tvReferDetails)
    TextView tvReferDetails;
    @BindView(R.id.tvReferralTitle)
    TextView tvReferralTitle;
    @BindView(R.id.tvReferralMessage)
    TextView tvReferralMessage;
    @BindView(R.id.tvInvite)
    LinearLayout tvInvite;
    @BindView(R.id.rlWhatsappShare)
    LinearLayout rlWhatsappShare;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    private String referralEmailSub;
    private String referalWhatsappMsg;
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    private int shipmentPos;
    private String referralMsg;

    @BindView(R.id.rlReferralBanner)
    RelativeLayout rlReferralBanner;

    @BindView(R.id.referralBannerLayout)
    LinearLayout referralBannerLayout;

    @BindView(R.id.rlDisabledReferralView)
    RelativeLayout rlDisabledReferralView;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancelTitle;
    @BindView(R.id.tvRefTitleDisable)
    TextView tvRefTitleDisable;
    @BindView(R.id.tvRefSubTitleDisable)
    TextView tvRefSubTitleDisable;

    private String bannerType;
    private boolean isReferralBannerDisabled;

    public void showCancelOrderPopup() {
        // Reset so a reason picked in an earlier popup cannot carry into this one. Confirming is
        // refused while this stays empty.
        orderCancelReasonSelected = "";
        final Dialog cancelOrderPopup = new Dialog(mContext, R.style.DialogCancelOrder);
        cancelOrderPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderPopup.setContentView(R.layout.global_dialog_cancel_order);
        cancelOrderPopup.getWindow().setGravity(Gravity.BOTTOM);
        cancelOrderPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelOrderPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView closeDialogIcon = cancelOrderPopup.findViewById(R.id.ivCloseDialog);
        TextView titleView = cancelOrderPopup.findViewById(R.id.tvOrderCancelTitle);
        TextView subTitleView = cancelOrderPopup.findViewById(R.id.OrderCancelSubTitle);
        TextView descriptionView = cancelOrderPopup.findViewById(R.id.txtOrderCancelDescription);
        // OnRadioButtonClick reads this field and tvCancelOrder, so reason clicks only work after
        // this popup has been built.
        edReasonEditText = cancelOrderPopup.findViewById(R.id.etReasonHere);
        RecyclerView recyclerView = cancelOrderPopup.findViewById(R.id.rvCancellationList);

        TextView doNotCancelView = cancelOrderPopup.findViewById(R.id.tvDoNotCancel);

        tvCancelOrder = cancelOrderPopup.findViewById(R.id.tvCancelOrder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // cancellationReasonList and customer_cancellation must be set before this popup opens, as
        // both are used without null checks.
        recyclerView.setAdapter(new CancelOrderReasonsAdapter(mContext, cancellationReasonList, this));

        titleView.setText("" + customer_cancellation.getOrderCancellationMeta().getTitle());
        subTitleView.setText("" + customer_cancellation.getOrderCancellationMeta().getSubTitle());
        descriptionView.setText("" + customer_cancellation.getOrderCancellationMeta().getDescription());

        edReasonEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    // Typed text is stored with a prefix, so typing "late" sends "Others late".
                    orderCancelReasonSelected = "Others " + s.toString();
                    ThemeUtils.setViewDrawable(mContext, tvCancelOrder, R.drawable.bg_border_red_background, R.drawable.t1_bg_border_red_background);
                    tvCancelOrder.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    ThemeUtils.setViewDrawable(mContext, tvCancelOrder, R.color.grey_light, R.color.gray_light);
                    tvCancelOrder.setTextColor(mContext.getResources().getColor(R.color.greyLightDark));
                }

            }
            @Override public void afterTextChanged(Editable s) {}
        });

        closeDialogIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderPopup.dismiss();
            }
        });
        doNotCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Do not cancel order
                triggerEventsPostOrder("ShipmentCancellation_Cancelled");

                cancelOrderPopup.dismiss();
            }
        });
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(orderCancelReasonSelected)) {
                    cancelOrderPopup.dismiss();

                    // Order Cancellation
                    triggerEventsPostOrder("ShipmentCancellation_Confirmed");

                    GlobalApiCalls.cancelOrder(mContext, orderCancelReasonSelected, shipmentOrderId);
                } else {
                    // Position 6 gets the "enter" wording and every other position the "select"
                    // wording. This depends on the order of cancellationReasonList.
                    if(currentPos == 6) {
                        Toast.makeText(mContext, "Please enter reason", Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(mContext, "Please select any reason", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // A failure to show is printed and swallowed, and the method still goes on to set the
        // flags below.
        try {
            cancelOrderPopup.show();
        }catch (Exception e){
            e.printStackTrace();
        }

        // After this, back presses and outside taps no longer dismiss. Only the close icon, "do
        // not cancel" or a confirmed reason closes the dialog.
        cancelOrderPopup.setCancelable(false);
        cancelOrderPopup.setCanceledOnTouchOutside(false);
    }

    @Override
    public void OnRadioButtonClick(int pos) {
        orderCancelReasonSelected = cancellationReasonList.get(pos);
        currentPos = pos;
        currentText = cancellationReasonList.get(pos);
        // The match ignores case and must equal the adapter's label exactly, or the free-text
        // field never appears.
        if(cancellationReasonList.get(pos).equalsIgnoreCase("Others (Please specify)")) {
            GlobalFunctions.viewVisible(edReasonEditText);
            // For "Others" the reason is whatever is already typed, often empty, so confirming is
            // refused until the watcher fills it in.
            orderCancelReasonSelected = edReasonEditText.getText().toString();
        } else {
            // Clearing the text fires the watcher with empty input, which greys the cancel button.
            // The block below must stay after this so a fixed reason re-enables the button.
            edReasonEditText.setText("");
            GlobalFunctions.viewHidden(edReasonEditText);
        }

        if(!currentText.equalsIgnoreCase("Others (Please specify)")) {
            ThemeUtils.setViewDrawable(mContext, tvCancelOrder, R.drawable.bg_border_red_background, R.drawable.t1_bg_border_red_background);
            tvCancelOrder.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            ThemeUtils.setViewDrawable(mContext, tvCancelOrder, R.color.grey_light, R.color.gray_light);
            tvCancelOrder.setTextColor(mContext.getResources().getColor(R.color.greyLightDark));
        }

    }

    @Override
    public void onOrderCancelled(String message) {
        // The screen is finished and opened again with the same shipment id plus
        // isFromOrderCancellation = 1, so the new instance starts with the cancellation flag.
        getOrderStatus(shipmentOrderId);
        finish();
        Intent intentOrderDetails = new Intent(mContext, OrderStatusActivity.class);
        intentOrderDetails.putExtra("shipmentOrderId", shipmentOrderId);
        intentOrderDetails.putExtra("isFromOrderCancellation", 1);
        mContext.startActivity(intentOrderDetails);
    }

    @Override
    public void onOrderCancelledFailed(String message) {
        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick() {
        // This scrolls the payment view to its bottom.
        svPayment.fullScroll(View.FOCUS_DOWN);
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose params carry no margins are left unchanged. requestLayout is needed for new
        // margins to take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Load referral data
     */
    private void loadReferralData() {
        final String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        final String macId = SharedPrefsGetSet.getMacId(mContext);
        final String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        final String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        RetrofitApiService retrofitTrackOrder = RetrofitApiService.create("https://referral-api.example/");
        // The customer key is passed in two positions of this call.
        Call<ReferralResponse> call = retrofitTrackOrder.getReferralDetailsOnPostOrder(parentOrderId, customerKey, deviceId, macId, authToken, customerKey);
        call.enqueue(new CancelableCallback<ReferralResponse>("ScreenThankYou"){
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                final ReferralResponse body = response.body();
                // Only a 200 with referral data fills the banners. Any other answer hides both.
                if (response.code() == 200 && body.getData().getReferralDao() != null) {
                    final ReferralDao referralDao = body.getData().getReferralDao();
                    isReferralBannerDisabled = referralDao.isReferral_banner_disabled();
                    populateViews(referralDao);
                } else {
                    GlobalFunctions.viewHidden(rlReferralBanner);
                    GlobalFunctions.viewHidden(rlDisabledReferralView);
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                // On a network failure both banners keep whatever visibility they had.
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                t.printStackTrace();
            }
        });
    }

    /**
     * Show disabled view
     */
    private void showDisabledReferral(ReferralDao mReferralDao) {
        GlobalFunctions.viewHidden(rlReferralBanner);
        GlobalFunctions.viewVisible(rlDisabledReferralView);
        // Title and subtitle are replaced only when valid, otherwise the layout's existing text
        // stays.
        if(GlobalFunctions.validateString(mReferralDao.getReferral_banner_sub_title())){
            tvRefSubTitleDisable.setText(mReferralDao.getReferral_banner_sub_title());
        }
        if(GlobalFunctions.validateString(mReferralDao.getReferral_banner_title())) {
            tvRefTitleDisable.setText(mReferralDao.getReferral_banner_title());
        }
    }

    /**
     * Populate views
     * @param referralDao referral object
     */
    private void populateViews(ReferralDao referralDao) {
        // A null referral hides both the enabled and the disabled banner.
        if (referralDao == null) {
            GlobalFunctions.viewHidden(rlReferralBanner);
            GlobalFunctions.viewHidden(rlDisabledReferralView);
            return;
        }
        tvInvite.setOnClickListener(this);
        rlWhatsappShare.setOnClickListener(this);
        tvReferDetails.setOnClickListener(this);
        mReferralDao = referralDao;
        // Banner is shown only for shipments that are not in state 5
        if(shipmentsList != null && shipmentsList.size() > 0 && shipmentsList.get(shipmentPos).getStateId() != 5 && mReferralDao != null){
            final boolean isDisabledReferral = referralDao.isReferral_banner_disabled();
            if(isDisabledReferral){
                if (referralDao.isReferral_banner_disabled_active_orders()) {
                    // bannerType is one of three values, and it is reported only when a banner is
                    // actually shown.
                    bannerType = "disabled_with_active_orders";
                }else {
                    bannerType = "disabled_without_active_orders";
                }
                showDisabledReferral(referralDao);
            }else{
                bannerType = "enabled";
                GlobalFunctions.viewHidden(rlDisabledReferralView);
                GlobalFunctions.viewVisible(rlReferralBanner);
            }
            //Referral Banner Seen Analytics
            AnalyticsManager.Companion.referralBannerVisibility(bannerType, "Order_Status");
        }else{
            GlobalFunctions.viewHidden(rlDisabledReferralView);
            GlobalFunctions.viewHidden(rlReferralBanner);
        }
        //Populating the data
        if (GlobalFunctions.validateString(referralDao.getEmailSubject())) {
            referralEmailSub = referralDao.getEmailSubject();
        }

        if (GlobalFunctions.validateString(referralDao.getOrderDiscountMessage())) {
            referalWhatsappMsg = referralDao.getOrderDiscountMessage();
            referralMsg = referralDao.getOrderDiscountMessage();
        }

        if (GlobalFunctions.validateString(referralDao.getOrderTitle())) {
            tvReferralTitle.setText(referralDao.getOrderTitle());
        }

        if (GlobalFunctions.validateString(referralDao.getOrderSubText())) {
            tvReferralMessage.setText(referralDao.getOrderSubText());
        }
        //Stroke Animation
        referralBannerAnimation();
    }

    private void referralBannerAnimation() {
        ((GradientDrawable) referralBannerLayout.getBackground())
                .setStroke(1, ContextCompat.getColor(this, R.color.bg_transperent));

        int colorFrom = ContextCompat.getColor(this,R.color.bg_transperent);
        int colorTo = ContextCompat.getColor(this,R.color.referral_banner_stroke_color);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(2000);
        // A repeat count of 1 plays the fade twice, about 4000 ms in all, restarting from
        // transparent and ending on the stroke colour.
        colorAnimation.setRepeatCount(1);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                ((GradientDrawable) referralBannerLayout.getBackground())
                        .setStroke(2, (int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();
    }
    
}
