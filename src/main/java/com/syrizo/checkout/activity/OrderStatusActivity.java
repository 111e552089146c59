package com.syrizo.checkout.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.kuassivi.component.RipplePulseRelativeLayout;
import com.syrizo.R;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.ListItemAdapterEG;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.global.widgets.SansProRegularEditText;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.reward.datamodel.ResponseViewReward;
import com.syrizo.reward.viewmodel.ServiceViewModel;
import com.syrizo.userprofile.model.ReferralDao;
import com.syrizo.userprofile.model.TermsResponse;
import com.makesense.labs.curvefit.impl.CurveManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener,
        NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener,
        OnMapReadyCallback, OrderRatingInterface,
        CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {

    /**
     * These are compile-time constants, so other classes that use them copy the literal in.
     * Changing a value needs those classes recompiled too. String equality against them is exact
     * and case-sensitive.
     */
    public static final String ORDER_STATE_PLACED = "Placed";
    public static final String ORDER_STATE_PROCESSING = "Processing";
    public static final String ORDER_STATE_DISPATCHED = "Dispatched";
    public static final String ORDER_STATE_DELIVERED = "Delivered";
    public static final String ORDER_STATE_REJECTED = "Rejected";


    /**
     * ButterKnife assigns these from generated code in the same package, so they must not be
     * private. They are null until the bind call runs. Each required binding throws at bind time
     * if the layout lacks the id or if the declared type does not match the inflated view class.
     * Field names are free, but the declared types are not.
     */
    @BindView(R.id.shadow)
    View shadowTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancelTitle;
    @BindView(R.id.tvMyRewards)
    TextView tvMyRewards;
    @BindView(R.id.rvOrderStatusShipmentList)
    RecyclerView rvOrderStatusShipmentList;
    /**
     * The card wraps the shipment RecyclerView above, so hiding the card hides the list too.
     */
    @BindView(R.id.cvOrderStatusShipmentList)
    CardView cvOrderStatusShipmentList;
    @BindView(R.id.svPayment)
    NestedScrollView svPayment;
    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout srlSwipeRefresh;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.top_margin)
    RelativeLayout collapseTopMargin;


    //Collapsed View
    @BindView(R.id.stateCollapsedView)
    RelativeLayout stateCollapsedView;
    @BindView(R.id.ivCallCollapsed)
    ImageView ivCallCollapsed;
    @BindView(R.id.ivStateImageCollapsed)
    ImageView ivStateImageCollapsed;
    @BindView(R.id.ivStatusCollapsed)
    ImageView ivStatusCollapsed;
    @BindView(R.id.pulseLayoutStatusCollapsed)
    RipplePulseRelativeLayout pulseLayoutStatusCollapsed;

    //ETA Info
    @BindView(R.id.tvETAStatus)
    TextView tvETAStatus;
    @BindView(R.id.tvETATime)
    TextView tvETATime;
    @BindView(R.id.ivETAStatus)
    ImageView ivETAStatus;
    @BindView(R.id.tvArrowExtend)
    ImageView tvArrowExtend;
    @BindView(R.id.ivETAStatusTop)
    ImageView ivETAStatusTop;
    @BindView(R.id.tvETAStatusTop)
    TextView tvETAStatusTop;
    @BindView(R.id.tvETATimeTop)
    TextView tvETATimeTop;

    @BindView(R.id.tvDeTop)
    TextView tvDeTop;
    @BindView(R.id.tvDaysLeftMsg)
    TextView tvDaysLeftMsg;
    @BindView(R.id.tvDaysLeftMsgRenew)
    TextView tvDaysLeftMsgRenew;
    @BindView(R.id.ivReferralLogo)
    ImageView ivReferralLogo;
    @BindView(R.id.tvInfoMsg)
    TextView tvInfoMsg;
    @BindView(R.id.tvCancelMsg)
    TextView tvCancelMsg;


    //Invoice
    @BindView(R.id.rlInvoice)
    RelativeLayout rlInvoice;
    //ETA Info JB
    @BindView(R.id.cvETAInfoTop)
    CardView cvETAInfoTop;
    //ETA Info GB
    @BindView(R.id.cvETAInfo)
    CardView cvETAInfo;


    @BindView(R.id.cvPayBreak)
    RelativeLayout cvPayBreak;
    @BindView(R.id.rvPaymentBreakDown)
    RecyclerView rvPaymentBreakDown;

    @BindView(R.id.ivCall)
    ImageView ivCall;


    @BindView(R.id.stateNonCollapsedView)
    RelativeLayout stateNonCollapsedView;
    @BindView(R.id.ivStatusImage)
    ImageView ivStatusImage;
    @BindView(R.id.pulseLayoutStatus2)
    RipplePulseRelativeLayout pulseLayoutStatus2;
    @BindView(R.id.pulseLayoutStatus3)
    RipplePulseRelativeLayout pulseLayoutStatus3;
    @BindView(R.id.tvDeliveryDescription)
    TextView tvDeliveryDescription;

    //Meatopia
    @BindView(R.id.rlMeatopiaInprogres)
    RelativeLayout rlMeatopiaInprogres;
    @BindView(R.id.rlPaymentUpdate)
    RelativeLayout rlPaymentUpdate;
    @BindView(R.id.tvInProgressMsg)
    TextView tvInProgressMsg;
    /**
     * The type must match the layout's view, which is a ConstraintLayout, despite the rl prefix.
     */
    @BindView(R.id.rlCallSupport)
    ConstraintLayout rlCallSupport;

    //Order Status
    @BindView(R.id.rlStatusOne)
    RelativeLayout rlStatusOne;
    @BindView(R.id.rlStatusTwo)
    RelativeLayout rlStatusTwo;
    @BindView(R.id.rlStatusThree)
    RelativeLayout rlStatusThree;
    @BindView(R.id.rlStatusFour)
    RelativeLayout rlStatusFour;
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
    @BindView(R.id.tvDeliveryStatus)
    TextView tvDeliveryStatus;

    //Product ETA
    @BindView(R.id.tvETAStatusMap)
    TextView tvETAStatusMap;
    @BindView(R.id.ivETAStatusMap)
    ImageView ivETAStatusMap;
    @BindView(R.id.rlOrderStatusMap)
    RelativeLayout rlOrderStatusMap;
    @BindView(R.id.ivEboDeliveryAddress)
    ImageView ivEboDeliveryAddress;
    /**
     * The field name differs from the id R.id.tvStatusEbo; searches by id will not find this field
     * by name.
     */
    @BindView(R.id.tvStatusEbo)
    TextView tvEboStoreName;
    @BindView(R.id.tvEboDeliveryStatus)
    TextView tvEboDeliveryStatus;
    @BindView(R.id.tvEboDeliveryDate)
    TextView tvEboDeliveryDate;
    @BindView(R.id.tvEboDeliveryAddress)
    TextView tvEboDeliveryAddress;
    @BindView(R.id.ivOutForDelivery)
    ImageView ivOutForDelivery;

    //EBo
    @BindView(R.id.rlEboDeliveryDate)
    RelativeLayout rlEboDeliveryLayout;
    //Renew Banner
    @BindView(R.id.rlRenewBannerOrderStatus)
    RelativeLayout rlRenewBannerOrderStatus;


    //Missing Item
    @BindView(R.id.tvCallSupport)
    TextView tvCallSupport;
    @BindView(R.id.tvCallSupportText)
    TextView tvCallSupportText;

    //Loyality Status
    @BindView(R.id.llLoyaltyBenefits)
    LinearLayout llLoyaltyBenefits;
    @BindView(R.id.tvLoyaltyLabel)
    TextView tvLoyaltyLabel;
    @BindView(R.id.tvLoyaltyMsg)
    TextView tvLoyaltyMsg;
    @BindView(R.id.tvLoyaltyOrders)
    TextView tvLoyaltyOrders;
    @BindView(R.id.tvLoyaltySavings)
    TextView tvLoyaltySavings;
    @BindView(R.id.tvLoyaltyOrdersRenew)
    TextView tvLoyaltyOrdersRenew;
    @BindView(R.id.tvLoyaltySavingsRenew)
    TextView tvLoyaltySavingsRenew;
    @BindView(R.id.tvBadgeMsg)
    TextView tvBadgeMsg;
    @BindView(R.id.ivBadgeInfo)
    ImageView ivBadgeInfo;
    @BindView(R.id.tvBadgeMsgView)
    TextView tvBadgeMsgView;
    /**
     * This id inflates a CardView, so the field type must stay CardView whatever the ll prefix
     * suggests.
     */
    @BindView(R.id.llTrackOrderStatus)
    CardView llTrackOrderStatus;

    @BindView(R.id.llRewards)
    RelativeLayout llRewards;
    @BindView(R.id.imgViewReward)
    ImageView imgViewReward;
    @BindView(R.id.loyalty_layout)
    RelativeLayout loyaltyLayout;

    //Loyalty Layout
    @BindView(R.id.rlLoyaltyAddedToCart)
    RelativeLayout rlLoyaltyAddedToCart;
    @BindView(R.id.tvLoyalAddedHome)
    TextView tvLoyalAddedHome;
    @BindView(R.id.tvLoyalAddedHomeMsg)
    TextView tvLoyalAddedHomeMsg;
    @BindView(R.id.rlLoyaltyPurchedMsg)
    RelativeLayout rlLoyaltyPurchedMsg;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.rvPaymentBreakDownInfo)
    RecyclerView rvPaymentBreakDownInfo;
    @BindView(R.id.tvPaymentStatus)
    TextView tvPaymentStatus;
    @BindView(R.id.tvOfferPrice)
    TextView tvOfferPrice;
    @BindView(R.id.tvBasePrice)
    TextView tvBasePrice;
    @BindView(R.id.tvPaymentTime_MM)
    TextView tvPaymentTime_MM;
    @BindView(R.id.tvPaymentTime_SS)
    TextView tvPaymentTime_SS;
    @BindView(R.id.rlPaymentLimitTimer)
    RelativeLayout rlPaymentLimitTimer;
    @BindView(R.id.tvPaymentTime_Msg)
    TextView tvPaymentTime_Msg;
    @BindView(R.id.ivPayBreakInfo)
    ImageView ivPayBreakInfo;
    @BindView(R.id.ivPayBreakInfoBeowTimer)
    ImageView ivPayBreakInfoBeowTimer;
    @BindView(R.id.rlPayInfo)
    RelativeLayout rlPayInfo;
    @BindView(R.id.rlPay)
    RelativeLayout rlPay;

    @BindView(R.id.rlPay_belowTimer)
    RelativeLayout rlPay_belowTimer;
    @BindView(R.id.cvPayBreakBelowTimer)
    CardView cvPayBreakBelowTimer;

    //Payment Unsuccessful
    @BindView(R.id.rlPaymentUnsuccessful)
    RelativeLayout rlPaymentUnsuccessful;
    @BindView(R.id.tvPaymentUnsuccessful)
    TextView tvPaymentUnsuccessful;
    @BindView(R.id.tvPaymentUnsuccessfulInfo)
    TextView tvPaymentUnsuccessfulInfo;
    @BindView(R.id.ivPaymentUnsuccessful)
    ImageView ivPaymentUnsuccessful;
    //Payment Reconcile
    @BindView(R.id.rlPaymentReconcileStatus)
    RelativeLayout rlPaymentReconcileStatus;
    @BindView(R.id.ivPaid)
    ImageView ivPaid;
    //Payment NotConfirmed
    @BindView(R.id.rlPaymentNotConfirmed)
    RelativeLayout rlPaymentNotConfirmed;
    @BindView(R.id.ivPaymentNotConfirmed)
    ImageView ivPaymentNotConfirmed;
    @BindView(R.id.tvPaymentNotConfirmed)
    TextView tvPaymentNotConfirmed;
    @BindView(R.id.tvPaymentNotConfirmedInfo)
    TextView tvPaymentNotConfirmedInfo;

    //Loyalty Layout
    @BindView(R.id.rlLoyaltyOSBanner)
    RelativeLayout rlLoyaltyOSBanner;
    @BindView(R.id.rlLoyatyOSGetMeatyNow)
    RelativeLayout rlLoyatyOSGetMeatyNow;
    @BindView(R.id.rlLoyatyOSExistingUser)
    RelativeLayout rlLoyatyOSExistingUser;
    @BindView(R.id.rlEGExplainer)
    CardView rlEGExplainer;
    @BindView(R.id.tvEGTitle)
    TextView tvEGTitle;
    @BindView(R.id.tvEGOverdueAmt)
    TextView tvEGOverdueAmt;
    @BindView(R.id.tvContentEG)
    TextView tvContentEG;
    /**
     * Bound to R.id.tvGetMeaty1, not tvGetMeaty.
     */
    @BindView(R.id.tvGetMeaty1)
    TextView tvGetMeaty;

    //Review Popup
    @BindView(R.id.llOrderStatusInfo)
    LinearLayout llOrderStatusInfo;
    @BindView(R.id.rlRatingV2)
    RelativeLayout rlRatingV2;
    @BindView(R.id.ivCloseReviewPopUp)
    ImageView ivCloseReviewPopUp;
    @BindView(R.id.rlWhatsappShare)
    LinearLayout rlWhatsappShare;
    /**
     * Bound as a LinearLayout despite the tv prefix; changing the type to TextView would fail at
     * bind time.
     */
    @BindView(R.id.tvInvite)
    LinearLayout tvInvite;
    @BindView(R.id.rlRating)
    RelativeLayout rlRating;
    @BindView(R.id.ivCloseRating)
    ImageView ivCloseRating;
    @BindView(R.id.ivRatingProductImage)
    ImageView ivRatingProductImage;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.rlMsg)
    RelativeLayout rlMsg;
    @BindView(R.id.rlInfoMsg)
    RelativeLayout rlInfoMsg;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.tvDe)
    TextView tvDe;
    @BindView(R.id.tvDeliveryDate)
    TextView tvDeliveryDate;
    @BindView(R.id.rlDeliveryDate)
    RelativeLayout rlDeliveryDate;
    @BindView(R.id.orderStatusEtaLayout)
    RelativeLayout orderStatusEtaLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    private ListItemAdapterEG listItemAdapterEG;
    /**
     * Not annotated, so ButterKnife never assigns it; it stays null until code in this class sets
     * it.
     */
    private TextView tvCancelOrder;
    private CurveManager curveManager;
    /**
     * Hilt cannot inject private fields, so this stays non-private. It is null until
     * super.onCreate() has run.
     */
    @Inject
    public CartUtils cartUtils;
    /**
     * Reference fields here default to null until assigned. Code reading a list must allow for
     * null as well as empty.
     */
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    private TermsResponse mTermsResponse;
    private ReferralDao mReferralDao;
    /**
     * Holds the charges shown in the payment breakdown lists; null until assigned, like the list
     * fields above.
     */
    private ArrayList<OrderCharge> orderCharges;
    /**
     * The map arrives asynchronously through OnMapReadyCallback. Until this field is assigned it
     * holds the default null, so any use must allow for that.
     */
    private GoogleMap googleMap;
    private PaymentBreakDownAdapter paymentBreakDownAdapter;
    private ProgressDialog dialog;
    private String refundInfo;
    /**
     * Public and mutable, so code outside this class can replace or read it at any time.
     */
    public SimpleTooltip animtooltip;
    /**
     * Null until an order's cancellation data is assigned; cancellation UI must check it first.
     */
    private OrderStatusInfoModel.CustomerCancellation customer_cancellation;
    private ArrayList<String> cancellationReasonList;
    @BindView(R.id.bottomWhiteSpace)
    View bottomWhiteSpace;
    @BindView(R.id.map_view_layout)
    RelativeLayout mapViewLayout;
    @BindView(R.id.refund_status_layout)
    RelativeLayout refundStatusLayout;
    @BindView(R.id.tv_cancelled_shipment_id)
    TextView tvCancelledShipmentId;
    @BindView(R.id.tvOrderCancellationType)
    TextView tvOrderCancellationType;
    @BindView(R.id.tv_detail)
    TextView tvDetailButton;
    @BindView(R.id.takeawayordercomplete)
    RelativeLayout takeawayOrdercompleted;

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvCancelStatus)
    TextView tvCancelStatus;
    @BindView(R.id.stub_layout_for_prod)
    RelativeLayout stubLayoutForPod;


    //Eggless
    @BindView(R.id.cvOrderStatusProduct)
    RelativeLayout cvOrderStatusProduct;
    @BindView(R.id.rvOrderStatusProductDetails)
    RecyclerView rvOrderStatusProductDetails;
    @BindView(R.id.rvLineItem)
    RecyclerView rvLineItem;
    @BindView(R.id.rlListItem)
    RelativeLayout rlListItem;
    @BindView(R.id.tvBillDetail)
    TextView tvBillDetail;
    @BindView(R.id.ivBill)
    ImageView ivBill;
    @BindView(R.id.iv_takeaway_view)
    ImageView ivTakeawayCompleteView;
    @BindView(R.id.rlItemDetails)
    RelativeLayout rlItemDetails;
    /**
     * Also a LinearLayout, not a TextView; the declared type follows the layout, not the name.
     */
    @BindView(R.id.tvOrderCancelAllowedMsg)
    LinearLayout tvOrderCancelAllowedMsg;


    @BindView(R.id.rlReferralBanner)
    RelativeLayout rlReferralBanner;
    @BindView(R.id.referralBannerLayout)
    LinearLayout referralBannerLayout;
    @BindView(R.id.rlDisabledReferralView)
    RelativeLayout rlDisabledReferralView;

    @BindView(R.id.llOrderCancelled)
    RelativeLayout llOrderCancelled;
    @BindView(R.id.iv_order_fail)
    ImageView ivOrderFail;
    /**
     * Private, so renaming these keys affects only this class. Whatever reads them elsewhere must
     * use the same literal strings.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_URL_TITLE = "title";
    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private LoyaltyViewModel loyaltyViewModel;
    /**
     * Holds an Activity, not an application context, so it must not be kept by anything that
     * outlives this screen.
     */
    private Activity mContext;
    private String email;
    public ArrayList<String> contentList;
    private String de_name, tracklink, tollFree;
    /**
     * Public MediaPlayer fields can be reached from outside this class; whoever creates a player
     * shares it with every holder of this activity.
     */
    public MediaPlayer mediaPlayer;
    public Dialog RewardPopup, EggAnimPopup;
    public SansProRegularEditText edReasonEditText;
    public ResponseViewReward checkrewardResponse;
    public MediaPlayer Rewardwon;
    public ServiceViewModel serviceViewModel;
}
