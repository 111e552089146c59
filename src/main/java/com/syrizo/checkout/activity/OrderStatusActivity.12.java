package com.syrizo.checkout.activity;
import static com.syrizo.global.GlobalFunctions.viewHidden;
import static com.syrizo.global.GlobalFunctions.viewVisible;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.reward.datamodel.ResponseViewReward;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface,
         SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback,  OrderRatingInterface,
         CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface,
         AlertMessageInterface, PopupInterface {
    private Activity mContext;
    private String orderId;
    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private String subProgramId;
    private LoyaltyViewModel loyaltyViewModel;
    public boolean isPurchased;
    public boolean meatopiaInprogress;
    private boolean isRenewable;
    @BindView(R.id.rlLoyatyOSGetMeatyNow)
    RelativeLayout rlLoyatyOSGetMeatyNow;
    @BindView(R.id.tvLoyaltyOrders)
    TextView tvLoyaltyOrders;
    @BindView(R.id.tvLoyaltyOrdersRenew)
    TextView tvLoyaltyOrdersRenew;
    @BindView(R.id.tvInProgressMsg)
    TextView tvInProgressMsg;
    @BindView(R.id.tvLoyaltyLabel)
    TextView tvLoyaltyLabel;
    @BindView(R.id.loyalty_layout)
    RelativeLayout loyaltyLayout;
    @BindView(R.id.tvArrowExtend)
    ImageView tvArrowExtend;
    @BindView(R.id.tvGetMeaty1)
    TextView tvGetMeaty;
    @BindView(R.id.tvLoyaltySavings)
    TextView tvLoyaltySavings;
    @BindView(R.id.tvLoyaltySavingsRenew)
    TextView tvLoyaltySavingsRenew;
    @BindView(R.id.tvDaysLeftMsg)
    TextView tvDaysLeftMsg;
    @BindView(R.id.rlLoyatyOSExistingUser)
    RelativeLayout rlLoyatyOSExistingUser;
    @BindView(R.id.tvLoyalAddedHome)
    TextView tvLoyalAddedHome;
    @BindView(R.id.tvLoyalAddedHomeMsg)
    TextView tvLoyalAddedHomeMsg;
    @BindView(R.id.rlLoyaltyAddedToCart)
    RelativeLayout rlLoyaltyAddedToCart;
    @BindView(R.id.rlMeatopiaInprogres)
    RelativeLayout rlMeatopiaInprogres;
    @BindView(R.id.rlLoyaltyPurchedMsg)
    RelativeLayout rlLoyaltyPurchedMsg;
    @BindView(R.id.rlRenewBannerOrderStatus)
    RelativeLayout rlRenewBannerOrderStatus;
    @BindView(R.id.tvDaysLeftMsgRenew)
    TextView tvDaysLeftMsgRenew;
    @BindView(R.id.llLoyaltyBenefits)
    LinearLayout llLoyaltyBenefits;
    @BindView(R.id.rlLoyaltyOSBanner)
    RelativeLayout rlLoyaltyOSBanner;

    public MediaPlayer mediaPlayer, Rewardwon;
    public Dialog EggAnimPopup;
    public ResponseViewReward checkrewardResponse;

    /**
     * Fetches the user's loyalty details and shows at most one loyalty card in the order status
     * screen. Outcomes: not eligible leaves every view as it was. Eligible and subscribed with a
     * cart plan shows the added-to-cart card. Subscribed without a cart plan shows the renew
     * banner if expired, the in-progress card if the status is INPROGRESS, or the existing-user
     * card if renewable. Eligible but not subscribed shows the added-to-cart card or the get-now
     * banner.
     */
    private void populateLoyaltyBanner(OrderStatusInfoModel.LoyaltyStatus loyaltyStatus) {
        final String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        final String auth = SharedPrefsGetSet.getAuthToken(mContext);
        // Runs asynchronously, so the views change only when the callback fires, after this method
        // has returned.
        RetrofitApiService.create("https://prod-loyalty-service.example/loyalty-service/")
                .getUserDetails(customerKey, auth, (String) null, customerKey).enqueue(new CancelableCallback<LoyaltyResponse>() {
            @Override
            public void onResponse(Call<LoyaltyResponse> call, Response<LoyaltyResponse> response) {
                String s = response.code() + " && " + response.body();
                try {
                    // Only a 200 updates the view model and views. Any other code goes to
                    // handleResponseCode. An exception thrown inside the 200 branch is swallowed
                    // below, so the views already changed before it stay as they are.
                    if (response.code() == 200) {
                        loyaltyViewModel.isEligible = response.body().getData().getIsEligible();
                        // isExpired is updated only when subscribedUser is present; otherwise it
                        // keeps whatever value the view model already held.
                        if (response.body().getData().getSubscribedUser() != null) {
                            loyaltyViewModel.isExpired = response.body().getData().getSubscribedUser().getExpired();
                        }
                        loyaltyViewModel.isSubscribed = response.body().getData().isSubscribed();

                        // isPurchased comes from the order's loyalty status passed in, not from
                        // this response. It decides between the two expired/active sub-branches
                        // below.
                        isPurchased = loyaltyStatus.isPurchased();
                        if (isPurchased) {
                            viewHidden(rlLoyatyOSExistingUser);
                        }
                        if (response.body().getData().getCartLoyalty() != null) {
                            loyaltyViewModel.isLoyaltyAddedToCart = true;
                        } else {
                            loyaltyViewModel.isLoyaltyAddedToCart = false;
                        }


                        // When the user is not eligible, no banner view is shown or hidden here.
                        if (loyaltyViewModel.isEligible) {
                            if (loyaltyViewModel.isSubscribed) {
                                if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                    if (response.body().getData().getCartLoyalty() != null) {
                                        viewVisible(rlLoyaltyAddedToCart);
                                        viewHidden(rlLoyatyOSGetMeatyNow, rlLoyatyOSExistingUser, rlRenewBannerOrderStatus);
                                        tvLoyalAddedHome.setText(response.body().getData().getCartLoyalty().getLoyaltyTitle());
                                        tvLoyalAddedHomeMsg.setText(response.body().getData().getCartLoyalty().getLoyaltySubtitle());
                                    }
                                } else {
                                    if (isPurchased) {
                                        if (loyaltyViewModel.isExpired) {
                                            viewVisible(loyaltyLayout);
                                            viewVisible(rlRenewBannerOrderStatus);
                                            viewHidden(rlLoyaltyOSBanner, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart, rlLoyatyOSGetMeatyNow);
                                            // A daysLeft of 0 or below shows the expiry message; a
                                            // positive count shows the plan info message. For
                                            // example, daysLeft 3 shows the plan info.
                                            if (response.body().getData().getSubscribedUser().getDaysLeft() <= 0) {
                                                tvDaysLeftMsgRenew.setText(response.body().getData().getSubscribedUser().getExpiryMessage());
                                            } else {
                                                tvDaysLeftMsgRenew.setText(response.body().getData().getSubscribedUser().getPlanInfoMsg());
                                            }
                                            int orders = response.body().getData().getSubscribedUser().getOrderCount();
                                            int totalsavings = response.body().getData().getSubscribedUser().getTotalSaving();
                                            // Text is built locally from two counts. For example,
                                            // orders 5 gives "5 Orders Placed".
                                            tvLoyaltyOrdersRenew.setText(orders + " Orders Placed");
                                            tvLoyaltySavingsRenew.setText("\u20B9" + totalsavings + " total savings");
                                        } else {
                                            viewHidden(loyaltyLayout);
                                            viewHidden(rlLoyaltyOSBanner);
                                        }
                                    } else {
                                        if (loyaltyViewModel.isExpired) {
                                            viewVisible(loyaltyLayout);
                                            viewVisible(rlRenewBannerOrderStatus);
                                            viewHidden(rlLoyaltyOSBanner, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart, rlLoyatyOSGetMeatyNow);
                                            if (response.body().getData().getSubscribedUser().getDaysLeft() <= 0) {
                                                tvDaysLeftMsgRenew.setText(response.body().getData().getSubscribedUser().getExpiryMessage());
                                            } else {
                                                tvDaysLeftMsgRenew.setText(response.body().getData().getSubscribedUser().getPlanInfoMsg());
                                            }
                                            int orders = response.body().getData().getSubscribedUser().getOrderCount();
                                            int totalsavings = response.body().getData().getSubscribedUser().getTotalSaving();
                                            tvLoyaltyOrdersRenew.setText(orders + " Orders Placed");
                                            tvLoyaltySavingsRenew.setText("\u20B9" + totalsavings + " total savings");
                                            // subProgramId is assigned only here and in the
                                            // renewable branch. In the purchased-and-expired
                                            // branch it keeps its previous value.
                                            subProgramId = response.body().getData().getSubscribedUser().getSubProgramId();// Set SubProgramID
                                        } else {
                                            // All three checks must pass. A null status or a null
                                            // in-progress message falls through to the renewable
                                            // check instead.
                                            if (response.body().getData().getSubscribedUser().getStatus() != null && response.body().getData().getSubscribedUser().getStatus().equalsIgnoreCase("INPROGRESS") && response.body().getData().getSubscribedUser().getSubscriptionInprogressMessage() != null) {
                                                // This method only ever sets the flag to true;
                                                // nothing shown here clears it.
                                                meatopiaInprogress = true;
                                                viewVisible(rlMeatopiaInprogres);
                                                tvInProgressMsg.setText(response.body().getData().getSubscribedUser().getSubscriptionInprogressMessage());
                                                // The in-progress card hides the whole loyalty
                                                // layout, including the renew banner, so only this
                                                // message remains.
                                                viewHidden(rlLoyaltyOSBanner, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart, rlLoyatyOSGetMeatyNow, rlRenewBannerOrderStatus, loyaltyLayout);
                                            } else {
                                                if (response.body().getData().getSubscribedUser().isRenewable()) {
                                                    // isRenewable is written only when true, so a
                                                    // non-renewable response leaves the field's earlier
                                                    // value in place.
                                                    isRenewable = response.body().getData().getSubscribedUser().isRenewable();
                                                    viewVisible(loyaltyLayout);
                                                    viewVisible(tvGetMeaty, tvArrowExtend);
                                                    tvGetMeaty.setText("EXTEND NOW");
                                                    viewVisible(rlLoyatyOSExistingUser);
                                                    if (response.body().getData().getSubscribedUser().getDaysLeft() <= 0) {
                                                        tvDaysLeftMsg.setText(response.body().getData().getSubscribedUser().getExpiryMessage());
                                                    } else {
                                                        tvDaysLeftMsg.setText(response.body().getData().getSubscribedUser().getPlanInfoMsg());
                                                    }
                                                    int orders = response.body().getData().getSubscribedUser().getOrderCount();
                                                    int totalsavings = response.body().getData().getSubscribedUser().getTotalSaving();
                                                    tvLoyaltyOrders.setText(orders + " Orders Placed");
                                                    tvLoyaltySavings.setText("\u20B9" + totalsavings + " total savings");
                                                    subProgramId = response.body().getData().getSubscribedUser().getSubProgramId();// Set SubProgramID
                                                } else {
                                                    viewHidden(loyaltyLayout);
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {// is eligible but other states
                                if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                    if (response.body().getData().getCartLoyalty() != null) {
                                        viewVisible(loyaltyLayout);
                                        viewVisible(rlLoyaltyAddedToCart);
                                        viewHidden(rlLoyaltyOSBanner, rlRenewBannerOrderStatus, rlLoyatyOSExistingUser, rlLoyatyOSGetMeatyNow);
                                        tvLoyalAddedHome.setText(response.body().getData().getCartLoyalty().getLoyaltyTitle());
                                        tvLoyalAddedHomeMsg.setText(response.body().getData().getCartLoyalty().getLoyaltySubtitle());
                                    } else {
                                        viewHidden(loyaltyLayout);
                                    }
                                } else {
                                    // The label keeps its previous text when the response has no
                                    // nonSubscribedUser section.
                                    if (response.body().getData().getNonSubscribedUser() != null) {
                                        tvLoyaltyLabel.setText(response.body().getData().getNonSubscribedUser().getMessage());
                                    }
                                    viewVisible(loyaltyLayout);
                                    viewVisible(rlLoyatyOSGetMeatyNow);
                                    viewHidden(rlLoyaltyOSBanner, rlRenewBannerOrderStatus, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart);
                                    // The benefits list stays hidden for the get-now banner.
                                    viewHidden(llLoyaltyBenefits);
                                }
                            }
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    String s1 = "Exception " + e;
                }
            }

            @Override
            public void onFailure(Call<LoyaltyResponse> call, Throwable t) {
                String s = t.toString();
            }
        });
    }

    /**
     * Hides the purchase message 10000 ms (10 s) after the call. new Handler() binds to the
     * calling thread's Looper, so this must be called from a thread that has one, such as the main
     * thread.
     */
    private void setTimerMessaging() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewHidden(rlLoyaltyPurchedMsg);
            }
        }, 10000);
    }

    /**
     * Sends the member_activatedcart analytics event. Every value is put as a String, and
     * logged_in is "true" or "false". member_status is always the initiated value. Any exception,
     * such as missing plan or banner details, drops the event without logging.
     */
    private void logEventOS(OrderStatusInfoModel.LoyaltyStatus purchasedPlanDetails) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                bundle.putString("logged_in", String.valueOf(false));
            } else {
                bundle.putString("logged_in", String.valueOf(true));
            }
            bundle.putString("member_status", String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.initiated));
            bundle.putString("pr_totalsavedvalue", String.valueOf(purchasedPlanDetails.getCumulativeBanner().getTotalSaving()));
            bundle.putString("pr_totalorders", String.valueOf(purchasedPlanDetails.getCumulativeBanner().getTotalOrders()));
            bundle.putString("start_date", GlobalFunctions.getTodayDateString());
            bundle.putString("name", purchasedPlanDetails.getPurchasedPlanDetails().getPlanDetails().getPlanName());
            bundle.putString("plan_price", String.valueOf(purchasedPlanDetails.getPurchasedPlanDetails().getPlanDetails().getStrikePrice()));
            bundle.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext));
            bundle.putString("addition_type", SharedPrefsGetSet.additionType(mContext));
            AnaFire.logAllEventTypes("member_activatedcart", bundle);
        } catch (Exception e) {
        }
    }

    /**
     * EventBus subscriber. Only the message "LoyaltyAddedToCart" (case-insensitive) triggers a
     * fresh fetch, using the loyaltyStatus stored on this activity.
     */
    @Subscribe
    public void onEvent(LoyaltyPlanSelectorPopup.MessageEventInCart event) {
        if (event.getMessage().equalsIgnoreCase("LoyaltyAddedToCart")) {
            populateLoyaltyBanner(loyaltyStatus);
        }
    }

    /**
     * Requires checkrewardResponse to be set before the popup's agree action fires; its data is
     * read without a null check.
     */
    @Override
    public void onAgreed() {

        AnalyticsGACleverTap.sendWonrewardpopup_ClickedEvent(mContext, orderId, checkrewardResponse.getData().getReward_id(), checkrewardResponse.getData().getMilestone_id());

        // Each heading falls back to an empty string when its list is empty, so an empty message
        // list still opens the popup. The full lists are passed separately as the longer texts.
        String heading = checkrewardResponse.getData().getMessage().size() > 0 ? (String) checkrewardResponse.getData().getMessage().get(0) : "";
        String subheading = checkrewardResponse.getData().getPopup_message().size() > 0 ? (String) checkrewardResponse.getData().getPopup_message().get(0) : "";

        EggAnimPopup = PopupDialogs.EggAnimation(mContext, subheading, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getPopup_message()), heading, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getMessage()), mediaPlayer, Rewardwon, GlobalFunctions.setData(checkrewardResponse.getData(), mContext), checkrewardResponse.getData());
        // Shows the dialog only if the returned instance is not already showing, so repeated agree
        // clicks don't call show() twice.
        if (!EggAnimPopup.isShowing()) {
            EggAnimPopup.show();
        }
    }

    /**
     * This only logs the click event; no view is reloaded in this method.
     */
    @Override
    public void refreshView() {
        AnalyticsGACleverTap.sendWonrewardpopup_ClickedEvent(mContext, orderId, checkrewardResponse.getData().getReward_id(), checkrewardResponse.getData().getMilestone_id());
    }

    /**
     * Delegates straight to ViewRewardDetails.
     */
    @Override
    public void onAgree() {
        ViewRewardDetails();

    }

}
