/*
 * Renders the status screen for one order. getOrderStatus runs from onResume, swipe refresh,
 * shipment taps and cancellation; it loads the order, picks the shipment whose id matches
 * shipmentOrderId and passes it to setShipmentUI. setShipmentUI fills the stage timeline through
 * setOrderStatus and populateOrderStateUi, plus the bill rows and the cancellation, invoice and
 * delivery cards. getETA tracks dispatched shipments and getPaymentStatus rechecks unconfirmed
 * payments, each on a delayed runnable that only a new order response re-arms and onStop removes.
 * Network callbacks, click handlers and analytics builders all share mutable fields such as
 * shipmentsList, shipmentPos, orderCharges, state and the payment flags.
 */
package com.syrizo.checkout.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.kuassivi.component.RipplePulseRelativeLayout;
import com.makesense.labs.curvefit.CurveOptions;
import com.makesense.labs.curvefit.impl.CurveManager;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.analytics.SegmentAnalytics;
import com.syrizo.analytics.room.AppDb;
import com.syrizo.catalog.activity.TrackOrderWebView;
import com.syrizo.catalog.adapter.OffersSliderViewPager;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.checkout.adapter.ListItemAdapterEG;
import com.syrizo.checkout.adapter.OSProductItemsAdapter;
import com.syrizo.checkout.adapter.OSShipmentItemsAdapter;
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.checkout.model.OrderPaymentStatusResponse;
import com.syrizo.checkout.model.OrderStatusInfoModel;
import com.syrizo.checkout.util.CreateOrderInterface;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppConstants;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.PopupInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.global.widgets.SansProRegularEditText;
import com.syrizo.onboarding.presentation.location.LocationActivityNew;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.orders.OrderRatingInterface;
import com.syrizo.orders.model.OrderETA;
import com.syrizo.orders.model.ReviewResponse;
import com.syrizo.rating.activity.RatingActivity;
import com.syrizo.rating.model.RatingResponse;
import com.syrizo.reward.activity.Cash_Reward_Detail;
import com.syrizo.reward.datamodel.ResponseRewardDetail;
import com.syrizo.reward.datamodel.ResponseSpinWheelReward;
import com.syrizo.reward.datamodel.ResponseViewReward;
import com.syrizo.reward.fragment.SpinRewardFragment;
import com.syrizo.reward.viewmodel.ServiceViewModel;
import com.syrizo.userprofile.model.ReferralDao;
import com.syrizo.userprofile.model.ReferralResponse;
import com.syrizo.userprofile.model.TermsResponse;
import com.syrizo.wallet.activity.SyrizoWalletActivity;
import dagger.hilt.android.AndroidEntryPoint;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Response;
import static com.syrizo.global.GlobalFunctions.viewHidden;
import static com.syrizo.global.GlobalFunctions.viewVisible;

/**
 * Hilt generates the Hilt_OrderStatusActivity base class, which injects cartUtils during onCreate.
 * Each implemented interface is a callback contract: adapters, popups, the cancel-order helper,
 * the connectivity receiver, the rating helper and the map use them to deliver events back into
 * this screen.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class OrderStatusActivity extends Hilt_OrderStatusActivity implements View.OnClickListener,
        NoInternetInterface,
        ConnectivityReceiver.ConnectivityReceiverListener,
        OSShipmentItemsAdapter.ShipmentSelectedInterface,
        SwipeRefreshLayout.OnRefreshListener,
        OnMapReadyCallback, OrderRatingInterface,
        CancelOrderReasonsAdapter.OnRadioButtonClick, CreateOrderInterface, OSProductItemsAdapter.ProductListClickInterface, AlertMessageInterface, PopupInterface {
    /**
     * Names of the shipment states. setOrderStatus writes the same words into orderStatus as
     * literals: Placed to Delivered for stage positions 1 to 4, and Rejected for any other
     * position. setShipmentUI compares orderStatus with Delivered.
     */
    public static final String ORDER_STATE_PLACED = "Placed";
    public static final String ORDER_STATE_PROCESSING = "Processing";
    public static final String ORDER_STATE_DISPATCHED = "Dispatched";
    public static final String ORDER_STATE_DELIVERED = "Delivered";
    public static final String ORDER_STATE_REJECTED = "Rejected";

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
    /**
     * Adapter for the variation explainer's line items. setShipmentUI creates a new one each time
     * the selected shipment's explainer has at least one line item.
     */
    private ListItemAdapterEG listItemAdapterEG;
    /**
     * Confirm button of the cancel popup. It is kept as a field so OnRadioButtonClick and the
     * reason watcher can recolour it while the dialog is open, and it stays null until
     * showCancelOrderPopup first runs.
     */
    private TextView tvCancelOrder;
    /**
     * Draws the dashed hub-to-address curve on the map. onMapReady creates it; onDestroy
     * unregisters it and clears its callbacks before dropping the reference.
     */
    private CurveManager curveManager;
    @Inject
    public CartUtils cartUtils;
    /**
     * Shipments of the loaded order, replaced on each getOrderStatus response. getETA writes the
     * live delivery message and the delivery person's phone back into the selected shipment's
     * third stage, so a later redraw from this list keeps them.
     */
    private ArrayList<OrderStatusInfoModel.OrderStatusShipments> shipmentsList;
    private TermsResponse mTermsResponse;
    private ReferralDao mReferralDao;
    /**
     * Bill rows of the selected shipment. setShipmentUI rebuilds it by moving some rows to the
     * end, negating discount and wallet values and appending a savings row. The analytics builders
     * read it, and it starts as an empty list so they find no rows before the first render.
     */
    private ArrayList<OrderCharge> orderCharges;
    /**
     * Set in onMapReady and cleared in onDestroy. drawCurveLine is reached only from this map's
     * load callback, so it always finds the field assigned.
     */
    private GoogleMap googleMap;
    private PaymentBreakDownAdapter paymentBreakDownAdapter;
    /**
     * A single blocking progress dialog shared by the order, ETA and reward requests.
     * getOrderStatus checks isShowing so that overlapping loads do not start it twice.
     */
    private ProgressDialog dialog;
    private String refundInfo;
    /**
     * Tooltip dismissed when the scroll view reaches its bottom (only while isHideTooltip is true)
     * and also in onStop.
     */
    public SimpleTooltip animtooltip;
    /**
     * Cancellation settings of the shown shipment, set by setShipmentUI. showCancelOrderPopup
     * reads its meta for the titles, and the tvViewCancelStatus click reads its refund deep link.
     */
    private OrderStatusInfoModel.CustomerCancellation customer_cancellation;
    /**
     * Reasons listed in the cancel popup. OnRadioButtonClick receives an adapter position and
     * indexes this list with it, so the adapter must be built from this same list.
     */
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
    private static final String KEY_URL = "url";
    private static final String KEY_URL_TITLE = "title";
    /**
     * Loyalty block of the last order response. populateLoyaltyBanner reuses it after a plan is
     * added to the cart, and the analytics builders read it to report membership status.
     */
    private OrderStatusInfoModel.LoyaltyStatus loyaltyStatus;
    private LoyaltyViewModel loyaltyViewModel;
    /**
     * Set once in onCreate to this activity. Helpers, intents and dialogs all take it as their
     * context, so nothing that uses it may run before onCreate.
     */
    private Activity mContext;
    private String email;
    public ArrayList<String> contentList;
    /**
     * de_name comes from the ETA response and tracklink is reset per shipment in setShipmentUI.
     * tollFree is the number every call button dials; the shipment support phone, the stage CTA,
     * the ETA response and the rating response all overwrite it, so whichever ran last decides who
     * is called.
     */
    private String de_name, tracklink, tollFree;
    public MediaPlayer mediaPlayer;
    /**
     * Reward dialogs. onStop dismisses RewardPopup; EggAnimPopup is rebuilt on each reward tap or
     * agreement callback.
     */
    public Dialog RewardPopup, EggAnimPopup;
    public SansProRegularEditText edReasonEditText;
    /**
     * Reward state read by the reward click branch, the reward popup callbacks and the analytics
     * builder. The analytics builder adds reward fields only when both this object and its data
     * are present.
     */
    public ResponseViewReward checkrewardResponse;
    public MediaPlayer Rewardwon;
    public ServiceViewModel serviceViewModel;
    private final String TAG = "ScreenThankYou";
    /**
     * When true, the tooltip is dismissed once the user scrolls to the bottom of the page.
     */
    public boolean isHideTooltip = false;
    public int currentIndex = 0;
    /**
     * Copied from loyaltyStatus.isPurchased in the loyalty response. When true, the existing-user
     * banner is hidden and the expired-plan branch is chosen.
     */
    public boolean isPurchased = false;
    /**
     * Set when the loyalty service reports a subscription still in progress. It changes how the
     * bill adapter is built and how membership is reported in analytics.
     */
    public boolean meatopiaInprogress = false;
    /**
     * Index of the shown shipment in shipmentsList. setShipmentUI sets it, and each order response
     * recomputes it from shipmentOrderId, falling back to 0 when nothing matches.
     */
    private int shipmentPos = 0;
    /**
     * Filled by onClickProduct just before the Product_Clicked event, which adds them to the
     * bundle only when they are not empty.
     */
    public String clicked_item_name = "";
    public String clicked_category_name = "";
    public TextView tvToolbarOrderDate, tvToolbarHelp;
    private boolean cancelledByUser = false;
    private OffersSliderViewPager vpOffersAdapter;
    /**
     * isCallSupportEnabled gates the dial action of the delivery call buttons; isInvoiceLinkEnable
     * gates the invoice request. Both are recomputed during each render, so a tap always uses the
     * last rendered shipment's values.
     */
    private boolean isCallSupportEnabled = false, isInvoiceLinkEnable = false;
    /**
     * state and subState hold the current stage's status message and text for analytics. The de_
     * and eta fields come from the ETA response. isExpress is the string flag where "1" means
     * express. deliveredDate is taken from the first shipment.
     */
    private String de_number = "", delivery_speed = "", de_info = "", deMessage = "", isExpress = "", state = "", subState = "", eta = "", user_type = "", deliveredDate = "";
    /**
     * timerStarted is true while downTimer runs; setTimerTodaysDeal uses it to cancel the old
     * countdown before starting a new one.
     */
    private boolean is_split = false, timerStarted = false, isEbo = false;
    private String eboStore = " ";
    private CountDownTimer downTimer = null;
    /**
     * orderCancelReasonSelected is reset each time the cancel popup opens and set by a reason tap
     * or by typing. subProgramId must hold a numeric string before openPlanSelectionModal parses
     * it.
     */
    private String orderCancelReasonSelected = "", subProgramId = "";
    /**
     * isRenewable lets the existing-user banner open the extend flow. isETApresent enables pinning
     * the ETA card while scrolling. isOrderLoaded makes the page-viewed event fire once per
     * activity instance.
     */
    private boolean isRenewable = false, isETApresent = false, isOrderLoaded = false;
    private String bannerType = "";
    /**
     * Starts true, so the disabled referral view is chosen until loadReferralData reports
     * otherwise.
     */
    private boolean isReferralBannerDisabled = true;
    private String nudgeName = "";

    @BindView(R.id.view_tab)
    View viewTab;
    @BindView(R.id.viewBorderOrderInfo)
    View viewBorderOrderInfo;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalPrice_belowTimer)
    TextView tvTotalPrice_belowTimer;
    @BindView(R.id.tvTrackOrder)
    TextView tvTrackOrder;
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
    @BindView(R.id.tvStatusDateCollapsedText)
    TextView tvStatusDateCollapsedText;
    @BindView(R.id.tvStatusCollapsedText)
    TextView tvStatusCollapsedText;
    @BindView(R.id.tvStatusDetailTextCollapsed)
    TextView tvStatusDetailTextCollapsed;
    @BindView(R.id.tvShipmentId)
    TextView tvShipmentId;
    @BindView(R.id.view_margin_line)
    View viewMarginLine;
    @BindView(R.id.tvRefundStatus)
    TextView tvRefundStatus;
    @BindView(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    @BindView(R.id.tvRatingProduct)
    TextView tvRatingProduct;
    @BindView(R.id.tvRatingShipmentDetails)
    TextView tvRatingShipmentDetails;
    @BindView(R.id.view_bottom_collapsed_border)
    View viewBottomCollapseBorder;
    @BindView(R.id.tvPlanName)
    TextView tvPlanName;
    @BindView(R.id.tvPlanMonth)
    TextView tvPlanMonth;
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

    /**
     * Share texts and subject filled by populateViews from the referral response. The share
     * handlers pass the messages through createReferShareMessage before sending.
     */
    private String referralMsg = "", referralEmailSub = "", referalWhatsappMsg = "", referMessage = "";

    /**
     * onCreate sets orderId and shipmentOrderId to the same intent value. setShipmentUI then sets
     * orderId to the parent order id and shipmentOrderId to the shown shipment. parentOrderId keys
     * the payment, referral and reward requests. orderStatus is written by setOrderStatus.
     */
    private String orderId = "", shipmentOrderId = "", parentOrderId = "", orderProcessingDate = "", activeOrderDelivering = "", orderStatus = "", categoryList = "";
    /**
     * isFromPayment and isFromOrderCancellation make back navigation restart the task at
     * LocationActivityNew. isRetryPayment, once set by a failed payment, switches the Pay button
     * to retry extras and changes how an UNKNOWN status is handled.
     */
    private boolean isPayBreakDownInfoVisible = false, isFromPayment = false, isFromOrderCancellation = false, isFromPN = false, isPayLater = false, isRetryPayment = false;
    /**
     * Polling delay in milliseconds: trackRefreshInterval × 1000, so an interval of 20 gives
     * 20000. It keeps its previous value (0 at first) when the interval cannot be read, and a 0
     * delay runs the runnable on the next loop pass.
     */
    private int paymentStatusHandlerTimer = 0;
    public boolean isAdded = false;
    /**
     * Total of the shown shipment, sent as finalAmount to PaymentActivity and reported by the
     * track-order event.
     */
    private float totalPrice = 0;
    /**
     * Last reason position tapped in the cancel popup; the confirm button picks its warning toast
     * from it.
     */
    private int currentPos = 0;
    private String currentText = "";
    /**
     * Product names of the shown shipment, cleared and refilled by setShipmentUI. The analytics
     * builders join them with ", " and report their count.
     */
    private List<String> productList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before any view field is touched; no network request
        // starts here, because onResume loads the order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_order_status);
        ButterKnife.bind(this);
        mContext = OrderStatusActivity.this;
        // The dialog is built once and reused by every request that shows progress.
        dialog = new ProgressDialog(mContext);
        serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);

        // Both players are passed to the egg reward popup, one for the crack sound and one for the
        // reward jingle.
        mediaPlayer = MediaPlayer.create(this, R.raw.eggcrackintobowlsoundeffect);
        Rewardwon = MediaPlayer.create(this, R.raw.rewardwon);
        // A shipment id in the intent wins over an order id. Either way both fields start with the
        // same value, and the first order response narrows shipmentOrderId to a real shipment.
        if (getIntent().hasExtra("shipmentOrderId")) {
            shipmentOrderId = orderId = getIntent().getStringExtra("shipmentOrderId");
        } else if (getIntent().hasExtra("orderId")) {
            orderId = shipmentOrderId = getIntent().getStringExtra("orderId");
        }
        // These extras are ints where 1 means true; a missing extra leaves the flag false.
        if (getIntent().hasExtra("isFromPayment")) {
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

        setSupportActionBar(toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarOrderDate = toolbar.findViewById(R.id.tvToolbarOrderDate);
        tvToolbarHelp = toolbar.findViewById(R.id.tvToolbarHelp);
        GlobalFunctions.setToolbarTitle(toolbarTitle, getResources().getString(R.string.activityThankyou));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar arrow goes through onBackPressed, so arrivals from payment or cancellation
        // also take the cleared-task path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // A pull-to-refresh calls onRefresh; getOrderStatus then stops the spinner and shows the
        // blocking dialog.
        srlSwipeRefresh.setOnRefreshListener(this);
        srlSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
        // Layout managers are set here once; setShipmentUI and getOrderStatus only swap adapters
        // on these lists.
        GlobalFunctions.createVerticalRecyclerView(mContext, rvOrderStatusProductDetails);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvPaymentBreakDown);
        GlobalFunctions.createHorizontalRecyclerView(mContext, rvOrderStatusShipmentList);
        GlobalFunctions.createVerticalRecyclerView(mContext, rvLineItem);

        tvDescription.setText("Yay, you won your second reward!");
        orderCharges = new ArrayList<>();
        // These views route to onClick, which switches on the view id and does nothing at all
        // while offline.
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

        ivPayBreakInfo.setOnClickListener(this);
        tvCallSupportText.setOnClickListener(this);
        rlRatingV2.setOnClickListener(this);
        ivCloseReviewPopUp.setOnClickListener(this);
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel.class);

        // Scrolls to the end of the page, where the bill breakdown sits.
        ivPayBreakInfoBeowTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                svPayment.fullScroll(View.FOCUS_DOWN);

            }
        });
    }
    /**
     * Holds only a weak reference to the activity, so pending posts do not keep a destroyed screen
     * reachable. Runnables posted to it run through their own run method, not handleMessage.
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
     * Built during construction on the main thread, so it posts to the main looper. Posting and
     * removing paymentStatusHandler must use this same instance, or removeCallbacks finds nothing.
     */
    private final GetPaymentStatusHandler getPaymentStatusHandler = new GetPaymentStatusHandler(this);
    private final Runnable paymentStatusHandler = new Runnable() {
        @Override
        public void run() {
            // Reads parentOrderId when it runs, not when it was posted. Offline it does nothing,
            // and nothing re-posts it until the next order response.
            if (mContext != null && GlobalFunctions.isNetworkAvailable(mContext)) {
                getPaymentStatus(parentOrderId);
            }
        }
    };
    /**
     * Last ETA body returned with HTTP 200, stored before its status is checked. The map load
     * callback draws the route only when it is non-null.
     */
    private OrderETA orderETAResponse = null;
    /**
     * Same weak-reference pattern as GetPaymentStatusHandler; it only queues etaHandler.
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
    /**
     * The same instance must be used to post and remove etaHandler, as getOrderStatus, getETA and
     * onStop do.
     */
    private final GetETAHandler getETAHandler = new GetETAHandler(this);
    // Prefers the shipment order id and falls back to the order id
    private final Runnable etaHandler = new Runnable() {
        @Override
        public void run() {
            // Runs one ETA request per posting. getETA never re-posts it, so tracking refreshes
            // only after another order response schedules it again.
            if (mContext != null && GlobalFunctions.isNetworkAvailable(mContext)) {
                if (shipmentOrderId != null && !shipmentOrderId.isEmpty())
                    getETA(shipmentOrderId);
                else if (orderId != null && !orderId.isEmpty()) {
                    getETA(orderId);
                }
            }
        }
    };
    /**
     * Two-argument variant that the framework calls only for activities declared with a
     * persistable mode; it adds nothing to either bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState,
            @NonNull @NotNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
    /**
     * Loads the order and drives most of the page from the response. It selects the shipment,
     * renders it when allowed, records state and subState, arms ETA polling for dispatched
     * shipments and handles the payment status branches. The argument may be a shipment id or an
     * order id.
     */
    private void getOrderStatus(String orderId) {
        // The swipe spinner is stopped at once and replaced by the blocking dialog, so the user
        // sees only one progress indicator.
        boolean isSwipeLayout = srlSwipeRefresh.isRefreshing();
        if (isSwipeLayout) {
            srlSwipeRefresh.setRefreshing(false);
        }
        // Arriving from payment, the first load runs without the blocking dialog; a swipe refresh
        // always shows it. If the dialog is already showing, it is left alone.
        if (!dialog.isShowing()) {
            if (isSwipeLayout) {
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
            } else {
                if (!isFromPayment) {
                    GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                }
            }
        }
        String auth = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        Call<OrderStatusInfoModel> call = RetrofitApiService.create("https://api.shop.example/")
                .getOrderStatus(customerKey, orderId, auth, auth, customerKey);
        // Every request on this screen uses the ScreenThankYou tag that onDestroy passes to
        // CancelableCallback.cancel, so replies arriving after destruction are cut off.
        call.enqueue(new CancelableCallback<OrderStatusInfoModel>("ScreenThankYou") {
            @Override
            public void onResponse(Call<OrderStatusInfoModel> call, Response<OrderStatusInfoModel> response) {
                try {
                    // A non-200 reply goes to the shared response-code handler, and nothing on the
                    // page changes.
                    if (response.code() != 200) {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                        return;
                    }
                    OrderStatusInfoModel order = response.body();
                    // The body must carry statusCode 200 and statusMessage "success"; anything
                    // else is dropped without a message.
                    if (order == null || order.getStatusCode() != 200
                            || !order.getStatusMessage().equals("success")) {
                        return;
                    }
                    GlobalFunctions.stopProgressDialog(dialog);
                    // These reads use shipmentPos as left by the previous render (0 on the first
                    // load), because the matching loop below updates it only later.
                    parentOrderId = order.getData().getShipments().get(shipmentPos).getParentOrderId();
                    if (order.getData().getShipments().get(shipmentPos).getEboDetails() != null) {
                        isEbo = order.getData().getShipments().get(shipmentPos).getEboDetails().isStoreOrder();
                        eboStore = order.getData().getShipments().get(shipmentPos).getEboDetails().getStoreAddress();
                    }
                    // Runs after parentOrderId is set above, because the referral request is keyed
                    // by it.
                    loadReferralData();
                    loyaltyStatus = order.getData().getLoyaltyStatus();
                    // Only subscribed members with a message see the purchase note;
                    // setTimerMessaging hides it again after 10 seconds.
                    if (order.getData().getLoyaltyStatus() != null
                            && order.getData().getLoyaltyStatus().getMessage() != null
                            && order.getData().getLoyaltyStatus().getIsSubscribed()) {
                        logEventOS(order.getData().getLoyaltyStatus());
                        GlobalFunctions.viewVisible(rlLoyaltyPurchedMsg);
                        tvLoyaltyMsg.setText(order.getData().getLoyaltyStatus().getMessage());
                        setTimerMessaging();
                    }
                    // Builds a comma-terminated list for analytics. Items whose category strings
                    // are "A" and "B" give "A,B,".
                    categoryList = "";
                    for (OrderStatusInfoModel.OrderStatusShipmentsItems items
                            : order.getData().getShipments().get(shipmentPos).getShipmentItems()) {
                        categoryList = categoryList + items.getCategoryList() + ",";
                    }
                    // The split flag is taken from the first item only. An empty item list throws
                    // here, and the outer catch abandons the rest of the response.
                    is_split = order.getData().getShipments().get(shipmentPos).getShipmentItems().get(0).isSplit();
                    shipmentsList = order.getData().getShipments();
                    isExpress = order.getData().getShipments().get(shipmentPos).isExpress();
                    if (shipmentsList != null && shipmentsList.size() > 0) {
                        // select the shipment matching the requested shipment id, else the first one
                        if (!shipmentOrderId.isEmpty()) {
                            // Example: with shipment ids X, Y, Z and shipmentOrderId Y, i=0 does
                            // not match and sets 0, then i=1 matches and breaks with shipmentPos
                            // 1. With no match the loop ends at 0.
                            int i = 0;
                            for (OrderStatusInfoModel.OrderStatusShipments shipments : shipmentsList) {
                                if (shipmentOrderId.equalsIgnoreCase(shipments.getOrderId())) {
                                    shipmentPos = i;
                                    break;
                                }
                                shipmentPos = 0;
                                i++;
                            }
                        }
                        // A missing payment status becomes null here; setShipmentUI turns that
                        // into an empty string, which matches none of the CREATED_WITH_ checks.
                        String paymentStatus;
                        if (order.getData().getPaymentInfo() != null
                                && !TextUtils.isEmpty(order.getData().getPaymentInfo().getPaymentStatus())) {
                            paymentStatus = order.getData().getPaymentInfo().getPaymentStatus();
                        } else {
                            paymentStatus = null;
                        }
                        // When the screen was opened from payment, the shipment UI is drawn only
                        // on a swipe refresh. Otherwise the payment branches below decide what
                        // appears.
                        if (!isFromPayment || isSwipeLayout) {
                            if (shipmentPos != 0 && shipmentPos > 0) {
                                setShipmentUI(shipmentPos, paymentStatus);
                            } else {
                                setShipmentUI(0, paymentStatus);
                            }
                        }
                        // The tab adapter gets the selected position, so the right tab is
                        // highlighted; taps come back through selectedShipment.
                        GlobalFunctions.viewVisible(rvOrderStatusShipmentList);
                        OSShipmentItemsAdapter adapter = new OSShipmentItemsAdapter(mContext, shipmentsList,
                                shipmentPos, rvOrderStatusShipmentList);
                        rvOrderStatusShipmentList.setAdapter(adapter);
                        // Support phone and email come from the selected shipment. A dispatched
                        // stage CTA, the ETA response or the rating response may replace tollFree
                        // later.
                        tollFree = order.getData().getShipments().get(shipmentPos).getShipmentMessages().getPhone();
                        email = order.getData().getShipments().get(shipmentPos).getShipmentMessages().getEmail();
                        cancelledByUser = order.getData().getShipments().get(shipmentPos).getShipmentMessages()
                                .isCancelledByCustomer();
                        // The toolbar date always comes from the first shipment and is formatted
                        // with "dd MMM" inside the ordered label, in parentheses.
                        String createdAt = order.getData().getShipments().get(0).getCreatedAt();
                        if (!TextUtils.isEmpty(createdAt)) {
                            String orderDate = GlobalFunctions.convertServerDateStringToFormat(createdAt, "dd MMM");
                            tvToolbarOrderDate.setText("(" + OrderStatusActivity.this.getString(R.string.ordered)
                                    + " " + orderDate + ")");
                        }
                        user_type = order.getData().getCustomerType();
                        // deliveredDate also comes from the first shipment; the analytics builders
                        // reformat it.
                        deliveredDate = order.getData().getShipments().get(0).getOrderProcessingDate();
                        // The stage index is stateId minus one: state 1 reads stage 0, state 2
                        // stage 1, state 4 stage 3. State 3 (stage 2) is handled further down,
                        // after the push-notification event.
                        if (shipmentsList.get(shipmentPos).getStateId() == 1) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(0)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(0)
                                    .getMessage();
                        } else if (shipmentsList.get(shipmentPos).getStateId() == 2) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(1)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(1)
                                    .getMessage();
                        } else if (shipmentsList.get(shipmentPos).getStateId() == 4) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(3)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(3)
                                    .getMessage();
                            // For state 4 the shipment's badge image fills both the expanded and
                            // the collapsed delivered icons, and the collapsed call button is
                            // removed.
                            Glide.with(OrderStatusActivity.this.getApplicationContext())
                                    .load(order.getData().getShipments().get(shipmentPos).getShipmentMessages()
                                            .getBadgeImage())
                                    .into(ivStatus4Eta);
                            Glide.with(OrderStatusActivity.this.getApplicationContext())
                                    .load(order.getData().getShipments().get(shipmentPos).getShipmentMessages()
                                            .getBadgeImage())
                                    .into(ivStateImageCollapsed);
                            ivCallCollapsed.setVisibility(View.GONE);
                        }
                        // Logs a click event when the screen was opened from a push notification.
                        // It runs on every load while isFromPN stays true, not just the first one.
                        if (isFromPN) {
                            // analytics for an order status opened from a push notification
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("source", "post_order");
                                bundle.putString("state", state);
                                bundle.putString("substate", subState);
                                bundle.putString("shipment_id", shipmentOrderId);
                                if (isExpress.equalsIgnoreCase("1")) {
                                    bundle.putString("shipment_type", "express");
                                } else {
                                    bundle.putString("shipment_type", "scheduled");
                                }
                                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
                                bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
                                bundle.putString("user_type", user_type);
                                bundle.putString("item_list", TextUtils.join(", ", productList));
                                bundle.putString("item_count", String.valueOf(productList.size()));
                                // Amount and discount are read by position, from charges 4 and 2.
                                // If the list is shorter, the index exception is caught and the
                                // event is skipped.
                                bundle.putString("amount", String.valueOf(orderCharges.get(4).getValue()));
                                bundle.putString("discount", String.valueOf(orderCharges.get(2).getValue()));
                                bundle.putString("category_list", categoryList);
                                bundle.putString("action", "clicked");
                                AnaFire.logEventsGTM("push_notification", bundle);
                            } catch (NullPointerException e) {
                                // event is skipped
                            } catch (Exception e) {
                                // event is skipped
                            }
                        }
                        // A dispatched shipment asks for its ETA at once, then schedules one more
                        // request after the tracking interval.
                        if (shipmentsList.get(shipmentPos).getStateId() == 3) {
                            state = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(2)
                                    .getStatusMessage();
                            subState = order.getData().getShipments().get(shipmentPos).getShipmentStages().get(2)
                                    .getMessage();
                            try {
                                if (mContext != null && GlobalFunctions.isNetworkAvailable(mContext)) {
                                    if (shipmentOrderId != null && !shipmentOrderId.isEmpty()) {
                                        getETA(shipmentOrderId);
                                    } else if (orderId != null && !orderId.isEmpty()) {
                                        getETA(orderId);
                                    }
                                }
                                // Removing before posting keeps at most one pending etaHandler,
                                // however many order responses arrive.
                                getETAHandler.removeCallbacks(etaHandler);
                                // trackRefreshInterval is in seconds: 15 gives a 15000 ms delay.
                                // If it is missing, the exception skips scheduling, although the
                                // immediate getETA above has already been sent.
                                paymentStatusHandlerTimer = order.getData().getShipments().get(shipmentPos)
                                        .getTrackRefreshInterval().intValue() * 1000;
                                getETAHandler.postDelayed(etaHandler, paymentStatusHandlerTimer);
                            } catch (NumberFormatException e) {
                                // tracking refresh is not scheduled
                            } catch (Exception e) {
                                // tracking refresh is not scheduled
                            }
                        } else {
                            // Any other state stops ETA polling and hides the map and ETA card, so
                            // a shipment that moved past dispatch no longer shows tracking.
                            getETAHandler.removeCallbacks(etaHandler);
                            GlobalFunctions.stopProgressDialog(dialog);
                            GlobalFunctions.viewHidden(rlOrderStatusMap, cvETAInfo);
                        }
                        // Re-read with the shipmentPos chosen by the matching loop, so the payment
                        // requests below target the selected shipment's parent order.
                        parentOrderId = order.getData().getShipments().get(shipmentPos).getParentOrderId();
                        // Payment info is dereferenced without a check. A null object throws, and
                        // the outer catch ends the handler, so the page-viewed event below is also
                        // skipped.
                        if (order.getData().getPaymentInfo().getPaymentStatus()
                                .equalsIgnoreCase("CREATED_WITH_SUCCESS")) {
                            // A confirmed payment fires any stored charge event once, shows the
                            // product and shipment lists, hides the payment timer and reconcile
                            // views, and stops payment polling.
                            fireChargedEventAfterPolling(parentOrderId);
                            GlobalFunctions.viewVisible(cvOrderStatusProduct, rvOrderStatusShipmentList);
                            GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentReconcileStatus);
                            getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
                        } else if (order.getData().getPaymentInfo().getPaymentStatus()
                                .equalsIgnoreCase("CREATED_WITH_UNKNOWN")) {
                            // An unconfirmed payment restarts polling with the tracking interval.
                            // If the interval cannot be read, the previous delay is kept.
                            getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
                            try {
                                paymentStatusHandlerTimer = order.getData().getShipments().get(shipmentPos)
                                        .getTrackRefreshInterval().intValue() * 1000;
                            } catch (NumberFormatException e) {
                                // previous interval is kept
                            } catch (Exception e) {
                                // previous interval is kept
                            }
                            // On a first attempt the payment service is queried right away; after
                            // a failure has already switched to retry mode, only the notice is
                            // shown. Both paths then schedule the delayed check below.
                            if (!isRetryPayment) {
                                getPaymentStatus(parentOrderId);
                                GlobalFunctions.viewVisible(rlPaymentNotConfirmed);
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentUpdate, rlPaymentUnsuccessful);
                            } else {
                                GlobalFunctions.viewVisible(rlPaymentNotConfirmed);
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentUpdate, rlPaymentUnsuccessful);
                            }
                            // One delayed check; getPaymentStatus does not post again, so the next
                            // one comes only from a later order response.
                            getPaymentStatusHandler.postDelayed(paymentStatusHandler, paymentStatusHandlerTimer);
                            if (order.getData().getPaymentInfo().getAlert() != null) {
                                tvPaymentNotConfirmed.setText(order.getData().getPaymentInfo().getAlert().getHeader());
                                tvPaymentNotConfirmedInfo.setText(order.getData().getPaymentInfo().getAlert().getLabel());
                                Glide.with(OrderStatusActivity.this.getApplicationContext())
                                        .load(order.getData().getPaymentInfo().getAlert().getIcon())
                                        .into(ivPaymentNotConfirmed);
                            }
                            // A total of 249.5 shows as "Total: " followed by the rupee symbol
                            // resource, a space and 249.50. A zero total leaves the old text.
                            if (order.getData().getPaymentInfo().getTotal() > 0.0F) {
                                totalPrice = order.getData().getPaymentInfo().getTotal();
                                String total = mContext.getResources().getString(R.string.rupee_symbol) + " "
                                        + String.format("%.2f", order.getData().getPaymentInfo().getTotal());
                                tvTotalPrice.setText("Total: " + total);
                                tvTotalPrice_belowTimer.setText("Total: " + total);
                            }
                        } else if (order.getData().getPaymentInfo().getPaymentStatus()
                                .equalsIgnoreCase("CREATED_WITH_FAILURE")) {
                            // A failed payment enters retry mode, which makes the Pay buttons send
                            // isRetryPayment 1 to PaymentActivity, and stops payment polling.
                            getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
                            isRetryPayment = true;
                            GlobalFunctions.viewVisible(rlPaymentUnsuccessful, cvPayBreakBelowTimer,
                                    rlPaymentLimitTimer, tvShipmentId);
                            GlobalFunctions.viewHidden(rlPaymentUpdate, rlPaymentNotConfirmed);
                            if (order.getData().getPaymentInfo().getTotal() > 0.0F) {
                                totalPrice = order.getData().getPaymentInfo().getTotal();
                                String total = mContext.getResources().getString(R.string.rupee_symbol) + " "
                                        + String.format("%.2f", order.getData().getPaymentInfo().getTotal());
                                tvTotalPrice.setText("Total: " + total);
                                tvTotalPrice_belowTimer.setText("Total: " + total);
                            }
                            try {
                                if (order.getData().getPaymentInfo() != null) {
                                    // The payment info's timer value, in seconds, drives the
                                    // countdown shown beside the retry card.
                                    setTimerTodaysDeal(order.getData().getPaymentInfo().getTimer());
                                }
                            } catch (NumberFormatException e) {
                                // timer is not shown
                            } catch (Exception e) {
                                // timer is not shown
                            }
                            if (order.getData().getPaymentInfo().getAlert() != null) {
                                tvPaymentUnsuccessful.setText(order.getData().getPaymentInfo().getAlert().getHeader());
                                tvPaymentUnsuccessfulInfo.setText(order.getData().getPaymentInfo().getAlert().getLabel());
                                tvPaymentUnsuccessfulextraInfo.setText(order.getData().getPaymentInfo().getAlert()
                                        .getMessage());
                                Glide.with(OrderStatusActivity.this.getApplicationContext())
                                        .load(order.getData().getPaymentInfo().getAlert().getImage())
                                        .into(ivPaymentUnsuccessful);
                            }
                        }
                    }
                    // The page-viewed event fires once per activity instance, after the first
                    // successful parse.
                    if (!isOrderLoaded) {
                        triggerEventsPostOrder("OrderStatus_PageViewed");
                        isOrderLoaded = true;
                    }
                } catch (NumberFormatException e) {
                    // response is ignored
                } catch (Exception e) {
                    // response is ignored
                }
            }

            @Override
            public void onFailure(Call<OrderStatusInfoModel> call, Throwable t) {
                // Network failures only show a snack bar; the page keeps whatever the last
                // successful load drew.
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork),
                        coordinatorLayout);
                t.printStackTrace();
            }

        });
    }
    /**
     * Called when a payment is confirmed. It looks up analytics properties saved at checkout for
     * this order id and sends each matching set as a payment event, then clears the stored list so
     * later polls do not send it again.
     */
    private void fireChargedEventAfterPolling(String orderId) {
        try {
            boolean isProductPurchased = false;
            if (AppData.getInstance().getPaymentProperties() != null && AppData.getInstance().getPaymentProperties().size() > 0) {
                for (com.syrizo.utils.Properties properties : AppData.getInstance().getPaymentProperties()) {
                    // Matches case-insensitively on the orderId property. Only matching sets are
                    // sent; the others are dropped when the list is cleared below.
                    if (properties.getString("orderId").equalsIgnoreCase(orderId)) {
                        isProductPurchased = true;
                        try {
                            SyrizoApplication.getInstance().getCacheDir().delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // After the payment event is sent, the locally stored product click
                        // records are deleted.
                        SegmentAnalytics.Companion.sendPaymentEventOnPolling(this, properties);
                        // Delete Click Info from Local DB
                        try {
                            AppDb.Companion.getInstance(SyrizoApplication.getInstance()).productSourceClickInfoDao().deleteAll();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The list is cleared only when at least one set matched, so properties stored for
                // another order survive a non-matching poll.
                if (isProductPurchased) {
                    AppData.getInstance().setPaymentProperties(null);
                }
            }
        } catch (Exception e) {

        }
    }
    // Get payment status
    private void getPaymentStatus(String params) {
        // Asks the payment service for the final state of the given order's payment. SUCCESS
        // reloads the order. UNKNOWN keeps the not-confirmed notice, or reloads when already
        // retrying. FAILURE switches to retry mode and slides the pay card in before reloading.
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        RetroFitApiInterface retrofitApiService = RetrofitApiService.create("https://node2.api.example/api/");
        Call<OrderPaymentStatusResponse> call = retrofitApiService.getPaymentStatus(params, "android", authToken, customerKey);

        call.enqueue(new CancelableCallback<OrderPaymentStatusResponse>("ScreenThankYou") {
            @Override
            public void onResponse(Call<OrderPaymentStatusResponse> call, Response<OrderPaymentStatusResponse> response) {
                if (response.code() == 200) {
                    OrderPaymentStatusResponse paymentStatusResponse = response.body();

                    if (paymentStatusResponse != null) {
                        if (paymentStatusResponse.getStatusCode() == 200 && paymentStatusResponse.getStatusMessage().equals("success")) {
                            // A successful payment reloads the page, and that response takes the
                            // CREATED_WITH_SUCCESS branch.
                            if (paymentStatusResponse.getData().getStatus().equalsIgnoreCase("SUCCESS")) {
                                getOrderStatus(parentOrderId);
                            } else if (paymentStatusResponse.getData().getStatus().equalsIgnoreCase("UNKNOWN")) {
                                // Everything is hidden first; exactly one notice is then shown
                                // again, depending on whether a retry is already under way.
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentNotConfirmed, rlPaymentUpdate, cvPayBreak, stubLayoutForPod);
                                if (!isRetryPayment) {
                                    GlobalFunctions.viewVisible(rlPaymentNotConfirmed);
                                    GlobalFunctions.viewHidden(rlPaymentUnsuccessful, rlPaymentUpdate);
                                } else {
                                    getOrderStatus(parentOrderId);
                                    GlobalFunctions.viewVisible(rlPaymentUnsuccessful);
                                    GlobalFunctions.viewHidden(rlPaymentUpdate, rlPaymentNotConfirmed);
                                }
                            } else if (paymentStatusResponse.getData().getStatus().equalsIgnoreCase("FAILURE")) {
                                // The flag is set before the reload, so the reloaded page and the
                                // Pay buttons both act in retry mode.
                                isRetryPayment = true;
                                GlobalFunctions.viewVisible(rlPaymentUnsuccessful, cvPayBreak);
                                slideInAnimationFromBottom(cvPayBreak);
                                GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentUpdate, rlPaymentNotConfirmed);
                                // Reserves space under the page content for the pay card once it
                                // has been laid out.
                                checkStubViewHeightForPOD(cvPayBreak);
                                getOrderStatus(parentOrderId);
                            }
                        }
                    }
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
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
        // Slides the view up from one view-height below its final position, for example from 300
        // px below, over one second, and keeps the final position. A view not yet measured has
        // height 0 and does not visibly move.
        try {
            Animation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
            animation.setDuration(1000);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Checks whether this order earned a spin-wheel reward. When the reply names a winner and
     * carries exactly six wheel items, it opens SpinRewardFragment after the server-given delay.
     */
    private void CheckSpinWheelData() {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);

        RetroFitApiInterface retrofitApiService = RetrofitApiService.create("https://genie.api.example/");
        Call<ResponseSpinWheelReward> call = retrofitApiService.checkSpinWheelReward("ORDER", orderId, authToken, hubId, customerKey);

        call.enqueue(new CancelableCallback<ResponseSpinWheelReward>("ScreenThankYou") {
            @Override
            public void onResponse(Call<ResponseSpinWheelReward> call, retrofit2.Response<ResponseSpinWheelReward> response) {
                if (response.code() == 200) {
                    try {
                        ResponseSpinWheelReward responseData = response.body();
                        if (responseData == null) {
                            return;
                        }
                        // The default delay is 3 seconds. A server value of 0 or more replaces it,
                        // so 5 gives 5000 ms; a negative value keeps the default.
                        long popUpDelay = 3 * 1000;
                        if (responseData.getData() != null) {
                            if (responseData.getData().getPopup_delay_in_seconds() >= 0) {
                                popUpDelay = responseData.getData().getPopup_delay_in_seconds() * 1000L;

                            }

                            // The fragment is shown only with a winner and exactly six wheel
                            // items; any other reply shows nothing.
                            if (responseData.getData().getWinner() != null && responseData.getData().getWheel_items() != null && responseData.getData().getWheel_items().size()==6) {
                                // The fragment is created when the delay ends, so it receives
                                // parentOrderId as it is at that moment.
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
    /**
     * Fetches the details of the saved reward and opens Cash_Reward_Detail. The blocking dialog
     * covers the request.
     */
    private void ViewRewardDetails() {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        String versionCode = String.valueOf(SharedPrefsGetSet.getAppVersion(this));

        // Milestone and reward ids come from shared preferences, defaulting to the string "0" when
        // absent.
        String milestone_id = GlobalFunctions.getSharedPrefs(mContext, "MilestoneID", "0");
        String reward_id = GlobalFunctions.getSharedPrefs(mContext, "RewardID", "0");

        RetroFitApiInterface retrofitApiService = RetrofitApiService.create("https://genie.api.example/");
        Call<ResponseRewardDetail> call = retrofitApiService.GetRewardDetails(milestone_id, reward_id, "application/json", hubId, authToken, customerKey);

        call.enqueue(new CancelableCallback<ResponseRewardDetail>("ScreenThankYou") {
            @Override
            public void onResponse(Call<ResponseRewardDetail> call, retrofit2.Response<ResponseRewardDetail> response) {
                // The dialog is stopped before the body is checked, so a rejected reply simply
                // leaves the screen as it was.
                GlobalFunctions.stopProgressDialog(dialog);
                if (response.code() == 200) {
                    ResponseRewardDetail responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getDetail().getCode() == 200 && responseData.getData() != null) {

                            // The whole reply is stored as JSON under CashRewardDetail before
                            // Cash_Reward_Detail starts.
                            Gson gson = new Gson();
                            GlobalFunctions.setSharedPrefs(mContext, "CashRewardDetail", gson.toJson(responseData));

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
    /**
     * Fetches live tracking for a shipment and updates the ETA card, map, delivery person details
     * and stage 3 texts. A delivered shipment (state 4) instead stops ETA polling and reloads the
     * order. The parameter hides the orderId field inside this method.
     */
    private void getETA(String orderId) {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerId = SharedPrefsGetSet.getCustomerKey(mContext);
        RetroFitApiInterface apiService = RetrofitApiService.create("https://l3.example/");
        Call<OrderETA> orderETACall = apiService.getETA(orderId, customerId, authToken, customerId);
        orderETACall.enqueue(new CancelableCallback<OrderETA>("ScreenThankYou") {
            @Override
            public void onResponse(Call<OrderETA> call, Response<OrderETA> response) {
                if (response.code() == 200) {
                    // Stored before validation, so onMapReady may draw from a reply that failed
                    // the checks below.
                    orderETAResponse = response.body();

                    if (orderETAResponse != null && orderETAResponse.getStatusCode() == 200 &&
                            orderETAResponse.getStatusMessage().equals("success")) {
                        try {
                            // First case: dispatched, with a non-empty track link and live
                            // tracking enabled. It fills the delivery person details and the map
                            // view but keeps the ETA card hidden.
                            if (orderETAResponse.getData().getOrder().getStateId() == 3 &&
                                    orderETAResponse.getData().getOrder().getLiveTrackData().getTrackLink() != null &&
                                    !orderETAResponse.getData().getOrder().getLiveTrackData().getTrackLink().isEmpty() &&
                                    orderETAResponse.getData().getOrder().getLiveTrackData().isLiveTrackEnabled()) {
                                GlobalFunctions.stopProgressDialog(dialog);
                                de_number = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                de_name = orderETAResponse.getData().getOrder().getLiveTrackData().getDeName();
                                de_info = orderETAResponse.getData().getOrder().getLiveTrackData().getDeInfo();
                                // Stage index 2 is the dispatched stage; its live message replaces
                                // the stage texts in both the expanded and collapsed timelines.
                                deMessage = orderETAResponse.getData().getOrder().getShipmentStages().get(2).getMessage();
                                tvStatusDetail3.setText(deMessage);
                                tvStatusDetailCollapsed.setText(deMessage);
                                // Writing into shipmentsList keeps the live message when
                                // setShipmentUI redraws the same shipment from the cached list.
                                shipmentsList.get(shipmentPos).getShipmentStages().get(2).setMessage(deMessage);
                                eta = orderETAResponse.getData().getOrder().getLiveTrackData().getEta();
                                delivery_speed = orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeType();
                                // For stateId 3 this reads stage index 2, matching the mapping
                                // used in getOrderStatus.
                                state = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getStatusMessage();
                                subState = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getMessage();
                                // Remembers which shipment id is being delivered; reset to empty
                                // when a later reply reports state 4.
                                activeOrderDelivering = orderId;
                                if (orderETAResponse.getData().getOrder().getOrderTracking() != null) {
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() != null) {
                                        tvETATime.setText("Selected Slot: " + orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() + "  " +
                                                orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType());
                                        tvETATimeTop.setText("Selected Slot:" + orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() + "  " +
                                                orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType());
                                    }
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage() != null) {
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatus);
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatusTop);
                                    }

                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage() != null) {
                                        tvETAStatus.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                        tvETAStatusTop.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                    }
                                }

                                // The net effect is that mapViewLayout and rlOrderStatusMap are
                                // shown while cvETAInfo and the order info block are hidden.
                                GlobalFunctions.viewHidden(mapViewLayout,cvETAInfo);
                                GlobalFunctions.viewHidden(llOrderStatusInfo);
                                GlobalFunctions.viewVisible(rlOrderStatusMap,mapViewLayout);
                                if (!TextUtils.isEmpty(shipmentsList.get(shipmentPos).getShipmentMessages().getImage())) {
                                    Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getImage()).into((ivOutForDelivery));
                                }
                                // The delivery person's phone becomes the number for the call
                                // buttons and the stage 3 CTA value, when the shipment has at
                                // least three stages.
                                tollFree = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                if (!TextUtils.isEmpty(tollFree)) {
                                    try {
                                        if (shipmentsList.get(shipmentPos).getShipmentStages().size() > 2)
                                            shipmentsList.get(shipmentPos).getShipmentStages().get(2).getCta_info().setValue(tollFree);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (orderETAResponse.getData().getOrder().getLiveTrackData().getEta() != null && !orderETAResponse.getData().getOrder().getLiveTrackData().getEta().isEmpty()) {
                                    isETApresent = true;
                                }
                                // Returns early, so the ETA text fallbacks in the next case do not
                                // overwrite this one.
                                return;
                            } else if (orderETAResponse.getData().getOrder().getStateId() == 3 && orderETAResponse.getData().getOrder().getLiveTrackData().getEta() != null && !orderETAResponse.getData().getOrder().getLiveTrackData().getEta().isEmpty()) {
                                isETApresent = true;

                                de_number = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                de_name = orderETAResponse.getData().getOrder().getLiveTrackData().getDeName();
                                de_info = orderETAResponse.getData().getOrder().getLiveTrackData().getDeInfo();
                                deMessage = orderETAResponse.getData().getOrder().getShipmentStages().get(2).getMessage();
                                tvStatusDetail3.setText(deMessage);
                                tvStatusDetailCollapsed.setText(deMessage);
                                shipmentsList.get(shipmentPos).getShipmentStages().get(2).setMessage(deMessage);
                                eta = orderETAResponse.getData().getOrder().getLiveTrackData().getEta();
                                delivery_speed = orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeType();
                                state = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getStatusMessage();
                                subState = orderETAResponse.getData().getOrder().getShipmentStages().get(orderETAResponse.getData().getOrder().getStateId() - 1).getMessage();
                                activeOrderDelivering = orderId;

                                GlobalFunctions.stopProgressDialog(dialog);

                                if (!TextUtils.isEmpty(shipmentsList.get(shipmentPos).getShipmentMessages().getImage())) {
                                    Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getImage()).into((ivOutForDelivery));
                                }
                                // Unlike the live-track case, the ETA card is visible here, which
                                // lets the scroll listener pin cvETAInfoTop while isETApresent is
                                // true.
                                GlobalFunctions.viewVisible(rlOrderStatusMap,cvETAInfo,mapViewLayout);
                                GlobalFunctions.viewHidden(llOrderStatusInfo);
                                if (orderETAResponse.getData().getOrder().getOrderTracking() != null) {
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage() != null) {
                                        tvETAStatus.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                        tvETAStatusTop.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                    }
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage() != null) {
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatus);
                                        Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusImage()).into(ivETAStatusTop);
                                    }
                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage() != null) {
                                        tvETATime.setText("Selected Slot:"+orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage()+"  "+
                                                        orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType());
                                       tvETATimeTop.setText(Html.fromHtml("Selected Slot:"+orderETAResponse.getData().getOrder().getOrderTracking().getDeliverySlotMessage()+"  "+
                                                        orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryStatusType()));
                                    }

                                    if (orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage() != null) {
                                        tvETAStatus.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                        tvETAStatusTop.setText(Html.fromHtml(orderETAResponse.getData().getOrder().getOrderTracking().getDeliveryTimeMessage()));
                                    }
                                }
                                if (orderETAResponse.getData().getOrder().getLiveTrackData().getEta() != null && !orderETAResponse.getData().getOrder().getLiveTrackData().getEta().isEmpty()) {
                                    tvETAStatusMap.setText(orderETAResponse.getData().getOrder().getLiveTrackData().getEta());
                                }
                                if ((orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeImage() != null) && (!orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeImage().isEmpty())) {
                                    Glide.with(getApplicationContext()).load(orderETAResponse.getData().getOrder().getLiveTrackData().getBadgeImage()).into((ivETAStatusMap));
                                }
                                tollFree = orderETAResponse.getData().getOrder().getLiveTrackData().getDe_phone();
                                try {
                                    if (!TextUtils.isEmpty(tollFree) && shipmentsList.get(shipmentPos).getShipmentStages().size() > 2)
                                        shipmentsList.get(shipmentPos).getShipmentStages().get(2).getCta_info().setValue(tollFree);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (orderETAResponse.getData().getOrder().getStateId() == 4) {
                                // The shipment was delivered: polling stops and a fresh order load
                                // redraws the page in its delivered state.
                                getETAHandler.removeCallbacks(etaHandler);
                                GlobalFunctions.stopProgressDialog(dialog);
                                getOrderStatus(orderId);
                                activeOrderDelivering = "";
                                return;
                            }else {
                                // Any other state only closes the dialog and changes nothing on
                                // the page.
                                GlobalFunctions.stopProgressDialog(dialog);
                                return;
                            }
                        } catch (NullPointerException e) {
                            // ignored
                        } catch (NumberFormatException e) {
                            // ignored
                        } catch (Exception e) {
                            // ignored
                        }
                    } else {
                        GlobalFunctions.stopProgressDialog(dialog);
                    }
                } else {
                    // A non-200 reply hides the spinner, the dialog, the map and the ETA card
                    // before the shared response-code handler runs.
                    GlobalFunctions.viewHidden(pbLoading);
                    GlobalFunctions.stopProgressDialog(dialog);
                    GlobalFunctions.viewHidden(rlOrderStatusMap,cvETAInfo);
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }

            }

            @Override
            public void onFailure(Call<OrderETA> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.viewHidden(pbLoading);
                GlobalFunctions.viewHidden(rlOrderStatusMap,cvETAInfo);
                t.printStackTrace();
            }
        });
    }

    /**
     * Draws everything for shipment pos, with the raw payment status, or null when the caller has
     * none. It sets the ids, timeline, bill rows, delivery, invoice, cancellation and explainer
     * cards, and registers the scroll listener. A pos past the list end skips most rendering,
     * though the cancellation block still reads shipmentsList at pos.
     */
    private void setShipmentUI(int pos, String paymentStatusMsg) {
        // Null or empty becomes "", so the CREATED_WITH_ comparisons below can run without null
        // checks.
        paymentStatusMsg = TextUtils.isEmpty(paymentStatusMsg) ? "" : paymentStatusMsg;

        shipmentPos = pos;
        if (shipmentsList.size() > pos) {

            // From here on orderId holds the parent order id, not the value passed in the intent.
            shipmentOrderId = shipmentsList.get(pos).getOrderId();
            orderId = shipmentsList.get(pos).getParentOrderId();

            // The referral banner appears only for shipments not in state 5 and only once referral
            // data has arrived; its flag chooses between the enabled and disabled views.
            if (shipmentsList.get(pos).getStateId() != 5 && mReferralDao != null) {
                if (isReferralBannerDisabled) {
                    GlobalFunctions.viewHidden(rlReferralBanner);
                    GlobalFunctions.viewVisible(rlDisabledReferralView);
                } else {
                    GlobalFunctions.viewHidden(rlDisabledReferralView);
                    GlobalFunctions.viewVisible(rlReferralBanner);
                }

            } else {
                GlobalFunctions.viewHidden(rlReferralBanner, rlDisabledReferralView);
            }

            // Delivered shipments not yet reviewed (flag 0) request their rating status; the
            // result comes back through OrderRatingResponse or OrderRatingResponseV2. Any other
            // state hides both rating cards.
            if (shipmentsList.get(pos).getStateId() == 4) {
                if (shipmentsList.get(pos).isShipmentReviewedRated() == 0) {
                    GlobalApiCalls.getOrderRatingStatus(mContext, shipmentOrderId);
                }
            } else {
                GlobalFunctions.viewHidden(rlRating, rlRatingV2, shadowTop);

            }
            // Reset for every shipment, so a track link never carries over from a previously shown
            // shipment.
            tracklink = "";
            if (GlobalFunctions.validateString(shipmentsList.get(pos).getTrackLink())) {
                tracklink = shipmentsList.get(pos).getTrackLink();
            }

            // Only dispatched shipments show the map area and ETA card; every other state also
            // hides the pinned top card.
            if (shipmentsList.get(pos).getStateId() == 3) {
                GlobalFunctions.viewVisible(rlOrderStatusMap, cvETAInfo);
            } else {
                GlobalFunctions.viewHidden(rlOrderStatusMap, cvETAInfo, cvETAInfoTop);
            }

            if (shipmentsList.get(shipmentPos).getStateId() == 1) {
                state = shipmentsList.get(shipmentPos).getShipmentStages().get(0).getStatusMessage();
                subState = shipmentsList.get(shipmentPos).getShipmentStages().get(0).getMessage();
            } else if (shipmentsList.get(shipmentPos).getStateId() == 2) {
                state = shipmentsList.get(shipmentPos).getShipmentStages().get(1).getStatusMessage();
                subState = shipmentsList.get(shipmentPos).getShipmentStages().get(1).getMessage();
            } else if (shipmentsList.get(shipmentPos).getStateId() == 4) {
                state = shipmentsList.get(shipmentPos).getShipmentStages().get(3).getStatusMessage();
                subState = shipmentsList.get(shipmentPos).getShipmentStages().get(3).getMessage();
            }
            // The stage at index 1 carries an optional message for the badge link; a shipment with
            // fewer than two stages throws here.
            if (shipmentsList.get(shipmentPos).getShipmentStages().get(1).getEgMessage() != null) {
                tvBadgeMsg.setText(shipmentsList.get(shipmentPos).getShipmentStages().get(1).getEgMessage());
                GlobalFunctions.viewVisible(tvBadgeMsg);
            } else {
                GlobalFunctions.viewHidden(tvBadgeMsg);
            }

            String eboPriceMsg = "";
            shipmentsList.get(pos).getShipmentMessages();

            // States 1 to 4 get the tracking timeline unless the payment failed. State 5 or a
            // failed payment falls to the else branch, which hides the timeline.
            if (shipmentsList.get(pos).getStateId() > 0 && shipmentsList.get(pos).getStateId() < 5 && !paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_FAILURE")) {

                GlobalFunctions.viewVisible(llTrackOrderStatus);
                if (GlobalFunctions.validateString(shipmentsList.get(pos).getOrderProcessingDate())) {
                    // Reformats the processing date with the same input and output pattern,
                    // yyyy-MM-dd. The result is what the invoice request and analytics receive.
                    orderProcessingDate = GlobalFunctions.formatDateTime(shipmentsList.get(pos).getOrderProcessingDate(), "yyyy-MM-dd", "yyyy-MM-dd");
                }
                // Stage positions are 1-based to match the four timeline rows that setOrderStatus
                // fills.
                int statusPos = 1;
                for (OrderStatusInfoModel.OrderStatusShipmentStages stages : shipmentsList.get(pos).getShipmentStages()) {
                    setOrderStatus(statusPos, stages.getStatus(), stages.getStatusMessage(), stages.getMessage(), stages.getTimestamp(), stages.getCta_info(), shipmentsList.get(pos).getPaymentStatus(), shipmentsList.get(pos).getStateId(), false);
                    statusPos++;
                }

                // Every stage is first drawn expanded; after one second the timeline folds to the
                // current stage. An unconfirmed payment or a delivered shipment keeps it expanded.
                if (!paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_UNKNOWN") && shipmentsList.get(pos).getStateId() != 4) {
                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            populateOrderStateUi(pos, true);
                        }
                    }, 1000);

                } else {
                    populateOrderStateUi(pos, false);
                }

                // For cash-on-delivery shipments past state 1, a price variance becomes the bill
                // message and an optional info line. Other shipments hide those views.
                if (shipmentsList.get(pos).getStateId() > 1 && shipmentsList.get(pos).getPaymentType().equalsIgnoreCase("cod") && shipmentsList.get(pos).getPriceVarianceMessage() != null) {
                    eboPriceMsg = shipmentsList.get(pos).getPriceVarianceMessage().getBillMessage() != null && !shipmentsList.get(pos).getPriceVarianceMessage().getBillMessage().isEmpty() ? shipmentsList.get(pos).getPriceVarianceMessage().getBillMessage() : "";
                    if (shipmentsList.get(pos).getPriceVarianceMessage().getInfoMessage() != null && !shipmentsList.get(pos).getPriceVarianceMessage().getInfoMessage().isEmpty()) {
                        tvInfoMsg.setText(shipmentsList.get(pos).getPriceVarianceMessage().getInfoMessage());
                    } else {
                        GlobalFunctions.viewHidden(rlInfoMsg, tvInfoMsg);
                    }
                } else {
                    GlobalFunctions.viewHidden(tvBadgeMsgView, tvInfoMsg, rlInfoMsg);
                }

            } else {
                // State 5 hides tracking and every payment card; any other case (such as a failed
                // payment) hides tracking and the delivery date.
                if (shipmentsList.get(pos).getStateId() == 5) {
                    GlobalFunctions.viewHidden(llTrackOrderStatus, cvPayBreak, stubLayoutForPod);
                    GlobalFunctions.viewHidden(rlPaymentLimitTimer, rlPaymentReconcileStatus, rlInfoMsg);
                } else {
                    GlobalFunctions.viewHidden(llTrackOrderStatus, rlDeliveryDate);
                }

            }
            // The paid stamp appears only when the payment status is "paid", compared
            // case-insensitively.
            if (shipmentsList.get(pos).getPaymentStatus().equalsIgnoreCase("paid")) {
                GlobalFunctions.viewVisible(ivPaid);
            } else {
                GlobalFunctions.viewHidden(ivPaid);
            }

            tvShipmentId.setText(getString(R.string.shipment_id) + shipmentsList.get(pos).getOrderId());

            // The product adapter also gets state and subState so it can show them with the items.
            OSProductItemsAdapter productDetailsAdapter = new OSProductItemsAdapter(mContext, shipmentsList.get(pos).getShipmentItems(), state, subState);
            rvOrderStatusProductDetails.setAdapter(productDetailsAdapter);
            rvOrderStatusProductDetails.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(rvOrderStatusProductDetails, false);
            GlobalFunctions.viewVisible(cvOrderStatusProduct);
            productList.removeAll(productList);
            for (OrderStatusInfoModel.OrderStatusShipmentsItems items : shipmentsList.get(pos).getShipmentItems()) {
                productList.add(items.getProductName());
            }

            // The bill list becomes the shipment's own split list, so the reordering and negation
            // below apply to the list held in shipmentsList as well.
            orderCharges = new ArrayList<>();
            orderCharges = shipmentsList.get(pos).getAmount().getSplit();
            // Move the extra grammage charge to the end of the breakdown
            try {
                // Moves the first extragrammage row to the end of the list. The catch blocks make
                // sure no exception from the loop stops the bill from being drawn.
                Iterator<OrderCharge> iterator = orderCharges.iterator();
                while (iterator.hasNext()) {
                    OrderCharge orderCharge = iterator.next();
                    if (orderCharge.getKey().equalsIgnoreCase("extragrammage")) {
                        iterator.remove();
                        orderCharges.add(orderCharge);
                    }
                }
            } catch (NullPointerException e) {
                e.toString();
            } catch (Exception e) {
                e.toString();
            }

            // Move the revised amount to the end of the breakdown
            try {
                // Same move for revisedamount, which runs second and so ends up after
                // extragrammage.
                Iterator<OrderCharge> i = orderCharges.iterator();
                while (i.hasNext()) {
                    OrderCharge o = i.next();
                    if (o.getKey().equalsIgnoreCase("revisedamount")) {
                        i.remove();
                        orderCharges.add(o);
                    }
                }
            } catch (NullPointerException e) {
                e.toString();
            } catch (Exception e) {
                e.toString();
            }

            // Each delivery_charge row replaces the bill message with its own message, or with ""
            // when it has none, overriding any price variance message set above.
            for (OrderCharge orderCharge : orderCharges) {
                if (orderCharge.getKey().equalsIgnoreCase("delivery_charge")) {
                    if (orderCharge.getMessage() != null) {
                        eboPriceMsg = orderCharge.getMessage();
                    } else {
                        eboPriceMsg = "";
                    }
                }
            }

            // Discounts and wallet amounts are shown as negative values
            for (int z = 0; z < orderCharges.size(); z++) {
                // Replaces each positive discount or wallet row in place with a negated copy: a
                // discount of 40 becomes -40 at the same index. The copy carries key, attribute
                // and value only. Zero or negative values stay as they are.
                if (orderCharges.get(z).getKey().equalsIgnoreCase("discount") || orderCharges.get(z).getKey().equalsIgnoreCase("wallet")) {
                    if (orderCharges.get(z).getValue() > 0.0f) {
                        OrderCharge orderChargeForDiscount = new OrderCharge();
                        orderChargeForDiscount.setAttribute(orderCharges.get(z).getAttribute());
                        orderChargeForDiscount.setKey(orderCharges.get(z).getKey());
                        orderChargeForDiscount.setValue(-orderCharges.get(z).getValue());
                        orderCharges.add(z + 1, orderChargeForDiscount);
                        orderCharges.remove(z);
                    }
                }
            }
            GlobalFunctions.viewVisible(tvBillDetail);
            // Adds up the savings of every shipment in the order, not just this one. Shipments
            // saving 20 and 15 give an "Order savings" row of 35.
            float totalOrderSaving = 0f;
            if (shipmentsList.get(pos).getStateId() != 5 && shipmentsList != null && shipmentsList.size() > 0) {
                for (OrderStatusInfoModel.OrderStatusShipments orderStatusShipments : shipmentsList) {
                    totalOrderSaving = totalOrderSaving + 0f + orderStatusShipments.getAmount().getTotalSaving();
                }
            }
            if (totalOrderSaving > 0) {
                rvPaymentBreakDown.invalidate();
                boolean savingCharge = false;
                if (orderCharges != null) {
                    for (OrderCharge orderCharge : orderCharges) {
                        // The check stops a second savings row from being added when the same
                        // shipment's list is rendered again.
                        if (orderCharge.getKey().equals("Order savings")) {
                            savingCharge = true;
                        }
                    }

                    if (!savingCharge) {
                        OrderCharge orderSavings = new OrderCharge();
                        orderSavings.setKey("Order savings");
                        orderSavings.setValue(totalOrderSaving);
                        orderCharges.add(orderSavings);
                    }
                }
            }
            paymentBreakDownAdapter = new PaymentBreakDownAdapter(mContext, orderCharges, false, eboPriceMsg, PaymentBreakDownAdapter.pageType.PAGE_TYPE_ORDER_STATUS, meatopiaInprogress);
            rvPaymentBreakDown.setAdapter(paymentBreakDownAdapter);
            rvPaymentBreakDown.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(rvPaymentBreakDown, false);

            // A non-empty COD info message shows the message strip; otherwise the strip is hidden.
            if (GlobalFunctions.validateString(shipmentsList.get(pos).getAmount().getCodInfoMessage())) {
                GlobalFunctions.viewVisible(rlMsg, tvMsg);
                tvMsg.setText(shipmentsList.get(pos).getAmount().getCodInfoMessage());
            } else {
                GlobalFunctions.viewHidden(rlMsg, tvMsg);
            }

            // Regular orders show the delivery date. Store orders (isEbo) or failed payments hide
            // it, and the branches below show the store card according to order type and delivery
            // status.
            if (!paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_FAILURE") && !isEbo) {
                GlobalFunctions.viewVisible(rlDeliveryDate);
            } else {
                GlobalFunctions.viewHidden(rlDeliveryDate);
                // Store orders read getEboDetails without a null check, so this branch expects the
                // response to include store details whenever isEbo is true.
                if (!orderStatus.equalsIgnoreCase("Delivered") && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    GlobalFunctions.viewHidden(llTrackOrderStatus);
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
                } else if (!orderStatus.equalsIgnoreCase("Delivered") && !shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    if (!paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_UNKNOWN"))
                        GlobalFunctions.viewVisible(llTrackOrderStatus);
                    else
                        GlobalFunctions.viewHidden(llTrackOrderStatus);
                    if (!shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway") && paymentStatusMsg.equalsIgnoreCase("CREATED_WITH_SUCCESS")) {
                        GlobalFunctions.viewVisible(rlDeliveryDate);

                    } else {
                        GlobalFunctions.viewHidden(rlDeliveryDate);
                    }
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
                } else if (orderStatus.equalsIgnoreCase("Delivered") && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                    GlobalFunctions.viewHidden(llTrackOrderStatus, rlDeliveryDate);
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());

                } else {
                    GlobalFunctions.viewHidden(rlEboDeliveryLayout);
                    GlobalFunctions.viewVisible(llTrackOrderStatus, rlDeliveryDate);
                }
            }

            // Takeaway store orders show the store address; all other shipments show the delivery
            // address.
            if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("Takeaway")) {
                tvDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
            } else {
                tvDeliveryAddress.setText(shipmentsList.get(pos).getDeliveryAddress());
            }

            // The status text is shown upper-cased; null or empty becomes "".
            String statusString = shipmentsList.get(pos).getShipmentMessages().getOrderStatus();

            if (!TextUtils.isEmpty(statusString)) {
                statusString = statusString.toUpperCase();
            } else {
                statusString = "";
            }

            // Scheduled shipments up to state 4 show the invoice only when delivered. Dispatched
            // COD shipments always show it. Express shipments before delivery hide it. States 5
            // and above hide it. Every other case shows it. Each branch also sets the status line
            // and date, with the store name for takeaway orders.
            if (shipmentsList.get(pos).getScheduled() != null && !shipmentsList.get(pos).getScheduled().isEmpty() && shipmentsList.get(pos).getStateId() <= 4) {
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" (" + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate() + ")");
                }

                if (shipmentsList.get(pos).getStateId() < 4) {
                    GlobalFunctions.viewHidden(rlInvoice);
                } else {
                    isInvoiceLinkEnable = true;
                    GlobalFunctions.viewVisible(rlInvoice);
                }
            } else if (shipmentsList.get(pos).getStateId() == 3 && shipmentsList.get(pos).getPaymentType().equalsIgnoreCase("cod")) {
                GlobalFunctions.viewVisible(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" (" + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate() + ")");
                }
                isInvoiceLinkEnable = true;
            } else if (shipmentsList.get(pos).getStateId() < 4 && shipmentsList.get(pos).isExpress().equalsIgnoreCase("1")) {
                GlobalFunctions.viewHidden(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" (" + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate() + ")");
                }
            } else if (shipmentsList.get(pos).getStateId() >= 5) {
                GlobalFunctions.viewHidden(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" " + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                }
            } else {
                isInvoiceLinkEnable = true;
                GlobalFunctions.viewVisible(rlInvoice);
                if (isEbo && shipmentsList.get(pos).getEboDetails().getOrderType().equalsIgnoreCase("TAKEAWAY")) {
                    tvDeliveryStatus.setText("Order placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                } else {
                    tvDeliveryStatus.setText(statusString);
                    tvDeliveryDate.setText(" " + shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                }
            }

            // Only dispatched and delivered shipments replace the total texts, using the rs
            // resource as the currency prefix.
            if (shipmentsList.get(pos).getStateId() > 2 && shipmentsList.get(pos).getStateId() <= 4) {
                totalPrice = shipmentsList.get(pos).getAmount().getTotal();
                String priceText = mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", shipmentsList.get(pos).getAmount().getTotal());
                tvTotalPrice.setText("Total: " + priceText);
                tvTotalPrice_belowTimer.setText("Total: " + priceText);
            }

            // Calls the loyalty service again on every render, so banner visibility follows the
            // latest membership state.
            if (loyaltyStatus != null) {
                populateLoyaltyBanner(loyaltyStatus);
            }

        }

        // Runs even when pos is past the list end. A shipment in state 5, or one whose
        // cancellation is disabled, shows the cancelled card with refund info instead of the
        // cancel button.
        customer_cancellation = shipmentsList.get(pos).getCustomerCancellation();
        if (customer_cancellation != null) {
            if (customer_cancellation.getEnable() && shipmentsList.get(pos).getStateId() != 5) {
                GlobalFunctions.viewHidden(llOrderCancelled);
                if (customer_cancellation.getIsVisible()) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setEnabled(true);
                    tvCancel.setTextColor(ThemeUtils.getPrimaryColor(this));
                    GlobalFunctions.viewVisible(tvOrderCancelAllowedMsg, tvCancel);
                    // The disable description goes into the cancellation text; "" + turns a null
                    // value into the word null instead of throwing.
                    tvOrderCancellationType.setText("" + customer_cancellation.getOrderCancellationMeta().getDisableCancelDescription());
                    cancellationReasonList = new ArrayList<>();
                    // The reason list is replaced only when the meta has at least one reason;
                    // otherwise the popup shows an empty list.
                    if (customer_cancellation.getOrderCancellationMeta().getCancellationReason() != null
                            && customer_cancellation.getOrderCancellationMeta().getCancellationReason().size() > 0) {
                        cancellationReasonList = customer_cancellation.getOrderCancellationMeta().getCancellationReason();
                    }

                } else {
                    tvCancel.setVisibility(View.GONE);
                    GlobalFunctions.viewHidden(tvOrderCancelAllowedMsg, tvCancel);
                }
            } else {
                GlobalFunctions.viewHidden(tvOrderCancelAllowedMsg, tvCancel);
                GlobalFunctions.viewVisible(llOrderCancelled);
                tvOrderCancelTitle.setText(shipmentsList.get(pos).getShipmentMessages().getMessage());
                tvCancelledShipmentId.setText(getString(R.string.shipment_id) + " " + shipmentsList.get(pos).getOrderId());
                Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getShipmentMessages().getImage()).into(ivOrderFail);
                rlDeliveryDate.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGrayMore));
                if (isEbo) {
                    GlobalFunctions.viewVisible(rlEboDeliveryLayout);
                    Glide.with(getApplicationContext()).load(shipmentsList.get(pos).getEboDetails().getStoreIcon()).into(ivEboDeliveryAddress);
                    tvEboDeliveryStatus.setText("Order Placed at(" + shipmentsList.get(pos).getEboDetails().getStoreName() + ")");
                    tvEboDeliveryDate.setText(shipmentsList.get(pos).getShipmentMessages().getOrderStatusDate());
                    tvEboDeliveryAddress.setText(shipmentsList.get(pos).getEboDetails().getStoreAddress());
                } else {
                    GlobalFunctions.viewHidden(rlEboDeliveryLayout);
                }

                if (customer_cancellation.getRefundMeta() != null) {
                    if (customer_cancellation.getRefundMeta().isIs_visible()) {

                        GlobalFunctions.viewVisible(refundStatusLayout);
                        GlobalFunctions.viewVisible(tvRefundStatus);
                        // Refund info is shown as a spannable coloured with colorOrange. The
                        // view-status link appears only when a deep link is present.
                        tvRefundStatus.setText(GlobalFunctions.returnSpannableString(customer_cancellation.getRefundMeta().getRefundInfo(), mContext, getResources().getColor(R.color.colorOrange)));
                        if (GlobalFunctions.validateString(customer_cancellation.getRefundMeta().getDeepLink())) {
                            GlobalFunctions.viewVisible(tvViewCancelStatus);
                        } else {
                            GlobalFunctions.viewHidden(tvViewCancelStatus);
                        }
                    } else {
                        GlobalFunctions.viewHidden(tvRefundStatus);
                        GlobalFunctions.viewHidden(refundStatusLayout);
                    }
                } else {
                    GlobalFunctions.viewHidden(tvRefundStatus);
                    GlobalFunctions.viewHidden(refundStatusLayout);
                }

            }
        }

        // A variation explainer with status 1 shows the extra-grammage card; any other status
        // hides it.
        if (shipmentsList.get(shipmentPos).getVariationExplainer().getStatus() == 1) {
            GlobalFunctions.viewVisible(rlEGExplainer);

            String titleText = shipmentsList.get(shipmentPos).getVariationExplainer().getTitle().toUpperCase();
            tvEGTitle.setText(titleText);

            // Explainer status 1 shows the amount in red; status 2 shows it in black and also
            // reveals the wallet link.
            if (shipmentsList.get(shipmentPos).getVariationExplainer().getExtraGrammage().getEgStatus() == 1) {
                tvEGOverdueAmt.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            } else if (shipmentsList.get(shipmentPos).getVariationExplainer().getExtraGrammage().getEgStatus() == 2) {
                tvEGOverdueAmt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                GlobalFunctions.viewVisible(tvViewWallet);
            }

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) rlListItem.getLayoutParams();
            contentList = shipmentsList.get(shipmentPos).getVariationExplainer().getContent();
            if (contentList.size() == 1) {
                // A single content line is shown as HTML, and rlListItem's top margin becomes 30
                // px.
                tvContentEG.setText(Html.fromHtml(contentList.get(0)));

                GlobalFunctions.viewVisible(tvContentEG);
                ((ViewGroup.MarginLayoutParams) rlListItem.getLayoutParams()).topMargin = 30;
            } else if (contentList.size() > 1) {
                // Several content lines are shown as an HTML bullet list
                String pointrs = "";
                for (int i = 0; i < contentList.size(); i++) {
                    // Several lines become an HTML list: "a" and "b" give "<li>  a</li><li>
                    // b</li>". The list sits under a -50 px top margin on rlListItem.
                    pointrs = pointrs + "<li>  " + shipmentsList.get(shipmentPos).getVariationExplainer().getContent().get(i) + "</li>";
                }
                marginParams.topMargin = -50;
                tvContentEG.setText(Html.fromHtml(pointrs));
            }

            // Line items are listed only when at least one exists; the adapter also gets the
            // explainer status so it can style them.
            if (shipmentsList.get(shipmentPos).getVariationExplainer().getLineItems() != null && shipmentsList.get(shipmentPos).getVariationExplainer().getLineItems().size() > 0) {
                GlobalFunctions.viewVisible(rlListItem);
                listItemAdapterEG = new ListItemAdapterEG(mContext, shipmentsList.get(shipmentPos).getVariationExplainer().getLineItems(), shipmentsList.get(shipmentPos).getVariationExplainer().getExtraGrammage().getEgStatus());
                rvLineItem.setAdapter(listItemAdapterEG);
                rvLineItem.setNestedScrollingEnabled(false);
                ViewCompat.setNestedScrollingEnabled(rvLineItem, false);
            }

        } else {
            GlobalFunctions.viewHidden(rlEGExplainer);
        }
        // The rect is filled once from the card's hit rect, and getLocalVisibleRect then
        // overwrites it on each scroll.
        final Rect scrollBounds = new Rect();
        cvETAInfo.getHitRect(scrollBounds);
        // Added on every call of this method, so each render adds another listener that runs on
        // every scroll change.
        svPayment.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (shipmentsList.get(shipmentPos).getStateId() == 3) {
                // Pin the ETA card to the top once it scrolls out of view
                if (isETApresent) {
                    // While dispatched with an ETA, the top copy of the ETA card appears when the
                    // inline card has scrolled out of view and hides again when the card comes
                    // back.
                    if (!cvETAInfo.getLocalVisibleRect(scrollBounds)) {
                        GlobalFunctions.viewVisible(cvETAInfoTop);
                    } else {

                        GlobalFunctions.viewHidden(cvETAInfoTop);
                        GlobalFunctions.viewVisible(cvETAInfo);
                    }
                }
            } else {
                // For other states the status rows keep their -40 px top margins and all four rows
                // and connectors stay visible.
                setMargins(rlStatusTwo, 0, -40, 0, 0);
                setMargins(rlStatusThree, 0, -40, 0, 0);
                GlobalFunctions.viewVisible(rlStatusOne, rlStatusTwo, rlStatusThree, rlStatusFour, vStatus1, vStatus2, vStatus3);
            }

            // Dismiss the tooltip once the bottom of the page is reached
            if (svPayment.getChildAt(0).getBottom() <= (svPayment.getHeight() + svPayment.getScrollY())) {
                // At the bottom of the page the tooltip is dismissed, but only when isHideTooltip
                // is true.
                if (animtooltip != null && isHideTooltip) {
                    animtooltip.dismiss();
                }
            }
        });

        // Posted to a later main-thread message so the overlap check runs after this method's view
        // changes, not in the middle of them.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                checkDateTextOverlap();
            }
        });

        // After a payment the screen also checks for a spin-wheel reward, but only when online.
        if (isFromPayment && mContext != null) {

            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                CheckSpinWheelData();
            }

        }
    }
    /**
     * If the delivery date text overlaps the cancel button, it is moved below the status line and
     * to the left of the button with 8 px top and 16 px right margins, and set in a smaller
     * regular font (9 sp, black). Any layout or font error is caught and the layout is left as it
     * was.
     */
    private void checkDateTextOverlap() {
        if (GlobalFunctions.checkIfLayoutsOverlapping(tvDeliveryDate, tvCancel)) {
            try {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, R.id.tvDeliveryStatus);
                params.addRule(RelativeLayout.LEFT_OF, R.id.tvCancel);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.setMargins(0, 8, 16, 0);
                tvDeliveryDate.setLayoutParams(params);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");
                tvDeliveryDate.setTypeface(typeface);
                tvDeliveryDate.setTextColor(getColor(R.color.black));
                tvDeliveryDate.setTextSize(9);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Draws the timeline either collapsed to a single row for the latest reached stage, or
     * expanded to all stages. It also installs tap handlers that switch between the two forms for
     * the same shipment position.
     */
    private void populateOrderStateUi(int pos, boolean isCollapsedView) {
        int stageIndex = 0, finalIndex = 0;
        if (isCollapsedView) {

            // Show only the last stage that is in progress or completed
            OrderStatusInfoModel.OrderStatusShipmentStages selectedStage = null;
            // Keeps the last stage whose status is 1 or 2. Statuses 1, 1, 2, 0 select index 2, so
            // finalIndex is 3 and the collapsed row uses the dispatched layout.
            for (OrderStatusInfoModel.OrderStatusShipmentStages stageStatus : shipmentsList.get(pos).getShipmentStages()) {
                if (stageStatus.getStatus() == 1 || stageStatus.getStatus() == 2) {
                    finalIndex = stageIndex + 1;
                    selectedStage = stageStatus;
                }
                stageIndex++;
            }
            // If no stage has status 1 or 2, the collapsed row keeps its previous content.
            if (selectedStage != null) {
                setOrderStatus(finalIndex, selectedStage.getStatus(), selectedStage.getStatusMessage(), selectedStage.getMessage(), selectedStage.getTimestamp(), selectedStage.getCta_info(), shipmentsList.get(pos).getPaymentStatus(), shipmentsList.get(pos).getStateId(), true);
            }

            stateCollapsedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the collapsed row animates the full timeline in from the top and
                    // redraws every stage expanded.
                    Animation animation = AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.top_in);
                    stateNonCollapsedView.setAnimation(animation);
                    stateCollapsedView.setVisibility(View.GONE);
                    stateNonCollapsedView.setVisibility(View.VISIBLE);
                    populateOrderStateUi(pos, false);
                }
            });

        } else {
            // Expanded positions start at 1, matching setOrderStatus's row numbering.
            stageIndex = 1;
            for (OrderStatusInfoModel.OrderStatusShipmentStages stages : shipmentsList.get(pos).getShipmentStages()) {
                setOrderStatus(stageIndex, stages.getStatus(), stages.getStatusMessage(), stages.getMessage(), stages.getTimestamp(), stages.getCta_info(), shipmentsList.get(pos).getPaymentStatus(), shipmentsList.get(pos).getStateId(), false);
                stageIndex++;
            }
            // Tapping any of the four rows folds the timeline back and replays the referral
            // banner's stroke animation.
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
    /**
     * Fills one timeline position: 1 placed, 2 processing, 3 dispatched, 4 delivered, or any other
     * value for the rejected layout. A stage status of 1 or 2, or the shipment being in that
     * state, draws it as reached. The collapsed flag draws into the single collapsed row instead
     * of the matching expanded row.
     */
    private void setOrderStatus(int pos, int shipmentStatus, String statusMessage, String message, String statusTimeStamp, OrderStatusInfoModel.OrderStatusShipmentCTA cta, String paidStatus, int orderStateId, boolean isCollapsedView) {
        if (isCollapsedView) {
            // The collapsed form hides the four expanded rows and the bill and call icons, leaving
            // one row whose icon, connectors and borders depend on the position.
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
                // Placed: green check, no call button, a details link that scrolls to the bill,
                // and both borders shown.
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
                // Processing: green circle with a pulse. The invoice link is enabled when the
                // stage has a CTA, kept invisible (still taking space) when it has none, and
                // hidden when the stage was not reached.
                ivCallCollapsed.setVisibility(View.GONE);
                viewMarginLine.setVisibility(View.VISIBLE);
                collapseTopMargin.setVisibility(View.VISIBLE);
                vStatus0.setVisibility(View.VISIBLE);
                vStatus0.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                vStatus01.setBackgroundColor(getResources().getColor(R.color.transparentBlack));
                ivStatusCollapsed.setImageDrawable(getResources().getDrawable(R.drawable.ic_green_circle));
                pulseLayoutStatusCollapsed.startPulse();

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

                // The processing stage's extra-grammage message replaces the details text; without
                // one, that text is hidden.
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
                // Dispatched: pulses. When the stage is reached and has a CTA, the collapsed call
                // button is shown and tollFree becomes the CTA value.
                tvStatusDetailTextCollapsed.setVisibility(View.GONE);
                viewMarginLine.setVisibility(View.VISIBLE);
                collapseTopMargin.setVisibility(View.VISIBLE);
                vStatus0.setVisibility(View.VISIBLE);
                ivStateImageCollapsed.setVisibility(View.GONE);
                vStatus0.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                vStatus01.setBackgroundColor(getResources().getColor(R.color.transparentBlack));
                pulseLayoutStatusCollapsed.startPulse();
                if (shipmentStatus == 1 || shipmentStatus == 2 || orderStateId == 3) {
                    if (cta != null) { //Check if CTA Exist or not to apply call button visiblity
                        ivCallCollapsed.setVisibility(View.VISIBLE);
                        ThemeUtils.setImageResource(mContext, ivCallCollapsed, R.drawable.ic_call_enabled, R.drawable.t1_ic_call_enabled);
                        tollFree = cta.getValue();
                        isCallSupportEnabled = true;
                    } else {
                        ivCallCollapsed.setVisibility(View.GONE);
                    }
                    tvStatusDateCollapsedText.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(statusTimeStamp)) {
                        GlobalFunctions.viewVisible(tvStatusDate);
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
                // Delivered: green check with the badge image, no call button and no borders.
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
                // Any other position only starts the pulse.
                pulseLayoutStatusCollapsed.startPulse();
            }
            // The timestamp is shown in the "dd MMM, hh:mm a" pattern; an empty timestamp hides
            // the date line.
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
            // The expanded form shows all four rows and hides the collapsed row; only the row for
            // pos is then filled.
            ivBill.setVisibility(View.GONE);

            ivStatus1.setVisibility(View.VISIBLE);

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
                // The placed row shows the store name for store orders, and its detail button
                // scrolls to the bill.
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
                tvDetailButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        svPayment.fullScroll(View.FOCUS_DOWN);
                    }
                });
                // Status 1 or 2 draws a green check; any other status draws a grey circle.
                if (shipmentStatus == 1 || shipmentStatus == 2) {
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_checked));
                } else {
                    ivStatus1.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_circle));
                }

                // A paid shipment hides the pay card and its spacer. Every stage row repeats this
                // check, so the pay card stays hidden whichever row is drawn last.
                if (paidStatus.equalsIgnoreCase("paid")) {
                    GlobalFunctions.viewHidden(cvPayBreak, stubLayoutForPod);
                }
                GlobalFunctions.viewHidden(tvTrackOrder);
                // Only the shipment's current state sets orderStatus and sends the status-change
                // event, so redrawing earlier rows does not overwrite it.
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

                // A reached processing stage turns the connector to the milestone colour and
                // enables the invoice when a CTA exists; an unreached one greys the row and hides
                // its detail.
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
                // The pulse ring runs only on the row of the shipment's current state.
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
                // A live delivery message from getETA takes priority over the stage's own message.
                if (!TextUtils.isEmpty(deMessage)) {
                    tvStatusDetail3.setText(deMessage);
                } else {
                    tvStatusDetail3.setText(message);
                }
                GlobalFunctions.viewVisible(tvStatus3, tvStatusDetail3);
                // A reached dispatched stage with a CTA enables dialling its value; otherwise the
                // call icon shows its disabled image and dialling is off.
                if (shipmentStatus == 1 || shipmentStatus == 2 || orderStateId == 3) {
                    if (cta != null) { //Check if CTA Exist or not to apply call button visiblity
                        ivCall.setVisibility(View.VISIBLE);
                        ThemeUtils.setImageResource(mContext, ivCall, R.drawable.ic_call_enabled, R.drawable.t1_ic_call_enabled);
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
                if (orderStateId == 3) {
                    GlobalFunctions.viewVisible(pulseLayoutStatus3, rlStatusThree);
                    pulseLayoutStatus3.startPulse();
                } else {
                    GlobalFunctions.viewHidden(pulseLayoutStatus3);
                }
                // Two seconds later, an unpaid dispatched shipment slides the pay card in and
                // reserves space for it; a paid one hides it.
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

                // The track button appears only when the shipment has a track link.
                if (GlobalFunctions.validateString(tracklink)) {
                    GlobalFunctions.viewVisible(tvTrackOrder);
                } else {
                    GlobalFunctions.viewHidden(tvTrackOrder);
                }
                if (orderStateId == 3) {
                    orderStatus = "Dispatched";
                    AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Dispatched");
                }
                // Pulls rows two and three up by 40 px.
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
                // The shipment's badge image fills both delivered icons.
                Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getBadgeImage()).into(ivStatus4Eta);
                Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getShipmentMessages().getBadgeImage()).into(ivStateImageCollapsed);

                if (shipmentStatus == 1 || shipmentStatus == 2) {
                    tvStatus4.setTextColor(mContext.getResources().getColor(R.color.black));
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_green_checked));
                    vStatus3.setBackgroundColor(mContext.getResources().getColor(R.color.milestone_color));
                } else {
                    GlobalFunctions.viewHidden(tvStatusDetail4);
                    tvStatus4.setTextColor(mContext.getResources().getColor(R.color.greyLightDark));
                    ivStatus4.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_circle));
                }
                // A delivered shipment hides the map, the ETA card and the info border.
                if (orderStateId == 4) {
                    GlobalFunctions.viewHidden(rlOrderStatusMap, cvETAInfo, viewBorderOrderInfo);
                }

                // An unpaid delivered shipment shows the pay card at once, without the two-second
                // delay used for the dispatched row.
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
                        // A delivered takeaway store order replaces the timeline with a completion
                        // card showing the store's status image, text and shipment id.
                        GlobalFunctions.viewVisible(takeawayOrdercompleted);
                        Glide.with(getApplicationContext()).load(shipmentsList.get(shipmentPos).getEboDetails().getStatusImage()).into(ivTakeawayCompleteView);
                        tvTakeawayComplete.setText(shipmentsList.get(shipmentPos).getEboDetails().getStatusText());
                        tvTakeAwayCompleteShipmentId.setText(getString(R.string.shipment_id) + " " + shipmentsList.get(shipmentPos).getOrderId());
                        GlobalFunctions.viewHidden(llTrackOrderStatus);
                    } else {
                        GlobalFunctions.viewVisible(llTrackOrderStatus);
                        GlobalFunctions.viewHidden(takeawayOrdercompleted);
                    }
                    AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Delivered");
                }
            } else {
                // Any position other than 1 to 4 is treated as rejected: it hides tracking,
                // payment and the cancel controls.
                orderStatus = "Rejected";
                AnaRocks.OrderStatusChangeEvent("Status Change",shipmentOrderId,"Rejected");
                GlobalFunctions.viewHidden(llTrackOrderStatus, cvPayBreak, stubLayoutForPod);
                GlobalFunctions.viewHidden(tvOrderCancelAllowedMsg, tvCancel);
            }

        }
    }
    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen. The branch below only decides whether
        // a fresh LocationActivityNew task is started as well.
        super.onBackPressed();

        // After payment or cancellation, the task is cleared and restarted at LocationActivityNew.
        // Back then cannot return into the checkout screens.
        if (isFromPayment || isFromOrderCancellation) {
            Intent goToLocationActivity = new Intent(mContext, LocationActivityNew.class);
            goToLocationActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // No transition animation is shown when the new task starts.
            goToLocationActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(goToLocationActivity);
            finish();
        } else {
            finish();
        }
    }
    /**
     * Retries the load after the no-internet dialog closes, or shows the dialog again while still
     * offline.
     */
    @Override
    public void onNoInternetDialogClose() {

        if (GlobalFunctions.isNetworkAvailable(this))
            getOrderStatus(shipmentOrderId);
        else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }
    /**
     * Only losing the connection is handled. Regaining it does nothing until the next resume,
     * refresh or shipment tap.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        if (!isConnected) {
            GlobalFunctions.viewHidden(pbLoading);
            PopupDialogs.noInternetPopup(mContext);
        }
    }
    /**
     * The listener is cleared while paused so connectivity changes do not reach a screen in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    /**
     * Reloads the order on every resume, so returning from payment, rating or cancellation shows
     * fresh data. The shipment id is preferred over the order id.
     */
    @Override
    public void onResume() {
        super.onResume();

        SyrizoApplication.getInstance().setConnectivityListener(this);

        if (GlobalFunctions.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(shipmentOrderId))
                getOrderStatus(shipmentOrderId);
            else if (!TextUtils.isEmpty(orderId))
                getOrderStatus(orderId);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
        // Resets the stored cash-on-delivery flag once this screen is showing.
        if (SharedPrefsGetSet.getCashOnDeliveryState(mContext)) {
            SharedPrefsGetSet.setCashOnDeliveryState(mContext, false);
        }

    }
    /**
     * Registration must pair with the unregister in onStop, or onEvent never receives plan-added
     * messages.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    /**
     * Stops both polling runnables and dismisses the reward popup and tooltip, so nothing keeps
     * running or stays attached while the screen is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        llRewards.setVisibility(View.GONE);
        getPaymentStatusHandler.removeCallbacks(paymentStatusHandler);
        getETAHandler.removeCallbacks(etaHandler);
        EventBus.getDefault().unregister(this);

        if (RewardPopup != null) {
            RewardPopup.dismiss();
        }

        if (animtooltip != null) {
            animtooltip.dismiss();
        }

    }
    /**
     * The map and curve helper are released before super.onDestroy. The tagged requests are then
     * cancelled, and both pulse animations stop.
     */
    @Override
    public void onDestroy() {
        if (null != googleMap) {
            googleMap.clear();
        }
        if (null != curveManager) {
            curveManager.unregister();
            curveManager.setOnCurveDrawnCallback(null);
            curveManager.setOnCurveClickListener(null);
            curveManager = null;
        }
        super.onDestroy();
        CancelableCallback.cancel("ScreenThankYou");
        new Handler(getMainLooper()).removeCallbacksAndMessages(null);
        pulseLayoutStatus2.stopPulse();
        pulseLayoutStatus3.stopPulse();
    }
    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void onClick(View v) {
        // Every tap does nothing but show the no-internet popup when the device is offline.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (v.getId()) {
                // Opens the referral details sheet for the referral data populateViews last
                // stored.
                case R.id.tvReferDetails:
                    /*open referral details popup*/
                    showReferDetailsPopup(mReferralDao);
                    break;
                case R.id.tvInvite:
                    triggerEventsReferral("refer_shareothers", false);
                    AnalyticsFireBase.fireGenericEvent("ReferralInvite");
                    // Shares the referral message through the system chooser, with the email
                    // subject as the subject.
                    referMessage = GlobalFunctions.createReferShareMessage(mContext, referralMsg);
                    Intent intentInvite = new Intent(Intent.ACTION_SEND);
                    intentInvite.setType("text/plain");
                    intentInvite.putExtra(Intent.EXTRA_TEXT, referMessage);
                    intentInvite.putExtra(Intent.EXTRA_SUBJECT, referralEmailSub);
                    startActivity(Intent.createChooser(intentInvite, null));
                    break;
                case R.id.rlWhatsappShare:
                    triggerEventsReferral("refer_sharewhatsapp", false);
                    referMessage = GlobalFunctions.createReferShareMessage(mContext, referalWhatsappMsg);
                    try {
                        //This will shareToWhatsapp when whatsapp available
                        Intent sendIntent = new Intent();
                        // Shares the referral message as plain text to a single messaging app's
                        // package.
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, referMessage);
                        sendIntent.setType("text/plain");
                        // Restricting the package targets only WhatsApp. If it is not installed,
                        // the exception is caught and the user is told so.
                        sendIntent.setPackage("com.whatsapp");
                        // If that package is missing, the ActivityNotFoundException is caught and
                        // a short toast is shown.
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        GlobalFunctions.showToastShort(mContext, "Whatsapp not installed");
                    } catch (Exception ex) {
                        ex.toString();
                    }
                    break;
                case R.id.tvTrackOrder:
                    // Sends a track-order analytics event and then opens the live track link in
                    // TrackOrderWebView. With no link the tap does nothing.
                    if (GlobalFunctions.validateString(tracklink)) {
                        try {
                            HashMap<String, Object> trackOrderprop = new HashMap<>();
                            trackOrderprop.put("Source", "Order");
                            trackOrderprop.put("Shipment No", shipmentOrderId);
                            trackOrderprop.put("Shipment Product", productList.toString());
                            trackOrderprop.put("Total Amount", GlobalFunctions.getFloatAsDouble(totalPrice));
                            trackOrderprop.put("Order Status", orderStatus);
                            AnaRocks.GenericEvent("Order", "Track Order", trackOrderprop, "");

                        } catch (Exception e) {
                            new StringBuilder().append(" e ").append(e);
                        }
                        Intent goToTrackOrder = new Intent(mContext, TrackOrderWebView.class);
                        goToTrackOrder.putExtra("url", tracklink);
                        goToTrackOrder.putExtra("title", "Track your order (Live)");
                        startActivity(goToTrackOrder);
                    }
                    break;
                case R.id.tvBadgeMsg:
                case R.id.tvTotalPrice:
                case R.id.tvStatusDetailTextCollapsed:
                case R.id.ivPayBreakInfo:
                    // These views all scroll to the bottom of the page.
                    svPayment.fullScroll(View.FOCUS_DOWN);
                    break;
                case R.id.rlPayInfo:
                    // Only flips the flag; no view reads it on tap.
                    if (isPayBreakDownInfoVisible) {
                        isPayBreakDownInfoVisible = false;
                    } else {
                        isPayBreakDownInfoVisible = true;
                    }
                    break;
                case R.id.rlPay:
                case R.id.rlPay_belowTimer:
                    // Opens payment with the shown shipment's total and ids. After a failed
                    // payment the extras are isRetryPayment 1 and isPayLater 0; otherwise 0 and 1.
                    Intent goToPay = new Intent(this, PaymentActivity.class);
                    goToPay.putExtra("finalAmount", totalPrice);
                    goToPay.putExtra("shipmentOrderId", shipmentOrderId);
                    goToPay.putExtra("parentOrderId", parentOrderId);

                    if (isRetryPayment) {
                        goToPay.putExtra("isRetryPayment", 1);
                        goToPay.putExtra("isPayLater", 0);
                        HashMap<String, Object> orderInitProp = new HashMap<>();
                        orderInitProp.put("OrderID", parentOrderId);
                        AnaRocks.GenericEvent("OrderInit", "OrderInit_Pay", orderInitProp, "");
                    } else {
                        goToPay.putExtra("isRetryPayment", 0);
                        goToPay.putExtra("isPayLater", 1);
                    }

                    startActivity(goToPay);
                    triggerEventsPostOrder("order_status_pay");
                    break;
                case R.id.ivCall:
                case R.id.ivCallCollapsed:
                    // Dials only while a reached dispatched stage or a rating reply has enabled
                    // calling; otherwise the tap does nothing.
                    if (isCallSupportEnabled) {
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        intentCall.setData(Uri.parse("tel:" + tollFree));
                        mContext.startActivity(intentCall);
                        triggerEventsPostOrder("CallDE_Clicked");
                    }
                    break;
                case R.id.tvCallSupport:
                case R.id.tvCallSupportText:
                    // The rating card's support links dial tollFree without checking
                    // isCallSupportEnabled.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tollFree));
                    mContext.startActivity(intent);
                    triggerEventsPostOrder("rate_mdbin");
                    break;
                case R.id.ivCloseRating:
                    // Closing the rating card hides both rating versions, the shadow and the
                    // bottom spacer.
                    GlobalFunctions.viewHidden(rlRating);
                    GlobalFunctions.viewHidden(rlRatingV2);
                    GlobalFunctions.viewHidden(shadowTop);
                    GlobalFunctions.viewHidden(bottomWhiteSpace);
                    break;
                case R.id.tvCancel:
                    // The initiated event is logged before the popup opens; its reason field is
                    // still empty because showCancelOrderPopup has not reset it yet.
                    triggerEventsPostOrder("ShipmentCancellation_Initiated");
                    showCancelOrderPopup();
                    break;
                case R.id.rlPhone:
                    // Opens the dialler only on devices with telephony; otherwise it shows a
                    // toast.
                    if (GlobalFunctions.isTelephonyEnabled(mContext)) {
                        AnaRocks.OrderStatusChangeEvent("Call us", shipmentOrderId, orderStatus);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + tollFree));
                        mContext.startActivity(callIntent);
                    } else {
                        Toast.makeText(mContext, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.rlEmail:
                    AnaRocks.OrderStatusChangeEvent("Email", shipmentOrderId, orderStatus);
                    // Opens an email composer, addressed through the mailto scheme, with a fixed
                    // support subject.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", "support@store.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Store - Customer Support");
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    break;
                case R.id.rlInvoice:
                case R.id.ivBill:
                    // The invoice request uses the shipment id and processing date from the last
                    // render.
                    if (isInvoiceLinkEnable) {
                        GlobalApiCalls.getOrderInvoiceLink(mContext, shipmentOrderId, orderProcessingDate);
                        triggerEventsPostOrder("Invoice_Clicked");
                    }
                    break;
                case R.id.tvViewWallet:
                    triggerEventsWallet();
                    startActivity(new Intent(mContext, SyrizoWalletActivity.class));
                    break;
                case R.id.tvToolbarHelp:
                    navigateToHelpScreen(shipmentOrderId);
                    triggerEventsPostOrder("Help_Clicked");
                    break;
                // Opens the refund deep link only when the cancellation has refund meta.
                case R.id.tvViewCancelStatus:
                    if(customer_cancellation != null && customer_cancellation.getRefundMeta()!=null)
                        GlobalFunctions.openDeepLink(mContext, customer_cancellation.getRefundMeta().getDeepLink(), 0,null);

                    break;

                case R.id.imgViewReward:
                case R.id.tvTaptoView:
                case R.id.llRewards: {
                    AnalyticsManager.Companion.sendGenericEventsForPageSource(this,SchemaNameConstants.Companion.getMYREWARDS_CLICKED(),"ordertracking");
                    AnalyticsGACleverTap.sendRewardsbannerclickedEvent(mContext,"Order success page");
                    // An unviewed reward (has_viewed 0) opens the egg animation popup with its
                    // first message and popup lines; otherwise the reward details are fetched.
                    if (checkrewardResponse != null && checkrewardResponse.getData().getHas_viewed() == 0) {

                        String title2 = checkrewardResponse.getData().getMessage().size() > 0 ? checkrewardResponse.getData().getMessage().get(0) : "";
                        String title1 = checkrewardResponse.getData().getPopup_message().size() > 0 ? checkrewardResponse.getData().getPopup_message().get(0) : "";

                        EggAnimPopup = PopupDialogs.EggAnimation(mContext, title1, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getPopup_message()), title2, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getMessage()), mediaPlayer, Rewardwon, GlobalFunctions.setData(checkrewardResponse.getData(), mContext), checkrewardResponse.getData());

                        if (!EggAnimPopup.isShowing()) {
                            EggAnimPopup.show();
                        }

                    } else {
                        ViewRewardDetails();
                    }

                }
                break;
                case R.id.rlLoyaltyAddedToCart:
                    // Opens the cart through the injected CartUtils.
                    cartUtils.startCartActivity(mContext);
                break;
                case R.id.rlLoyatyOSExistingUser:{
                    // The existing-user banner opens the extend flow only when the loyalty reply
                    // marked the plan as renewable.
                    if(isRenewable)openPlanSelectionModal(true);
                }
                break;

                case R.id.rlMeatopiaInprogres:{
                    GlobalFunctions.goLoyaltyLanding(mContext);
                }
                break;
                case R.id.rlLoyatyOSGetMeatyNow:{
                    GlobalFunctions.goLoyaltyLanding(mContext);
                }
                break;
                case R.id.rlRenewBannerOrderStatus:{
                    openPlanSelectionModal(false);
                }
                break;

            }
        } else
            PopupDialogs.noInternetPopup(mContext);
    }
    private void openPlanSelectionModal(boolean isExtend){
        // subProgramId must hold a number here; Integer.parseInt throws on its empty initial
        // value. The extend flag picks between extending and renewing in the popup.
        LoyaltyPlanSelectorPopup fragment = new LoyaltyPlanSelectorPopup("CART", Integer.parseInt(subProgramId), true,isExtend,"order_status");
        fragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(),fragment.getTag());
    }
    @Override
    public void selectedShipment(int pos) {
        // Reloads with the old shipmentOrderId; setShipmentUI below switches it to the tapped
        // shipment before the reply arrives, so the reply's matching loop selects the same tab.
        if (!TextUtils.isEmpty(shipmentOrderId))
            getOrderStatus(shipmentOrderId);
        else if (!TextUtils.isEmpty(orderId))
            getOrderStatus(orderId);

        // Drawn at once without a payment status, so no payment-specific views change until the
        // reload finishes.
        setShipmentUI(pos, null);

        triggerEventsPostOrder("ShipmentTab_Switch");

    }
    @Override
    public void onRefresh() {
        // Shipment id first, then order id. Offline, the spinner is stopped and the no-internet
        // popup is shown.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            if (shipmentOrderId != null && !shipmentOrderId.isEmpty()) {
                getOrderStatus(shipmentOrderId);
            } else if (orderId != null && !orderId.isEmpty()) {
                getOrderStatus(orderId);
            }
        } else {
            srlSwipeRefresh.setRefreshing(false);
            PopupDialogs.noInternetPopup(mContext);
        }
    }
    @Override
    public void onMapReady(final GoogleMap gMap) {
        // The route is drawn only after the map has loaded and only if an ETA reply is already
        // stored; otherwise nothing is drawn.
        googleMap = gMap;
        curveManager = new CurveManager(gMap);
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (null != orderETAResponse) {
                    drawCurveLine();
                    GlobalFunctions.stopProgressDialog(dialog);
                }

            }
        });
    }
    /**
     * Draws a dashed geodesic curve from the hub to the delivery address: 20 px dashes with 10 px
     * gaps, width 5, alpha 0.4. It then frames both points, freezes scroll and zoom gestures, and
     * adds a store marker with the ETA info text and a home marker.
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
        // Bounds with 200 px padding keep both ends in view. The map must already be laid out,
        // which holds because this runs from the map-loaded callback.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (curveManager != null) {
            curveManager.drawCurveAsync(curveOptions);
        }

        // The store marker is drawn only when there is ETA info text; it is anchored at its bottom
        // centre on the hub.
        if (!TextUtils.isEmpty(orderETAResponse.getData().getOrder().getLiveTrackData().getEtaInfo())) {
            Bitmap bitmap = createStoreMarker(orderETAResponse.getData().getOrder().getLiveTrackData().getEtaInfo());
            if (bitmap != null) {
                MarkerOptions storeMapMarkerOptions = new MarkerOptions().position(startLatLng)
                        .anchor(0.5f, 1f).draggable(false).flat(false)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                googleMap.addMarker(storeMapMarkerOptions);
            }
        }

        // The home marker is skipped when its drawable cannot be turned into a bitmap.
        BitmapDescriptor homeMarker = getBitmapDescriptor(R.drawable.ic_location_home);
        if (homeMarker != null) {
            googleMap.addMarker(new MarkerOptions().position(endLatLng).icon(homeMarker)
                    .anchor(0.5f, 1));
        }

    }
    /**
     * Renders the marker layout with the title into a bitmap. The view is measured with no
     * constraints, so it takes its natural size, then laid out, then drawn. Any failure returns
     * null and the caller skips the marker.
     */
    private Bitmap createStoreMarker(String title) {
        try {
            View customMarker = getLayoutInflater().inflate(R.layout.map_marker_title, null);
            TextView tvTitle = customMarker.findViewById(R.id.tvMapMarkerTitle);
            tvTitle.setText(title);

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
    /**
     * Rasterises a drawable at its intrinsic size into a bitmap for a map marker. A missing
     * drawable or one with no intrinsic size throws, and null is returned.
     */
    private BitmapDescriptor getBitmapDescriptor(int id) {
        try {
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
    /**
     * Fills the first rating card when the reply has status 200 and feedback items, including
     * title, product text, shipment line and first image. Its support phone becomes tollFree and
     * enables calling. Otherwise the card is hidden and calling is disabled.
     */
    @Override
    public void OrderRatingResponse(ReviewResponse reviewResponse) {
        try {
            if (reviewResponse != null && reviewResponse.getStatusCode() == 200 && reviewResponse.getData().getFeedbackItems()
                    != null && reviewResponse.getData().getFeedbackItems().size() > 0) {
                GlobalFunctions.viewVisible(rlRating);
                tvRatingTitle.setText(reviewResponse.getData().getBasicInfo().getRatingTitle());
                tvRatingProduct.setText(reviewResponse.getData().getBasicInfo().getItemMessage());
                if (GlobalFunctions.validateString(reviewResponse.getData().getBasicInfo().getCallCustomerCareText())) {
                    tvCallSupport.setText(reviewResponse.getData().getBasicInfo().getCallCustomerCareText());
                } else {
                    // A fixed call-support text is used when the reply has none.
                    tvCallSupport.setText("Order is not delivered ?  Call to our Customer care");
                }
                // The shipment line joins the shipment id and the delivery date from the reply
                // with " | ".
                String orderDetailsText = " Shipment ID : " + shipmentOrderId + " | " + reviewResponse.getData().getBasicInfo().getDeliveryDate();
                tvRatingShipmentDetails.setText(orderDetailsText);
                if (reviewResponse.getData().getBasicInfo().getItemImages() != null && reviewResponse.getData().getBasicInfo().getItemImages().size() > 0 &&
                        GlobalFunctions.validateString(reviewResponse.getData().getBasicInfo().getItemImages().get(0))) {
                    Glide.with(getApplicationContext()).load(reviewResponse.getData().getBasicInfo().getItemImages().get(0)).into(ivRatingProductImage);
                }
                tollFree = reviewResponse.getData().getBasicInfo().getPhone();
                isCallSupportEnabled = true;
            } else {
                isCallSupportEnabled = false;
                GlobalFunctions.viewHidden(rlRating);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Fills the newer rating nudge when the reply has feedback items. A first item of class
     * "delivery" makes it a delivery nudge with a support call link; any other class makes it a
     * product nudge. A viewed event is sent, and a tap opens RatingActivity.
     */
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
                // The V2 texts are preferred; the older texts are used when a V2 text is null or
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
                        // Up to API 33 the slide transition is applied with
                        // overridePendingTransition; on newer versions it is passed as an
                        // ActivityOptions bundle.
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
                // Closing the nudge hides both rating cards and sends a close event with the same
                // nudge name.
                ivCloseReviewPopUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GlobalFunctions.viewHidden(rlRating);
                        GlobalFunctions.viewHidden(rlRatingV2);
                        GlobalFunctions.viewHidden(shadowTop);
                        GlobalFunctions.viewHidden(bottomWhiteSpace);
                        sendNudgeClickedEvent(ratingResponse, "close", nudgeName);
                    }
                });

            } else {
                GlobalFunctions.viewHidden(rlRatingV2);
            }
        } catch (Exception e) {
        }

    }
    /**
     * Shows a countdown in seconds. The old timer is cancelled first, so repeated loads never run
     * two countdowns at once. A value of 0 or less hides the timer.
     */
    private void setTimerTodaysDeal(long date) {
        try {
            // Converts seconds to milliseconds: 300 gives 300000.
            long timeDiff = Math.round(date) * 1000;
            if (timerStarted && downTimer != null) {
                downTimer.cancel();
                timerStarted = false;
            }
            if (timeDiff > 0) {
                GlobalFunctions.viewVisible(rlPaymentLimitTimer);
                downTimer = new CountDownTimer(timeDiff, 1000) {

                    @Override

                    public void onTick(long millisUntilFinished) {

                        // The first tick of 300000 ms shows "05" and "00". Minutes are taken
                        // modulo 60, so 3900 seconds also shows "05:00".
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));
                        String mm = hms.split(":")[0];
                        String ss = hms.split(":")[1];
                        tvPaymentTime_MM.setText(mm);
                        tvPaymentTime_SS.setText(ss);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the order is reloaded and the timer, pay card
                        // and spacer are hidden.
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
    /**
     * Builds the post-order analytics bundle from the shared fields and the bill rows, then adds
     * fields for the given event type and logs it. Unknown event types are built but never logged.
     */
    public void triggerEventsPostOrder(String eventType) {
        try {
            Bundle postOrderParams = new Bundle();
            postOrderParams.putString("platform", "android");
            postOrderParams.putString("source", "post_order");
            postOrderParams.putString("source_internal_topage", "orderstatus");
            postOrderParams.putString("state", state);
            postOrderParams.putString("substate", subState);
            postOrderParams.putString("shipment_id", shipmentOrderId);
            if (isExpress.equalsIgnoreCase("1"))
                postOrderParams.putString("shipment_type", "express");
            else
                postOrderParams.putString("shipment_type", "scheduled");

            postOrderParams.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            postOrderParams.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            postOrderParams.putString("user_type", user_type);

            String de_items_list = TextUtils.join(", ", productList);
            postOrderParams.putString("item_list", de_items_list);
            postOrderParams.putString("item_count", String.valueOf(productList.size()));
            postOrderParams.putString("category_name", categoryList);
            postOrderParams.putString("split", String.valueOf(is_split));
            postOrderParams.putString("order_date", orderProcessingDate);

            if(checkrewardResponse != null){
                if(checkrewardResponse.getData() != null) {
                    postOrderParams.putString("reward_id", String.valueOf(checkrewardResponse.getData().getReward_id()));
                    postOrderParams.putString("milestone_id", String.valueOf(checkrewardResponse.getData().getMilestone_id()));

                    if(checkrewardResponse.getData().getStats() != null)
                    postOrderParams.putString("no_of_rewards", String.valueOf(checkrewardResponse.getData().getStats().getMilestone_total_count()));

                    postOrderParams.putString("order_number", "");
                    postOrderParams.putString("reward_status", checkrewardResponse.getData().getState());
                }
            }

            if (!TextUtils.isEmpty(deliveredDate)) {
                postOrderParams.putString("delivered_date", GlobalFunctions.formatDateTime(deliveredDate, "yyyy-MM-dd", "yyyy-MM-dd"));
            }

            float walletamount = 0.0f,deliveryamount = 0.0f,paidamount = 0.0f,discountamount = 0.0f,extraGrammageamount = 0.0f;
            // The bill rows have already been negated by setShipmentUI: discount 40, wallet 20,
            // delivery 30 and total 500 report -40.0, -20.0, 30.0 and 500.0. When a key repeats,
            // the last row wins.
            for (OrderCharge charge : orderCharges) {
                if (charge.getKey().equalsIgnoreCase("discount"))
                    discountamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("wallet"))
                    walletamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("delivery_charge"))
                    deliveryamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("total"))
                    paidamount = charge.getValue();
                if (charge.getKey().equalsIgnoreCase("overdue"))
                    extraGrammageamount = charge.getValue();
            }

            postOrderParams.putString("bill_walletamount", String.valueOf(walletamount));
            postOrderParams.putString("bill_paidamount", String.valueOf(paidamount));
            postOrderParams.putString("bill_discountamount", String.valueOf(discountamount));
            postOrderParams.putString("bill_deliveryamount", String.valueOf(deliveryamount));
            postOrderParams.putString("bill_extragrammageamount", String.valueOf(extraGrammageamount));

            if (eventType != null) {
                switch (eventType) {
                    case "order_status_pay":
                        postOrderParams.putString("de_name", de_name);
                        postOrderParams.putString("de_number", de_number);
                        postOrderParams.putString("eta", eta);
                        postOrderParams.putString("delivery_speed", delivery_speed);
                        AnaFire.logAllEventTypes(eventType, postOrderParams);
                        break;
                    case "ShipmentTab_Switch":
                    case "OrderStatus_PageViewed":
                    case "CallDE_Clicked":
                    case "Help_Clicked":
                    case "Invoice_Clicked":
                    case "ShipmentCancellation_Initiated":
                    case "ShipmentCancellation_Confirmed":
                    case "ShipmentCancellation_Cancelled":
                    case "Product_Clicked":
                        // Shipment-scoped events add the tracking texts, current-stage time,
                        // schedule, ids and counts. Any missing nested object throws and the catch
                        // drops the whole event.
                        if (shipmentsList.get(shipmentPos).getOrderTracking() != null) {
                            postOrderParams.putString("actual_eta", shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryTimeMessage() != null ?
                                    shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryTimeMessage() : "");
                            postOrderParams.putString("state_msg", shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryStatusType() != null ?
                                    shipmentsList.get(shipmentPos).getOrderTracking().getDeliveryStatusType() : "");
                        }

                        postOrderParams.putString("item_name", de_items_list);
                        // stage list is 0-based, state ids start at 1
                        int statePosition = shipmentsList.get(shipmentPos).getStateId();
                        // State 5 has no stage time. A state id of 0 would index -1, and the catch
                        // drops the event.
                        if (statePosition < 5) {
                            if (shipmentsList.get(shipmentPos).getShipmentStages() != null && shipmentsList.get(shipmentPos).getShipmentStages().size() > 0) {
                                ArrayList<OrderStatusInfoModel.OrderStatusShipmentStages> shipmentStages = shipmentsList.get(shipmentPos).getShipmentStages();
                                if (shipmentStages.get(statePosition - 1).getTimestamp() != null)
                                    postOrderParams.putString("actual_currentstate_time", shipmentsList.get(shipmentPos).getShipmentStages().get(statePosition - 1).getTimestamp());
                            }
                        }

                        postOrderParams.putString("logged_in", "true");

                        postOrderParams.putString("scheduled_date", shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() : "");
                        postOrderParams.putString("scheduled_time", shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() : "");
                        postOrderParams.putString("order_channel", "ONLINE");
                        postOrderParams.putString("order_id", shipmentsList.get(shipmentPos).getOrderId());
                        postOrderParams.putString("shipment_count", ""+shipmentsList.size());
                        postOrderParams.putString("total_orders", ""+shipmentsList.size());

                        if (eventType.equalsIgnoreCase("CallDE_Clicked")) {
                            postOrderParams.putString("de_name", de_name);
                            postOrderParams.putString("de_number", de_number);
                            postOrderParams.putString("delivery_speed", delivery_speed);
                        }
                        postOrderParams.putString("eta", eta);
                        postOrderParams.putString("source_internal_pagename", "orderstatus");

                        // Membership is reported as Member for subscribers, as the in-progress
                        // status while meatopiaInprogress is true, and as Non-Member otherwise.
                        if (loyaltyStatus != null && loyaltyStatus.getIsSubscribed()) {
                            postOrderParams.putString("meatopia_status", loyaltyStatus.getIsSubscribed() ? "Member" : "Non-Member");
                        } else if (meatopiaInprogress) {
                            postOrderParams.putString("meatopia_status", String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.inProgress));
                        } else {
                            postOrderParams.putString("meatopia_status", "Non-Member");
                        }

                        if(!TextUtils.isEmpty(orderCancelReasonSelected)) {
                            postOrderParams.putString("shipment_cancel_reason", orderCancelReasonSelected);
                        }

                        if (eventType.equalsIgnoreCase("Product_Clicked")) {
                            if(!TextUtils.isEmpty(clicked_item_name)) {
                                postOrderParams.putString("clicked_item_name", clicked_item_name);
                            }

                            if(!TextUtils.isEmpty(clicked_category_name)) {
                                postOrderParams.putString("clicked_category_name", clicked_category_name);
                            }
                        }

                        if (eventType.equalsIgnoreCase("Wallet_Clicked")) {
                            postOrderParams.putString("source_internal_modulename", "orderhistory");
                        }

                        AnaFire.logAllEventTypes(eventType, postOrderParams);

                        break;
                    case "rate":

                        // Here the delivered date is reformatted as dd-MM-yyyy for the rating
                        // event, replacing the yyyy-MM-dd value added above.
                        postOrderParams.putString("delivered_date", GlobalFunctions.formatDateTime(deliveredDate, "yyyy-MM-dd", "dd-MM-yyyy"));
                        AnaFire.logEventsGTM(eventType, postOrderParams);
                        break;

                    case "order_status_view_banner":
                        AnaFire.logEventsGTM(eventType, postOrderParams);
                        break;
                    case "rate_mdbin":
                        // The rate_mdbin event adds today's date as the submit date.
                        postOrderParams.putString("submit_date", GlobalFunctions.getTodayDateString());
                        AnaFire.logEventsGTM(eventType, postOrderParams);
                        break;
                    default:
                        break;
                }
            }
        } catch (NullPointerException ex) {
            ex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks the loyalty service for the user's status and picks one banner. Non-members see
     * get-now, or the cart banner when a plan is already in the cart. Subscribers see the cart
     * banner, renew when expired, in-progress, or extend when renewable. Errors are swallowed,
     * leaving the banners as they were.
     */
    private void populateLoyaltyBanner(OrderStatusInfoModel.LoyaltyStatus loyaltyStatus) {
        final String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        final String auth = SharedPrefsGetSet.getAuthToken(mContext);
        RetrofitApiService.create("https://prod-loyalty-service.example/loyalty-service/")
                .getUserDetails(customerKey, auth, (String) null, customerKey).enqueue(new CancelableCallback<LoyaltyResponse>() {
            @Override
            public void onResponse(Call<LoyaltyResponse> call, Response<LoyaltyResponse> response) {
                String s = response.code() + " && " + response.body();
                try {
                    if (response.code() == 200) {
                        // The response flags are copied into the shared LoyaltyViewModel first;
                        // the tree below reads them from there.
                        loyaltyViewModel.isEligible = response.body().getData().getIsEligible();
                        if (response.body().getData().getSubscribedUser() != null) {
                            loyaltyViewModel.isExpired = response.body().getData().getSubscribedUser().getExpired();
                        }
                        loyaltyViewModel.isSubscribed = response.body().getData().isSubscribed();

                        // A plan bought with this order hides the existing-user banner, whatever
                        // branch follows.
                        isPurchased = loyaltyStatus.isPurchased();
                        if (isPurchased) {
                            viewHidden(rlLoyatyOSExistingUser);
                        }
                        if (response.body().getData().getCartLoyalty() != null) {
                            loyaltyViewModel.isLoyaltyAddedToCart = true;
                        } else {
                            loyaltyViewModel.isLoyaltyAddedToCart = false;
                        }

                        // Users who are not eligible see no banner change at all.
                        if (loyaltyViewModel.isEligible) {
                            if (loyaltyViewModel.isSubscribed) {
                                // A subscriber with a plan in the cart sees the cart banner in
                                // place of every other loyalty banner.
                                if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                    if (response.body().getData().getCartLoyalty() != null) {
                                        viewVisible(rlLoyaltyAddedToCart);
                                        viewHidden(rlLoyatyOSGetMeatyNow, rlLoyatyOSExistingUser, rlRenewBannerOrderStatus);
                                        tvLoyalAddedHome.setText(response.body().getData().getCartLoyalty().getLoyaltyTitle());
                                        tvLoyalAddedHomeMsg.setText(response.body().getData().getCartLoyalty().getLoyaltySubtitle());
                                    }
                                } else {
                                    // A subscriber who bought with this order sees only the renew
                                    // banner when expired; otherwise the loyalty area is hidden.
                                    if (isPurchased) {
                                        if (loyaltyViewModel.isExpired) {
                                            viewVisible(loyaltyLayout);
                                            viewVisible(rlRenewBannerOrderStatus);
                                            viewHidden(rlLoyaltyOSBanner, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart, rlLoyatyOSGetMeatyNow);
                                            // With 0 or fewer days left the expiry message is
                                            // shown; otherwise the plan info message. Orders and
                                            // savings read, for example, "3 Orders Placed" and the
                                            // rupee sign followed by "120 total savings".
                                            if (response.body().getData().getSubscribedUser().getDaysLeft() <= 0) {
                                                tvDaysLeftMsgRenew.setText(response.body().getData().getSubscribedUser().getExpiryMessage());
                                            } else {
                                                tvDaysLeftMsgRenew.setText(response.body().getData().getSubscribedUser().getPlanInfoMsg());
                                            }
                                            int orders = response.body().getData().getSubscribedUser().getOrderCount();
                                            int totalsavings = response.body().getData().getSubscribedUser().getTotalSaving();
                                            tvLoyaltyOrdersRenew.setText(orders + " Orders Placed");
                                            tvLoyaltySavingsRenew.setText("\u20B9" + totalsavings + " total savings");
                                        } else {
                                            viewHidden(loyaltyLayout);
                                            viewHidden(rlLoyaltyOSBanner);
                                        }
                                    } else {
                                        // For other subscribers, expired plans get the renew
                                        // banner and store subProgramId, so the renew tap can
                                        // parse it.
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
                                            subProgramId = response.body().getData().getSubscribedUser().getSubProgramId();// Set SubProgramID
                                        } else {
                                            // A subscription reported as INPROGRESS with a message
                                            // shows the in-progress banner and sets
                                            // meatopiaInprogress, which later bill adapters and
                                            // analytics read.
                                            if (response.body().getData().getSubscribedUser().getStatus() != null && response.body().getData().getSubscribedUser().getStatus().equalsIgnoreCase("INPROGRESS") && response.body().getData().getSubscribedUser().getSubscriptionInprogressMessage() != null) {
                                                meatopiaInprogress = true;
                                                viewVisible(rlMeatopiaInprogres);
                                                tvInProgressMsg.setText(response.body().getData().getSubscribedUser().getSubscriptionInprogressMessage());
                                                viewHidden(rlLoyaltyOSBanner, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart, rlLoyatyOSGetMeatyNow, rlRenewBannerOrderStatus, loyaltyLayout);
                                            } else {
                                                // Renewable plans show the extend banner, labelled
                                                // EXTEND NOW, and store subProgramId. Non-renewable
                                                // ones hide the loyalty area.
                                                if (response.body().getData().getSubscribedUser().isRenewable()) {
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
                                // Eligible non-subscribers with a plan in the cart see the cart
                                // banner; without cart data the area is hidden.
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
                                    // Everyone else sees the get-now banner with the
                                    // non-subscriber message and no benefits list.
                                    if (response.body().getData().getNonSubscribedUser() != null) {
                                        tvLoyaltyLabel.setText(response.body().getData().getNonSubscribedUser().getMessage());
                                    }
                                    viewVisible(loyaltyLayout);
                                    viewVisible(rlLoyatyOSGetMeatyNow);
                                    viewHidden(rlLoyaltyOSBanner, rlRenewBannerOrderStatus, rlLoyatyOSExistingUser, rlLoyaltyAddedToCart);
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
    private void setTimerMessaging() {
        // Created on the main thread, so the purchase note is hidden on the UI thread 10 seconds
        // later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewHidden(rlLoyaltyPurchedMsg);
            }
        }, 10000);
    }
    /**
     * Logs the member activation event with the plan name, strike price, cumulative savings and
     * order totals. Any missing nested field throws and the event is dropped.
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
     * EventBus delivers this only between onStart and onStop. A plan added to the cart redraws the
     * loyalty banner from the stored loyaltyStatus.
     */
    @Subscribe
    public void onEvent(LoyaltyPlanSelectorPopup.MessageEventInCart event) {
        if (event.getMessage().equalsIgnoreCase("LoyaltyAddedToCart")) {
            populateLoyaltyBanner(loyaltyStatus);
        }
    }
    /**
     * Logs the reward popup click, then rebuilds and shows the egg popup. Heading and subheading
     * are the first lines of the message and popup message lists, or "" when a list is empty.
     */
    @Override
    public void onAgreed() {

        AnalyticsGACleverTap.sendWonrewardpopup_ClickedEvent(mContext, orderId, checkrewardResponse.getData().getReward_id(), checkrewardResponse.getData().getMilestone_id());

        String heading = checkrewardResponse.getData().getMessage().size() > 0 ? checkrewardResponse.getData().getMessage().get(0) : "";
        String subheading = checkrewardResponse.getData().getPopup_message().size() > 0 ? checkrewardResponse.getData().getPopup_message().get(0) : "";

        EggAnimPopup = PopupDialogs.EggAnimation(mContext, subheading, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getPopup_message()), heading, GlobalFunctions.ReturnMsg(checkrewardResponse.getData().getMessage()), mediaPlayer, Rewardwon, GlobalFunctions.setData(checkrewardResponse.getData(), mContext), checkrewardResponse.getData());
        if (!EggAnimPopup.isShowing()) {
            EggAnimPopup.show();
        }
    }
    /**
     * Only logs the reward popup click, using the stored reward and milestone ids.
     */
    @Override
    public void refreshView() {
        AnalyticsGACleverTap.sendWonrewardpopup_ClickedEvent(mContext, orderId, checkrewardResponse.getData().getReward_id(), checkrewardResponse.getData().getMilestone_id());
    }
    /**
     * Agreeing in the popup fetches and opens the reward details.
     */
    @Override
    public void onAgree() {
        ViewRewardDetails();

    }
    /**
     * Builds the bottom-anchored cancel dialog with the reason list, a free-text box and confirm
     * or keep buttons. Confirming needs a non-empty reason and calls the cancel API, whose result
     * arrives in onOrderCancelled or onOrderCancelledFailed.
     */
    public void showCancelOrderPopup() {
        // Cleared on each open, so a reason from an earlier attempt is never sent.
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
        edReasonEditText = cancelOrderPopup.findViewById(R.id.etReasonHere);
        RecyclerView recyclerView = cancelOrderPopup.findViewById(R.id.rvCancellationList);

        TextView doNotCancelView = cancelOrderPopup.findViewById(R.id.tvDoNotCancel);

        tvCancelOrder = cancelOrderPopup.findViewById(R.id.tvCancelOrder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter calls back OnRadioButtonClick with positions in cancellationReasonList.
        recyclerView.setAdapter(new CancelOrderReasonsAdapter(mContext, cancellationReasonList, this));

        // Texts come from the cancellation meta; a null value is shown as the word null, not left
        // blank.
        titleView.setText("" + customer_cancellation.getOrderCancellationMeta().getTitle());
        subTitleView.setText("" + customer_cancellation.getOrderCancellationMeta().getSubTitle());
        descriptionView.setText("" + customer_cancellation.getOrderCancellationMeta().getDescription());

        edReasonEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing sets the reason to "Others " plus the text, so typing "late" gives
                // "Others late", and turns the confirm button red. Clearing the box only greys the
                // button.
                if (s.length() != 0) {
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

                // The dialog is dismissed and the confirmed event logged before the cancel request
                // is sent.
                if (!TextUtils.isEmpty(orderCancelReasonSelected)) {
                    cancelOrderPopup.dismiss();

                    // Order Cancellation
                    triggerEventsPostOrder("ShipmentCancellation_Confirmed");

                    GlobalApiCalls.cancelOrder(mContext, orderCancelReasonSelected, shipmentOrderId);
                } else {
                    // Without a reason, the toast asks the user to enter one or to select one,
                    // depending on the last tapped position.
                    if(currentPos == 6) {
                        Toast.makeText(mContext, "Please enter reason", Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(mContext, "Please select any reason", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        try {
            cancelOrderPopup.show();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Set after show, but it still applies: back presses and outside taps do not close the
        // dialog, so only the close icon or the two buttons do.
        cancelOrderPopup.setCancelable(false);
        cancelOrderPopup.setCanceledOnTouchOutside(false);
    }
    @Override
    public void OnRadioButtonClick(int pos) {
        // Stores the tapped reason. Choosing "Others (Please specify)" shows the text box and
        // takes the box's text as the reason, which is empty at first, so confirm stays grey and
        // asks for text. Any other choice clears and hides the box.
        orderCancelReasonSelected = cancellationReasonList.get(pos);
        currentPos = pos;
        currentText = cancellationReasonList.get(pos);
        if(cancellationReasonList.get(pos).equalsIgnoreCase("Others (Please specify)")) {
            GlobalFunctions.viewVisible(edReasonEditText);
            orderCancelReasonSelected = edReasonEditText.getText().toString();
        } else {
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
        // The reload is issued just before finish; a fresh instance is then opened with
        // isFromOrderCancellation 1, so its back press restarts at LocationActivityNew.
        getOrderStatus(shipmentOrderId);
        finish();
        Intent intentOrderDetails = new Intent(mContext, OrderStatusActivity.class);
        intentOrderDetails.putExtra("shipmentOrderId", shipmentOrderId);
        intentOrderDetails.putExtra("isFromOrderCancellation", 1);
        mContext.startActivity(intentOrderDetails);
    }
    @Override
    public void onOrderCancelledFailed(String message) {
        // Shows the API's failure message; the popup is already gone.
        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onClick() {
        // Product list taps scroll to the bill at the bottom of the page.
        svPayment.fullScroll(View.FOCUS_DOWN);
    }
    /**
     * Changes margins only for views whose parent uses margin layout params; the values are
     * pixels, so -40 moves a row up 40 px.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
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
        // Sends the device and MAC identifiers along with the credentials and parentOrderId, so it
        // must run after getOrderStatus has set that id.
        final String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        final String macId = SharedPrefsGetSet.getMacId(mContext);
        final String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        final String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        RetroFitApiInterface retrofitApiService = RetrofitApiService.create("https://referral-api.example/");
        Call<ReferralResponse> call = retrofitApiService.getReferralDetailsOnPostOrder(parentOrderId, customerKey, deviceId, macId, authToken, customerKey);
        call.enqueue(new CancelableCallback<ReferralResponse>("ScreenThankYou"){
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                final ReferralResponse body = response.body();
                // Only a 200 reply with referral data goes on to populateViews; anything else
                // hides both referral views.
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
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                t.printStackTrace();
            }
        });
    }
    /**
     * Show disabled view
     */
    private void showDisabledReferral(ReferralDao mReferralDao) {
        // Shows the disabled referral view; its title and subtitle are replaced only when the
        // reply's texts are valid.
        GlobalFunctions.viewHidden(rlReferralBanner);
        GlobalFunctions.viewVisible(rlDisabledReferralView);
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
        // Stores the referral data, wires the share and details taps, and picks the enabled or
        // disabled banner for shipments not in state 5, logging which banner type was shown. It
        // also fills the share texts and ends with the stroke animation.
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
            // Disabled banners are reported as disabled with or without active orders; an enabled
            // banner is reported as enabled.
            final boolean isDisabledReferral = referralDao.isReferral_banner_disabled();
            if(isDisabledReferral){
                if (referralDao.isReferral_banner_disabled_active_orders()) {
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
    /**
     * Requires the banner's background to be a GradientDrawable. A 1 px transparent stroke is set
     * first; then a 2 px stroke fades from transparent to the referral stroke colour over 2 s. A
     * repeat count of 1 plays it twice, restarting from transparent.
     */
    private void referralBannerAnimation() {
        ((GradientDrawable) referralBannerLayout.getBackground())
                .setStroke(1, ContextCompat.getColor(this, R.color.bg_transperent));

        int colorFrom = ContextCompat.getColor(this,R.color.bg_transperent);
        int colorTo = ContextCompat.getColor(this,R.color.referral_banner_stroke_color);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(2000);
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
    /**
     * Opens a full-screen bottom sheet with the referral image, title, bulleted terms, code and
     * share actions. Back presses and outside taps do not close it; only the cancel icon does.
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
            if (referralDao.getGeneral_terms() != null && referralDao.getGeneral_terms().size() > 0) {
                List<String> terms = referralDao.getGeneral_terms();
                // Terms "a" and "b" become "• a\n• b\n".
                StringBuffer stringBuffer = new StringBuffer();
                for (String term : terms) {
                    stringBuffer.append("\u2022 ");
                    stringBuffer.append(term);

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
                referMessage = GlobalFunctions.createReferShareMessage(mContext, referalWhatsappMsg);
                Intent i = new Intent();
                try {
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, referMessage);
                    i.setType("text/plain");
                    // Limits the share to one package. If that app is not installed, startActivity
                    // throws ActivityNotFoundException, which is caught and told to the user.
                    i.setPackage("com.whatsapp");
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    GlobalFunctions.showToastShort(mContext, "Whatsapp not installed");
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
                // Copies the code to the clipboard, shows CODE COPIED in italics, and restores the
                // bold COPY CODE label 3 seconds later.
                triggerEventsReferral("refer_copycode", true);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", tvReferralCode.getText().toString());
                clipboard.setPrimaryClip(clip);
                tvReferralCopy.setTypeface(null, Typeface.ITALIC);
                tvReferralCopy.setText("CODE COPIED");
                Toast.makeText(mContext, "Referral code copied", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvReferralCopy.setTypeface(null, Typeface.BOLD);
                        tvReferralCopy.setText("COPY CODE");
                    }
                }, 3000);
            }
        });

        // The code comes from the stored mReferralDao field, which populateViews sets, not from
        // the parameter.
        tvReferralCode.setText(mReferralDao.getCode());

        try {
            referPopup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
        referPopup.setCancelable(false);
        referPopup.setCanceledOnTouchOutside(false);
    }
    public void triggerEventsReferral(String eventName, boolean isDetailsPage) {
        // Logs a referral event with the user's phone, hub, city and type. Both branches set the
        // same page name, orderstatus.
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
    @Override
    public void onClickProduct(Bundle bundle) {
        // Stores the clicked product and category for the Product_Clicked event, which adds them
        // only when they are not empty.
        clicked_item_name = bundle.getString("clicked_item_name");
        clicked_category_name = bundle.getString("clicked_category_name");
        triggerEventsPostOrder("Product_Clicked");
    }

    /**
     * Logs Wallet_Clicked with the shared order fields, the bill totals taken from the negated
     * rows, and schedule, counts and membership. Any missing field throws and the event is
     * dropped.
     */
    public void triggerEventsWallet() {
        try {
            Bundle bundle_eventparams = new Bundle();
            bundle_eventparams.putString("platform", "android");
            bundle_eventparams.putString("source", "post_order");
            bundle_eventparams.putString("source_internal_topage", "orderstatus");

            bundle_eventparams.putString("state", state);
            bundle_eventparams.putString("substate", subState);
            bundle_eventparams.putString("shipment_id", shipmentOrderId);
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
            bundle_eventparams.putString("scheduled_date",
                    shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDelivery_date() : "");
            bundle_eventparams.putString("scheduled_time",
                    shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() != null ? shipmentsList.get(shipmentPos).getShipmentMessages().getDeliverySlot() : "");
            bundle_eventparams.putString("order_channel", "ONLINE");
            bundle_eventparams.putString("order_id", shipmentsList.get(shipmentPos).getOrderId());
            bundle_eventparams.putString("shipment_count", shipmentsList.size() + "");

            bundle_eventparams.putString("total_orders", shipmentsList.size() + "");
            bundle_eventparams.putString("source_internal_pagename", "orderstatus");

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
     * Two seconds after the pay card becomes visible, the spacer is given the card's measured
     * height (a 180 px card gets a 180 px spacer), reserving matching space in the scroll content.
     * A card not visible at call time gets no spacer.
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
        // Opens the default help page; the order id is not used.
        navigateToDefaultHelpScreen();
    }
    /**
     * open the help over web
     */
    private void navigateToDefaultHelpScreen() {
        // Opens the post-order FAQ as an in-app web link titled HELP through the shared deep-link
        // helper.
        GlobalFunctions.openDeepLink(mContext, "type=weblink&url=https://www.shop.example/faq/postorder&title=HELP", 0, null);
    }
    /**
     * Sends the nudge click event, with the click type and nudge name, only when the reply lists
     * at least one item.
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
     * Sends the nudge viewed event under the same condition: the reply must list at least one
     * item.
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
    /**
     * No action is taken for this callback.
     */
    @Override
    public void onCancel() {

    }
    /**
     * No action is taken when order creation reports a failure.
     */
    @Override
    public void onFailed(String msg, String packageId) {

    }
    /**
     * No action is taken when order creation succeeds.
     */
    @Override
    public void onCreateOrderSuccess(String orderId) {

    }
}
