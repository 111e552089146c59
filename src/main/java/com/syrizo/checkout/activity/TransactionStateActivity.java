package com.syrizo.checkout.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazon.apay.hardened.external.AmazonPayManager;
import com.amazon.apay.hardened.external.model.APayError;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrizo.BuildConfig;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SegmentAnalytics;
import com.syrizo.analytics.room.AppDb;
import com.syrizo.analytics.room.ProductClickSourceInfo;
import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.catalog.model.CartData;
import com.syrizo.checkout.CheckoutAPI;
import com.syrizo.checkout.model.CreateOrderResponse;
import com.syrizo.checkout.model.LoyaltyTypeRequest;
import com.syrizo.checkout.model.PaymentTypeRequest;
import com.syrizo.checkout.model.PaymentTypeResponse;
import com.syrizo.checkout.model.PaymentUpdateRequest;
import com.syrizo.checkout.model.ProductSlotSelectionMapping;
import com.syrizo.checkout.model.UpdatePaymentResponse;
import com.syrizo.checkout.model.VerifyDeviceResponse;
import com.syrizo.checkout.util.JuspayConfig;
import com.syrizo.checkout.util.JuspayPayloads;
import com.syrizo.checkout.viewmodel.TransactionStateViewModel;
import com.syrizo.checkoutV2.events.ProductData;
import com.syrizo.eventbus.constants.EventBusConstants;
import com.syrizo.eventbus.constants.EventBusSingletonData;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.CheckoutMeasurementUtils;
import com.syrizo.global.EventBusEcommerce;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.eventbus.EventBusAddToProduct;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.room.data.CartEntity;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.RxBus;
import com.syrizo.infiniti.presentation.ui.activity.InfinitiPaymentStatusActivity;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.reactNative.nativeModules.PreviousPageModule;
import com.syrizo.utils.Properties;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;
import com.razorpay.ValidationListener;
import com.simpl.android.sdk.Simpl;
import com.simpl.android.sdk.SimplAuthorizeTransactionListener;
import com.simpl.android.sdk.SimplTransactionAuthorization;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint(AppCompatActivity.class)
public class TransactionStateActivity extends Hilt_TransactionStateActivity implements NoInternetInterface,
        AlertMessageInterface, ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    /**
     * Supplies the Razorpay API key when the Razorpay instance is built in onCreate, and the
     * Amazon Pay client id used in initAmazonPayPayment.
     */
    @Inject
    public ConfigRepo configRepo;

    @Inject
    public SharedPrefs prefs;

    private static final String TAG = "ScreenTransactionState";
    /**
     * Request code for the Amazon Pay charge intent. onActivityResult handles a result as an
     * Amazon Pay outcome only when it carries this code, and hands every result, whatever its
     * code, to Razorpay afterwards.
     */
    private static final int CHARGE_REQUEST_CODE = 100;
    private static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 1009;
    /**
     * Status texts come in pairs: the first of each pair goes into tvStatusMsg and the second into
     * tvStatusMsg2. createOrderState shows the GATEWAY pair while an order call runs,
     * orderSuccessState shows the PROCESSING pair, and orderFailedState shows the FAILED pair.
     */
    private static final String GATEWAY_WAITING = "Order processing", PROCESSING_WAITING = "Payment processing",
            FAILED_WAITING = "Payment failed",
            GATEWAY_WAITING_2 = "Please wait while we process your order",
            PROCESSING_WAITING_2 = "Please wait while we process your payment",
            FAILED_WAITING_2 = "Transaction failed while processing payment";
    /**
     * One progress dialog serves the whole screen. The Razorpay validation callback starts it,
     * timerDelayRemoveDialog stops it after three seconds, and the success, failure and referral
     * paths stop it again; stopping an already hidden dialog is harmless there.
     */
    private ProgressDialog dialog;
    private Context mContext;
    /**
     * Analytics properties for the charged and order-initiated events. A successful create or
     * re-initiate response replaces it with a new map, and eventOrderInitSuccess then adds
     * product, city and bill keys, so the order-level values always come from the most recent
     * response.
     */
    private HashMap<String, Object> mapCharged;
    /**
     * Properties for the OrderCreate_Fail event. The exception and onFailure callbacks rebuild it
     * just before eventOrderInitFailed reads it. On the non-success status path it is not rebuilt,
     * so that event carries whatever an earlier failure left, or the empty map set in onCreate.
     */
    private HashMap<String, Object> mapCharged_Fail;
    /**
     * Ecommerce payload filled step by step: coupon when the request is built, value from the
     * response, then transaction id, affiliation, shipping and order id in eventOrderInitSuccess.
     * On a charge it is handed whole to AnaFire.ecommercePurchase.
     */
    private EventBusEcommerce eventBusEcommerce;
    private Razorpay razorpay;
    private JuspayPayloads juspayPayloads;
    /**
     * paymentMethod is normalized in onCreate and can later be overwritten with COD by
     * updatePaymentStatus, while paymentMethodForEvent keeps the raw intent value for the
     * page-viewed event. pgOrderId holds the gateway order id from the response and is sent back
     * as subscription_id on updates.
     */
    private String txnId = "", orderId = "", pgOrderId = "", specialInstruction = "", paymentMethod = "", razorpayErrorDescription = "", paymentMethodForEvent = "", deliveryType = "";
    public CompositeDisposable disposable;
    private String parentOrderId = "";
    private String shipmentOrderId = "";
    /**
     * Amounts are rupee floats read from intent extras. finalAmountRs is the gateway part, passed
     * as payAmount, and the wallet deduction is the wallet part; tvPayPOD moves the wallet part
     * into finalAmountRs before switching to pay on delivery.
     */
    private float syrizoWalletDeduction = 0, finalAmountRs = 0, discountAmount=0, shippingCharge=0;
    @Inject
    public JuspayConfig juspayConfig;
    @Inject
    public ExperimentUseCase experimentUseCase;
    private int finalAmountPaise = 0;
    /**
     * isTransactionFailed and hasTransactionStarted control onBackPressed. isPayLater or
     * isRetryPayment sends initOrder to reInitiatePayment and changes which buttons the failure
     * screens show. isCODPOD_Disabled hides the pay-on-delivery button and shows the COD error
     * text instead.
     */
    private boolean isTransactionFailed = false, isPayLater = false, isCODPOD_Disabled = false, hasTransactionStarted = false, isRetryPayment = false;
    /**
     * isFromLoyalty sends the create and update calls to the loyalty or card-auth endpoints and
     * sends success to InfinitiPaymentStatusActivity instead of the order animation. isExtension
     * travels with those calls as is_renewal.
     */
    private boolean isFromLoyalty = false, isExtension = false;
    /**
     * Built only in the loyalty branch of the create-order response, so it stays null until then;
     * tvGoBack and the loyalty retry path log it again as retrypurchase_loyalty.
     */
    private Bundle purchaseLoyalty;
    private String subProgramId;
    private boolean is_complementory_selected;

    @Inject
    public EventBusViewModel eventBusViewModel;
    @Inject
    public CartUtils cartUtils;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ivPaymentStatus)
    ImageView ivPaymentStatus;
    @BindView(R.id.tvStatusMsg)
    TextView tvStatusMsg;
    @BindView(R.id.tvStatusMsg2)
    TextView tvStatusMsg2;
    @BindView(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.tvTryAgain)
    TextView tvTryAgain;
    @BindView(R.id.tvGoBack)
    TextView tvGoBack;
    @BindView(R.id.tvGoBackToCart)
    TextView tvGoBackToCart;
    @BindView(R.id.tvPayCOD)
    TextView tvPayCOD;
    @BindView(R.id.tvPayPOD)
    TextView tvPayPOD;
    @BindView(R.id.rlPhone)
    LinearLayout rlPhone;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.rlEmail)
    LinearLayout rlEmail;
    @BindView(R.id.tvEMail)
    TextView tvEMail;
    @BindView(R.id.llContactUs)
    LinearLayout llContactUs;
    @BindView(R.id.llTryAgainBlock)
    LinearLayout llTryAgainBlock;
    /**
     * Order details kept from the latest create or re-initiate response. eventOrderInitSuccess
     * takes product lists from it and callBaseCategoryMappingEvents takes revenue rows; it stays
     * null when the response has no details.
     */
    private CreateOrderResponse.OrderDetails orderDetailsResponse;
    private boolean isContactLessDelivery = false, isContactLessSelected = false, isSyrizoWalletUsed = false;
    private String appVersion = "";

    public Bundle newUserChargedConfirmedBundle = new Bundle();
    private String checkoutFlow = "old_checkout";
    private String category_list = "", category_id = "";
    /**
     * Gateway request JSON parsed from the intent's payload extra, and null when that extra is
     * absent. The create response writes order id or subscription id, paise amount, offer and
     * notes into it for Razorpay, or writes orderId into its nested "payload" object for the
     * juspay flow.
     */
    private JSONObject payload;
    /**
     * Sent as the redirect address in amazon_pay payment entries, in both initCreateOrder and
     * reInitiatePayment.
     */
    public String redirectUri = "amzn://amazonpay.amazon.in/com.syrizo";
    private String offerId = "";
    public String customEventName = "";
    /**
     * Read from the "pg" extra. With the default "juspay", UPI and net banking are renamed to
     * juspay when a payload is present. With any other value, every method without its own rule is
     * renamed to razorpay.
     */
    private String pgForUpiNetBanking = "juspay";
    /**
     * Holds the original "upi" or "netbanking" name. It is sent as the third field of juspay
     * entries, skips the progress dialog for Razorpay UPI, and makes
     * goBackStateCartOnPaymentFailed finish a cancelled Razorpay UPI attempt.
     */
    private String pgType = "";
    /**
     * Filled from the juspayRequestId extra. The juspay callback declares its own local requestId
     * and reads the id from each callback message instead of from this field.
     */
    private String requestId = "";
    /**
     * Slot selections from the "mappings" extra, passed unchanged to the page-viewed,
     * confirmed-order and payment-property analytics.
     */
    private ArrayList<ProductSlotSelectionMapping> productSlotSelectionMappings = new ArrayList<>();
    private String meatopiaSelectedPlan = "";
    private float subTotal = 0;
    /**
     * Set once eventOrderInitSuccess has sent the charged events. onCreateOrderSuccess checks it
     * and stores payment properties only while it is still false.
     */
    private boolean isChargedEventFired = false;
    /**
     * Card and method details from the intent, forwarded only in the default payment entry (plus
     * bank and paymentMethodType in juspay entries) so the server sees how the customer chose to
     * pay.
     */
    private String paymentMethodType = "", bank = "", network = "", methodUID = "", bin = "", pgPaymentMethod = "";
    private int shipmentCount=1;

    /**
     * Per-product event data from the intent; getProductEventData looks up an entry by product id
     * for each cart line in the confirmed-order analytics.
     */
    private ArrayList<ProductData> productsEventData = new ArrayList<>();
    private String paymentMethodInfo1 = "", paymentMethodInfo2 = "";

    /**
     * getAllCartItem supplies the cart lines for all analytics here. It is called on the main
     * thread in the event methods and on worker threads in sendSegmentEventForOrderConfirmed and
     * storePaymentProperties.
     */
    public TransactionStateViewModel transactionStateViewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run first: Hilt injects configRepo, juspayConfig and the other @Inject fields
        // here, and the later steps of this method use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity_transaction_state);
        // Binds the @BindView fields. toolbar and the status views below would still be null if
        // they were touched before this line.
        ButterKnife.bind(this);
        // Created before initializeJuspayReceiver, at the end of this method, clears it and adds
        // the juspay subscription to it.
        disposable = new CompositeDisposable();

        mContext = this;
        dialog = new ProgressDialog(mContext);
        mapCharged = new HashMap<>();
        mapCharged_Fail = new HashMap<>();
        eventBusEcommerce = new EventBusEcommerce();
        juspayPayloads =  new JuspayPayloads();

        setSupportActionBar(toolbar);
        GlobalFunctions.setToolbarTitle((TextView) toolbar.findViewById(R.id.tvToolbarTitle), getResources().getString(R.string.activityTransactionState));
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow goes through onBackPressed, so it follows the same cancel rules as the
        // system Back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {onBackPressed();}});

        tvGoBack.setOnClickListener(this);
        tvGoBackToCart.setOnClickListener(this);
        tvPayCOD.setOnClickListener(this);
        tvPayPOD.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        rlEmail.setOnClickListener(this);
        rlPhone.setOnClickListener(this);

        tvPhone.setText(SharedPrefsGetSet.getTollfree(mContext));
        // Activity-scoped view model; every later cart lookup goes through this one instance.
        transactionStateViewModel = new ViewModelProvider(this).get(TransactionStateViewModel.class);
        try {
            // versionName is read once for analytics bundles; if the package lookup fails,
            // appVersion keeps its empty default.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The Razorpay instance is created even when offline, so the cancel dialog and
        // onActivityResult always find a non-null object; its WebView is attached only when a
        // network is available.
        razorpay = new Razorpay(this,configRepo.getRazorPayApiKey());
        if (GlobalFunctions.isNetworkAvailable(this)) {
            initRazorpay();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }

        // Each extra below replaces its field default only when present. A missing key leaves the
        // initial empty string, zero or false in place.
        if (getIntent().hasExtra("pg")) {
            pgForUpiNetBanking = getIntent().getStringExtra("pg");
        }

        if (getIntent().hasExtra("network")) {
            network = getIntent().getStringExtra("network");
        }

        if (getIntent().hasExtra("methodUID")) {
            methodUID = getIntent().getStringExtra("methodUID");
        }

        if (getIntent().hasExtra("bin")) {
            bin = getIntent().getStringExtra("bin");
        }

        if (getIntent().hasExtra("bank")) {
            bank = getIntent().getStringExtra("bank");
        }

        if (getIntent().hasExtra("paymentMethodType")) {
            paymentMethodType = getIntent().getStringExtra("paymentMethodType");
        }
        if (getIntent().hasExtra("pgPaymentMethod")) {
            pgPaymentMethod = getIntent().getStringExtra("pgPaymentMethod");
        }

        if (getIntent().hasExtra("juspayRequestId")) {
            requestId = getIntent().getStringExtra("juspayRequestId");
        }


        // Read twice so paymentMethodForEvent keeps the raw choice while paymentMethod may be
        // renamed further down. pgType records UPI or net banking before that renaming can happen.
        if (getIntent().hasExtra("paymentMethod")) {
            paymentMethod = getIntent().getStringExtra("paymentMethod");
            paymentMethodForEvent = getIntent().getStringExtra("paymentMethod");
            if (BuildConfig.DEBUG) {
                Log.e(TAG, paymentMethod + "----" + paymentMethodType);
            }
            if (paymentMethod.equalsIgnoreCase("netbanking") || paymentMethod.equalsIgnoreCase("upi")) {
                pgType = paymentMethod;
            }
        }

        if (getIntent().hasExtra("isContactLessSelected")) {
            isContactLessSelected = getIntent().getBooleanExtra("isContactLessSelected", false);
        }

        if (getIntent().hasExtra("isContactLessDelivery")) {
            isContactLessDelivery = getIntent().getBooleanExtra("isContactLessDelivery", false);
        }

        if (getIntent().hasExtra("isSyrizoWalletUsed")) {
            isSyrizoWalletUsed = getIntent().getBooleanExtra("isSyrizoWalletUsed", false);
        }

        if (getIntent().hasExtra("specialInstruction")) {
            specialInstruction = getIntent().getStringExtra("specialInstruction");
        }

        if (getIntent().hasExtra("syrizoWalletDeduction")) {
            syrizoWalletDeduction = getIntent().getFloatExtra("syrizoWalletDeduction", 0);
        }

        if (getIntent().hasExtra("finalAmountRs")) {
            finalAmountRs = getIntent().getFloatExtra("finalAmountRs", 0);
        }

        if (getIntent().hasExtra("subTotal")) {
            subTotal = getIntent().getFloatExtra("subTotal", 0);
        }

        if (getIntent().hasExtra("discountAmount")) {
            discountAmount = getIntent().getFloatExtra("discountAmount", 0);
        }

        if (getIntent().hasExtra("shippingCharge")) {
            shippingCharge = getIntent().getFloatExtra("shippingCharge", 0);
        }

        if (getIntent().hasExtra("deliveryType")) {
            deliveryType = getIntent().getStringExtra("deliveryType");
        }

        if (getIntent().hasExtra("txnId")) {
            txnId = getIntent().getStringExtra("txnId");
        }
        if (getIntent().hasExtra("meatopiaSelectedPlan")) {
            meatopiaSelectedPlan = getIntent().getStringExtra("meatopiaSelectedPlan");
        }
        if (getIntent().hasExtra("mappings")) {
            productSlotSelectionMappings = getIntent().getParcelableArrayListExtra("mappings");
        }

        if (getIntent().hasExtra("isPayLater")) {
            // Integer flags count as true only for the value 1, so an extra of 0 or 2 leaves
            // isPayLater false; the same rule holds for isRetryPayment, isCODPOD_Disabled and
            // isFromLoyalty.
            if (getIntent().getExtras().getInt("isPayLater", 0) == 1) {
                isPayLater = true;
            } else {
                isPayLater = false;
            }
        }

        if (getIntent().hasExtra("isRetryPayment")) {
            if (getIntent().getExtras().getInt("isRetryPayment", 0) == 1) {
                isRetryPayment = true;
            } else {
                isRetryPayment = false;
            }
        }

        if (getIntent().hasExtra("isCODPOD_Disabled")) {
            if (getIntent().getExtras().getInt("isCODPOD_Disabled", 0) == 1) {
                isCODPOD_Disabled = true;
            } else {
                isCODPOD_Disabled = false;
            }

        }
        if (getIntent().hasExtra("shipmentOrderId")) {
            shipmentOrderId = getIntent().getExtras().getString("shipmentOrderId");
        }
        if (getIntent().hasExtra("parentOrderId")) {
            parentOrderId = getIntent().getExtras().getString("parentOrderId");
        }

        if (getIntent().hasExtra("isFromLoyalty")) {
            if (getIntent().getExtras().getInt("isFromLoyalty", 0) == 1) {
                isFromLoyalty = true;
            } else {
                isFromLoyalty = false;
            }
        }

        if (getIntent().hasExtra("subProgramId")) {
            subProgramId = getIntent().getExtras().getString("subProgramId");
        }

        if(getIntent().hasExtra("shipment_count")){
            shipmentCount=getIntent().getExtras().getInt("shipment_count");
        }

        // A reorder launch marks checkoutFlow as quick_checkout, which goes into the ecommerce
        // purchase analytics.
        if (getIntent().hasExtra("isFromReorder") && getIntent().getExtras().getInt("isFromReorder", 0) == 1) {
            checkoutFlow = "quick_checkout";
        }

        if (getIntent().hasExtra("offer_id")) {
            offerId = getIntent().getStringExtra("offer_id");
        }

        if (getIntent().hasExtra("productsEventData")) {
            productsEventData = getIntent().getParcelableArrayListExtra("productsEventData");
        }

        if (getIntent().hasExtra("paymentMethodInfo1")) {
            paymentMethodInfo1 = getIntent().getExtras().getString("paymentMethodInfo1");
        }

        if (getIntent().hasExtra("paymentMethodInfo2")) {
            paymentMethodInfo2 = getIntent().getExtras().getString("paymentMethodInfo2");
        }

        if (getIntent().hasExtra("isExtension")) {
            // Unlike the integer flags above, isExtension and is_complementory_selected are read
            // as boolean extras.
            if (getIntent().getExtras().getBoolean("isExtension", false)) {
                isExtension = true;
            } else {
                isExtension = false;
            }
        }
        if(getIntent().hasExtra("is_complementory_selected")) {
            if (getIntent().getExtras().getBoolean("is_complementory_selected", false)) {
                is_complementory_selected = true;
            } else {
                is_complementory_selected = false;
            }
        }
        // Without a payment method no order call is made; the screen goes straight to the failed
        // state with the try-again block.
        if(!paymentMethod.isEmpty()) {

            // The gateway renaming happens only when a payload extra exists. For example,
            // "AddSodexo" becomes "Sodexo"; "upi" with pg "juspay" becomes "juspay"; "card" with
            // pg "juspay" stays "card"; "simpl" with pg "razorpay" becomes "razorpay".
            if (getIntent().hasExtra("payload")) {
                try {
                    String juspayString = getIntent().getStringExtra("payload");
                    payload = new JSONObject(juspayString);

                    if (paymentMethod.equalsIgnoreCase("Sodexo") || paymentMethod.equalsIgnoreCase("AddSodexo")) {
                        paymentMethod = "Sodexo";
                    } else if (paymentMethod.equalsIgnoreCase("lazypay")) {
                        paymentMethod = "lazypay";
                    } else if (paymentMethod.equalsIgnoreCase("cred")) {
                        paymentMethod = "cred";
                    } else if (paymentMethod.equalsIgnoreCase("TWID")) {
                        paymentMethod = "TWID";
                    } else if (pgForUpiNetBanking.equalsIgnoreCase("juspay")) {
                        if (paymentMethod.equalsIgnoreCase("upi") || paymentMethod.equalsIgnoreCase("netbanking")) {
                            paymentMethod = "juspay";
                        }
                    } else {
                        paymentMethod = "razorpay";
                    }
                    // Called after the renaming so the payment-entry switch in initCreateOrder and
                    // reInitiatePayment sees the final gateway name.
                    initOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                    orderFailedState();
                }

            } else {
                // Without a payload, methods such as wallet or COD keep their raw name and payload
                // stays null for the rest of the flow.
                initOrder();
            }
        }else{
            orderFailedState();
        }
        // Subscribed after initOrder only enqueues the order call, so the juspay listener is in
        // place before any juspay callback can arrive.
        initializeJuspayReceiver();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the payment gateway page for event-bus analytics and records it as the previous
        // page for the React Native module.
        EventBusSingletonData.setPageName(EventBusConstants.Companion.getPAYMENT_GATEWAY_PAGE());
        EventBusSingletonData.setPageInfo(EventBusConstants.Companion.getEMPTY_PAGE_INFO());
        PreviousPageModule.Companion.setPreviousPageSource("paymentgatewaypage");
        PreviousPageModule.Companion.setPreviousPageSourceInfo("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets the page name so events fired elsewhere are not tagged as this
        // page.
        EventBusSingletonData.setPageName(EventBusConstants.Companion.getOTHER_PAGE());
        EventBusSingletonData.setPageInfo(EventBusConstants.Companion.getEMPTY_PAGE_INFO());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the juspay subscription, so RxBus callbacks stop reaching this
        // activity once it is destroyed.
        if (disposable != null) {
            disposable.clear();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when an external payment app or a browser tab covers this
        // screen, not only when leaving checkout; it clears the schedule slot and coupon in prefs.
        SharedPrefsGetSet.setScheduleTime(mContext, "");
        SharedPrefsGetSet.setScheduleDate(mContext, "");
        SharedPrefsGetSet.setCoupon(mContext, "");
    }

    @Override
    public void onNoInternetDialogClose() {
        // After the no-internet dialog closes, GlobalFunctions.checkInternet checks connectivity
        // again.
        GlobalFunctions.checkInternet(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Receiver callback: losing the connection shows the no-internet popup, and regaining it
        // runs the same check as closing that popup.
        if (!isConnected)
            PopupDialogs.noInternetPopup(this);
        else
            onNoInternetDialogClose();
    }

    private void initOrder() {
        // Pay-later and retry launches refer to an order that already exists, so they re-initiate
        // payment on it; every other launch creates a new order.
        if (isPayLater || isRetryPayment) {
            reInitiatePayment(mContext, paymentMethod, syrizoWalletDeduction, finalAmountRs);
        } else {
            initCreateOrder(mContext, paymentMethod, syrizoWalletDeduction, finalAmountRs);
        }
    }

    /**
     * Builds the payment entries and request map, chooses the regular, loyalty or card-auth create
     * endpoint, and on response either starts the gateway named by each payment entry or goes
     * straight to onCreateOrderSuccess, depending on the order status.
     */
    public void initCreateOrder(final Context mContext, final String type, final float walletAmount, final float payAmount) {

        // The waiting text is shown before the request so the screen never looks idle during the
        // call.
        createOrderState();
        // Create Order API call
        String deviceUid = SharedPrefsGetSet.getDeviceId(mContext);
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String accessToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        SharedPrefsGetSet.getCartId(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext); //hubId
        String coupon = SharedPrefsGetSet.getCoupon(mContext); //coupon
        String addressId = SharedPrefsGetSet.getSelectedAddressId(mContext); //addressId
        // total is the sum of the amounts actually added. For example, wallet 50.0 and pay 200.0
        // give two entries and total "250.0"; wallet 0 with pay 200.0 gives one gateway entry and
        // "200.0".
        float total = 0;

        List<PaymentTypeRequest> paymentTypeRequestList = new ArrayList<>();
        List<LoyaltyTypeRequest> loyaltyTypeRequestList = new ArrayList<>();

        List<JsonObject> mapListPaymentType = new ArrayList<>();
        List<JsonObject> mapListLoyaltyType = new ArrayList<>();

        //Wallet only payment
        if (type.equalsIgnoreCase("wallet")) {
            // Wallet-only checkout adds at most one entry and ignores payAmount. A zero wallet
            // amount sends an empty payments list with total "0.0".
            if (walletAmount > 0) {
                paymentTypeRequestList.add(new PaymentTypeRequest("wallet", String.valueOf(walletAmount), "", "", offerId, ""));
                total = walletAmount;
            }
        } else {
            //Wallet + Payment Gateway
            if (walletAmount > 0) {
                // The wallet entry always comes before the gateway entry, so the server sees
                // wallet first, then gateway.
                paymentTypeRequestList.add(new PaymentTypeRequest("wallet", String.valueOf(walletAmount), "", "", offerId, ""));
                total += walletAmount;
            }
            if (payAmount > 0) {
                // Switches on the paymentMethod field, which holds the same value initOrder passed
                // in as type. Only the default case forwards network, method id and bin, using
                // type as the gateway name.
                switch (paymentMethod) {
                    // UPI and net banking renamed to juspay go out with pgType as the gateway
                    // method and the redirect used for the juspay app flow.
                    case "juspay":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), pgType, "", offerId, "https://www.acme.example/juspayappredirect", paymentMethodType, bank, "", "", "", pgPaymentMethod));
                        break;
                    // Sodexo is sent through the juspay gateway as a card payment; the "AddSodexo"
                    // label matches here only when the payload renaming did not run.
                    case "Sodexo":
                    case "AddSodexo":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "Sodexo", "", offerId, "https://www.acme.example/juspayappredirect", "card", "", "", "", "", "Sodexo"));
                        break;
                    case "simpl":
                        paymentTypeRequestList.add(new PaymentTypeRequest("simpl", String.valueOf(payAmount), "", "", offerId, "", "BNPL", "", "", "", "", "simpl"));
                        break;
                    // Amazon Pay is the only entry that sends redirectUri and no offer id.
                    case "amazon_pay":
                        paymentTypeRequestList.add(new PaymentTypeRequest(type, String.valueOf(payAmount), "", "", "", redirectUri, "Other Apps", "", "", "", "", "amazon_pay"));
                        break;
                    // cred, TWID and lazypay also go through the juspay gateway and differ only in
                    // method label and category such as Other Apps or BNPL.
                    case "cred":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "", "", offerId, "https://www.acme.example/juspayappredirect", "Other Apps", "", "", "", "", "cred"));
                        break;
                    case "paytm":
                        paymentTypeRequestList.add(new PaymentTypeRequest("paytm", String.valueOf(payAmount), "", "", offerId, "", "Other Apps", "", "", "", "", "paytm"));
                        break;
                    case "TWID":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "TWID", "", offerId, "https://www.acme.example/juspayappredirect", "", "", "", "", "", "TWID"));
                        break;
                    case "lazypay":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "lazypay", "", offerId, "https://www.acme.example/juspayappredirect", "BNPL", "", "", "", "", "lazypay"));
                        break;
                    default:
                        paymentTypeRequestList.add(new PaymentTypeRequest(type, String.valueOf(payAmount), "", "", offerId, "", paymentMethodType, bank, network, methodUID, bin, pgPaymentMethod));
                        break;
                }

                total += payAmount;
            }
        }
        // Each request object is turned into a Gson JsonObject so the map carries JSON trees
        // rather than model objects.
        for (PaymentTypeRequest paymentTypeRequestItem : paymentTypeRequestList) {
            Gson gson = new Gson();
            mapListPaymentType.add(gson.fromJson(gson.toJson(paymentTypeRequestItem), JsonElement.class).getAsJsonObject());

        }

        HashMap<String, Object> createOrderMap = new HashMap<>();

        // Loyalty orders send only customer, total, payments and renewal data, with no hub,
        // address or coupon.
        if (isFromLoyalty) {
            createOrderMap.put("customer_key", String.valueOf(customerKey));
            createOrderMap.put("total", String.valueOf(total));
            createOrderMap.put("source", "android");
            createOrderMap.put("payments", mapListPaymentType);
            createOrderMap.put("is_renewal", isExtension);
            try {
                // Builds the single loyalty item from subProgramId, the gateway amount and the
                // auto-renewal flag. Any exception here leaves loyalty_item out while the request
                // still goes ahead.
                loyaltyTypeRequestList.add(new LoyaltyTypeRequest(subProgramId, payAmount, AppData.getInstance().isMeatopiaAutoRenewal()));
                for (LoyaltyTypeRequest loyaltyTypeRequestItem : loyaltyTypeRequestList) {
                    Gson gson2 = new Gson();
                    mapListLoyaltyType.add(gson2.fromJson(gson2.toJson(loyaltyTypeRequestItem), JsonElement.class).getAsJsonObject());

                }
                createOrderMap.put("loyalty_item", mapListLoyaltyType.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            createOrderMap.put("customer_key", customerKey);
            createOrderMap.put("hub_id", hubId);
            createOrderMap.put("source", "android");
            createOrderMap.put("coupon", coupon);
            createOrderMap.put("address_id", addressId);
            createOrderMap.put("total", String.valueOf(total));
            createOrderMap.put("is_complementory_selected", is_complementory_selected);
            createOrderMap.put("payments", mapListPaymentType);
            // is_auto_renewal is added only when the flag is on, so the key is missing rather than
            // false otherwise.
            if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                createOrderMap.put("is_auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            }

            // Records the coupon for the later ecommerce purchase event.
            eventBusEcommerce.setCoupon(coupon);
            HashMap<String,String> userData = new HashMap<>();
            String userAgent = "";
            try {
                // Produces a string like "AppName/1.4.0 (com.example.app; build:140; Android 13;
                // ModelX)". If the package lookup fails, user_agent is sent empty.
                userAgent = String.format(Locale.getDefault(), "%s/%s (%s; build:%d; Android %s; %s)", GlobalApiCalls.getApplicationName(mContext), GlobalApiCalls.getVersionName(mContext), mContext.getPackageName(), mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode, Build.VERSION.RELEASE, Build.MODEL);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            userData.put("customer_key", customerKey);
            userData.put("user_agent", userAgent);
            userData.put("ad_id", SharedPrefsGetSet.getCustomerADID(mContext));
            userData.put("ip", GlobalFunctions.getIPAddress());
            userData.put("origin", "NA");
            userData.put("referrer", "NA");
            userData.put("developer_identity", customerKey);
            userData.put("platform", "ANDROID_APP");
            createOrderMap.put("user_data", userData);
        }


        // The regular create call is built first and replaced for loyalty orders; loyalty orders
        // also send app version, hub and extension flag as separate arguments.
        Call<CreateOrderResponse> call = RetrofitApiService.create("https://node2.acme.example/api/").createOrder(createOrderMap, deviceUid, deviceId, accessToken, customerKey);
        if (isFromLoyalty) {
            // Create Loyalty Order
            if (AppData.getInstance().isCardAuthentication()) {
                // With card authentication on, the card-auth endpoint takes the loyalty order;
                // otherwise the loyalty endpoint does.
                call = RetrofitApiService.create("https://node2.acme.example/api/").createCardAuthOrder(createOrderMap, deviceUid, deviceId, accessToken, appVersion, hubId, isExtension, customerKey);
            } else {
                call = RetrofitApiService.create("https://node2.acme.example/api/").createLoyaltyOrder(createOrderMap, deviceUid, deviceId, accessToken, appVersion, hubId, isExtension, customerKey);
            }

        }

        call.enqueue(new CancelableCallback<CreateOrderResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
                try {
                    if (BuildConfig.DEBUG) {
                        Log.e("CreateOrderResponse", "" + response.code() + " && " + response.body());
                    }
                    // Only 200, 201 and 206 are processed. Any other status that is not successful
                    // shows the cart-failure screen; another 2xx code such as 204 takes neither
                    // branch and leaves the waiting screen up.
                    if (response.code() == 200 || response.code() == 201 || response.code() == 206) {
                        final CreateOrderResponse createOrderResponse = response.body();
                        // Loyalty orders send purchase_loyalty analytics; other orders rebuild
                        // mapCharged for the later charged or initiated event.
                        if (isFromLoyalty) {
                            try {
                                purchaseLoyalty = new Bundle();
                                purchaseLoyalty.putString("name", "Acme Meatopia");
                                purchaseLoyalty.putString("Coupon Name", SharedPrefsGetSet.getCoupon(mContext));
                                purchaseLoyalty.putString("Coupon Type", SharedPrefsGetSet.getCouponType(mContext));
                                purchaseLoyalty.putString("City Name", SharedPrefsGetSet.getCityName(mContext));
                                purchaseLoyalty.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
                                purchaseLoyalty.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
                                purchaseLoyalty.putString("Hub ID", SharedPrefsGetSet.getHubId(mContext));
                                createOrderMap.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                                createOrderMap.putAll(AnaFire.getABVariantsToMap(TransactionStateActivity.this));
                                purchaseLoyalty.putString("Syrizo wallet Amount", String.valueOf(GlobalFunctions.getFloatAsDouble(walletAmount)));
                                // For COD the label depends on specialInstruction: exactly "Cash
                                // on Delivery" (ignoring case) keeps that label, and any other
                                // text becomes "Pay on Delivery".
                                if (type.equalsIgnoreCase("COD")) {
                                    if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                                        purchaseLoyalty.putString("Payment Method", "Cash on Delivery");
                                    } else {
                                         purchaseLoyalty.putString("Payment Method", "Pay on Delivery");
                                    }
                                } else {
                                    purchaseLoyalty.putString("Payment Method", paymentMethod);
                                }
                                purchaseLoyalty.putString("Platform", "android");
                                // The cart value comes from order details when present and from
                                // the cart total otherwise, and is also stored as the ecommerce
                                // value.
                                if (createOrderResponse.getOrderDetails() != null) {
                                    orderDetailsResponse = createOrderResponse.getOrderDetails();
                                    purchaseLoyalty.putString("Total Amount", String.valueOf(GlobalFunctions.getFloatAsDouble(createOrderResponse.getOrderDetails().getCartValue())));
                                    eventBusEcommerce.setValue(GlobalFunctions.getFloatAsDouble(createOrderResponse.getOrderDetails().getCartValue()));
                                } else {
                                    purchaseLoyalty.putString("Total Amount", String.valueOf(GlobalFunctions.getFloatAsDouble(createOrderResponse.getCartTotal())));
                                    eventBusEcommerce.setValue(GlobalFunctions.getFloatAsDouble(createOrderResponse.getCartTotal()));
                                }
                                purchaseLoyalty.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext));

                                if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                                    purchaseLoyalty.putString("auto_renewal", "Yes");
                                } else {
                                    purchaseLoyalty.putString("auto_renewal", "No");
                                }
                            } catch (Exception e) {
                            }

                            // Logged even if the bundle build above threw partway through, in
                            // which case it carries only the keys set before the exception.
                            AnaFire.logAllEventTypes("purchase_loyalty", purchaseLoyalty);

                        } else {
                            if (createOrderResponse.getOrderDetails() != null) {
                                eventBusEcommerce.setValue(createOrderResponse.getOrderDetails().getCartValue());
                            }
                            // A fresh map here, so keys from an earlier attempt in this activity
                            // do not leak into this order's events.
                            mapCharged = new HashMap<>();
                            if (type.equalsIgnoreCase("COD")) {
                                if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                                    mapCharged.put("Payment Method", "Cash on Delivery");
                                } else {
                                    mapCharged.put("Payment Method", "Pay on Delivery");
                                }
                            } else {
                                mapCharged.put("Payment Method", paymentMethod);
                            }
                            mapCharged.put("Platform", "android");
                            if (createOrderResponse.getOrderDetails() != null) {
                                orderDetailsResponse = createOrderResponse.getOrderDetails();
                                mapCharged.put("Total Amount", GlobalFunctions.getFloatAsDouble(createOrderResponse.getOrderDetails().getCartValue()));
                                eventBusEcommerce.setValue(GlobalFunctions.getFloatAsDouble(createOrderResponse.getOrderDetails().getCartValue()));
                            } else {
                                mapCharged.put("Total Amount", GlobalFunctions.getFloatAsDouble(createOrderResponse.getCartTotal()));
                                eventBusEcommerce.setValue(GlobalFunctions.getFloatAsDouble(createOrderResponse.getCartTotal()));

                            }
                            mapCharged.put("Coupon Name", SharedPrefsGetSet.getCoupon(mContext));
                            mapCharged.put("Coupon Type", SharedPrefsGetSet.getCouponType(mContext));
                            mapCharged.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                            mapCharged.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                            mapCharged.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                            mapCharged.put("Hub ID", SharedPrefsGetSet.getHubId(mContext));
                            createOrderMap.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                            mapCharged.put("Syrizo wallet Amount", GlobalFunctions.getFloatAsDouble(walletAmount));
                            mapCharged.put("Charged ID", createOrderResponse.getOrderId());
                            mapCharged.put("AddressID", createOrderResponse.getAddressId());
                            mapCharged.putAll(AnaFire.getABVariantsToMap(TransactionStateActivity.this));
                            // The id list is stored in its string form, for example "[12, 13]";
                            // onCreateOrderSuccess strips the brackets and splits on commas.
                            if (createOrderResponse.getOrderDetails()!=null && createOrderResponse.getOrderDetails().getShipmentOrderIds()!=null){
                                shipmentOrderId = createOrderResponse.getOrderDetails().getShipmentOrderIds().toString();
                                mapCharged.put("shipment_id", shipmentOrderId);
                            }

                        }

                        // orderId is set before any gateway is started, because every gateway
                        // callback reports its result against this field.
                        orderId = createOrderResponse.getOrderId();
                        // With CREATED_WAITING_FOR_CLIENT_ACTION, every payment entry is checked
                        // and each gateway entry starts its SDK; a wallet entry matches no branch
                        // and needs no client step.
                        if (createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WAITING_FOR_CLIENT_ACTION")) {
                            if (createOrderResponse.getPayments() != null && createOrderResponse.getPayments().size() > 0) {
                                for (final PaymentTypeResponse paymentTypeResponse : createOrderResponse.getPayments()) {
                                    // for razorpay
                                    if (paymentTypeResponse.getType().equalsIgnoreCase("razorpay")) {
                                        // With auto-renewal on, the gateway id is a subscription:
                                        // it is kept in pgOrderId for the later update and put
                                        // into payload as subscription_id instead of order_id.
                                        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                                            pgOrderId = paymentTypeResponse.getPgOrderId();
                                            payload.put("subscription_id", paymentTypeResponse.getPgOrderId());
                                        } else {
                                            payload.put("order_id", paymentTypeResponse.getPgOrderId());
                                        }
                                        // The paise amount from the server overwrites any amount
                                        // in the intent payload, so Razorpay charges what the
                                        // server computed.
                                        payload.put("amount", paymentTypeResponse.getAmountToDeductPaise());
                                        // The offer is added only when the server marks it
                                        // applicable and offerId is non-empty.
                                        if(paymentTypeResponse.isOfferApplicable() && offerId != null && !TextUtils.isEmpty(offerId)){
                                            payload.put("offer_id", offerId);
                                        }
                                        // Notes link the gateway payment to the parent order, its
                                        // shipment ids and the receipt, each added only when
                                        // present.
                                        JSONObject notesObj = new JSONObject();
                                        notesObj.put("parent_order_id", createOrderResponse.getOrderId());
                                        if (createOrderResponse.getOrderDetails() != null && createOrderResponse.getOrderDetails().getShipmentOrderIds() != null) {
                                            notesObj.put("shipment_order_ids", createOrderResponse.getOrderDetails().getShipmentOrderIds().toString());
                                        }
                                        if (GlobalFunctions.validateString(createOrderResponse.getReceipt())){
                                            notesObj.put("receipt", createOrderResponse.getReceipt());
                                        }
                                        payload.put("notes", notesObj);
                                        // The rupee amount is passed along so the success or
                                        // failure update reports the same amount the server asked
                                        // for.
                                        initRazorpayPayment(payload, paymentTypeResponse.getAmountToDeduct());

                                    }
                                    // for simpl
                                    else if (paymentTypeResponse.getType().equalsIgnoreCase("paysimpl")) {
                                        // The Simpl SDK takes the paise amount, while the update
                                        // call afterwards reports the rupee amount.
                                        initSimplPayment(paymentTypeResponse.getAmountToDeductPaise(), paymentTypeResponse.getAmountToDeduct());
                                    }
                                    //for amazon pay init
                                    else if (paymentTypeResponse.getType().equalsIgnoreCase("amazon_pay") && GlobalFunctions.validateString(paymentTypeResponse.getApprovalUrl())) {
                                        // Amazon Pay starts only when the entry carries a
                                        // non-empty approval URL; without one, nothing is started
                                        // for that entry.
                                        initAmazonPayPayment(paymentTypeResponse.getApprovalUrl());
                                    }
                                    // for juspay payment
                                    else if (paymentTypeResponse.getType().equalsIgnoreCase("juspay")) {
                                        // The gateway order id goes into the nested "payload"
                                        // object. If that object is missing, getJSONObject throws
                                        // and the outer catch shows the cart-failure screen.
                                        pgOrderId = paymentTypeResponse.getPgOrderId();
                                        payload.getJSONObject("payload").put("orderId", pgOrderId);
                                        initJuspayPayment(payload);
                                    }
                                }
                                // One order-initiated event after all entries are dispatched, sent
                                // with isCharged false.
                                eventOrderInitSuccess(false, "");
                            }
                        } else if (createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_SUCCESS")
                                || createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_UNKNOWN")
                                || createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_FAILURE")) {
                            // Success fires the charged event before onCreateOrderSuccess, so
                            // isChargedEventFired is already true there and the payment properties
                            // are not stored; unknown and failure statuses fire only the initiated
                            // event.
                            if (createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_SUCCESS")) {
                                eventOrderInitSuccess(true, "");
                            } else {
                                eventOrderInitSuccess(false, "");
                            }
                            onCreateOrderSuccess(createOrderResponse.getOrderId());
                        }

                    } else {
                        // Goes to the cart-failure screen, then logs the failure with whatever
                        // mapCharged_Fail currently holds.
                        if (!response.isSuccessful()) {
                            goBackStateCart(mContext.getString(R.string.paymentCreateOrderFail), mContext.getString(R.string.paymentCreateOrderFailInfo));
                            eventOrderInitFailed();
                        }
                    }

                    // The page-viewed event is sent only once an order id exists and the method is
                    // not cash or pay on delivery.
                    if (!TextUtils.isEmpty(orderId)) {
                        if (paymentMethod.equalsIgnoreCase("COD") || paymentMethod.equalsIgnoreCase("POD")) {
                            if(BuildConfig.DEBUG) Log.e(TAG, "Payment mode is " + paymentMethod);
                        } else {
                            sendPaymentPageViewedEvents(walletAmount, payAmount);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception above, such as a null body or a missing nested payload, ends
                    // on the cart-failure screen with the exception message recorded in
                    // mapCharged_Fail.
                    if (BuildConfig.DEBUG) Log.e("CreateOrderResponse", ":ex- " + ex.getMessage());
                    mapCharged_Fail = new HashMap<>();
                    if (type.equalsIgnoreCase("COD")) {
                        if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                            mapCharged_Fail.put("Payment Method", "Cash on Delivery");
                        } else {
                            mapCharged_Fail.put("Payment Method", "Pay on Delivery");
                        }
                    } else {
                        mapCharged_Fail.put("Payment Method", paymentMethod);
                    }
                    mapCharged_Fail.put("Status", "Exception");
                    mapCharged_Fail.put("Error Message", ex.getMessage());
                    mapCharged_Fail.put("Error code", response.code());
                    mapCharged_Fail.put("Total", payAmount);
                    goBackStateCart(mContext.getString(R.string.paymentCreateOrderFail), mContext.getString(R.string.paymentCreateOrderFailInfo));
                    eventOrderInitFailed();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
                // Network or conversion failure with no response: the same failure screen and
                // events, plus a generic API error event.
                if (BuildConfig.DEBUG) Log.e("CreateOrderResponse", ":onFailure-" + t.getMessage());

                mapCharged_Fail = new HashMap<>();
                if (type.equalsIgnoreCase("COD")) {
                    if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                        mapCharged_Fail.put("Payment Method", "Cash on Delivery");
                    } else {
                        mapCharged_Fail.put("Payment Method", "Pay on Delivery");
                    }
                } else {
                    mapCharged_Fail.put("Payment Method", paymentMethod);
                }
                mapCharged_Fail.put("Status", "Exception");
                mapCharged_Fail.put("Error Message", "onFailure");
                mapCharged_Fail.put("Error code", "onFailure");
                mapCharged_Fail.put("Total", payAmount);
                goBackStateCart(mContext.getString(R.string.paymentCreateOrderFail), mContext.getString(R.string.paymentCreateOrderFailInfo));
                eventOrderInitFailed();
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the payment-page-viewed analytics. Numbers are passed as text, so 249.5f becomes
     * "249.5", and finalAmountRs appears twice as both paid and total amount.
     */
    private void sendPaymentPageViewedEvents(float walletAmount, float payAmount) {
        CheckoutMeasurementUtils.INSTANCE.pgViewed(
                this,
                walletAmount,
                payAmount,
                isSyrizoWalletUsed,
                isContactLessDelivery,
                meatopiaSelectedPlan,
                subTotal + "",
                productSlotSelectionMappings,
                finalAmountRs+"",
                discountAmount+"",
                paymentMethodForEvent,
                offerId,
                finalAmountRs + "",
                orderId,
                shipmentCount,
                transactionStateViewModel,
                productsEventData,
                paymentMethodInfo1,
                paymentMethodInfo2
        );
    }

    /**
     * Same payment-entry building as initCreateOrder, but the request points at an existing order
     * and goes to the re-initiate endpoint without hub, address or coupon.
     */
    public void reInitiatePayment(final Context mContext, final String type, final float walletAmount, final float payAmount) {

        // Shows the order-processing text while the re-initiate call runs.
        createOrderState();
        // Create Order API call
        String accessToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        float total = 0;

        List<PaymentTypeRequest> paymentTypeRequestList = new ArrayList<>();

        List<JsonObject> mapListPaymentType = new ArrayList<>();

        //Wallet only payment
        if (type.equalsIgnoreCase("wallet")) {
            // Wallet-only retry adds one entry when the wallet amount is positive; otherwise
            // payments is empty and total is "0.0".
            if (walletAmount > 0) {
                paymentTypeRequestList.add(new PaymentTypeRequest("wallet", String.valueOf(walletAmount), "", "", offerId, ""));
                total = walletAmount;
            }
        } else {
            //Wallet + Payment Gateway
            if (walletAmount > 0) {
                paymentTypeRequestList.add(new PaymentTypeRequest("wallet", String.valueOf(walletAmount), "", "", offerId, ""));
                total += walletAmount;
            }
            if (payAmount > 0) {

                // Uses the same gateway mapping as initCreateOrder, so a change to one switch
                // needs the same change in the other.
                switch (paymentMethod) {
                    case "juspay":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), pgType, "", offerId, "https://www.acme.example/juspayappredirect", paymentMethodType, bank, "", "", "", pgPaymentMethod));
                        break;
                    case "Sodexo":
                    case "AddSodexo":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "Sodexo", "", offerId, "https://www.acme.example/juspayappredirect", "card", "", "", "", "", "Sodexo"));
                        break;
                    case "simpl":
                        paymentTypeRequestList.add(new PaymentTypeRequest("simpl", String.valueOf(payAmount), "", "", offerId, "", "BNPL", "", "", "", "","simpl"));
                        break;
                    case "amazon_pay":
                        paymentTypeRequestList.add(new PaymentTypeRequest(type, String.valueOf(payAmount), "",  "", "", redirectUri, "Other Apps", "", "", "","","amazon_pay" ));
                        break;
                    case "cred":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "", "", offerId, "https://www.acme.example/juspayappredirect", "Other Apps", "", "", "", "","cred"));
                        break;
                    case "paytm":
                        paymentTypeRequestList.add(new PaymentTypeRequest("paytm", String.valueOf(payAmount), "", "", offerId, "", "Other Apps", "", "", "", "","paytm"));
                        break;
                    case "TWID":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "TWID", "", offerId, "https://www.acme.example/juspayappredirect", "", "", "", "", "","TWID"));
                        break;
                    case "lazypay":
                        paymentTypeRequestList.add(new PaymentTypeRequest("juspay", String.valueOf(payAmount), "lazypay", "", offerId, "https://www.acme.example/juspayappredirect", "BNPL", "", "", "","","lazypay"));
                        break;
                    default:
                        paymentTypeRequestList.add(new PaymentTypeRequest(type, String.valueOf(payAmount),"", "", offerId, "", paymentMethodType, bank, network, methodUID, bin, pgPaymentMethod));
                        break;
                }

                total += payAmount;
            }
        }
        // Serializes each entry to a JsonObject, just as in initCreateOrder.
        for (PaymentTypeRequest paymentTypeRequestItem : paymentTypeRequestList) {
            Gson gson = new Gson();
            mapListPaymentType.add(gson.fromJson(gson.toJson(paymentTypeRequestItem), JsonElement.class).getAsJsonObject());

        }

        HashMap<String, Object> createOrderMap = new HashMap<>();
        createOrderMap.put("customer_key", customerKey);
        createOrderMap.put("source", "android");
        createOrderMap.put("total", String.valueOf(total));
        createOrderMap.put("payments", mapListPaymentType);
        // A retry refers to the parent order with is_shipment 0; pay later refers to the shipment
        // order with is_shipment 1.
        if (isRetryPayment){
            createOrderMap.put("order_id", parentOrderId);
            createOrderMap.put("is_shipment", 0);
        } else {
            createOrderMap.put("order_id", shipmentOrderId);
            createOrderMap.put("is_shipment", 1);
        }

        Call<CreateOrderResponse> call = RetrofitApiService.create("https://node2.acme.example/api/").reinitiateCreateOrder(createOrderMap, accessToken, customerKey);
        call.enqueue(new CancelableCallback<CreateOrderResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
                try {
                    if (BuildConfig.DEBUG) {
                        Log.e("CreateOrderResponse", "" + response.code() + " && " + response.body());
                    }
                    if (response.code() == 200 || response.code() == 201 || response.code() == 206) {
                        final CreateOrderResponse createOrderResponse = response.body();
                        // Rebuilt for every successful re-initiate response; unlike the create
                        // path, it gets no A/B variant keys at this point.
                        mapCharged = new HashMap<>();
                        if (type.equalsIgnoreCase("COD")) {
                            if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                                mapCharged.put("Payment Method", "Cash on Delivery");
                            } else {
                                mapCharged.put("Payment Method", "Pay on Delivery");
                            }
                        } else {
                            mapCharged.put("Payment Method", paymentMethod);
                        }
                        mapCharged.put("Platform", "android");
                        if (createOrderResponse.getOrderDetails() != null) {
                            orderDetailsResponse = createOrderResponse.getOrderDetails();
                            mapCharged.put("Total Amount", GlobalFunctions.getFloatAsDouble(createOrderResponse.getOrderDetails().getCartValue()));
                            eventBusEcommerce.setValue(GlobalFunctions.getFloatAsDouble(createOrderResponse.getOrderDetails().getCartValue()));
                        } else {
                            mapCharged.put("Total Amount", GlobalFunctions.getFloatAsDouble(createOrderResponse.getCartTotal()));
                            eventBusEcommerce.setValue(GlobalFunctions.getFloatAsDouble(createOrderResponse.getCartTotal()));

                        }

                        mapCharged.put("Coupon Name", SharedPrefsGetSet.getCoupon(mContext));
                        mapCharged.put("Coupon Type", SharedPrefsGetSet.getCouponType(mContext));
                        mapCharged.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                        mapCharged.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                        mapCharged.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                        mapCharged.put("Hub ID", SharedPrefsGetSet.getHubId(mContext));
                        createOrderMap.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                        mapCharged.put("Syrizo wallet Amount", GlobalFunctions.getFloatAsDouble(walletAmount));
                        mapCharged.put("Charged ID", createOrderResponse.getOrderId());
                        mapCharged.put("AddressID", createOrderResponse.getAddressId());

                        // Set before the gateway starts so the later update call refers to this
                        // order.
                        orderId = createOrderResponse.getOrderId();
                        if (createOrderResponse.getOrderDetails()!=null && createOrderResponse.getOrderDetails().getShipmentOrderIds()!=null){
                            shipmentOrderId = createOrderResponse.getOrderDetails().getShipmentOrderIds().toString();
                            mapCharged.put("shipment_id", shipmentOrderId);
                        }

                        if (createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WAITING_FOR_CLIENT_ACTION")) {
                            // Each payment entry starts its own gateway, as in the create flow,
                            // with no step for wallet entries.
                            if (createOrderResponse.getPayments() != null && createOrderResponse.getPayments().size() > 0) {
                                for (final PaymentTypeResponse paymentTypeResponse : createOrderResponse.getPayments()) {
                                    // for razorpay
                                    if (paymentTypeResponse.getType().equalsIgnoreCase("razorpay")) {
                                        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                                            pgOrderId = paymentTypeResponse.getPgOrderId();
                                            payload.put("subscription_id", paymentTypeResponse.getPgOrderId());
                                        } else {
                                            payload.put("order_id", paymentTypeResponse.getPgOrderId());
                                        }
                                        payload.put("amount", paymentTypeResponse.getAmountToDeductPaise());
                                        if(paymentTypeResponse.isOfferApplicable() && offerId != null && !TextUtils.isEmpty(offerId)){
                                            payload.put("offer_id", offerId);
                                        }
                                        // Notes carry the receipt, the parent order, and either
                                        // the shipment ids or, when there are none, the order id
                                        // itself.
                                        JSONObject notesObj = new JSONObject();
                                        notesObj.put("receipt", createOrderResponse.getReceipt());
                                        notesObj.put("parent_order_id", createOrderResponse.getOrderId());
                                        if (createOrderResponse.getOrderDetails()!=null && createOrderResponse.getOrderDetails().getShipmentOrderIds()!=null){
                                            notesObj.put("shipment_order_ids", createOrderResponse.getOrderDetails().getShipmentOrderIds());
                                        }else {
                                            notesObj.put("order_id", createOrderResponse.getOrderId());
                                        }
                                        if (GlobalFunctions.validateString(createOrderResponse.getReceipt())){
                                            notesObj.put("receipt", createOrderResponse.getReceipt());
                                        }
                                        payload.put("notes", notesObj);
                                        initRazorpayPayment(payload, paymentTypeResponse.getAmountToDeduct());

                                    }
                                    // for simpl
                                    else if (paymentTypeResponse.getType().equalsIgnoreCase("paysimpl")) {
                                        initSimplPayment(paymentTypeResponse.getAmountToDeductPaise(), paymentTypeResponse.getAmountToDeduct());
                                    }
                                    //for amazon pay init
                                    else if (paymentTypeResponse.getType().equalsIgnoreCase("amazon_pay") && GlobalFunctions.validateString(paymentTypeResponse.getApprovalUrl())) {
                                        initAmazonPayPayment(paymentTypeResponse.getApprovalUrl());
                                    }
                                    // for juspay payment
                                    else if (paymentTypeResponse.getType().equalsIgnoreCase("juspay")) {
                                        pgOrderId = paymentTypeResponse.getPgOrderId();
                                        payload.getJSONObject("payload").put("orderId", pgOrderId);
                                        initJuspayPayment(payload);
                                    }
                                }
                                eventOrderInitSuccess(false, "");
                            }
                        } else if (createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_SUCCESS")
                                || createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_UNKNOWN")
                                || createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_FAILURE")) {
                            // Unlike the create path, the success screen runs before the charged
                            // event, so onCreateOrderSuccess still sees isChargedEventFired false
                            // and stores payment properties for non-loyalty orders.
                            onCreateOrderSuccess(createOrderResponse.getOrderId());
                            if (createOrderResponse.getStatus().equalsIgnoreCase("CREATED_WITH_SUCCESS")) {
                                eventOrderInitSuccess(true, "");
                            } else {
                                eventOrderInitSuccess(false, "");
                            }
                        }
                    } else {
                        // A failed re-initiate shows the Go back button, which finishes the
                        // activity, instead of sending the customer to the cart.
                        if (!response.isSuccessful()) {
                            goBackState(mContext.getString(R.string.paymentReinitOrderFail), mContext.getString(R.string.paymentReinitOrderFailInfo));
                        }
                    }

                    if (!TextUtils.isEmpty(orderId)) {
                        if (paymentMethod.equalsIgnoreCase("COD") || paymentMethod.equalsIgnoreCase("POD")) {
                            if(BuildConfig.DEBUG) Log.e(TAG, "Payment mode is " + paymentMethod);
                        } else {
                            sendPaymentPageViewedEvents(walletAmount, payAmount);
                        }
                    }
                } catch (Exception ex) {

                    // The exception path records the failure in mapCharged_Fail and shows the
                    // re-initiate failure screen, but logs no OrderCreate_Fail event.
                    mapCharged_Fail = new HashMap<>();
                    if (type.equalsIgnoreCase("COD")) {
                        if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                            mapCharged_Fail.put("Payment Method", "Cash on Delivery");
                        } else {
                            mapCharged_Fail.put("Payment Method", "Pay on Delivery");
                        }
                    } else {
                        mapCharged_Fail.put("Payment Method", paymentMethod);
                    }
                    mapCharged_Fail.put("Status", "Exception");
                    mapCharged_Fail.put("Error Message", ex.getMessage());
                    mapCharged_Fail.put("Error code", response.code());
                    mapCharged_Fail.put("Total", payAmount);
                   goBackState(mContext.getString(R.string.paymentReinitOrderFail), mContext.getString(R.string.paymentReinitOrderFailInfo));
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CreateOrderResponse> call, Throwable t) {

                // Network failure: records the details, shows the same screen and sends only the
                // generic API error event.
                mapCharged_Fail = new HashMap<>();

                if (type.equalsIgnoreCase("COD")) {
                    if (specialInstruction.equalsIgnoreCase("Cash on Delivery")) {
                        mapCharged_Fail.put("Payment Method", "Cash on Delivery");
                    } else {
                        mapCharged_Fail.put("Payment Method", "Pay on Delivery");
                    }
                } else {
                    mapCharged_Fail.put("Payment Method", paymentMethod);
                }
                mapCharged_Fail.put("Status", "Exception");
                mapCharged_Fail.put("Error Message", "onFailure");
                mapCharged_Fail.put("Error code", "onFailure");
                mapCharged_Fail.put("Total", payAmount);
                goBackState(mContext.getString(R.string.paymentReinitOrderFail), mContext.getString(R.string.paymentReinitOrderFailInfo));
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }

    /**
     * Reports a gateway result, a user cancel or a switch to COD to the server, and acts on the
     * returned payment status. secondaryAction is empty for normal results, "COD" from tvPayPOD
     * and "CANCELLED" from tvTryAgain.
     */
    public void updatePaymentStatus(final Context mContext, final String orderId, final String type, final String transactionId, final String amount, String txnStatus, String errorMsg, final String secondaryAction) {

        // Puts the screen back into the order-processing state while the update is in flight.
        createOrderState();

        String accessToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, Object> updatePaymentMap = new HashMap<>();
        updatePaymentMap.put("customer_key", "" + customerKey);
        // For auto-renewal or card-auth payments the saved gateway id goes out as subscription_id.
        if (AppData.getInstance().isMeatopiaAutoRenewal() || AppData.getInstance().isCardAuthentication()) {
            updatePaymentMap.put("subscription_id", "" + pgOrderId);
        }
        updatePaymentMap.put("order_id", "" + orderId);
        updatePaymentMap.put("is_renewal", isExtension);
        updatePaymentMap.put("secondry_action", secondaryAction);
        updatePaymentMap.put("source", "android");

        // The payment block carries gateway name, transaction id, rupee amount, status text, error
        // text and offer id.
        PaymentUpdateRequest paymentUpdateRequest = new PaymentUpdateRequest(type, transactionId, amount, txnStatus, errorMsg, offerId);
        Gson gson = new Gson();
        updatePaymentMap.put("payment", gson.fromJson(gson.toJson(paymentUpdateRequest), JsonElement.class).getAsJsonObject());

        Call<UpdatePaymentResponse> call = RetrofitApiService.create("https://node2.acme.example/api/").updatePaymentStatus(updatePaymentMap, accessToken, customerKey);
        // Loyalty updates go to the card-auth or loyalty endpoint, mirroring the choice made when
        // the order was created.
        if (isFromLoyalty) {

            if (AppData.getInstance().isCardAuthentication()) {
                call = RetrofitApiService.create("https://node2.acme.example/api/").updateCardAuthPaymentStatus(updatePaymentMap, accessToken, customerKey);
            } else {
                call = RetrofitApiService.create("https://node2.acme.example/api/").updateLoyaltyPaymentStatus(updatePaymentMap, accessToken, isExtension, customerKey);
            }

        }

        call.enqueue(new CancelableCallback<UpdatePaymentResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<UpdatePaymentResponse> call, Response<UpdatePaymentResponse> response) {
                try {
                    if (BuildConfig.DEBUG) {
                        Log.e("UpdatePaymentResponse", "" + response.code() + " && " + response.body());
                    }
                    final UpdatePaymentResponse updatePaymentResponse = response.body();
                    // The payment status is trusted only for a 200 with a data object; every other
                    // reply takes the fallback branch below.
                    if (response.code() == 200 && updatePaymentResponse != null && updatePaymentResponse.getData() != null) {
                        // Any status other than CANCELLED, FAILED included, ends in
                        // onCreateOrderSuccess. On success, captured or created, pay later also
                        // sends the initiated event with the transaction id.
                        if (!updatePaymentResponse.getData().getPaymentStatus().equalsIgnoreCase("CANCELLED")) {
                            if (updatePaymentResponse.getData().getPaymentStatus().equalsIgnoreCase("success") || updatePaymentResponse.getData().getPaymentStatus().equalsIgnoreCase("captured") || updatePaymentResponse.getData().getPaymentStatus().equalsIgnoreCase("created")) {
                                if (secondaryAction.equalsIgnoreCase("COD")) {
                                    paymentMethod = "COD";
                                }
                                if (isPayLater) {
                                    eventOrderInitSuccess(false, transactionId);
                                }
                            }
                            // A COD switch fires the charged event with COD as the method before
                            // the success screen is opened.
                            if (secondaryAction.equalsIgnoreCase("COD")) {
                                paymentMethod = "COD";
                                eventOrderInitSuccess(true, "");
                            }
                            onCreateOrderSuccess(updatePaymentResponse.getData().getOrder_id());
                            SharedPrefsGetSet.setScheduleTime(mContext, "");
                            SharedPrefsGetSet.setScheduleDate(mContext, "");
                        } else {
                            // A cancelled payment closes pay-later and retry screens, shows the
                            // loyalty failure screen, or reopens the cart.
                            if (isPayLater || isRetryPayment) {
                                finish();
                            } else {
                                if (isFromLoyalty) {
                                    goBackState("Payment Unsuccessfull !!", "Your payment for order could not be completed, Please retry your payment again.");
                                } else {
                                    cartUtils.startCartActivityWithExtras(mContext);
                                }
                            }
                        }
                    } else {
                        // Fallback: a card-auth 200 whose body reports status code 400 counts as a
                        // failure; loyalty orders fail; everything else is treated as success for
                        // orderId.
                        if (response.code() == 200 && AppData.getInstance().isCardAuthentication()) {
                            if (updatePaymentResponse.getStatusCode() == 400) {
                                goBackState("Payment Unsuccessfull !!", "Your payment for order could not be completed, Please retry your payment again.");
                            } else {
                                onCreateOrderSuccess(orderId);
                            }
                        } else if (isFromLoyalty) {
                            goBackState("Payment Unsuccessfull !!", "Your payment for order could not be completed, Please retry your payment again.");
                        } else {
                            onCreateOrderSuccess(orderId);
                        }
                        // The response code is also given to the shared handler once the screen
                        // decision has been made.
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception ex) {
                    // If parsing the reply throws, loyalty shows failure and other orders go to
                    // the success screen for orderId.
                    if (isFromLoyalty) {
                        goBackState("Payment Unsuccessfull !!", "Your payment for order could not be completed, Please retry your payment again.");
                    } else {
                        onCreateOrderSuccess(orderId);
                    }
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdatePaymentResponse> call, Throwable t) {
                // With no reply at all, the same split applies: loyalty fails, other orders
                // continue to success.
                if (isFromLoyalty) {
                    goBackState("Payment Unsuccessfull !!", "Your payment for order could not be completed, Please retry your payment again.");
                } else {
                    onCreateOrderSuccess(orderId);
                }
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                t.printStackTrace();
            }
        });
    }
    /**
     * Opens the approval URL in a white-toolbar Custom Tab; it is not started for a result, so
     * nothing comes back through onActivityResult. A missing browser is silently ignored.
     */
    private void initPayPalPayment(String approvalUrl){
        try {
            hasTransactionStarted = true;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(mContext, R.color.white));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setData(Uri.parse(approvalUrl));
            startActivity(customTabsIntent.intent);
        } catch (ActivityNotFoundException e) {
        }
    }
    /**
     * Starts the Amazon Pay charge inside a black-toolbar Custom Tab; the outcome comes back to
     * onActivityResult under CHARGE_REQUEST_CODE.
     */
    private void initAmazonPayPayment(String approvalUrl) {
        try {
            // Marked as started before launch so onBackPressed shows the cancel dialog and
            // onActivityResult accepts a success.
            hasTransactionStarted = true;
            CustomTabsIntent chromeIntent = new CustomTabsIntent.Builder().setToolbarColor(Color.BLACK).build();
            startActivityForResult(
                    AmazonPayManager.getChargeIntent(APayRequestContext.create(this,configRepo.getAmazonPayClientId(), chromeIntent),
                            approvalUrl),CHARGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            if (BuildConfig.DEBUG) Log.e(TAG, "AmazonPay : " + e.getMessage());
        }
    }


    /**
     * Validates and submits the prepared Razorpay payload, then reports success or failure through
     * updatePaymentStatus using the rupee amount the server returned.
     */
    private void initRazorpayPayment(JSONObject jsonObject, final float razorpayAmountRs) {
        try {
            if (BuildConfig.DEBUG) Log.e(TAG, "razorpay.initRazorpayPayment: payload " + jsonObject.toString());

            // The keyboard is hidden first so it does not sit over the Razorpay checkout view.
            View currentFocus = this.getCurrentFocus();

            if (currentFocus != null) {
                GlobalFunctions.hideKeyboard(mContext, currentFocus);
            }

            razorpay.validateFields(jsonObject, new ValidationListener() {
                @Override
                public void onValidationSuccess() {
                    // For non-UPI payments, a progress dialog shows for three seconds and the
                    // WebView is shown for the checkout page; UPI skips both.
                    if (!pgType.equalsIgnoreCase("upi")) {
                        GlobalFunctions.startProgressDialog(dialog, "");
                        timerDelayRemoveDialog(dialog);
                        GlobalFunctions.viewVisible(webview);
                    }
                    hasTransactionStarted = true;
                }

                @Override
                public void onValidationError(Map<String, String> error) {
                    // Field errors are only shown as a toast. submit below is called straight
                    // after validateFields in this method, not from its success callback.
                    Toast.makeText(mContext, "Error: " + error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
                }
            });

            razorpay.submit(jsonObject, new PaymentResultListener() {
                @Override
                public void onPaymentSuccess(String razorpayPaymentID) {
                    // Success hides the WebView and clears the started flag so Back works normally
                    // again.
                    GlobalFunctions.viewHidden(webview);
                    hasTransactionStarted = false;
                    if (BuildConfig.DEBUG) Log.e(TAG, "razorpay.submit: onSuccess " + razorpayPaymentID);
                    // The update is only enqueued, so the charged event below fires before its
                    // response is handled.
                    updatePaymentStatus(mContext, orderId, "razorpay", razorpayPaymentID, String.valueOf(razorpayAmountRs), "SUCCESS", "", "");
                    // Pay later sends its initiated event from updatePaymentStatus instead, so
                    // only new purchases fire the charged event here.
                    if (!isPayLater) {
                        eventOrderInitSuccess(true, razorpayPaymentID);
                    }

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Method", paymentMethod);
                    map.put("Status", "Success");
                    map.put("Transaction ID", razorpayPaymentID);
                    map.put("Reason", "Success");
                    if (isPayLater) {
                        map.put("Source", "Order");
                    } else {
                        map.put("Source", "Purchase");
                    }
                    AnaRocks.AnaCharged("Transaction Success", map);


                }

                @Override
                public void onPaymentError(int code, String description) {
                    // Category strings are reset before being rebuilt, so repeated failures do not
                    // keep adding the same ids.
                    category_list = "";
                    category_id = "";
                    GlobalFunctions.stopProgressDialog(dialog);
                    GlobalFunctions.viewHidden(webview);
                    hasTransactionStarted = false;
                    if (BuildConfig.DEBUG) Log.e(TAG, "razorpay.submit: onError " + description);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Transaction ID", "");
                    map.put("Method", paymentMethod);
                    map.put("Status", "Failure");
                    map.put("Reason", description);
                    map.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                    map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                    map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                    map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                    if (isPayLater) {
                        map.put("Source", "Order");
                    } else {
                        map.put("Source", "Purchase");
                    }
                    // Builds comma-terminated lists, for example "12,15," for two cart lines with
                    // category ids 12 and 15.
                    for (int i = 0; i < transactionStateViewModel.getAllCartItem().size(); i++) {
                        if (transactionStateViewModel.getAllCartItem().get(i).getCategoryId() != null) {
                            category_list = category_list + transactionStateViewModel.getAllCartItem().get(i).getCategoryId() + ",";
                        }
                        if (transactionStateViewModel.getAllCartItem().get(i).getCategory_Id() != null) {
                            category_id = category_id + transactionStateViewModel.getAllCartItem().get(i).getCategory_Id() + ",";
                        }
                    }
                    map.put("category_list", category_list);
                    map.put("Category ID", category_id);

                    AnaRocks.AnaCharged("Transaction Failed", map);
                    // The failure is reported with the gateway's description and an empty
                    // transaction id.
                    updatePaymentStatus(mContext, orderId, "razorpay", "", String.valueOf(razorpayAmountRs), "FAILED", description, "");


                }
            });

        } catch (Exception ex) {
            // Exceptions from validate or submit are only logged; the screen stays in its current
            // state.
            if (BuildConfig.DEBUG) Log.e(TAG, "razorpay.submit: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Prepares the WebView that Razorpay uses for its checkout page and connects it to the
     * Razorpay instance.
     */
    private void initRazorpay() {

        webview.getSettings();

        // JavaScript is switched on for the checkout page, while saving and keeping form data is
        // switched off so entered details are not stored in the WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSaveFormData(false);
        webview.clearFormData();
        webview.setWebChromeClient(new WebChromeClient());
        razorpay.setWebView(webview);
        // The client overrides only call super; all page handling stays with
        // RazorpayWebViewClient.
        razorpay.setWebviewClient(new RazorpayWebViewClient(razorpay) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    /**
     * Marks the transaction as started and records the initiation event before juspayConfig
     * processes the payload; nothing is started when juspayConfig is null.
     */
    private void initJuspayPayment(final JSONObject payload) {
        hasTransactionStarted = true;
        AnalyticsGACleverTap.pushJuspayInitiateEvent(payload.toString());
        if (juspayConfig != null) {
            juspayConfig.juspayProcess(this, payload);
        }
    }

    /**
     * Listens on RxBus for juspay results and turns each one into a payment update and analytics.
     */
    private void initializeJuspayReceiver() {
        // Disposes of any subscriptions already held, so only the subscription made here stays
        // active.
        disposable.clear();
        RxBus.getInstance().listenJuspayCallback().subscribe(new Observer<JSONObject>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(@NonNull JSONObject objResponse) {
                String requestId = "", errorMsg = "";
                try {
                    JSONObject payload = objResponse.optJSONObject("payload");
                    // getString throws when a key is missing, so a message without requestId,
                    // errorMessage or errorCode falls into the catch and is reported as FAILED.
                    requestId = objResponse.getString("requestId").isEmpty() ? "" : objResponse.getString("requestId");
                    errorMsg = objResponse.getString("errorMessage").isEmpty() ? "" : objResponse.getString("errorMessage");
                    String errorCode = objResponse.getString("errorCode").isEmpty() ? "" : objResponse.getString("errorCode");
                    if (payload != null) {
                        AnalyticsGACleverTap.pushJuspayResponseEvent(requestId, errorCode, errorMsg, payload.getString("action"), payload.getString("status"));
                    } else {
                        AnalyticsGACleverTap.pushJuspayResponseEvent(requestId, errorCode, errorMsg, "", "");
                    }
                    // Razorpay payments report through their own listener, so messages are ignored
                    // while the method is razorpay.
                    if (paymentMethod.equalsIgnoreCase("razorpay")) {

                    } else if (payload.getString("status").equalsIgnoreCase("CHARGED")) {
                        // CHARGED fires the charged event first, then reports SUCCESS using
                        // finalAmountRs from the intent.
                        eventOrderInitSuccess(true, requestId);
                        AnalyticsGACleverTap.pushTransactionSuccessEvent(requestId, "Success", "Success", paymentMethod);
                        if (paymentMethod.equalsIgnoreCase("lazypay")) {
                            AnalyticsGACleverTap.lazypayEvents(mContext, "Lazypay_Payment_Successful", "", "", "");
                        }
                        updatePaymentStatus(mContext, orderId, "juspay", requestId, String.valueOf(finalAmountRs), "SUCCESS", "", "");
                    } else if (payload.getString("status").equalsIgnoreCase("PENDING_VBV") && objResponse.getString("errorMessage").equalsIgnoreCase("USER_ABORTED")) {
                        // A user abort leaves a TWID payment reported as FAILED. Any other method
                        // goes through onYesButtonClick, as if the customer had confirmed the
                        // cancel dialog.
                        if (paymentMethod.equalsIgnoreCase("TWID")) {
                            updatePaymentStatus(mContext, orderId, "juspay", requestId, String.valueOf(finalAmountRs), "FAILED", errorMsg, "");
                        } else onYesButtonClick();
                        AnalyticsGACleverTap.pushTransactionFailedEvent(requestId, "Failure", errorMsg, paymentMethod);
                    } else {
                        // Every other status is reported as a failed payment with the SDK's error
                        // message.
                        updatePaymentStatus(mContext, orderId, "juspay", requestId, String.valueOf(finalAmountRs), "FAILED", errorMsg, "");
                        AnalyticsGACleverTap.pushTransactionFailedEvent(requestId, "Failure", errorMsg, paymentMethod);
                    }
                    // Reset and terminate run after every handled message so the next attempt
                    // starts from a fresh SDK state.
                    if (juspayConfig != null) {
                        juspayConfig.juspayReset(TransactionStateActivity.this);
                        juspayConfig.juspayTerminate();
                    }
                    hasTransactionStarted = false;
                } catch (Exception ex) {
                    // On a parse error, a non-razorpay payment is still reported as FAILED with
                    // whatever ids were read before the exception.
                    if (BuildConfig.DEBUG) Log.e(TAG, "initializeJuspayReceiver-ex: " + ex.getMessage());
                    if (!paymentMethod.equalsIgnoreCase("razorpay")) {
                        updatePaymentStatus(mContext, orderId, "juspay", requestId, String.valueOf(finalAmountRs), "FAILED", errorMsg, "");
                        AnalyticsGACleverTap.pushTransactionFailedEvent(requestId, "Failure", errorMsg, paymentMethod);
                    }
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Starts a Simpl authorization for the paise amount; success reports the transaction token
     * with the rupee amount, and an error leads to the cancelled screen.
     */
    private void initSimplPayment(int amount, final float amountRs) {
        hasTransactionStarted = true;
        Simpl.getInstance().authorizeTransaction(mContext, amount).execute(new SimplAuthorizeTransactionListener() {
            @Override
            public void onSuccess(SimplTransactionAuthorization simplTransactionAuthorization) {
                hasTransactionStarted = false;
                Bundle fireBaseBundle = new Bundle();
                fireBaseBundle.putString("Status", "TransactionSuccess");
                fireBaseBundle.putString("TransactionId", simplTransactionAuthorization.getTransactionToken());
                fireBaseBundle.putString("PaymentType", paymentMethod);
                fireBaseBundle.putString("Amount", String.valueOf(amountRs));
                AnalyticsFireBase.fireGenericEvent("PayLater", fireBaseBundle);
                AnalyticsGACleverTap.pushTransactionSuccessEvent(simplTransactionAuthorization.getTransactionToken(), "Success", "Success", paymentMethod);
                if (BuildConfig.DEBUG)
                    Log.e(TAG, "SimplPay =====> Success : " + simplTransactionAuthorization.getTransactionToken());
                // The token is used as the transaction id in the update, and pay later skips the
                // charged event, as in the Razorpay flow.
                updatePaymentStatus(mContext, orderId, "paysimpl", simplTransactionAuthorization.getTransactionToken(), String.valueOf(amountRs), "SUCCESS", "", "");
                if (!isPayLater) {
                    eventOrderInitSuccess(true, simplTransactionAuthorization.getTransactionToken());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hasTransactionStarted = false;
                Bundle fireBaseBundle = new Bundle();
                fireBaseBundle.putString("Status", "TransactionFailed");
                fireBaseBundle.putString("PaymentType", paymentMethod);
                fireBaseBundle.putString("Amount", "" + finalAmountRs);
                AnalyticsFireBase.fireGenericEvent("PayLater", fireBaseBundle);
                AnalyticsGACleverTap.pushTransactionFailedEvent("", "Failure", "", paymentMethod);
                orderStateSimplCancelledByUser();

            }
        });
    }

    /**
     * Closes the given dialog 3000 ms after the call, with a Handler on the calling thread's
     * looper.
     */
    public void timerDelayRemoveDialog(final ProgressDialog dialog) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GlobalFunctions.stopProgressDialog(dialog);
            }
        }, 3000);
    }


    /**
     * Asks the customer to confirm leaving an active payment. Yes lets Razorpay handle its back
     * press and then runs onYesButtonClick; No only closes the dialog.
     */
    public void alertCancelTransaction() {
        try {
            final Dialog popupDialog = new Dialog(mContext);
            popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popupDialog.setContentView(R.layout.checkout_payment_cancel_transaction);
            popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final TextView txtNo = (TextView) popupDialog.findViewById(R.id.tvNo);
            final TextView txtYes = (TextView) popupDialog.findViewById(R.id.tvYes);

            txtNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupDialog.dismiss();
                }
            });

            txtYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Razorpay's own back handling runs before the local cancel flow so its
                    // checkout view can close first.
                    if (razorpay != null) {
                        razorpay.onBackPressed();
                    }
                    popupDialog.dismiss();
                    onYesButtonClick();

                }
            });

            popupDialog.show();

        } catch (NullPointerException nu) {
            // Errors building the dialog are only logged, so Back then does nothing visible.
            nu.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (BuildConfig.DEBUG) Log.e(TAG, "alertCancelTransaction: Exception() " + ex.getMessage());
        }
    }

    /**
     * Pay-later, retry and regular orders show the cancelled screen. Loyalty orders instead report
     * a FAILED payment and let the update response pick the screen.
     */
    private void onYesButtonClick() {
        if (isPayLater || isRetryPayment) {
            goBackStateCartOnPaymentFailed();
        } else {
            if (isFromLoyalty) {
                GlobalFunctions.viewHidden(webview);
                updatePaymentStatus(mContext, orderId, paymentMethod, "", String.valueOf(finalAmountRs), "FAILED", "", "");
            } else {
                goBackStateCartOnPaymentFailed();
            }
        }
    }

    /**
     * Failure screen whose only action is Go back (finish). For loyalty orders, the toolbar also
     * gets a black back arrow.
     */
    private void goBackState(String statusMsg, String statusInfo){
        if (isFromLoyalty) {
            Drawable ivBackButton = ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_black_left_toolbar);
            ((AppCompatActivity) mContext).getSupportActionBar().setHomeAsUpIndicator(ivBackButton);
        }
        ivPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_failed));
        tvStatusMsg.setText(statusMsg);
        tvStatusMsg2.setText(statusInfo);
        GlobalFunctions.viewVisible(tvGoBack);
        GlobalFunctions.viewHidden(llTryAgainBlock);
    }

    /**
     * Failure screen offering a return to the cart, used when order creation fails.
     */
    private void goBackStateCart(String statusMsg, String statusInfo) {
        ivPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_failed));
        tvStatusMsg.setText(statusMsg);
        tvStatusMsg2.setText(statusInfo);
        GlobalFunctions.viewVisible(tvGoBackToCart);
        GlobalFunctions.viewHidden(llTryAgainBlock);
    }

    /**
     * Shows the cancelled state. UPI payments, whether renamed or sent through Razorpay, finish
     * the activity at once.
     */
    private void goBackStateCartOnPaymentFailed() {
        GlobalFunctions.viewHidden(webview);
        orderStateCancelledByUser();
        if (paymentMethod.equalsIgnoreCase("upi") || (paymentMethod.equalsIgnoreCase("razorpay") && pgType.equalsIgnoreCase("upi"))) {
            finish();
        }
    }

    /**
     * Waiting icon with the order-processing texts, shown before every order or update call.
     */
    private void createOrderState() {
        ivPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_waiting));
        tvStatusMsg.setText(GATEWAY_WAITING);
        tvStatusMsg2.setText(GATEWAY_WAITING_2);
    }

    /**
     * Final success handling: a possible referral report, status text, flag resets, then either
     * the loyalty status screen or the order animation screen, after which this activity finishes.
     */
    public void onCreateOrderSuccess(String orderId) {
        if (BuildConfig.DEBUG) Log.e(TAG, "onCreateOrderSuccess: orderId " + orderId);
        // The referral check runs when a referral coupon is stored or the user type is new or
        // visitor, matching both spellings "vistor" and "visitor".
        if (!SharedPrefsGetSet.getReferralCouponCode(mContext).trim().isEmpty() || SharedPrefsGetSet.getUserType(mContext).equalsIgnoreCase("new")
                || SharedPrefsGetSet.getUserType(mContext).equalsIgnoreCase("vistor")
                || SharedPrefsGetSet.getUserType(mContext).equalsIgnoreCase("visitor")) {
            deviceAddedAsReferral();
        }

        // Cash or pay on delivery keeps the order-processing text; other methods show payment
        // processing.
        if (paymentMethod.equalsIgnoreCase("POD") || paymentMethod.equalsIgnoreCase("COD")) {
            createOrderState();
        } else {
            orderSuccessState();
        }
        if (isFromLoyalty) {
            GlobalFunctions.stopProgressDialog(dialog);

            Intent intent = new Intent(mContext, InfinitiPaymentStatusActivity.class);
            // Clearing the task removes checkout screens, so Back from the status screen does not
            // return to this payment.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            finish();
            // finish only schedules the close, so these flag resets still run on this call.
            if (AppData.getInstance().isCardAuthentication()) {
                AppData.getInstance().setCardAuthentication(false);
            }
            if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                AppData.getInstance().setMeatopiaAutoRenewal(false);
            }
        } else {
            if (AppData.getInstance().isCardAuthentication()) {
                AppData.getInstance().setCardAuthentication(false);
            }
            if (AppData.getInstance().isMeatopiaAutoRenewal()) {
                AppData.getInstance().setMeatopiaAutoRenewal(false);
            }

            // Coupon, referral coupon and branch credit prefs are removed so the next order starts
            // without them.
            GlobalFunctions.removeSharedPrefs(mContext, "couponCode");
            GlobalFunctions.removeSharedPrefs(mContext, "referral_coupon_code");
            GlobalFunctions.removeSharedPrefs(mContext, "branch_credit");
            GlobalFunctions.stopProgressDialog(dialog);
            // Payment properties are stored only if the charged event has not fired yet in this
            // activity.
            if (!isChargedEventFired) {
                storePaymentProperties();
            }
            // Turns "[12, 13]" into ["12", " 13"] by removing brackets and splitting on commas; an
            // empty shipmentOrderId gives a single empty entry.
            String shipOrderIDArray[] = shipmentOrderId.replaceAll("[\\[\\]]", "").split(",");
            OrderAnimationActivity.Contract contract = new OrderAnimationActivity.Contract();
            Intent intent = contract.createIntent(
                    this,
                    new OrderAnimationActivity.Input(orderId,
                            Collections.unmodifiableList(Arrays.asList(shipOrderIDArray))));
            startActivity(intent);


            finish();
        }

    }

    /**
     * Shows the failed state and closes the progress dialog; the message is only logged.
     */
    public void onFailed(String msg, String transactionId) {
        orderFailedState();
        GlobalFunctions.stopProgressDialog(dialog);
        if (BuildConfig.DEBUG) Log.e(TAG, "onFailed: msg : " + msg);
    }

    private void orderSuccessState() {
        ivPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_waiting));
        tvStatusMsg.setText(PROCESSING_WAITING);
        tvStatusMsg2.setText(PROCESSING_WAITING_2);
    }

    /**
     * Failed state with the try-again block. Pay-later or COD-disabled orders hide the
     * pay-on-delivery button and show the COD error text.
     */
    private void orderFailedState() {
        if (BuildConfig.DEBUG)
            Log.e(TAG, "orderFailedState: " + String.valueOf(isTransactionFailed));
        isTransactionFailed = true;
        ivPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_failed));
        tvStatusMsg.setText(FAILED_WAITING);
        tvStatusMsg2.setText(FAILED_WAITING_2);
        if (isPayLater || isCODPOD_Disabled) {
            GlobalFunctions.viewHidden(tvPayPOD);
            tvErrorMsg.setText("" + mContext.getString(R.string.paymentErrorCOD));
        }
        GlobalFunctions.viewVisible(tvErrorMsg, llTryAgainBlock);
    }

    /**
     * Cancelled state. Retry hides Try again and shows Pay COD; pay later shows Pay COD only. The
     * error text and action block are always shown.
     */
    private void orderStateCancelledByUser() {
        isTransactionFailed = true;
        ivPaymentStatus.setBackground(ContextCompat.getDrawable(TransactionStateActivity.this, R.drawable.ic_payment_failed));
        tvStatusMsg.setText(getString(R.string.paymentCancelled));
        tvStatusMsg2.setText(getString(R.string.paymentCancelledInfo));
        if (isCODPOD_Disabled) {
            GlobalFunctions.viewHidden(tvPayPOD);
            tvErrorMsg.setText("" + getString(R.string.paymentErrorCOD));
        } else {
            tvErrorMsg.setText(getString(R.string.paymentCancelledInfoMsg));
        }

        if (isRetryPayment) {
            GlobalFunctions.viewVisible(tvPayCOD);
            GlobalFunctions.viewHidden(tvTryAgain);
        }

        if (isPayLater) {
            GlobalFunctions.viewVisible(tvPayCOD);
            GlobalFunctions.viewHidden(tvPayPOD, tvTryAgain);
        }
        GlobalFunctions.viewVisible(tvErrorMsg, llTryAgainBlock);
    }

    /**
     * Same cancelled state as above, posted to the main looper so the view changes run on the UI
     * thread whichever thread delivers the Simpl error.
     */
    private void orderStateSimplCancelledByUser() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                isTransactionFailed = true;
                ivPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_payment_failed));
                tvStatusMsg.setText(mContext.getString(R.string.paymentCancelled));
                tvStatusMsg2.setText(mContext.getString(R.string.paymentCancelledInfo));
                if (isCODPOD_Disabled) {
                    GlobalFunctions.viewHidden(tvPayPOD);
                    tvErrorMsg.setText("" + mContext.getString(R.string.paymentErrorCOD));
                } else {
                    tvErrorMsg.setText(mContext.getString(R.string.paymentCancelledInfoMsg));
                }

                if (isRetryPayment) {
                    GlobalFunctions.viewVisible(tvPayCOD);
                    GlobalFunctions.viewHidden(tvTryAgain);
                } else {
                    GlobalFunctions.viewVisible(tvErrorMsg, llTryAgainBlock);
                }

                if (isPayLater) {
                    GlobalFunctions.viewVisible(tvPayCOD);
                    GlobalFunctions.viewHidden(tvPayPOD, tvTryAgain);
                } else {
                    GlobalFunctions.viewVisible(tvErrorMsg, llTryAgainBlock);
                }

                // Loyalty orders also report the cancel as a FAILED payment so the update response
                // decides the final screen.
                if (isFromLoyalty) {
                    GlobalFunctions.viewHidden(webview);
                    updatePaymentStatus(mContext, orderId, paymentMethod, "", String.valueOf(finalAmountRs), "FAILED", "", "");
                } else {
                    GlobalFunctions.viewVisible(tvErrorMsg, llTryAgainBlock);
                }

            }
        });
    }

    /**
     * Button handlers for contact links and the recovery actions on the failure screens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlEmail:
                // Opens a mail chooser with a fixed support subject.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "talktous@acme.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Acme - Customer Support");
                startActivity(Intent.createChooser(intent, "Send email..."));
                break;
            case R.id.rlPhone:
                // Only opens the dialer with the toll-free number; nothing is called
                // automatically.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + SharedPrefsGetSet.getTollfree(mContext)));
                mContext.startActivity(callIntent);
                break;
            case R.id.tvGoBack:
                // Re-logs the loyalty purchase bundle, which may be null if no loyalty order was
                // created, then closes.
                AnaFire.logAllEventTypes("retrypurchase_loyalty", purchaseLoyalty);
                finish();
                break;
            case R.id.tvGoBackToCart:
                // Logs the order-init failure action and reopens the cart.
                AnaRocks.GenericEvent("OrderInit", "OrderInitfail_gotocart", new HashMap<>(), "");
                cartUtils.startCartActivityWithExtras(mContext);
                break;
            case R.id.tvPayCOD:
                GlobalFunctions.viewHidden(tvErrorMsg, llTryAgainBlock);
                // Reports the Razorpay attempt as cancelled, sets the cash-on-delivery flag in
                // prefs and closes so the previous screen can continue.
                updatePaymentStatus(mContext, orderId, "razorpay", "", String.valueOf(finalAmountRs), "FAILED", "RetryPayment : Cancelled by user", "");
                SharedPrefsGetSet.setCashOnDeliveryState(mContext, true);
                finish();
                break;
            case R.id.tvPayPOD:
                GlobalFunctions.viewHidden(tvErrorMsg, llTryAgainBlock);
                // The wallet part is added to the paid amount, e.g. 400 + 100 gives 500 with
                // wallet 0, so the COD update covers the whole bill.
                if (syrizoWalletDeduction > 0) {
                    finalAmountRs = finalAmountRs + syrizoWalletDeduction;
                    syrizoWalletDeduction = 0;
                }
                try {
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("Source", "Purchase");
                    // Pay later only logs the event; new purchases send a FAILED update with
                    // secondary action COD, which updatePaymentStatus turns into a COD order.
                    if (isPayLater){
                        AnaRocks.GenericEvent("Order", "Purchase_fail_PoD", eventMap, "");
                    } else {
                        AnaRocks.GenericEvent("Purchase", "Purchase_fail_PoD", eventMap, "");
                        updatePaymentStatus(mContext, orderId, paymentMethod, "", String.valueOf(finalAmountRs), "FAILED", "", "COD");
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG) Log.e(TAG, " e " + e);
                }
                break;
            case R.id.tvTryAgain:
                GlobalFunctions.viewHidden(tvErrorMsg, llTryAgainBlock);
                try {
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("Source", "Purchase");
                    // Pay later and retry just close. Other orders report FAILED with secondary
                    // action CANCELLED, and the status the server returns picks the next screen.
                    if (isPayLater || isRetryPayment){
                        AnaRocks.GenericEvent("Order", "Order_PoDfail_Tryagain", eventMap, "");
                        finish();
                    } else {
                        AnaRocks.GenericEvent("Purchase", "Purchase_fail_Tryagain", eventMap, "");
                        updatePaymentStatus(mContext, orderId, paymentMethod, "", String.valueOf(finalAmountRs), "FAILED", "", "CANCELLED");
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG) Log.e(TAG, " e " + e);
                }

                break;
        }
    }

    /**
     * Back leaves normally when the payment failed or never started. During an active juspay or
     * TWID payment the SDK handles Back; for other gateways the cancel dialog appears.
     */
    @Override
    public void onBackPressed() {
        if (isTransactionFailed || !hasTransactionStarted) {
            super.onBackPressed();
        } else {
            if (paymentMethod.equalsIgnoreCase("juspay") || paymentMethod.equalsIgnoreCase("TWID")) {
                if (juspayConfig != null) {
                    juspayConfig.juspayBackPress();
                } else {
                    super.onBackPressed();
                }
            } else {
                alertCancelTransaction();
            }
        }
    }

    /**
     * Agreement callback: flags the catalog for refresh, sets cash-on-delivery state and closes.
     */
    @Override
    public void onAgreed() {
        SharedPrefsGetSet.setRefreshProductCatalog(mContext, 1);
        SharedPrefsGetSet.setCashOnDeliveryState(mContext, true);
        finish();
    }

    /**
     * Handles the Amazon Pay result, then passes every result to Razorpay.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (BuildConfig.DEBUG)
            Log.e(TAG, "onActivityResult: requestCode " + requestCode + " resultCode:" + resultCode + " intent:" + data);
        if (requestCode == CHARGE_REQUEST_CODE) {
            // A result that was not cancelled and carries no Amazon Pay error is judged by the
            // status query parameter of the returned URI.
            if (resultCode != RESULT_CANCELED) {
                final APayError error = APayError.fromIntent(data);
                if (error == null) {
                    // "status" in the query string holds the result of the charge flow
                    final Uri returnUri = data.getData();
                    final String status = returnUri.getQueryParameter("status");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        // SUCCESS counts only while the transaction is still marked as started and
                        // the method is amazon_pay; the flag is cleared first so a repeated result
                        // is ignored.
                        if (hasTransactionStarted) {
                            if (!paymentMethod.isEmpty() && paymentMethod.equalsIgnoreCase("amazon_pay")) {
                                hasTransactionStarted = false;
                                updatePaymentStatus(mContext, orderId, "amazon_pay", "NA", String.valueOf(finalAmountRs), "SUCCESS", "", "");
                                if (!isPayLater) {
                                    eventOrderInitSuccess(true, "");
                                }
                            }
                        }
                    } else {
                        // Any other status is reported as a failed Amazon Pay charge.
                        hasTransactionStarted = false;
                        updatePaymentStatus(mContext, orderId, "amazon_pay", "NA", String.valueOf(finalAmountRs), "FAILED", "", "");
                    }

                }
            } else {
                // A cancelled result reports the Amazon Pay error text when there is one, and
                // "User cancelled" otherwise.
                final APayError error = APayError.fromIntent(data);
                if (error != null) {
                    hasTransactionStarted = false;
                    updatePaymentStatus(mContext, orderId, "amazon_pay", "NA", String.valueOf(finalAmountRs), "FAILED", error.b, "");
                } else {
                    hasTransactionStarted = false;
                    updatePaymentStatus(mContext, orderId, "amazon_pay", "NA", String.valueOf(finalAmountRs), "FAILED", "User cancelled", "");
                }
            }
        }
        // Forwarded for every request code so Razorpay receives the results of activities it
        // started.
        if (razorpay != null) {
            razorpay.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds and sends order analytics. isCharged true sends the charged, purchase, Segment and
     * revenue events; false sends only Order_initiated. Loyalty orders send only the retry loyalty
     * event.
     */
    private void eventOrderInitSuccess(boolean isCharged, String transactionId) {
        category_list = "";
        category_id = "";
        Bundle orderInitSuccessBundle = new Bundle();
        orderInitSuccessBundle.putString("app_version", appVersion);
        orderInitSuccessBundle.putString("Status", "OrderCreationSuccess");
        orderInitSuccessBundle.putString("PaymentType", paymentMethod);
        orderInitSuccessBundle.putString("Amount", "" + finalAmountRs);
        orderInitSuccessBundle.putString("OrderId", "" + orderId);
        List<CartEntity> entityList = transactionStateViewModel.getAllCartItem();
        List<String> productIds = new ArrayList<>(), productNames = new ArrayList<>();
        List<Float> price = new ArrayList<>();
        List<Object> quantity = new ArrayList<>();
        List<String> categoryId = new ArrayList<>();
        ArrayList<EventBusAddToProduct> itemList = new ArrayList<>();
        // Products come from the order details when the response listed them, otherwise from the
        // local cart entities.
        if(orderDetailsResponse != null && orderDetailsResponse.getProductIdsList() != null) {
            productIds.addAll(orderDetailsResponse.getProductIdsList());
            productNames.addAll(orderDetailsResponse.getProductNames());
            price.addAll(orderDetailsResponse.getPrices());

            // Only aligned entries are paired: 3 ids, 3 names and 2 prices give 2 items, each with
            // quantity 1 and no category.
            int size = Math.min(orderDetailsResponse.getProductIdsList().size(), Math.min(orderDetailsResponse.getProductNames().size(), orderDetailsResponse.getPrices().size()));
            for (int i = 0; i < size; i ++) {
                EventBusAddToProduct eventBusAddToProduct = new EventBusAddToProduct(orderDetailsResponse.getProductIdsList().get(i), orderDetailsResponse.getProductNames().get(i), "", orderDetailsResponse.getPrices().get(i).floatValue(), 1);
                itemList.add(eventBusAddToProduct);
            }
        } else {
            // The cart fallback also collects category and quantity, which the order-details path
            // leaves empty.
            if (entityList != null && entityList.size() > 0) {
                for (CartEntity item : entityList) {
                    productIds.add(item.getProductId());
                    productNames.add(item.getProductName());
                    price.add(Float.valueOf(item.getProductBasePrice()));
                    categoryId.add(item.getCategoryId());
                    quantity.add(item.getProductQuantity());
                    EventBusAddToProduct eventBusAddToProduct = new EventBusAddToProduct(item.getProductId(), item.getProductName(), item.getCategoryId(), Float.valueOf(item.getProductBasePrice()).floatValue(), item.getProductQuantity().intValue());
                    itemList.add(eventBusAddToProduct);
                }
            }
        }
        mapCharged.put("app_version", appVersion);

        if (categoryId.size() > 0) {
            mapCharged.put("Category Name", GlobalFunctions.joined(categoryId));
        }
        mapCharged.put("Product ID", GlobalFunctions.joined(productIds));
        mapCharged.put("Product Name", GlobalFunctions.joined(productNames));
        // Prices and quantities are sent as list text such as "[120.0, 80.5]"; quantity is "[]"
        // when products came from order details.
        mapCharged.put("Price", price.toString());
        mapCharged.put("Quantity", quantity.toString());
        mapCharged.put("City Name", SharedPrefsGetSet.getCityName(mContext));
        mapCharged.putAll(AnaFire.getABVariantsToMap(TransactionStateActivity.this));
        mapCharged.put("city_name", SharedPrefsGetSet.getCityName(mContext));
        mapCharged.put("city_id", SharedPrefsGetSet.getCityId(mContext));
        // Rebuilds the comma-terminated category lists from the cart, after the reset at the top
        // of this method.
        for (int i = 0; i < transactionStateViewModel.getAllCartItem().size(); i++) {
            if (transactionStateViewModel.getAllCartItem().get(i).getCategoryId() != null) {
                category_list = category_list + transactionStateViewModel.getAllCartItem().get(i).getCategoryId() + ",";
            }
            if (transactionStateViewModel.getAllCartItem().get(i).getCategory_Id() != null) {
                category_id = category_id + transactionStateViewModel.getAllCartItem().get(i).getCategory_Id() + ",";
            }
        }
        mapCharged.put("category_list", category_list);
        mapCharged.put("Category ID", category_id);

        // Source ends as "Order" for pay later, "OrderInit" for any retry (which wins when both
        // flags are set), and "Purchase" otherwise.
        if (isPayLater) {
            mapCharged.put("Source", "Order");
        }
        if (isRetryPayment){
            mapCharged.put("Source", "OrderInit");
        } else if (!isPayLater) {
            mapCharged.put("Source", "Purchase");
        }
        eventBusEcommerce.setTransaction_id(transactionId);
        eventBusEcommerce.setAffiliation(paymentMethod);
        eventBusEcommerce.setShipping(shippingCharge);
        // Loyalty orders get no charged or initiated events here; only a loyalty retry re-logs the
        // purchase bundle.
        if (isFromLoyalty) {
            if (isRetryPayment) {
                AnaFire.logAllEventTypes("retrypurchase_loyalty", purchaseLoyalty);
            }
        } else {
            if (isCharged) {
                mapCharged.put("platform","android");

                if(SharedPrefsGetSet.getCityName(mContext) != null) {
                    mapCharged.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                    // The hub id must be numeric text here, since Integer.parseInt throws on
                    // anything else.
                    mapCharged.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                }

                if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                    mapCharged.put("city_id", SharedPrefsGetSet.getCityId(mContext));

                mapCharged.put("category_name", category_list);
                mapCharged.put("category_id", category_id);
                mapCharged.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                mapCharged.put("order_id", orderId);
                mapCharged.put("bill_paidamount", finalAmountRs);
                mapCharged.put("bill_discountamount", discountAmount);
                mapCharged.put("bill_walletamount", syrizoWalletDeduction);
                mapCharged.put("bill_deliveryamount", shippingCharge);
                mapCharged.put("coupon_type", SharedPrefsGetSet.getCouponType(mContext));
                mapCharged.put("coupon_name", SharedPrefsGetSet.getCoupon(mContext));
                mapCharged.put("payment_gateway", paymentMethod);
                mapCharged.put("order_channel", "online");
                mapCharged.putAll(AnaFire.getABVariantsToMap(TransactionStateActivity.this));

                if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                    mapCharged.put("logged_in", String.valueOf(false));
                } else {
                    mapCharged.put("logged_in", String.valueOf(true));
                }
                if(!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()){
                    mapCharged.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                }

                mapCharged.put("item_name", GlobalFunctions.joined(productNames));
                mapCharged.put("item_id", GlobalFunctions.joined(productIds));
                mapCharged.put("item_count", productNames.size());
                // A/B variants are merged again with the context key, and the served variant
                // details are attached just before the charged event is sent.
                mapCharged.putAll(AnaFire.getABVariantsToMap(mContext));
                mapCharged.put("ab_served_variant_id", AnaFire.getABVariantDetails(SyrizoApplication.getInstance())); //A/B Variant Detail
                AnaRocks.AnaCharged("Charged", mapCharged);
                List<CartData> cartList = new ArrayList<>();
                for (CartEntity item : entityList) {
                    CartData data = new CartData();
                    CartEntity.Companion.toCartData(data, item);
                    cartList.add(data);
                }
                AnalyticsGACleverTap.pushGoogleChargedEvent(paymentMethod, SharedPrefsGetSet.getCoupon(mContext), orderId, cartList);
                AnalyticsFireBase.facebookEventPurchase(finalAmountRs, productIds);
                AnaFire.logFirebaseChargedEvent(mapCharged);
                eventBusEcommerce.setOrder_id(orderId);
                // Fills the shared bundle, which is then passed with the purchase event for
                // new-user charged tracking.
                newUserChargedConfirmedBundle = getNewUserChargedConfirmedEventParamDetails(productNames, productIds);
                AnaFire.ecommercePurchase(itemList, eventBusEcommerce, checkoutFlow, newUserChargedConfirmedBundle);

                // The Segment order-confirmed events run on a worker thread, so this call returns
                // at once.
                sendSegmentEventForOrderConfirmed();

                // Marked after all charged events are queued, so a later onCreateOrderSuccess
                // skips storing payment properties.
                isChargedEventFired = true;
                callBaseCategoryMappingEvents(orderDetailsResponse);
            } else {
                // Non-charged calls send only the order-initiated event with the current
                // mapCharged.
                AnaRocks.GenericEvent("OrderInit", "Order_initiated", mapCharged, "");
            }
        }
        // Schedule date and time are cleared after every event, whatever the outcome.
        SharedPrefsGetSet.setScheduleTime(mContext, "");
        SharedPrefsGetSet.setScheduleDate(mContext, "");
    }

    /**
     * Adds bill, user and order fields to the newUserChargedConfirmedBundle field and returns that
     * same object, so earlier keys stay unless overwritten.
     */
    private Bundle getNewUserChargedConfirmedEventParamDetails(List<String> products, List<String> productIds) {
        try {
            newUserChargedConfirmedBundle.putInt("item_count", products.size());
            newUserChargedConfirmedBundle.putFloat("bill_deliveryamount", shippingCharge);

            newUserChargedConfirmedBundle.putString("source", "Purchase");
            newUserChargedConfirmedBundle.putBoolean("logged_in", SharedPrefsGetSet.getLoginStatus(mContext));
            newUserChargedConfirmedBundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            newUserChargedConfirmedBundle.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
            newUserChargedConfirmedBundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            newUserChargedConfirmedBundle.putString("app_version", appVersion);
            newUserChargedConfirmedBundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            newUserChargedConfirmedBundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            newUserChargedConfirmedBundle.putFloat("bill_discountamount", discountAmount);
            newUserChargedConfirmedBundle.putString("order_channel", "online");
            newUserChargedConfirmedBundle.putFloat("bill_paidamount", finalAmountRs);
            newUserChargedConfirmedBundle.putString("order_id", orderId);
            newUserChargedConfirmedBundle.putString("payment_gateway", paymentMethod);
            newUserChargedConfirmedBundle.putFloat("bill_walletamount", syrizoWalletDeduction);
            // Removes the trailing comma, so "12,15," becomes "12,15". The category_id field keeps
            // this trimmed value afterwards.
            if (category_id.endsWith(",")) {
                category_id = category_id.substring(0, category_id.length() - 1);
            }
            newUserChargedConfirmedBundle.putString("category_id", category_id);
            newUserChargedConfirmedBundle.putString("coupon_name",SharedPrefsGetSet.getCoupon(mContext));
            newUserChargedConfirmedBundle.putString("coupon_type", SharedPrefsGetSet.getCouponType(mContext));
            newUserChargedConfirmedBundle.putString("platform", "android");
            newUserChargedConfirmedBundle.putString("item_id", GlobalFunctions.joined(productIds));
            newUserChargedConfirmedBundle.putString("currency", "INR");
            newUserChargedConfirmedBundle.putFloat("value", finalAmountRs);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newUserChargedConfirmedBundle;

    }

    /**
     * On a new thread, sends one confirmed-order analytics call per cart line with the
     * click-source history and per-product event data.
     */
    private void sendSegmentEventForOrderConfirmed() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<CartEntity> itemsList = transactionStateViewModel.getAllCartItem();
                AppDb db = AppDb.Companion.getInstance(SyrizoApplication.getInstance());
                List<ProductClickSourceInfo> sourceInfoList = db.productSourceClickInfoDao().getAllProductSourceInfo();
                for (int i = 0; i < itemsList.size(); i++) {
                    CartEntity cartItems = itemsList.get(i);
                    // The yes/no flags are worked out per line from the coupon in prefs, wallet
                    // use, contactless choice and selected plan.
                    String coupon_apply = "No", use_balance = "No", contactless_delivery = "No", meatopia_apply = "No";
                    if (!TextUtils.isEmpty(SharedPrefsGetSet.getCoupon(mContext)))
                        coupon_apply = "Yes";
                    if (isSyrizoWalletUsed) use_balance = "Yes";
                    if (isContactLessSelected) contactless_delivery = "Yes";
                    if (!TextUtils.isEmpty(meatopiaSelectedPlan)) meatopia_apply = "Yes";
                    CartData cartData = new CartData();
                    cartData = CartEntity.Companion.toCartData(cartData, cartItems);
                    ProductData productsEvent = getProductEventData(cartData);
                    AnalyticsManager.Companion.confirmedOrder(
                            mContext,
                            cartData,
                            String.valueOf(subTotal),//subtotal
                            sourceInfoList,
                            productSlotSelectionMappings,
                            String.valueOf(finalAmountRs),//total
                            String.valueOf(Math.abs(discountAmount)), //discount amount
                            "",
                            meatopia_apply,
                            meatopiaSelectedPlan,
                            contactless_delivery,
                            coupon_apply,
                            SharedPrefsGetSet.getCoupon(mContext),
                            use_balance,
                            paymentMethod,
                            offerId,
                            String.valueOf(finalAmountRs),
                            orderId,
                            productsEvent,
                            paymentMethodInfo1,
                            paymentMethodInfo2
                    );
                    // Clears the stored payment properties and the click-source table once a line
                    // has been reported.
                    AppData.getInstance().setPaymentProperties(null);
                    db.productSourceClickInfoDao().deleteAll();
                    try {
                        SyrizoApplication.getInstance().getCacheDir().delete();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * On a new thread, builds one payment-properties entry per cart line and stores the list in
     * AppData only when it is non-empty. Any exception is swallowed and nothing is stored.
     */
    private void storePaymentProperties() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<CartEntity> itemsList = transactionStateViewModel.getAllCartItem();
                    AppDb db = AppDb.Companion.getInstance(SyrizoApplication.getInstance());
                    List<ProductClickSourceInfo> sourceInfoList = db.productSourceClickInfoDao().getAllProductSourceInfo();
                    ArrayList<Properties> properties = new ArrayList<>();
                    for (int i = 0; i < itemsList.size(); i++) {
                        CartEntity cartItems = itemsList.get(i);
                        String coupon_apply = "No", use_balance = "No", contactless_delivery = "No", meatopia_apply = "No";
                        if (!TextUtils.isEmpty(SharedPrefsGetSet.getCoupon(mContext)))
                            coupon_apply = "Yes";
                        if (isSyrizoWalletUsed) use_balance = "Yes";
                        if (isContactLessSelected) contactless_delivery = "Yes";
                        if (!TextUtils.isEmpty(meatopiaSelectedPlan)) meatopia_apply = "Yes";
                        CartData cartData = new CartData();
                        cartData = CartEntity.Companion.toCartData(cartData, cartItems);

                        properties.add(SegmentAnalytics.Companion.getPaymentProperties(
                                mContext,
                                cartData,
                                String.valueOf(subTotal),
                                sourceInfoList,
                                productSlotSelectionMappings,
                                String.valueOf(finalAmountRs),
                                String.valueOf(Math.abs(discountAmount)),
                                "",
                                meatopia_apply,
                                meatopiaSelectedPlan,
                                contactless_delivery,
                                coupon_apply,
                                SharedPrefsGetSet.getCoupon(mContext),
                                use_balance,
                                paymentMethod,
                                offerId,
                                String.valueOf(finalAmountRs),
                                orderId));
                    }
                    if (properties.size() > 0) {
                        AppData.getInstance().setPaymentProperties(properties);
                    }
                }catch (Exception e){

                }
            }
        });
        thread.start();
    }


    /**
     * Sends the order-creation failure to Firebase and the OrderCreate_Fail event with the current
     * mapCharged_Fail.
     */
    private void eventOrderInitFailed() {

        Bundle orderInitSuccessBundle = new Bundle();
        orderInitSuccessBundle.putString("app_version", appVersion);
        orderInitSuccessBundle.putString("Status", "OrderCreationFailed");
        orderInitSuccessBundle.putString("PaymentType", paymentMethod);
        orderInitSuccessBundle.putString("Amount", "" + finalAmountRs);
        AnalyticsFireBase.fireGenericEvent("OrderFailure", orderInitSuccessBundle);

        if (BuildConfig.DEBUG)
            Log.e(TAG, " " + "Create Order fail " +mapCharged_Fail.toString());
        AnaRocks.GenericEvent("Order", "OrderCreate_Fail", mapCharged_Fail, "");
    }


    /**
     * Reports this device and the stored referral coupon to the growth service. The response is
     * not used, and a failed call does nothing.
     */
    public void deviceAddedAsReferral() {
        // A local copy of the version name, looked up again here; it hides the appVersion field
        // for the rest of this method.
        String appVersion = "";
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String referralCouponCode = SharedPrefsGetSet.getReferralCouponCode(mContext);
        String accessToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);

        final HashMap<String, String> parameters = new HashMap<>();
        parameters.put("customer_key", customerKey);
        parameters.put("device_uid", deviceId);
        parameters.put("request_check_type", "coupon");
        parameters.put("request_check_entity", referralCouponCode);
        parameters.put("app_version", appVersion);

        GlobalFunctions.initRetrofit_Growth_Services_API(mContext).create(CheckoutAPI.class)
                .deviceAddedAsReferred(parameters, accessToken)
                .enqueue(new CancelableCallback<VerifyDeviceResponse>() {
                    @Override
                    public void onResponse(Call<VerifyDeviceResponse> call, Response<VerifyDeviceResponse> response) {
                        try {
                            if (response.code() == 200) {
                                response.body();
                            }
                        } catch (Exception ex) {
                            GlobalFunctions.stopProgressDialog(dialog);

                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyDeviceResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends one event per revenue row, named with the charged or newusercharged prefix plus the
     * category, e.g. "charged_fish", with revenue, discount and user identifiers.
     */
    private void callBaseCategoryMappingEvents(CreateOrderResponse.OrderDetails orderDetailsResponse) {
        if (SharedPrefsGetSet.getUserType(SyrizoApplication.getInstance()).equalsIgnoreCase("visitor") || SharedPrefsGetSet.getUserType(SyrizoApplication.getInstance()).equalsIgnoreCase("vistor")) {
            customEventName = "newusercharged";
        } else {
            customEventName = "charged";
        }
        if (orderDetailsResponse != null && orderDetailsResponse.getRevenueDetails() != null) {
            if (orderDetailsResponse.getRevenueDetails() != null && orderDetailsResponse.getRevenueDetails().size() > 0) {
                for (int i = 0; i < orderDetailsResponse.getRevenueDetails().size(); i++) {
                    String category = orderDetailsResponse.getRevenueDetails().get(i).getCategory();
                    String revenue = orderDetailsResponse.getRevenueDetails().get(i).getRevenue();
                    String discount = orderDetailsResponse.getRevenueDetails().get(i).getDiscount();
                    Bundle baseBundle = new Bundle();
                    baseBundle.putString("revenue", revenue);
                    baseBundle.putString("discount", discount);
                    baseBundle.putString("mobile_number", SharedPrefsGetSet.getMobile(mContext));
                    baseBundle.putString("email", GlobalFunctions.getEmailId(mContext));
                    baseBundle.putString("Device_ID", SharedPrefsGetSet.getDeviceId(mContext));
                    AnaFire.logEvent(customEventName + "_" + category, baseBundle);
                }
            }
        }
    }

    /**
     * When the checkout flag is on, returns the first event entry whose product id matches
     * ignoring case; otherwise, or when nothing matches, returns an empty ProductData.
     */
    private ProductData getProductEventData(CartData cartData) {
        if (SharedPrefsGetSet.isCheckoutEnabled(mContext)) {
            for (int i = 0; i < productsEventData.size(); i++) {
                if (cartData.getProductId().equalsIgnoreCase(productsEventData.get(i).getProductId())) {
                    return productsEventData.get(i);
                }
            }
        }
        return new ProductData();
    }


}
