/*
 * Tops up the user's in-app wallet with a chosen amount, paid through Razorpay by a new card, a
 * saved card, net banking or a wallet. When online, onCreate starts setUpRazorpay, which fills the
 * bank spinner and then calls paymentInfo; that loads the customer's Razorpay id and saved cards,
 * or creates a customer when no id is returned. Submit reads the amount, and loadMoney routes on
 * paymentMethod to validateCard, validateNetBanking or walletSelection. Each converts the amount
 * through setSyrizoWalletAmount and builds a payload for initiatePayment, which validates it,
 * submits it in the webview and, on success, asks GlobalApiCalls to credit the wallet. Selection
 * state is shared through the paymentMethod, bankCid, savedCardPayment, customerRazorpayId and
 * hasTransactionStarted fields.
 */
package com.syrizo.wallet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.catalog.model.NotificationResponse;
import com.syrizo.checkout.adapter.SavedCardsAdapter;
import com.syrizo.checkout.model.LazypayDelinkWalletResponse;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.model.RazorpayBank;
import com.syrizo.checkout.model.RazorpaySavedCards;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.checkoutV2.ui.fragments.RBIGuidelineDialogFragment;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.ExpandableHeightGridView;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.wallet.adapter.NetBankingAdapter;
import com.syrizo.wallet.analytics.SyrizoWalletAnalytics;
import com.syrizo.wallet.model.PaymentInfo;
import com.syrizo.wallet.model.RazorpayNewCustomer;
import com.syrizo.wallet.model.RazorpayWallet;
import com.syrizo.wallet.util.SyrizoWalletInterface;
import com.razorpay.PaymentMethodsCallback;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;
import com.razorpay.ValidationListener;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the listener for its own radio groups, spinner, clicks and touches, and as the
 * receiver for the saved-card adapter, connectivity, alert and guideline-sheet callbacks. Checkout
 * callbacks left with empty bodies do nothing on this screen. The Hilt base class injects
 * configRepo during super.onCreate, which the Razorpay client setup depends on.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class SyrizoWalletAddMoney extends Hilt_SyrizoWalletAddMoney implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener, ConnectivityReceiver.ConnectivityReceiverListener,
        SyrizoWalletInterface, PaymentInfoInterface, AlertMessageInterface, NoInternetInterface, SavedCardsAdapter.SavedCardsInterface,
        View.OnTouchListener, RBIGuidelineDialogFragment.OnDialogDismissListener {

    public static final String PAYMENT_NOT_SELECTED = "";
    /**
     * These three values are both the states of paymentMethod and the exact "method" strings put
     * into the Razorpay payload, so renaming them changes what is sent.
     */
    public static final String PAYMENT_WALLET = "wallet";
    public static final String PAYMENT_CARD = "card";
    public static final String PAYMENT_NETBANKING = "netbanking";
    /**
     * onDestroy cancels pending callbacks by this tag; each request's callback is tagged with
     * mContext.getClass().getSimpleName(), which for this class yields the same text, so the
     * cancel reaches them.
     */
    private static final String TAG = "SyrizoWalletAddMoney";

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.gvWallet)
    ExpandableHeightGridView gvWallet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etAddAmount)
    EditText etAddAmount;
    @BindView(R.id.rbAmount100)
    RadioButton rbAmount100;
    @BindView(R.id.rbAmount500)
    RadioButton rbAmount500;
    @BindView(R.id.rbGrpAddAmount)
    RadioGroup rbGrpAddAmount;
    @BindView(R.id.rbAmount1000)
    RadioButton rbAmount1000;

    @BindView(R.id.rbGrpPayment)
    RadioGroup rbGrpPayment;
    @BindView(R.id.rdbWallet)
    RadioButton rdbWallet;
    @BindView(R.id.rlWallet)
    RelativeLayout rlWallet;
    @BindView(R.id.rdbNetBanking)
    RadioButton rdbNetBanking;
    @BindView(R.id.rlNetBanking)
    RelativeLayout rlNetBanking;
    @BindView(R.id.spBanks)
    Spinner spBanks;
    @BindView(R.id.rlDCard)
    RelativeLayout rlDCard;
    @BindView(R.id.etDCardName)
    EditText etDCardName;
    @BindView(R.id.etDebitCardNo)
    EditText etDebitCardNo;
    @BindView(R.id.etDCExpirationMonth)
    EditText etDCExpirationMonth;
    @BindView(R.id.etDCExpirationYear)
    EditText etDCExpirationYear;
    @BindView(R.id.etDCCV)
    EditText etDCCV;
    @BindView(R.id.saveCardCheck)
    CheckBox saveCardCheck;
    @BindView(R.id.rdbDCard)
    RadioButton rdbDCard;

    /**
     * Set in onCreate and logEvent to report, in milliseconds, how long the screen took to build.
     */
    public long activityStartTime;
    public long componentRenderedTime;
    public long pageLoadedTime;

    @Inject
    public ConfigRepo configRepo;
    @BindView(R.id.rvSavedCards)
    RecyclerView rvSavedCards;
    @BindView(R.id.ivQuestionMarkRBI)
    ImageView ivQuestionMarkRBI;


    /**
     * submitClickStartTime is stamped on each Submit tap; the other two measure from that tap to
     * the payment success or failure callback.
     */
    public long submitClickStartTime;
    public long paymentPageOpenedTime;
    public long paymentPageLoadedTime;
    public SyrizoWalletAnalytics syrizoWalletAnalytics;

    private Context mContext;
    private ProgressDialog dialog;
    private PaymentInfo paymentInfo;
    /**
     * Position 0 is always the "Select Bank" placeholder with an empty code, so picking it leaves
     * bankCid empty and validateNetBanking refuses to pay.
     */
    private List<RazorpayBank> bankArray;
    private List<RazorpayWallet> walletArray;
    /**
     * Filled from the saved-cards response; the save-card checkbox and the new-card touch handler
     * rebuild the saved-card list from it.
     */
    private ArrayList<RazorpaySavedCards.CardInfo> cardInfoList;
    /**
     * bankCid holds the bank code for net banking or the wallet code for wallet payments; both are
     * reset to empty whenever the payment method changes.
     */
    private String bankName = "", bankCid = "", paymentMethod = "";
    private String mobile;
    /**
     * The raw text of the amount field as read on the last Submit tap; the validators parse it and
     * the success and fail events report it as is.
     */
    private String finalAmount;

    /**
     * Empty until paymentInfo returns an id or createCustomerToken returns a token; while empty, a
     * new card is not asked to be saved.
     */
    private String customerRazorpayId = "";

    private String savedCardCVV = "";
    private String savedCardToken = "";
    /**
     * Set true once payload validation passes and never cleared in this class; afterwards onResume
     * no longer reloads payment info and back presses open the cancel confirmation.
     */
    private boolean hasTransactionStarted = false;
    /**
     * Set only after the bank list from Razorpay has been parsed; onResume reloads payment info
     * only once this is true.
     */
    private boolean hasRazorpayInitialzed = false;
    /**
     * True while a saved card is chosen in the saved-card list; touching any new-card field sets
     * it back to false.
     */
    private boolean savedCardPayment = false;
    /** The wallet credit of a payment made while offline, sent by Try Again once back online. */
    private Runnable unsentCredit;
    @BindView(R.id.webview)
    WebView webview;

    private Razorpay razorpay;
    /**
     * Both are written only by setSyrizoWalletAmount: rupees go to the wallet credit call and
     * analytics, paise go into the Razorpay payload.
     */
    private float finalAmountRs = 0;
    private int finalAmountPaise = 0;
    private SavedCardsAdapter cardsAdapter;
    private RazorpaySavedCards.CardDetails cardDetails;
    /**
     * Read from the launching intent and used only to report the before and after wallet amounts
     * in the success event.
     */
    private float previousBalance = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the injected configRepo exists before the Razorpay
        // client is built below.
        super.onCreate(savedInstanceState);
        activityStartTime = System.currentTimeMillis();
        setContentView(R.layout.checkout_syrizo_wallet_addmoney);
        ButterKnife.bind(this);
        mContext = this;
        // One progress dialog is shared by the bank-list load, the payment info, saved-card and
        // customer requests, and the payment submit; each starts and stops this same instance.
        dialog = new ProgressDialog(mContext);

        AnalyticsFireBase.fireScreenEvent(SyrizoWalletAddMoney.this, "ScreenSyrizoWalletAddMoney");
        AnalyticsGACleverTap.setScreenName("ScreenSyrizoWalletAddMoney");
        syrizoWalletAnalytics = new SyrizoWalletAnalytics();
        //Set toolbar visible and custom toolbar layout and back arrow button
        setSupportActionBar(toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText("Recharge you wallet");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getIntent().hasExtra("amount")) {
            // The incoming amount is rounded up to whole rupees, so an extra of 249.2 shows as 250
            // in the amount field.
            int finalAmount = (int) Math.ceil(getIntent().getExtras().getFloat("amount"));
            etAddAmount.setText(String.valueOf(finalAmount));
        }
        if (getIntent().hasExtra("previousBalance")) {
            previousBalance = getIntent().getExtras().getFloat("previousBalance");
        }
        mobile = SharedPrefsGetSet.getMobile(mContext);

        //set On Click Listeners
        tvSubmit.setOnClickListener(this);
        ivQuestionMarkRBI.setOnClickListener(this);
        spBanks.setOnItemSelectedListener(this);
        rbGrpPayment.setOnCheckedChangeListener(this);
        rbGrpAddAmount.setOnCheckedChangeListener(this);
        imageSwitcher(rdbNetBanking, R.drawable.ic_payment_net_banking, R.drawable.t1_ic_payment_net_banking);
        imageSwitcher(rdbDCard, R.drawable.ic_payment_card, R.drawable.t1_ic_payment_card);

        bankArray = new ArrayList<>();
        walletArray = new ArrayList<>();
        cardInfoList = new ArrayList<>();
        // The placeholder row is added before any bank, which keeps every real bank at position 1
        // or later.
        RazorpayBank obj = new RazorpayBank();
        obj.setBankCode("");
        obj.setBankName("Select Bank");
        bankArray.add(obj);

        etDCardName.setOnTouchListener(this);
        etDebitCardNo.setOnTouchListener(this);
        etDCExpirationMonth.setOnTouchListener(this);
        etDCExpirationYear.setOnTouchListener(this);
        etDCCV.setOnTouchListener(this);

        // Checking the box while saved cards exist rebuilds the saved-card list with a fresh
        // adapter, and each check is logged as a card payment mode choice.
        saveCardCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (saveCardCheck.isChecked() && cardInfoList != null && cardInfoList.size() > 0) {
                    setSavedCardAdapter();
                }
                if (saveCardCheck.isChecked()) {
                    syrizoWalletAnalytics.logPaymentModeSelected(SyrizoWalletAddMoney.this, true, true, "");
                }
            }
        });

        // The client is built even when offline, since the back-press handlers and setUpRazorpay
        // both use it.
        razorpay = new Razorpay(this, configRepo.getRazorPayApiKey());

        //Check internet connection
        if (GlobalFunctions.isNetworkAvailable(this)) {
            setUpRazorpay();

        } else {
            PopupDialogs.noInternetPopup(mContext);
        }

        // Touching the amount field drops any preset amount choice; clearing the group calls
        // onCheckedChanged with -1, which matches no case there.
        etAddAmount.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    syrizoWalletAnalytics.logEnterAmountSearchboxClicked(SyrizoWalletAddMoney.this, true, false);
                }
                rbGrpAddAmount.clearCheck();
                // Setting the text to empty and appending it back puts the cursor after the last
                // digit.
                String finalAmt = etAddAmount.getText().toString();
                etAddAmount.setText("");
                etAddAmount.append(finalAmt);
                // Returning false lets the field still take focus and show the keyboard.
                return false;
            }
        });
        logEvent();

    }

    /**
     * Logs the time from the start of onCreate to the end of its setup, for example "85ms".
     */
    private void logEvent() {
        componentRenderedTime = System.currentTimeMillis();
        pageLoadedTime = componentRenderedTime - activityStartTime;
        syrizoWalletAnalytics.logUploadMoneyOpened(this, pageLoadedTime + "ms");
    }

    /*
    Setup Razorpay and create a webview
     */

    private void setUpRazorpay() {
        // Shows the wait dialog, asks Razorpay for its payment methods from doInBackground, and
        // stops the dialog in onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                GlobalFunctions.startProgressDialog(dialog, "Please wait");
            }

            @Override
            public Void doInBackground(Void... params) {
                // fetch payment methods
                razorpay.getPaymentMethods(new PaymentMethodsCallback() {
                    @Override
                    public void onPaymentMethodsReceived(String result) {
                        JSONObject resultJson = null;
                        try {
                            resultJson = new JSONObject(result);
                            // A result without a "netbanking" entry, or one that is not valid
                            // JSON, returns early, which leaves hasRazorpayInitialzed false and
                            // skips the payment info request.
                            if (resultJson.has("netbanking")) {
                                // The list is replaced by one that keeps the "Select Bank" row at
                                // position 0, followed by the banks returned.
                                bankArray = new ArrayList<>(bankArray.subList(0, 1));
                            } else
                                return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            JSONObject jsonObject = resultJson.getJSONObject("netbanking");
                            Iterator<String> keys = jsonObject.keys();
                            // Each key of the netbanking object becomes a bank code and its value
                            // the bank name; the spinner adapter is replaced on every pass, so
                            // after the last key it covers the whole list.
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = jsonObject.getString(key);
                                RazorpayBank bankListObject = new RazorpayBank();
                                bankListObject.setBankCode(key);
                                bankListObject.setBankName(value);
                                bankArray.add(bankListObject);
                                NetBankingAdapter adapter =
                                        new NetBankingAdapter(mContext, bankArray);
                                spBanks.setAdapter(adapter);
                            }
                            // Reached only when every bank was added without an exception; any
                            // exception in the loop is swallowed and leaves the flag false with no
                            // payment info request.
                            hasRazorpayInitialzed = true;
                            paymentInfo();

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                GlobalFunctions.stopProgressDialog(dialog);
            }
        }.execute();

        // JavaScript is needed by the payment pages loaded in this webview; form saving is turned
        // off and existing form data cleared, so entered details are not kept by the webview.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        webview.clearFormData();
        webview.setWebChromeClient(new WebChromeClient());

        // Hand the webview to Razorpay for the payment pages
        razorpay.setWebView(webview);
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
     * Initializing the Razorpay payment
     * and validation through {@link JSONObject}
     */
    private void initiatePayment(final JSONObject payload) {

        try {
            JSONObject prefill = new JSONObject();
            prefill.put("wallet_id", SharedPrefsGetSet.getMobile(mContext));
            long uniqueID = new Date().getTime();
            // The id is "UTI-" plus the current time in milliseconds written in base 36; a time of
            // 1000 ms would give "UTI-rs", since 1000 is 27 times 36 plus 28.
            String uti_id = ("UTI-" + new BigInteger("" + uniqueID, 10).toString(36));
            prefill.put("uti", uti_id);
            // Any "notes" entry already in the payload is replaced; none of the callers set one.
            payload.put("notes", prefill);
            //Get Current context focus
            View currentFocusedView = getCurrentFocus();
            // The keyboard is hidden before the payment page takes over the screen.
            if (currentFocusedView != null) {
                GlobalFunctions.hideKeyboard(mContext, currentFocusedView);
            }

            // Validate payment data
            razorpay.validateFields(payload,
                    new ValidationListener() {
                        @Override
                        public void onValidationSuccess() {
                            try {
                                // Set before submit, so a back press during the payment page goes
                                // to the cancel confirmation instead of closing the screen.
                                hasTransactionStarted = true;
                                // validation succeeded
                                GlobalFunctions.startProgressDialog(dialog, "");
                                // Whatever happens with the payment, the dialog is stopped three
                                // seconds later.
                                timerDelayRemoveDialog(dialog);
                                GlobalFunctions.viewVisible(webview);

                                // Submit the payment to Razorpay
                                razorpay.submit(payload, new PaymentResultListener() {
                                    @Override
                                    public void onPaymentSuccess(final String razorpayPaymentId) {
                                        GlobalFunctions.viewHidden(webview);
                                        if (GlobalFunctions.isNetworkAvailable(SyrizoWalletAddMoney.this)) {
                                            // The wallet is credited only through this call, using the payment id, the
                                            // rupee amount and uti_id. Without network, the popup appears and the credit
                                            // request waits for its Try Again (onNoInternetDialogClose).
                                            GlobalApiCalls.addMoneySyrizoWallet(mContext, razorpayPaymentId, finalAmountRs, uti_id);
                                        } else {
                                            unsentCredit = () -> GlobalApiCalls.addMoneySyrizoWallet(mContext, razorpayPaymentId, finalAmountRs, uti_id);
                                            PopupDialogs.noInternetPopup(mContext);
                                        }
                                        // The updated amount is computed locally, not read back
                                        // from the server: a previous balance of 150 and a payment
                                        // of 500 report 650.
                                        HashMap<String, Object> eventsMap = new HashMap<>();
                                        eventsMap.put("Previous wallet amount", GlobalFunctions.getFloatAsDouble(previousBalance));
                                        eventsMap.put("Method", paymentMethod);
                                        eventsMap.put("Transaction value", GlobalFunctions.getFloatAsDouble(finalAmountRs));
                                        eventsMap.put("Updated wallet amount", GlobalFunctions.getFloatAsDouble((previousBalance + finalAmountRs)));
                                        AnalyticsGACleverTap.pushEvent("Wallet Updated", eventsMap);
                                        logPaymentSucessEvent();
                                    }

                                    @Override
                                    public void onPaymentError(int errorCode, String errorMessage) {
                                        try {
                                            GlobalFunctions.stopProgressDialog(dialog);
                                            GlobalFunctions.viewHidden(webview);
                                            try {
                                                loadTransactionFailedActivity("Transaction Failed\n" + errorMessage);
                                                logPaymentFailEvent();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onValidationError(Map<String, String> error) {
                            // Missing "field" or "description" keys appear as "null" in the toast,
                            // since Map.get returns null and string concatenation prints it.
                            Toast.makeText(mContext, "Error: " + error.get("field")
                                    + " " + error.get("description"), Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The logged duration runs from the Submit tap to the success callback, so it includes the
     * whole payment page.
     */
    private void logPaymentSucessEvent() {
        paymentPageOpenedTime = System.currentTimeMillis();
        paymentPageLoadedTime = paymentPageOpenedTime - submitClickStartTime;
        syrizoWalletAnalytics.logAddMoneySuccess(this, finalAmount, paymentPageLoadedTime + "ms");
    }

    private void logPaymentFailEvent() {
        paymentPageOpenedTime = System.currentTimeMillis();
        paymentPageLoadedTime = paymentPageOpenedTime - submitClickStartTime;
        syrizoWalletAnalytics.logAddMoneyFail(this, finalAmount, paymentPageLoadedTime + "ms");

    }

    /**
     * Posts to the looper of the calling thread and stops the given dialog after 3000 ms, whether
     * or not something else stopped it first.
     */
    public void timerDelayRemoveDialog(final ProgressDialog dialog) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                GlobalFunctions.stopProgressDialog(dialog);
            }
        }, 3000);
    }

    /**
     * Acts only when paymentMethod is card. A non-positive amount shows a snack, a valid new card
     * is paid with its entered details, and a saved card is paid by token when its details and CVV
     * are present. A saved card with no details or no CVV falls through all branches and nothing
     * happens.
     */
    private void validateCard() throws JSONException {

        if (paymentMethod.equalsIgnoreCase(PAYMENT_CARD)) {
            String cardNo = etDebitCardNo.getText().toString();
            String name = etDCardName.getText().toString();
            String month = etDCExpirationMonth.getText().toString();
            String year = etDCExpirationYear.getText().toString();
            String cvv = etDCCV.getText().toString();
            if (Float.parseFloat(finalAmount) <= 0) {
                GlobalFunctions.snackMsg(mContext, "Doesn't meet minimum value for online payment", coordinatorLayout);

            } else if (!savedCardPayment && isCardValid(cardNo, name, month, year, cvv)) {

                setSyrizoWalletAmount(finalAmount);
                // org.json accepts the unquoted key and single-quoted value, so this yields
                // {"currency":"INR"}.
                JSONObject options = new JSONObject("{currency: 'INR'}");
                // Saving the card is requested only when the box is checked and a customer id is
                // known; otherwise the card is charged without being stored.
                if (saveCardCheck.isChecked() && !customerRazorpayId.isEmpty()) {
                    options.put("customer_id", customerRazorpayId);
                    options.put("save", "1");
                }
                // The amount is sent as a string of paise, so 500 rupees goes out as "50000".
                options.put("amount", "" + finalAmountPaise);
                options.put("contact", SharedPrefsGetSet.getMobile(mContext));
                options.put("email", GlobalFunctions.getEmailId(mContext));
                options.put("method", PAYMENT_CARD);
                options.put("card[name]", name);
                // Whitespace is removed here, in the payload. isCardValid receives the number as
                // typed and removes whitespace before its checks.
                options.put("card[number]", cardNo.replaceAll("\\s+", ""));
                options.put("card[expiry_month]", month);
                options.put("card[expiry_year]", year);
                options.put("card[cvv]", cvv);
                initiatePayment(options);
            } else if (savedCardPayment && cardDetails != null && !savedCardCVV.isEmpty()) {

                setSyrizoWalletAmount(finalAmount);
                JSONObject options = new JSONObject("{currency: 'INR'}");
                options.put("token", savedCardToken);
                options.put("amount", "" + finalAmountPaise);
                options.put("contact", SharedPrefsGetSet.getMobile(mContext));
                options.put("email", GlobalFunctions.getEmailId(mContext));
                options.put("method", PAYMENT_CARD);
                options.put("customer_id", customerRazorpayId);
                options.put("card[cvv]", savedCardCVV);
                initiatePayment(options);

            }
        }

    }

    /**
     * Runs the checks in order and stops at the first failure, showing its message. The card
     * number must have 13 to 19 digits after whitespace removal and pass the Luhn check. The year
     * is compared as a number against the current two-digit year: if that is 30, entering 29
     * fails, and 30 fails when the month is earlier than the current one. The CVV needs at least
     * three characters.
     */
    private boolean isCardValid(String cardNo, String name, String month, String year, String cvv) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("yy");
        String todayDate = fmt.format(calendar.getTime());
        cardNo = cardNo.replaceAll("\\s+", "");

        if (name.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter name on card", coordinatorLayout);
            return false;
        } else if (cardNo.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter card number", coordinatorLayout);
            return false;
        } else if (cardNo.length() < 13
                || cardNo.length() > 19 || !CheckCardNumber(cardNo)) {
            GlobalFunctions.snackMsg(mContext, "Invalid card number", coordinatorLayout);
            return false;
        } else if (month.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter expiry month", coordinatorLayout);
            return false;
        } else if (Integer.parseInt(month) < 1
                || Integer.parseInt(month) > 12) {
            GlobalFunctions.snackMsg(mContext, "Invalid month", coordinatorLayout);
            return false;
        } else if (year.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter expiry year", coordinatorLayout);
            return false;
        } else if (Integer.parseInt(year) < Integer.parseInt(todayDate)) {
            GlobalFunctions.snackMsg(mContext, "Year must be greater than current year", coordinatorLayout);
            return false;
        } else if (Integer.parseInt(year) == Integer.parseInt(todayDate) && Integer.parseInt(month) < calendar.get(Calendar.MONTH) + 1) {
            GlobalFunctions.snackMsg(mContext, "Invalid month", coordinatorLayout);
            return false;
        } else if (cvv.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Enter CVV", coordinatorLayout);
            return false;
        } else if (cvv.length() < 3) {
            GlobalFunctions.snackMsg(mContext, "Invalid CVV", coordinatorLayout);
            return false;
        } else
            return true;
    }

    // Luhn checksum of the card number
    private boolean CheckCardNumber(String ccNumber) {
        // Walking from the last digit, every second digit is doubled and 9 taken off when over 9
        // (7 doubled is 14, which becomes 5). For 4111111111111111 the doubled digits give 14 plus
        // 8 and the others give 8, so the sum is 30 and the number passes.
        int sum = 0;
        boolean alternate = false;
        for (int i = ccNumber.length() - 1; i >= 0; i--) {
            int n = Integer.parseInt(ccNumber.substring(i, i + 1));
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return (sum % 10 == 0);
    }

    /**
     * Pays by net banking only when the amount is positive and a real bank is chosen; the
     * placeholder row has an empty code and is rejected here.
     */
    private void validateNetBanking() throws JSONException {

        if (Float.parseFloat(finalAmount) <= 0) {
            GlobalFunctions.snackMsg(mContext, "Doesn't meet minimum value for online payment", coordinatorLayout);
        } else if (bankName == null || bankName.isEmpty() || bankCid == null || bankCid.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Please select your bank", coordinatorLayout);
        } else {
            setSyrizoWalletAmount(finalAmount);
            JSONObject options = new JSONObject("{currency: 'INR'}");

            options.put("amount", "" + finalAmountPaise);
            options.put("contact", SharedPrefsGetSet.getMobile(mContext));
            options.put("email", GlobalFunctions.getEmailId(mContext));
            options.put("method", PAYMENT_NETBANKING);
            options.put("bank", bankCid);

            initiatePayment(options);

        }
    }

    /**
     * Pays by wallet with the code that onBankOrWalletSelected stored in bankCid;
     * onWalletDeSelected empties it, which makes this ask for a wallet again.
     */
    private void walletSelection() throws JSONException {

        if (Float.parseFloat(finalAmount) <= 0) {
            GlobalFunctions.snackMsg(mContext, "Doesn't meet minimum value for online payment", coordinatorLayout);
        } else if (bankCid == null || bankCid.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Please choose a wallet", coordinatorLayout);
        } else {
            setSyrizoWalletAmount(finalAmount);
            JSONObject options = new JSONObject("{currency: 'INR'}");

            options.put("amount", "" + finalAmountPaise);
            options.put("contact", SharedPrefsGetSet.getMobile(mContext));
            options.put("email", GlobalFunctions.getEmailId(mContext));
            options.put("method", PAYMENT_WALLET);
            options.put("wallet", bankCid);

            initiatePayment(options);

        }
    }

    /**
     * Sends the submit to the validator for the chosen method; a method matching none of the three
     * constants does nothing. JSON errors from payload building are printed and no payment starts.
     */
    private void loadMoney() {
        if (paymentMethod == null || paymentMethod.isEmpty()) {
            GlobalFunctions.snackMsg(mContext, "Select any payment method", coordinatorLayout);
        } else if (paymentMethod.equalsIgnoreCase("payment method")) {
            GlobalFunctions.snackMsg(mContext, "Select payment method", coordinatorLayout);
        } else if (paymentMethod.equalsIgnoreCase(PAYMENT_CARD)) {
            try {
                validateCard();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentMethod.equalsIgnoreCase(PAYMENT_NETBANKING)) {
            try {
                validateNetBanking();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentMethod.equalsIgnoreCase(PAYMENT_WALLET)) {
            try {
                walletSelection();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void setSyrizoWalletAmount(String finalAmount) {
        // Both fields are zeroed first, so if parsing fails here they stay at zero instead of
        // keeping the previous amount.
        finalAmountRs = 0;
        finalAmountPaise = 0;
        // Paise come from the amount string times 100, rounded to the nearest whole paisa.
        // For example, "249.5" gives 24950. finalAmount must parse as a number; the callers have
        // already run Float.parseFloat on it.
        double amtFinal = Double.parseDouble(finalAmount) * 100;
        finalAmountPaise = (int) Math.round(amtFinal);
        // The rupee figure comes from the same string, so "249.5" gives 249.5 here and 24950 paise
        // above.
        finalAmountRs = Float.parseFloat(finalAmount);

    }

    /**
     * The message argument is not used; the method only finishes this activity.
     */
    private void loadTransactionFailedActivity(String message) {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused stops connectivity changes from opening popups on a screen
        // that is not showing; onResume registers it again.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);

        // Until a payment starts, every return to the screen reloads payment info, and with it the
        // customer id and saved cards.
        if (hasRazorpayInitialzed && !hasTransactionStarted && GlobalFunctions.isNetworkAvailable(this)) {
            paymentInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        CancelableCallback.cancel("" + TAG);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbAmount100:
                syrizoWalletAnalytics.logEnterAmountSearchboxClicked(this, false, true);
                etAddAmount.setText("100");
                break;
            case R.id.rbAmount500:
                syrizoWalletAnalytics.logEnterAmountSearchboxClicked(this, false, true);
                etAddAmount.setText("500");
                break;
            case R.id.rbAmount1000:
                syrizoWalletAnalytics.logEnterAmountSearchboxClicked(this, false, true);
                etAddAmount.setText("1000");
                break;
            case R.id.rdbNetBanking:
                paymentMethod = PAYMENT_NETBANKING;
                setBankNull();
                GlobalFunctions.viewHidden(rlDCard, rlWallet);
                GlobalFunctions.viewVisible(rlNetBanking);
                break;
            case R.id.rdbWallet:
                paymentMethod = PAYMENT_WALLET;
                setBankNull();
                GlobalFunctions.viewHidden(rlDCard, rlNetBanking);
                GlobalFunctions.viewVisible(rlWallet);
                break;
            case R.id.rdbDCard:
                syrizoWalletAnalytics.logPaymentModeSelected(this, true, false, "");
                paymentMethod = PAYMENT_CARD;
                setBankNull();
                GlobalFunctions.viewHidden(rlNetBanking, rlWallet);
                GlobalFunctions.viewVisible(rlDCard);
                break;
        }
    }

    private void setBankNull() {
        bankName = "";
        bankCid = "";
        // paymentMethod was just assigned the constant itself, so this reference comparison
        // matches for net banking and resets the spinner to the placeholder.
        if (paymentMethod == PAYMENT_NETBANKING) {
            spBanks.setSelection(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Submit requires a non-empty amount and a chosen method; for a saved card it also
        // requires the CVV from the card's row before anything is validated.
        switch (v.getId()) {
            case R.id.ivQuestionMarkRBI:
                showRBIGuideLineBottomSheet();
                break;

            case R.id.tvSubmit:
                submitClickStartTime = System.currentTimeMillis();
                syrizoWalletAnalytics.logAddMoneyClicked(this);
                finalAmount = etAddAmount.getText().toString();
                if (finalAmount.isEmpty()) {
                    GlobalFunctions.snackMsg(mContext, "Enter amount", coordinatorLayout);
                } else if (paymentMethod == null || paymentMethod.isEmpty()) {
                    GlobalFunctions.snackMsg(mContext, "Choose a mode of payment", coordinatorLayout);
                } else if (paymentMethod.equalsIgnoreCase(PAYMENT_NETBANKING)) {
                    loadMoney();
                } else if (paymentMethod.equalsIgnoreCase(PAYMENT_CARD)) {
                    if (savedCardPayment && savedCardCVV.isEmpty()) {
                        GlobalFunctions.snackMsg(mContext, "Please enter CVV", coordinatorLayout);
                    } else {
                        loadMoney();
                    }
                } else if (paymentMethod.equalsIgnoreCase(PAYMENT_WALLET)) {
                    loadMoney();
                }
                break;

            case R.id.rbAmount100:
                etAddAmount.setText("100");
                rbAmount100.setChecked(true);
                break;

            case R.id.rbAmount500:
                etAddAmount.setText("500");
                rbAmount500.setChecked(true);
                break;

            case R.id.rbAmount1000:
                etAddAmount.setText("1000");
                rbAmount1000.setChecked(true);
                showRBIGuideLineBottomSheet();
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        // The position indexes bankArray directly, which works because the spinner's adapter is
        // built over that same list; position 0 yields the empty placeholder values.
        bankName = bankArray.get(position).getBankName();
        bankCid = bankArray.get(position).getBankCode();
        syrizoWalletAnalytics.logPaymentModeSelected(this, false, false, bankName);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Losing the connection stops any progress dialog and shows the popup; regaining it does
        // nothing here.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onNetBankingSelected(String bankCID, String bankName) {

    }

    @Override
    public void onBankOrWalletSelected(String bankCID, String bankName, String offerId, String pg) {
        // Only the code is kept; the wallet path checks bankCid alone, so the name and other
        // arguments are not needed.
        this.bankCid = bankCID;
    }

    public void onWalletDeSelected() {
        bankCid = "";
    }

    @Override
    public void onSavedCardsSelected() {

    }

    @Override
    public void onSodexoSavedCardsSelected() {

    }

    @Override
    public void onUPISelected(String packageName, String appName, String offerID) {

    }

    @Override
    public void checkCardType(String cardNo) {

    }

    @Override
    public void checkBinError(String cardNo) {

    }

    @Override
    public void setSyrizoWalletAmount(boolean isChecked) {

    }

    @Override
    public void paymentType(String selectPaymentMethod) {

    }

    @Override
    public void setCardDetails(String cardNumber, String nameOnCard, String expMonth, String expYear, String cvv, boolean isSaveCard, String offerId, int savedCardsPosition) {

    }

    @Override
    public void getPaytmUser() {

    }

    @Override
    public void initAmazonPayAuth() {

    }

    @Override
    public void lazypayDelinkWallet(LazypayDelinkWalletResponse lazypayDelinkWalletResponse) {

    }

    @Override
    public void paytmTokenGenerated(PaytmResponse response) {

    }

    @Override
    public void paytmOtpVerified(PaytmResponse response) {

    }

    @Override
    public void lazypayOtpVerified(LazypayVerifyOtpResponse response, String type) {

    }

    @Override
    public void setCardParameters(String cardNo, String cardName, String messageAndStatus) {

    }

    @Override
    public void paymentParameters(String paymentCode, String pgNo, String walletNameHint) {

    }

    @Override
    public void setCODPOD_Disabled(boolean isDisabled) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showNetBankingSheet(int amount) {

    }

    @Override
    public void showUPISheet(int amount) {

    }

    @Override
    public void showAllPaymodes() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void scrollToView(View view, int position) {

    }

    @Override
    public void onSuccess(String message) {
        final AlertMessageInterface alertConfirmation = (AlertMessageInterface) mContext;
        final Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_message_generic);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvOK = dialog.findViewById(R.id.tvOK);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        GlobalFunctions.viewHidden(tvCancel);
        tvTitle.setText("Yay!");
        tvMsg.setText("You have successfully loaded your wallet");
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                alertConfirmation.onAgreed();
            }
        });
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String message) {

        // Shows the given failure message in a plain alert and leaves the screen open.
        PopupDialogs.alertMessage(mContext, message);

    }

    @Override
    public void onAgreed() {
        finish();

    }

    @Override
    public void onNoInternetDialogClose() {
        // The popup is shown again each time it closes while the device is still offline. Back
        // online, a wallet credit that waited for the network is sent, once.
        if (!GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            PopupDialogs.noInternetPopup(mContext);
        } else if (unsentCredit != null) {
            unsentCredit.run();
            unsentCredit = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Let Razorpay handle the back press first
        if (razorpay != null) {
            razorpay.onBackPressed();
        }
        if (hasTransactionStarted) {
            cancelTransaction();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks whether to abandon the payment. No only closes the popup; Yes passes another back press
     * to Razorpay and finishes the activity.
     */
    public void cancelTransaction() {
        final Dialog popupDialog = new Dialog(mContext);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.checkout_payment_cancel_transaction);
        popupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvNo = popupDialog.findViewById(R.id.tvNo);
        TextView tvYes = popupDialog.findViewById(R.id.tvYes);

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
                if (razorpay != null) {
                    razorpay.onBackPressed();
                }
                loadTransactionFailedActivity("");
            }
        });
        try {
            popupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the customer's payment info. A customer id leads to loading saved cards; no id clears
     * customerRazorpayId and creates a customer. A notification with a non-zero status is shown as
     * a popup. Both the firstName and lastName arguments carry the device id, and the customer key
     * is passed twice. Any exception in the handler just stops the dialog.
     */
    private void paymentInfo() {
        GlobalFunctions.startProgressDialog(dialog, "");
        String firstName = SharedPrefsGetSet.getDeviceId(mContext);
        String lastName = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String areaID = SharedPrefsGetSet.getHubId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        RetroFitApiInterface getResponse = RetrofitApiService.create("https://node2.shop.example/api/");
        Call<PaymentInfo> call = getResponse.paymentInfo(customerKey, firstName, lastName, authToken, areaID, customerKey);

        // Tagging the callback with the class name lets onDestroy cancel it.
        call.enqueue(new CancelableCallback<PaymentInfo>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<PaymentInfo> call, Response<PaymentInfo> response) {
                try {
                    if (response.code() == 200 && response.body() != null) {
                        paymentInfo = response.body();
                        if (paymentInfo != null && paymentInfo.getCustomer_Id() != null && !paymentInfo.getCustomer_Id().isEmpty()) {
                            customerRazorpayId = paymentInfo.getCustomer_Id();
                            getCustomerCards();
                        } else {
                            customerRazorpayId = "";
                            createCustomerToken();
                        }
                        NotificationResponse notificationResponse = paymentInfo.getNotification();
                        if (notificationResponse.getStatus() != 0) {
                            String imageUrl = notificationResponse.getImage() != null && !notificationResponse.getImage().isEmpty() ? notificationResponse.getImage() : "";
                            String text = notificationResponse.getText() != null && !notificationResponse.getText().isEmpty() ? notificationResponse.getText() : "";
                            PopupDialogs.notificationDialog(mContext, text, imageUrl);
                        }

                        // This stop runs after getCustomerCards or createCustomerToken has started
                        // the same dialog, so it hides the dialog while that follow-up request may
                        // still be pending.
                        GlobalFunctions.stopProgressDialog(dialog);
                    } else {
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    GlobalFunctions.stopProgressDialog(dialog);
                }
            }

            @Override
            public void onFailure(Call<PaymentInfo> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }
        });
    }

    /**
     * Fetches the customer's saved cards and, when the response and its body both report success
     * with at least one card, stores them and shows them in a vertical list with nested scrolling
     * off. Its success path does not stop the dialog; both callers stop it after this method
     * returns.
     */
    private void getCustomerCards() {
        GlobalFunctions.startProgressDialog(dialog, "");
        String firstName = SharedPrefsGetSet.getDeviceId(mContext);
        String lastName = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoWalletAddMoney.this);
        RetroFitApiInterface getResponse = RetrofitApiService.create("https://node2.shop.example/api/");
        Call<RazorpaySavedCards> call = getResponse.razorpayCustomerCards(customerRazorpayId, firstName, lastName, authToken, customerKey);

        call.enqueue(new CancelableCallback<RazorpaySavedCards>(mContext.getClass().getSimpleName()) {

            @Override
            public void onResponse(Call<RazorpaySavedCards> call, Response<RazorpaySavedCards> response) {
                if (response.code() == 200) {
                    RazorpaySavedCards savedCards = response.body();

                    if (savedCards != null && savedCards.getStatusCode() == 200 && savedCards.getStatusMessage().equals("success")) {
                        RazorpaySavedCards.CustomerCards tokenData = savedCards.getData().getTokenData();
                        // An empty or missing item list leaves cardInfoList and the list view as
                        // they were.
                        if (tokenData.getItems() != null && tokenData.getItems().size() > 0) {
                            cardInfoList = tokenData.getItems();
                            GlobalFunctions.createVerticalRecyclerView(mContext, rvSavedCards);
                            rvSavedCards.setAdapter(new SavedCardsAdapter(mContext, cardInfoList, null, null, -1, false, true));
                            rvSavedCards.setNestedScrollingEnabled(false);
                            ViewCompat.setNestedScrollingEnabled(rvSavedCards, false);
                        }
                    }

                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }

            }

            @Override
            public void onFailure(Call<RazorpaySavedCards> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }

        });
    }

    /**
     * Creates a Razorpay customer from the stored key, name, email and mobile; a response whose
     * status is not "error" and that carries data supplies the token used as customerRazorpayId.
     * The dialog is stopped only when the body and its status are present.
     */
    private void createCustomerToken() {
        GlobalFunctions.startProgressDialog(dialog, "");
        String firstName = SharedPrefsGetSet.getDeviceId(mContext);
        String lastName = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String customerName = SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext);
        String customerMobile = SharedPrefsGetSet.getMobile(mContext);

        HashMap<String, String> body = new HashMap<>();
        body.put("customer_key", customerKey);
        body.put("name", customerName);
        body.put("email", GlobalFunctions.getEmailId(mContext));
        body.put("contact", customerMobile);
        RetroFitApiInterface getResponse = RetrofitApiService.create("https://node2.shop.example/api/");
        Call<RazorpayNewCustomer> call = getResponse.razorpayNewCustomer(body, firstName, lastName, authToken, customerKey);

        call.enqueue(new CancelableCallback<RazorpayNewCustomer>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<RazorpayNewCustomer> call, Response<RazorpayNewCustomer> response) {
                RazorpayNewCustomer customer = response.body();
                if (customer != null && customer.getStatus() != null) {
                    if (!customer.getStatus().equalsIgnoreCase("error")) {
                        if (customer.getData() != null) {
                            customerRazorpayId = customer.getData().getCustomer_token();
                        }
                    }
                    GlobalFunctions.stopProgressDialog(dialog);
                }

            }

            @Override
            public void onFailure(Call<RazorpayNewCustomer> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }

        });
    }

    /**
     * Sizes a list view to show all rows at once: it measures each row at the list's width, sums
     * the heights, adds one pixel and the dividers between rows. Three rows of 50 with a divider
     * of 2 give 150 plus 1 plus 4, so 155. A list with no adapter is left alone.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        totalHeight += 1;

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    public void setSavedCardCVV(String cvv, String offerId, int position) {

        // Kept for the saved-card payload and checked on Submit when a saved card is chosen.
        savedCardCVV = cvv;
    }

    @Override
    public void setSavedCardSelected(boolean isChecked) {

    }

    @Override
    public void setSodexoCardDetails(String sodexoCardNo, String sodexoCardName, String sodexoCardExpiryMonth, String sodexoCardExpiryYear, String sodexoCardCvv, boolean isSavedSodexoCardChecked, String offerIdNewCardSodexo) {

    }

    @Override
    public void setSavedCardDetails(boolean isSavedCard, String savedCardCVV, String card_token, RazorpaySavedCards.CardDetails cardDetails, String offerId, int position) {
        // Choosing a saved card unchecks card saving and empties every new-card field, so the
        // payment uses only the token and its CVV. Clearing the choice drops the card details; the
        // stored token and CVV stay but are not used while savedCardPayment is false.
        if (isSavedCard) {
            savedCardPayment = isSavedCard;
            this.savedCardCVV = savedCardCVV;
            savedCardToken = card_token;
            this.cardDetails = cardDetails;
            saveCardCheck.setChecked(false);
            etDCardName.setText("");
            etDebitCardNo.setText("");
            etDCExpirationMonth.setText("");
            etDCExpirationYear.setText("");
            etDCCV.setText("");
        } else {
            savedCardPayment = isSavedCard;
            this.cardDetails = null;
        }
    }

    /**
     * Deletes a saved card for this customer and, when the response status is "success", reloads
     * the saved-card list from the server. The position argument is not used here.
     */
    @Override
    public void deleteCustomerCard(String card_token, int position) {
        GlobalFunctions.startProgressDialog(dialog, "");
        String firstName = SharedPrefsGetSet.getDeviceId(mContext);
        String lastName = SharedPrefsGetSet.getDeviceId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        HashMap<String, String> body = new HashMap<>();
        body.put("customer_token", customerRazorpayId);
        body.put("card_token", card_token);

        RetroFitApiInterface getResponse = RetrofitApiService.create("https://node2.shop.example/api/");
        Call<MessageAndStatusResponse> call = getResponse.razorpayDeleteCard(body,
                firstName, lastName, authToken, SharedPrefsGetSet.getCustomerKey(this));

        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                MessageAndStatusResponse deleteResponse = response.body();
                if (deleteResponse != null && deleteResponse.getStatus().equalsIgnoreCase("success")) {
                    rvSavedCards.invalidate();
                    getCustomerCards();
                }
                GlobalFunctions.stopProgressDialog(dialog);
            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs for each of the five new-card fields; returning false below keeps their normal
        // focus and typing behaviour.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Typing a new card clears the saved card selection
            savedCardPayment = false;
            setSavedCardAdapter();
        }
        return false;
    }

    /**
     * Replaces the saved-card list's adapter with a new one over the current cards, which redraws
     * the list from scratch.
     */
    private void setSavedCardAdapter() {
        cardsAdapter = new SavedCardsAdapter(mContext, cardInfoList, null, null, -1, false, true);
        rvSavedCards.setAdapter(cardsAdapter);
    }

    /**
     * Sets the left icon by theme, using the secondary image when the stored theme number matches
     * the fixed id and the primary one otherwise; the right drawable is always the radio
     * indicator.
     */
    public void imageSwitcher(TextView tv, int themeImagePrimary, int themeImageSecondary) {
        if (SharedPrefsGetSet.getThemeNumber(this).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            tv.setCompoundDrawablesWithIntrinsicBounds(themeImageSecondary, 0, R.drawable.payment_activity_radio_button, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(themeImagePrimary, 0, R.drawable.payment_activity_radio_button, 0);
        }
    }

    @Override
    public void rBIGuideLineBottomSheet() {
        showRBIGuideLineBottomSheet();
    }

    /**
     * Shows the RBI guideline sheet with this activity as its dismiss listener and dims the screen
     * behind it; onDialogDismissed removes the dimming.
     */
    private void showRBIGuideLineBottomSheet() {
        RBIGuidelineDialogFragment rbiGuidelineDialogFragment = new RBIGuidelineDialogFragment();
        rbiGuidelineDialogFragment.setOnDialogDismissListener(this);
        rbiGuidelineDialogFragment.show(getSupportFragmentManager());
        dimBackground(true);
    }

    private void dimBackground(boolean isDim) {
        // The dimming view comes from the layout and is shown or removed, never created here.
        findViewById(R.id.dimmingOverlay).setVisibility(isDim ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDialogDismissed() {
        dimBackground(false);
    }
}
