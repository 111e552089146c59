/*
 * Shows an order-tracking page in a WebView loaded from the "url" intent extra. When the
 * "isPayLater" extra equals 1, it also shows a pay-later panel with a total line and a list of
 * order charges that can be shown or hidden. onCreate reads the extras, fills the panel through
 * setOrderCharges, then sets up the WebView; its client shows a progress dialog while each page
 * loads and sends tel: links to the dialer. onClick either toggles the charge list or passes the
 * charges and shipment id to PaymentActivity and closes this screen. Lifecycle callbacks report
 * screen and close events to analytics helpers, and the no-internet callbacks retry the same URL.
 */
package com.syrizo.catalog.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.activity.PaymentActivity;
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.NoInternetInterface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity itself is the click listener for the three pay controls and the handler for
 * no-internet and connectivity callbacks, so those paths all share its fields.
 */
public class TrackOrderWebView extends AppCompatActivity implements ViewTreeObserver.OnScrollChangedListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    private static final String TAG = TrackOrderWebView.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wvBlog)
    WebView wvBlog;
    @BindView(R.id.cvPayBreak)
    RelativeLayout cvPayBreak;
    @BindView(R.id.rvPaymentBreakDownInfo)
    RecyclerView rvPaymentBreakDownInfo;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.ivPayBreakInfo)
    ImageView ivPayBreakInfo;
    @BindView(R.id.rlPay)
    RelativeLayout rlPay;
    @BindView(R.id.rlPayInfo)
    RelativeLayout rlPayInfo;
    /**
     * Set to this in onCreate and cast back to Activity for network checks.
     */
    private Context mContext;
    /**
     * Created once in onCreate and shared by the WebView client, the connectivity callback and
     * onDestroy.
     */
    private ProgressDialog dialog;
    /**
     * Stays null when the "url" extra is absent; onNoInternetDialogClose reloads this same value.
     */
    private String blogUrl;
    private String title;
    private boolean isPayLater = false;
    private String shipmentOrderId;
    /**
     * Starts as an empty list in onCreate and is replaced by the "orderCharges" extra when
     * present; it is forwarded unchanged to PaymentActivity.
     */
    private ArrayList<OrderCharge> orderCharges = null;
    /**
     * Records what the last toggle click did; it starts false, so the first click calls
     * viewVisible.
     */
    private boolean isPayBreakDownInfoVisible = false;

    @Override
    public void onCreate(Bundle savedIntanceState) {
        super.onCreate(savedIntanceState);
        setContentView(R.layout.track_order_web_view);
        ButterKnife.bind(this);
        mContext = this;
        dialog = new ProgressDialog(mContext);
        orderCharges = new ArrayList<>();

        setSupportActionBar(toolbar);
        // The title starts as the app name and is replaced by the "title" extra only when a "url"
        // extra is also present.
        TextView mTitle = (TextView) toolbar.findViewById(R.id.tvToolbarTitle);
        GlobalFunctions.setToolbarTitle(mTitle, getResources().getString(R.string.app_name));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivPayBreakInfo.setOnClickListener(this);
        rlPayInfo.setOnClickListener(this);
        rlPay.setOnClickListener(this);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvPaymentBreakDownInfo);
        if (getIntent().hasExtra("url")) {
            blogUrl = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            GlobalFunctions.setToolbarTitle(mTitle, title);
        }

        // The flag is read as an int and only 1 turns pay-later mode on; 0, 2 or a missing extra
        // leave it false.
        if (getIntent().hasExtra("isPayLater")) {
            if (getIntent().getExtras().getInt("isPayLater", 0) == 1) {
                isPayLater = true;
            } else {
                isPayLater = false;
            }
        }
        if (getIntent().hasExtra("shipmentOrderId")) {
            shipmentOrderId = getIntent().getExtras().getString("shipmentOrderId");
        }
        // The total and list are filled only when this extra exists; otherwise they keep their
        // layout state.
        if (getIntent().hasExtra("orderCharges")) {
            orderCharges = getIntent().getExtras().getParcelableArrayList("orderCharges");
            setOrderCharges();
        }
        // Panel visibility depends on isPayLater alone, whether or not any charges were supplied.
        if (isPayLater) {
            GlobalFunctions.viewVisible(cvPayBreak);
        } else {
            GlobalFunctions.viewHidden(cvPayBreak);
        }
        wvBlog.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including in-view navigation, and onPageFinished
                // stops the dialog again.
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (dialog != null) {
                    GlobalFunctions.stopProgressDialog(dialog);
                }
            }

            // Both branches return true, so the WebView never handles navigation by default;
            // non-tel URLs are loaded explicitly to keep them inside this view.
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // tel: links open the dialer; everything else stays in this WebView
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.reload();
                    return true;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // These settings are applied before loadUrl, so the first page load already uses them.
        wvBlog.getSettings().setLoadsImagesAutomatically(true);
        wvBlog.getSettings().setJavaScriptEnabled(true);
        wvBlog.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvBlog.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wvBlog.loadUrl(blogUrl);
        wvBlog.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide animation applies only up to API level 33; newer levels keep the default exit
        // transition.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same screen name goes to both analytics helpers; onResume sends it again.
        AnalyticsFireBase.fireScreenEvent(this, "ScreenTrackOrderWebview");
        AnalyticsGACleverTap.setScreenName("ScreenTrackOrderWebview");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close event is logged with an empty attribute map each time the activity is
        // destroyed.
        AnaRocks.GenericEvent("Order", "TrackViewClose", new HashMap<>(), "");
        // A dialog still showing is dismissed so it does not outlive the activity window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onScrollChanged() {
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only loss of connection acts here: the loading dialog stops and the popup appears, while
        // reconnection does nothing.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(this.mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsFireBase.fireScreenEvent(this, "ScreenTrackOrderWebview");
        AnalyticsGACleverTap.setScreenName("ScreenTrackOrderWebview");

        // The shared preference is written only when the cash-on-delivery flag is currently true,
        // which resets it to false.
        if (SharedPrefsGetSet.getCashOnDeliveryState(mContext)) {
            SharedPrefsGetSet.setCashOnDeliveryState(mContext, false);
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        // If the network is back, the same URL loads again; if not, the popup reopens, so the
        // retry repeats until a connection exists.
        if (GlobalFunctions.isNetworkAvailable(((Activity) mContext))) {
            wvBlog.loadUrl(blogUrl);
        } else {
            PopupDialogs.noInternetPopup(this.mContext);
        }
    }

    /**
     * Finds the entry whose key matches "total" in any letter case. For example, key "TOTAL",
     * attribute "Grand Total" and value 499 give "Grand Total: " followed by the rs string and
     * "499". If several entries match, the last one wins, and if none match, the text is left
     * unchanged. The adapter then gets the full list, including the total entry. Any exception in
     * the block is caught, so a null list or key only stops the filling partway without closing
     * the screen.
     */
    private void setOrderCharges() {
        try {
            for (OrderCharge orderCharge : orderCharges) {
                if (orderCharge.getKey().equalsIgnoreCase("total")) {
                    tvTotalPrice.setText(orderCharge.getAttribute() + ": " + mContext.getString(R.string.rs) + orderCharge.getValue());
                }
            }
            rvPaymentBreakDownInfo.invalidate();
            PaymentBreakDownAdapter paymentBreakDownAdapter = new PaymentBreakDownAdapter(mContext, orderCharges, true, "", PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER, true);
            rvPaymentBreakDownInfo.setAdapter(paymentBreakDownAdapter);
            // Nested scrolling is turned off on the view and through ViewCompat, so the list moves
            // with its parent instead of scrolling by itself.
            rvPaymentBreakDownInfo.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(rvPaymentBreakDownInfo, false);
        } catch (NullPointerException e) {
            // ignored
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onClick(View v) {
        // When there is no network, every click is ignored, including the toggle, which needs no
        // network itself.
        if (GlobalFunctions.isNetworkAvailable(((Activity) mContext))) {
            switch (v.getId()) {
                case R.id.ivPayBreakInfo:
                case R.id.rlPayInfo:
                    if (isPayBreakDownInfoVisible) {
                        GlobalFunctions.viewHidden(rvPaymentBreakDownInfo);
                        isPayBreakDownInfoVisible = false;
                    } else {
                        GlobalFunctions.viewVisible(rvPaymentBreakDownInfo);
                        isPayBreakDownInfoVisible = true;
                    }
                    break;
                // Payment receives the charges, the shipment id and isPayLater set to 1. finish()
                // then closes this screen, so going back from payment does not return here.
                case R.id.rlPay:
                    AnaRocks.GenericEvent("Order", "Track_Pay_Order", new HashMap<>(), "");
                    Intent takeOutIntent = new Intent(this, PaymentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("orderCharges", orderCharges);
                    takeOutIntent.putExtras(bundle);
                    takeOutIntent.putExtra("shipmentOrderId", shipmentOrderId);
                    takeOutIntent.putExtra("isPayLater", 1);
                    startActivity(takeOutIntent);
                    finish();
                    break;
            }
        }
    }
}
