package com.syrizo.checkout.activity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.syrizo.R;
import com.syrizo.catalog.adapter.OffersSliderViewPager;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.orders.model.OrderETA;
import com.syrizo.reward.viewmodel.ServiceViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener, NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener, OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, OrderRatingInterface, 
        CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface,
        OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {
    public ServiceViewModel serviceViewModel;
    /**
     * Also sent as the screen name to Firebase and CleverTap analytics. Renaming it changes how
     * the screen is reported.
     */
    private final String TAG = "ScreenThankYou";
    public boolean isHideTooltip = false;
    public int currentIndex = 0;
    public boolean isPurchased = false;
    public boolean meatopiaInprogress = false;
    /**
     * Index of the selected shipment, starting at the first one.
     */
    private int shipmentPos = 0;
    /**
     * Both clicked names start as empty strings rather than null.
     */
    public String clicked_item_name = "";
    public String clicked_category_name = "";
    public TextView tvToolbarOrderDate, tvToolbarHelp;
    public MediaPlayer mediaPlayer;
    private Activity mContext;
    private ProgressDialog dialog;
    private boolean cancelledByUser = false;
    private LoyaltyViewModel loyaltyViewModel;
    private OffersSliderViewPager vpOffersAdapter;
    private boolean isCallSupportEnabled = false, isInvoiceLinkEnable = false;
    private String de_number = "", delivery_speed = "", de_info = "", deMessage = "", isExpress = "", state = "", subState = "", eta = "", user_type = "", deliveredDate = "";
    private boolean is_split = false, timerStarted = false, isEbo = false;
    private String eboStore = " ";
    private CountDownTimer downTimer = null;
    private String orderCancelReasonSelected = "", subProgramId = "";
    private boolean isRenewable = false, isETApresent = false, isOrderLoaded = false;
    private String bannerType = "";
    /**
     * Defaults to true, so the referral banner counts as disabled until something sets this
     * otherwise.
     */
    private boolean isReferralBannerDisabled = true;
    private String nudgeName = "";


    @BindView(R.id.view_tab)
    View viewTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout srlSwipeRefresh;
    @BindView(R.id.rvOrderStatusProductDetails)
    RecyclerView rvOrderStatusProductDetails;
    @BindView(R.id.rvOrderStatusShipmentList)
    RecyclerView rvOrderStatusShipmentList;
    @BindView(R.id.rvLineItem)
    RecyclerView rvLineItem;
    @BindView(R.id.rvPaymentBreakDown)
    RecyclerView rvPaymentBreakDown;
    @BindView(R.id.rlInvoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.ivBill)
    ImageView ivBill;

    @BindView(R.id.viewBorderOrderInfo)
    View viewBorderOrderInfo;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.tvTotalPrice_belowTimer)
    TextView tvTotalPrice_belowTimer;

    @BindView(R.id.rlPay)
    RelativeLayout rlPay;
    @BindView(R.id.rlPay_belowTimer)
    RelativeLayout rlPay_belowTimer;

    @BindView(R.id.ivCall)
    ImageView ivCall;
    @BindView(R.id.tvTrackOrder)
    TextView tvTrackOrder;
    @BindView(R.id.tvCallSupport)
    TextView tvCallSupport;
    @BindView(R.id.vStatus0)
    View vStatus0;
    @BindView(R.id.vStatus01)
    View vStatus01;
    @BindView(R.id.vStatus1)
    View vStatus1;
    @BindView(R.id.vStatus2)
    View vStatus2;
    @BindView(R.id.vStatus3)
    View vStatus3;
    @BindView(R.id.tvStatus1)
    TextView tvStatus1;
    @BindView(R.id.tvStatusDate)
    TextView tvStatusDate;
    @BindView(R.id.tvStatusDetail1)
    TextView tvStatusDetail1;
    @BindView(R.id.tvStatus2)
    TextView tvStatus2;
    @BindView(R.id.tvStatusDate2)
    TextView tvStatusDate2;
    @BindView(R.id.tvStatusDetail2)
    TextView tvStatusDetail2;
    @BindView(R.id.tvStatus3)
    TextView tvStatus3;
    @BindView(R.id.tvStatusDate3)
    TextView tvStatusDate3;
    @BindView(R.id.tvStatusDetail3)
    TextView tvStatusDetail3;
    @BindView(R.id.tvStatus4)
    TextView tvStatus4;
    @BindView(R.id.tvStatusDate4)
    TextView tvStatusDate4;
    @BindView(R.id.tvStatusDetail4)
    TextView tvStatusDetail4;
    @BindView(R.id.tvStatusDetailCollapsed)
    TextView tvStatusDetailCollapsed;
    @BindView(R.id.tvTaptoView)
    TextView tvTaptoView;
    @BindView(R.id.svPayment)
    NestedScrollView svPayment;
    @BindView(R.id.imgViewReward)
    ImageView imgViewReward;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvStatusDateCollapsedText)
    TextView tvStatusDateCollapsedText;
    @BindView(R.id.tvStatusCollapsedText)
    TextView tvStatusCollapsedText;
    @BindView(R.id.tvStatusDetailTextCollapsed)
    TextView tvStatusDetailTextCollapsed;
    @BindView(R.id.tvShipmentId)
    TextView tvShipmentId;
    @BindView(R.id.llRewards)
    RelativeLayout llRewards;
    @BindView(R.id.view_margin_line)
    View viewMarginLine;
    @BindView(R.id.tvRefundStatus)
    TextView tvRefundStatus;
    @BindView(R.id.rlRating)
    RelativeLayout rlRating;
    @BindView(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    @BindView(R.id.tvRatingProduct)
    TextView tvRatingProduct;
    @BindView(R.id.tvRatingShipmentDetails)
    TextView tvRatingShipmentDetails;
    @BindView(R.id.view_bottom_collapsed_border)
    View viewBottomCollapseBorder;
    @BindView(R.id.ivCloseRating)
    ImageView ivCloseRating;


    @BindView(R.id.rlItemDetails)
    RelativeLayout rlItemDetails;
    @BindView(R.id.rlRatingV2)
    RelativeLayout rlRatingV2;
    @BindView(R.id.ivCloseReviewPopUp)
    ImageView ivCloseReviewPopUp;
    @BindView(R.id.rlLoyatyOSExistingUser)
    RelativeLayout rlLoyatyOSExistingUser;
    @BindView(R.id.tvCallSupportText)
    TextView tvCallSupportText;
    @BindView(R.id.tvPlanName)
    TextView tvPlanName;
    @BindView(R.id.tvPlanMonth)
    TextView tvPlanMonth;
    @BindView(R.id.rlMeatopiaInprogres)
    RelativeLayout rlMeatopiaInprogres;
    @BindView(R.id.rlLoyatyOSGetMeatyNow)
    RelativeLayout rlLoyatyOSGetMeatyNow;
    @BindView(R.id.rlRenewBannerOrderStatus)
    RelativeLayout rlRenewBannerOrderStatus;
    @BindView(R.id.txtFacingIssue)
    TextView txtFacingIssue;

    @BindView(R.id.tvRefTitleDisable)
    TextView tvRefTitleDisable;
    @BindView(R.id.tvRefSubTitleDisable)
    TextView tvRefSubTitleDisable;
    @BindView(R.id.view_top_collapsed_border)
    View viewTopCollapsedBorder;


    @BindView(R.id.tvReferDetails)
    TextView tvReferDetails;
    @BindView(R.id.tvReferralTitle)
    TextView tvReferralTitle;
    @BindView(R.id.tvReferralMessage)
    TextView tvReferralMessage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSlotMsg)
    TextView tvSlotMsg;
    @BindView(R.id.tvViewCancelStatus)
    TextView tvViewCancelStatus;
    @BindView(R.id.tvViewWallet)
    TextView tvViewWallet;
    @BindView(R.id.tv_retry_message)
    TextView tv_retry_message;
    @BindView(R.id.tvPaymentUnsuccessfulextraInfo)
    TextView tvPaymentUnsuccessfulextraInfo;
    @BindView(R.id.tv_takeaway_complete)
    TextView tvTakeawayComplete;
    @BindView(R.id.tv_takeaway_complete_shipment_id)
    TextView tvTakeAwayCompleteShipmentId;

    @BindView(R.id.tvBadgeMsg)
    TextView tvBadgeMsg;
    @BindView(R.id.ivPayBreakInfo)
    ImageView ivPayBreakInfo;
    @BindView(R.id.ivPayBreakInfoBeowTimer)
    ImageView ivPayBreakInfoBeowTimer;


    private String referralMsg = "", referralEmailSub = "", referalWhatsappMsg = "", referMessage = "";


    private String orderId = "", shipmentOrderId = "", parentOrderId = "", orderProcessingDate = "", activeOrderDelivering = "", orderStatus = "", categoryList = "";
    private boolean isPayBreakDownInfoVisible = false, isFromPayment = false, isFromOrderCancellation = false, isFromPN = false, isPayLater = false, isRetryPayment = false;
    /**
     * Counter used by the payment status polling, starting at zero.
     */
    private int paymentStatusHandlerTimer = 0;
    public boolean isAdded = false;
    /**
     * Stored as a float and starts at zero before any order is loaded.
     */
    private float totalPrice = 0;
    private ArrayList<OrderCharge> orderCharges;
    private int currentPos = 0;
    private String currentText = "";
    private List<String> productList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_order_status);
        // Must come after setContentView, because the bindings look up views in the inflated
        // layout. Any @BindView field is null before this call.
        ButterKnife.bind(this);
        // The Activity reference is kept so that the polling runnables can check it for null
        // before running.
        mContext = OrderStatusActivity.this;
        dialog = new ProgressDialog(mContext);
        // ViewModelProviders scopes this ViewModel to the activity, so it survives configuration
        // changes such as rotation.
        serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);

        // MediaPlayer.create returns null when the resource cannot be prepared, so both players
        // may be null when used.
        mediaPlayer = MediaPlayer.create(this, R.raw.eggcrackintobowlsoundeffect);
        Rewardwon = MediaPlayer.create(this, R.raw.rewardwon);
        // The shipmentOrderId extra takes priority over orderId, and whichever is used is copied
        // into both fields. If neither extra is present, both stay "". If the extra holds a
        // non-String value, getStringExtra returns null and both fields become null, which is why
        // etaHandler checks for null as well as empty.
        if (getIntent().hasExtra("shipmentOrderId")) {
            shipmentOrderId = orderId = getIntent().getStringExtra("shipmentOrderId");
        } else if (getIntent().hasExtra("orderId")) {
            orderId = shipmentOrderId = getIntent().getStringExtra("orderId");
        }
        if (getIntent().hasExtra("isFromPayment")) {
            // These flags arrive as ints. Only 1 means true. A missing value, any other number, or
            // a non-int extra (getInt then returns the default 0) all mean false.
            isFromPayment = getIntent().getExtras().getInt("isFromPayment", 0) == 1;
        }
        if (getIntent().hasExtra("isFromOrderCancellation")) {
            isFromOrderCancellation = getIntent().getExtras().getInt("isFromOrderCancellation", 0) == 1;
        }
        if (getIntent().hasExtra("isFromPN")) {
            isFromPN = getIntent().getExtras().getInt("isFromPN", 0) == 1;
        }
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);


        // The toolbar must be set as the support action bar before getSupportActionBar is used
        // below. The null check covers themes where no action bar is installed.
        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarOrderDate = toolbar.findViewById(R.id.tvToolbarOrderDate);
        tvToolbarHelp = toolbar.findViewById(R.id.tvToolbarHelp);
        // The title comes from a string resource, while the order date and help views are looked
        // up inside the toolbar's own layout.
        GlobalFunctions.setToolbarTitle(toolbarTitle, getResources().getString(R.string.activityThankyou));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar navigation icon goes through onBackPressed, so it behaves the same as the
        // system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Pulling to refresh calls back into this activity's onRefresh.
        srlSwipeRefresh.setOnRefreshListener(this);
        // The refresh spinner uses the app's red colour from resources.
        srlSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
        GlobalFunctions.createVerticalRecyclerView(mContext, rvOrderStatusProductDetails);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvPaymentBreakDown);
        GlobalFunctions.createHorizontalRecyclerView(mContext, rvOrderStatusShipmentList);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvLineItem);

        tvDescription.setText("Yay, you won your second reward!");
        // Starts as an empty list, so code that reads the charges before any order data arrives
        // sees no entries instead of null.
        orderCharges = new ArrayList<>();
        rlItemDetails.setOnClickListener(this);
        rlPay.setOnClickListener(this);
        rlPay_belowTimer.setOnClickListener(this);
        tvTrackOrder.setOnClickListener(this);
        tvTaptoView.setOnClickListener(this);
        imgViewReward.setOnClickListener(this);
        llRewards.setOnClickListener(this);
        rlInvoice.setOnClickListener(this);
        ivBill.setOnClickListener(this);
        ivCall.setOnClickListener(this);
        tvToolbarHelp.setOnClickListener(this);
        rlRating.setOnClickListener(this);
        tvCallSupport.setOnClickListener(this);
        ivCloseRating.setOnClickListener(this);
        rlMeatopiaInprogres.setOnClickListener(this);
        rlLoyatyOSGetMeatyNow.setOnClickListener(this);
        rlRenewBannerOrderStatus.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvViewCancelStatus.setOnClickListener(this);
        tvViewWallet.setOnClickListener(this);
        tvBadgeMsg.setOnClickListener(this);
        rlLoyatyOSExistingUser.setOnClickListener(this);

        // ivPayBreakInfo uses the shared onClick, unlike ivPayBreakInfoBeowTimer below, which has
        // its own listener.
        ivPayBreakInfo.setOnClickListener(this);
        tvCallSupportText.setOnClickListener(this);
        rlRatingV2.setOnClickListener(this);
        ivCloseReviewPopUp.setOnClickListener(this);
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel.class);

        // This icon does not go through the shared onClick. It only scrolls the payment scroll
        // view to the bottom.
        ivPayBreakInfoBeowTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                svPayment.fullScroll(View.FOCUS_DOWN);

            }
        });
    }
    public MediaPlayer Rewardwon;
    /**
     * Static nested handler holding the activity only through a WeakReference, so queued messages
     * do not keep a destroyed activity in memory. Messages must expect get() to return null once
     * the activity has been collected.
     */
    public static class GetPaymentStatusHandler extends Handler {
        private WeakReference<OrderStatusActivity> weakReference;

        public GetPaymentStatusHandler(OrderStatusActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderStatusActivity mActivity = weakReference.get();

        }
    }


    /**
     * Runs as a field initializer during construction, before onCreate. Passing this is acceptable
     * here only because the handler stores it weakly.
     */
    private final GetPaymentStatusHandler getPaymentStatusHandler = new GetPaymentStatusHandler(this);
    private final Runnable paymentStatusHandler = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, since the runnable may fire after the activity is gone or
            // while offline. In either case it does nothing, and nothing here reschedules it.
            if (mContext != null && GlobalFunctions.isNetworkAvailable(mContext)) {
                getPaymentStatus(parentOrderId);
            }
        }
    };

    private OrderETA orderETAResponse = null;
    /**
     * Same weak-reference pattern as GetPaymentStatusHandler, for ETA polling messages.
     */
    public static class GetETAHandler extends Handler {
        private WeakReference<OrderStatusActivity> weakReference;

        public GetETAHandler(OrderStatusActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderStatusActivity mActivity = weakReference.get();

        }
    }
    private final GetETAHandler getETAHandler = new GetETAHandler(this);
    // Prefers the shipment order id and falls back to the order id
    private final Runnable etaHandler = new Runnable() {
        @Override
        public void run() {
            // Nothing is fetched while offline. Another run is needed to retry.
            if (mContext != null && GlobalFunctions.isNetworkAvailable(mContext)) {
                // Null and empty ids are treated the same. When both ids are missing, no ETA
                // request is made at all.
                if (shipmentOrderId != null && !shipmentOrderId.isEmpty())
                    getETA(shipmentOrderId);
                else if (orderId != null && !orderId.isEmpty()) {
                    getETA(orderId);
                }
            }
        }
    };

    /**
     * The PersistableBundle overload is only called for activities persisted across reboots. It
     * adds nothing beyond what super saves.
     */
    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState,
            @NonNull @NotNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
