package com.syrizo.checkout.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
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
import com.syrizo.rating.model.RatingResponse;
import com.syrizo.userprofile.model.ReferralDao;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface,
        OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private Activity mContext;
    private ReferralDao mReferralDao;
    private ArrayList<OrderCharge> orderCharges;

    @BindView(R.id.rlWhatsappShare)
    LinearLayout rlWhatsappShare;

    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;

    @BindView(R.id.stub_layout_for_prod)
    RelativeLayout stubLayoutForPod;

    @BindView(R.id.tvInvite)
    LinearLayout tvInvite;

    private String referralMsg;
    private String referralEmailSub;
    private String referalWhatsappMsg;
    private String referMessage;
    private String shipmentOrderId;
    private int shipmentPos;
    private List<String> productList;
    private String isExpress;
    private String state;
    private String subState;
    private String user_type;
    private boolean is_split;

    /**
     * Builds a new bottom-anchored, full-screen referral dialog on each call, using the
     * DialogCancelOrder style and a bottom-sheet animation. Layout defaults for title, banner and
     * terms are replaced only when the DAO supplies a non-empty value.
     */
    public void showReferDetailsPopup(ReferralDao referralDao) {
        final Dialog referPopup = new Dialog(mContext, R.style.DialogCancelOrder);
        referPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        referPopup.setContentView(R.layout.referral_more_popup);
        referPopup.getWindow().setGravity(Gravity.BOTTOM);
        referPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        referPopup.getWindow().getAttributes().windowAnimations = R.style.Animation_Design_BottomSheetDialog;
        TextView popupTitle = (TextView) referPopup.findViewById(R.id.tvPopupTitle);
        TextView tvReferralCode = (TextView) referPopup.findViewById(R.id.tvReferralCode);
        TextView tvReferralCopy = (TextView) referPopup.findViewById(R.id.tvReferralCopy);
        ImageView ivCancel = (ImageView) referPopup.findViewById(R.id.ivCancel);
        LinearLayout rlWhatsappShare = (LinearLayout) referPopup.findViewById(R.id.rlWhatsappShare);
        LinearLayout tvInvite = (LinearLayout) referPopup.findViewById(R.id.tvInvite);
        TextView tvReferTitle = (TextView) referPopup.findViewById(R.id.tvReferTitle);
        TextView tvTermsTitle = (TextView) referPopup.findViewById(R.id.tvTermsTitle);
        if (!TextUtils.isEmpty(referralDao.getGeneral_terms_title())) {
            tvTermsTitle.setText(referralDao.getGeneral_terms_title());
        }
        TextView tvTermsAndConditions = (TextView) referPopup.findViewById(R.id.tvTermsAndConditions);
        try {
            // Each term becomes a bulleted line, so ["A", "B"] renders as "• A\n• B\n", trailing
            // newline included. A null or empty list keeps the layout's own text.
            if (referralDao.getGeneral_terms() != null && referralDao.getGeneral_terms().size() > 0) {
                List<String> productsToAdd = referralDao.getGeneral_terms();
                StringBuffer stringBuffer = new StringBuffer();
                for (String product : productsToAdd) {
                    stringBuffer.append("\u2022 ");
                    stringBuffer.append(product);

                    stringBuffer.append("\n");

                }
                tvTermsAndConditions.setText(stringBuffer);

            }
        } catch (Exception e) {
            e.toString();
        }

        ImageView ivReferBannerImg = (ImageView) referPopup.findViewById(R.id.ivReferBannerImg);
        if (GlobalFunctions.validateString(referralDao.getOrderImageApp())) {
            Glide.with(getApplicationContext())
                    .load(referralDao.getOrderImageApp())
                    .placeholder(R.drawable.product_place_holder)

                    .into(ivReferBannerImg);
        }
        if (GlobalFunctions.validateString(referralDao.getOrderPopupTitle())) {
            tvReferTitle.setText(referralDao.getOrderPopupTitle());
        }
        rlWhatsappShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerEventsReferral("refer_sharewhatsapp", true);
                // referMessage is rebuilt from its template on every tap, so a share never reuses
                // the text from a different channel.
                referMessage = GlobalFunctions.createReferShareMessage(mContext, referalWhatsappMsg);
                Intent i = new Intent();
                try {
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, referMessage);
                    i.setType("text/plain");
                    // Limits the share to one package. If that app is not installed, startActivity
                    // throws ActivityNotFoundException, which is caught, and the tap does nothing.
                    i.setPackage("com.whatsapp");
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.toString();
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerEventsReferral("refer_shareothers", true);
                referMessage = GlobalFunctions.createReferShareMessage(mContext, referralMsg);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, referMessage);
                share.putExtra(Intent.EXTRA_SUBJECT, referralEmailSub);

                // A null title gives the system default chooser heading. The user may pick any app
                // that accepts text/plain, and the subject line is used by apps that read it, such
                // as mail.
                Intent intentChooser = Intent.createChooser(share, null);

                startActivity(intentChooser);
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                referPopup.dismiss();
            }
        });
        tvReferralCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerEventsReferral("refer_copycode", true);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text tvReferralCode holds when tapped, which is the code set
                // further down in this method.
                ClipData clip = ClipData.newPlainText("text", tvReferralCode.getText().toString());
                clipboard.setPrimaryClip(clip);
                tvReferralCopy.setTypeface(null, Typeface.ITALIC);
                tvReferralCopy.setText("CODE COPIED");
                Toast.makeText(mContext, "Referral code copied", Toast.LENGTH_SHORT).show();
                // This Handler is bound to the main thread's looper, since click callbacks run
                // there. It restores the label and bold style 3000 ms after each copy, and rapid
                // taps queue one restore each.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvReferralCopy.setTypeface(null, Typeface.BOLD);
                        tvReferralCopy.setText("COPY CODE");
                    }
                }, 3000);
            }
        });


        tvReferralCode.setText(mReferralDao.getCode());

        try {
            referPopup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after show(). From then on the back key and taps outside no longer close the popup;
        // ivCancel does.
        referPopup.setCancelable(false);
        referPopup.setCanceledOnTouchOutside(false);
    }

    /**
     * Every referral event carries the user's phone number, hub, city and user_type from shared
     * prefs. A failure while building or logging the event is caught and the event is dropped.
     */
    public void triggerEventsReferral(String eventName, boolean isDetailsPage) {
        try {
            Bundle bundleEventParams = new Bundle();
            if (isDetailsPage) {
                bundleEventParams.putString("source_internal_pagename", "orderstatus");
            } else {
                bundleEventParams.putString("source_internal_pagename", "orderstatus");
            }
            bundleEventParams.putString("Phone_number", SharedPrefsGetSet.getMobile(mContext));
            bundleEventParams.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundleEventParams.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundleEventParams.putString("platform", "android");
            bundleEventParams.putString("user_type", user_type);
            AnaFire.logAllEventTypes(eventName, bundleEventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String clicked_item_name;
    public String clicked_category_name;

    /**
     * The names are stored before the event fires. A missing bundle key leaves the field null.
     */
    @Override
    public void onClickProduct(Bundle bundle) {
        clicked_item_name = bundle.getString("clicked_item_name");
        clicked_category_name = bundle.getString("clicked_category_name");
        triggerEventsPostOrder("Product_Clicked");
    }


    public void triggerEventsWallet() {
        // Any null among isExpress, productList, orderCharges or the selected shipment's fields
        // throws inside this block. The whole Wallet_Clicked event is then dropped, not sent
        // partly filled.
        try {
            Bundle bundle_eventparams = new Bundle();
            bundle_eventparams.putString("platform", "android");
            bundle_eventparams.putString("source", "post_order");
            bundle_eventparams.putString("source_internal_topage", "orderstatus");

            bundle_eventparams.putString("state", state);
            bundle_eventparams.putString("substate", subState);
            bundle_eventparams.putString("shipment_id", shipmentOrderId);
            // Only "1", in any case, counts as express; every other value is reported as
            // scheduled.
            if (isExpress.equalsIgnoreCase("1")) {
                bundle_eventparams.putString("shipment_type", "express");
            } else {
                bundle_eventparams.putString("shipment_type", "scheduled");
            }
            bundle_eventparams.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle_eventparams.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle_eventparams.putString("user_type", user_type);
            bundle_eventparams.putString("item_count", String.valueOf(productList.size()));
            bundle_eventparams.putString("split", String.valueOf(is_split));

            float item_total = 0, coupon_total = 0, credit_total = 0, delivery_total = 0, bill_extragrammageamount = 0;
            // Keys match case-insensitively, and for a repeated key the last entry wins. For
            // example, charges total=500, discount=50, total=480 give bill_paidamount "480.0" and
            // bill_discountamount "50.0". A key that never appears stays 0 and is sent as "0.0".
            for (OrderCharge orderCharge : orderCharges) {
                if (orderCharge.getKey().equalsIgnoreCase("discount"))
                    coupon_total = orderCharge.getValue();
                if (orderCharge.getKey().equalsIgnoreCase("wallet"))
                    credit_total = orderCharge.getValue();
                if (orderCharge.getKey().equalsIgnoreCase("delivery_charge"))
                    delivery_total = orderCharge.getValue();
                if (orderCharge.getKey().equalsIgnoreCase("total"))
                    item_total = orderCharge.getValue();
                if (orderCharge.getKey().equalsIgnoreCase("overdue"))
                    bill_extragrammageamount = orderCharge.getValue();
            }

            bundle_eventparams.putString("bill_walletamount", String.valueOf(credit_total));
            bundle_eventparams.putString("bill_paidamount", String.valueOf(item_total));
            bundle_eventparams.putString("bill_discountamount", String.valueOf(coupon_total));
            bundle_eventparams.putString("bill_deliveryamount", String.valueOf(delivery_total));
            bundle_eventparams.putString("bill_extragrammageamount", String.valueOf(bill_extragrammageamount));
            bundle_eventparams.putString("logged_in", "true");
            // shipmentPos must be a valid index into shipmentsList. A null delivery date or slot
            // is sent as an empty string.
            bundle_eventparams.putString("scheduled_date",
                    shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() : "");
            bundle_eventparams.putString("scheduled_time",
                    shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() : "");
            bundle_eventparams.putString("order_channel", "ONLINE");
            bundle_eventparams.putString("order_id", shipmentsList.get(shipmentPos).getOrderId());
            // shipment_count and total_orders carry the same number, the size of shipmentsList.
            bundle_eventparams.putString("shipment_count", shipmentsList.size() + "");

            bundle_eventparams.putString("total_orders", shipmentsList.size() + "");
            bundle_eventparams.putString("source_internal_pagename", "orderstatus");

            // Both a null loyaltyStatus and an unsubscribed one report "Non-Member".
            if (loyaltyStatus != null ) {
                if(loyaltyStatus.getIsSubscribed())
                    bundle_eventparams.putString("meatopia_status", loyaltyStatus.getIsSubscribed() ? "Member" : "Non-Member");
                else
                    bundle_eventparams.putString("meatopia_status", "Non-Member");
            }else{
                bundle_eventparams.putString("meatopia_status", "Non-Member");
            }
            bundle_eventparams.putString("source_internal_modulename", "ordermodification");


            AnaFire.logAllEventTypes("Wallet_Clicked", bundle_eventparams);

        } catch (NullPointerException e) {
            e.toString();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Waits 2000 ms before copying podView's height, because getHeight() returns 0 until the view
     * has been laid out. The stub then takes that height at full width. The delay runs only when
     * podView is visible; a null or hidden view leaves the stub alone.
     */
    private void checkStubViewHeightForPOD(final View podView) {
        try {
            if (podView != null) {
                if (podView.getVisibility() == View.VISIBLE) {
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, podView.getHeight());
                            stubLayoutForPod.setVisibility(View.VISIBLE);
                            stubLayoutForPod.setLayoutParams(params);
                        }
                    }, 2000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * open the default help screen
     */
    private void navigateToHelpScreen(String orderId) {
        navigateToDefaultHelpScreen();
    }

    /**
     * open the help over web
     */
    private void navigateToDefaultHelpScreen() {
        GlobalFunctions.openDeepLink(mContext, "type=weblink&url=https://www.shop.example/faq/postorder&title=HELP", 0, null);
    }

    /**
     * Sends nothing when data or basic info is null, or when the item list is empty. A null item
     * list throws, and the catch drops the event.
     */
    private void sendNudgeClickedEvent(RatingResponse ratingResponse, String clickType, String name) {

        try {
            if (ratingResponse.getData() != null && ratingResponse.getData().getBasicInfo() != null) {
                if (ratingResponse.getData().getBasicInfo().getItemList().size() > 0)
                    AnalyticsManager.Companion.ratingNudgeClicked(mContext, ratingResponse.getData().getBasicInfo().getItemList(), ratingResponse.getData().getEventInfo(),
                            "rating", name, "orderstatus", clickType);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same guards as the click event. It differs only in reporting a view, with no click type.
     */
    private void sendNudgeViewedEvent(RatingResponse ratingResponse, String name) {

        try {
            if (ratingResponse.getData() != null && ratingResponse.getData().getBasicInfo() != null) {
                if (ratingResponse.getData().getBasicInfo().getItemList().size() > 0)
                    AnalyticsManager.Companion.ratingNudgeViewed(mContext, ratingResponse.getData().getBasicInfo().getItemList(), ratingResponse.getData().getEventInfo(),
                            "rating", name, "orderstatus");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed(String msg, String packageId) {

    }

    @Override
    public void onCreateOrderSuccess(String orderId) {

    }

    /**
     * The handler is static and holds the activity weakly, so queued messages do not keep a
     * finished activity in memory.
     */
    public static class GetETAHandler extends Handler {

        private WeakReference<OrderStatusActivity> mActivity;

        public GetETAHandler(OrderStatusActivity activity) {
            mActivity = new WeakReference<OrderStatusActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // get() returns null once the activity has been collected, so any use of it must check
            // for null first.
            OrderStatusActivity activity = mActivity.get();

        }
    }

    /**
     * The handler is static with a weak reference for the same reason as GetETAHandler.
     */
    public static class GetPaymentStatusHandler extends Handler {

        private WeakReference<OrderStatusActivity> mActivity;

        public GetPaymentStatusHandler(OrderStatusActivity activity) {
            mActivity = new WeakReference<OrderStatusActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // get() returns null once the activity has been collected.
            OrderStatusActivity activity = mActivity.get();

        }
    }
}
