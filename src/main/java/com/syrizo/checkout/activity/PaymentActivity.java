/*
 * Runs the payment step of checkout. onCreate reads the amounts and order charges from the intent,
 * lists the installed UPI apps, starts the Juspay SDK if needed and asks the server for the
 * payment options, which showPaymentMethods turns into a PaymentAdapter list. The list and its
 * sheets report the customer's choices back through the interface callbacks, which store them in
 * the method, bank, gateway, offer and payload fields. Wallet toggles change walletDeduction, and
 * every amount shown or sent is payableAmount(), the order amount less that deduction.
 * proceedToPay checks these fields, builds the gateway payload for the chosen method and starts
 * TransactionStateActivity with the original extras plus the choice.
 */
package com.syrizo.checkout.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.PaytmTransactionInterface;
import com.syrizo.checkout.adapter.PaymentAdapter;
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter;
import com.syrizo.checkout.adapter.SavedCardsAdapter;
import com.syrizo.checkout.adapter.SodexoSavedCardsAdapter;
import com.syrizo.checkout.model.AmazonPayBalance;
import com.syrizo.checkout.model.LazypayDelinkWalletResponse;
import com.syrizo.checkout.model.LazypayVerifyOtpResponse;
import com.syrizo.checkout.model.Message;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.checkout.model.RazorpayBank;
import com.syrizo.checkout.model.RazorpaySavedCards;
import com.syrizo.checkout.model.SodexoSavedCards;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.JuspayConfig;
import com.syrizo.checkout.util.JuspayPayloads;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.checkoutV2.ui.fragments.RBIGuidelineDialogFragment;
import com.syrizo.global.Constants;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.widgets.LatoSemiBoldTextView;
import com.syrizo.network.RetrofitApiService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The payment screen: it loads the payment methods the server offers for this cart
 * (payment/v7/fetchConfig...), lists them with saved cards, UPI apps, net banking, wallets, pay
 * later and cash on delivery, and applies the wallet balance when asked. Proceed hands the chosen
 * method, its gateway payload and the amounts to TransactionStateActivity, which places the order
 * and runs the gateway. Extras: finalAmount (or finalAmountNewCheckout), syrizoWalletDeduction,
 * orderCharges, message, coupon, productsEventData, mappings and the loyalty or retry-payment keys
 * that TransactionStateActivity reads.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class PaymentActivity extends Hilt_PaymentActivity implements PaymentInfoInterface,
        SavedCardsAdapter.SavedCardsInterface, SodexoSavedCardsAdapter.SodexoSavedCardsInterface,
        AlertMessageInterface, PaytmTransactionInterface {

    /**
     * Passed to every CancelableCallback this screen creates.
     */
    private static final String TAG = "PaymentActivity";
    /**
     * Root address for every RetrofitApiService call made here: the payment options and the
     * balance in getAmazonBalance.
     */
    private static final String BASE_URL = "https://node2.api.example/api/";

    /**
     * The views below are bound from checkout_activity_payment by ButterKnife.bind in onCreate and
     * are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.svPayment)
    ScrollView svPayment;
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rvPayment)
    RecyclerView rvPayment;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.rlProceed)
    RelativeLayout rlProceed;
    @BindView(R.id.tvPayMsg)
    TextView tvPayMsg;
    @BindView(R.id.rvPaymentBreakDownInfo)
    RecyclerView rvPaymentBreakDownInfo;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.tvProceed)
    TextView tvProceed;
    @BindView(R.id.rlPayInfo)
    RelativeLayout rlPayInfo;
    @BindView(R.id.rlOrderCharges)
    RelativeLayout rlOrderCharges;
    @BindView(R.id.cvDeliveryItems)
    RelativeLayout cvDeliveryItems;
    @BindView(R.id.tvDeliveryItems)
    TextView tvDeliveryItems;
    @BindView(R.id.tvEditSlots)
    TextView tvEditSlots;
    @BindView(R.id.tvApplyCoupon)
    TextView tvApplyCoupon;
    @BindView(R.id.rlComplimentary)
    RelativeLayout rlComplimentary;
    @BindView(R.id.ivCompProductImage)
    ImageView ivCompProductImage;
    @BindView(R.id.tvCompProductName)
    TextView tvCompProductName;
    @BindView(R.id.tvCompWeight)
    TextView tvCompWeight;
    @BindView(R.id.tvCompQty)
    TextView tvCompQty;
    @BindView(R.id.rlMsgStatic)
    RelativeLayout rlMsgStatic;
    @BindView(R.id.tvMsgStatic)
    TextView tvMsgStatic;
    @BindView(R.id.cvLoyaltyItem)
    RelativeLayout cvLoyaltyItem;
    @BindView(R.id.tvChoosedPlan)
    TextView tvChoosedPlan;
    @BindView(R.id.tvDiscountedPrice)
    TextView tvDiscountedPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivRemoveLoyalty)
    ImageView ivRemoveLoyalty;
    @BindView(R.id.tvChangePlan)
    TextView tvChangePlan;
    @BindView(R.id.rlInfinitiItem)
    RelativeLayout rlInfinitiItem;
    @BindView(R.id.tvInfPlanTitle)
    TextView tvInfPlanTitle;
    @BindView(R.id.tvInfBasePrice)
    TextView tvInfBasePrice;
    @BindView(R.id.tvInfDiscountedPrice)
    TextView tvInfDiscountedPrice;
    @BindView(R.id.ivInfIcon)
    ImageView ivInfIcon;
    @BindView(R.id.rlAutoReferal)
    RelativeLayout rlAutoReferal;
    @BindView(R.id.tvAutoRefferalMsg)
    TextView tvAutoRefferalMsg;
    @BindView(R.id.rlContactlessDelivery)
    RelativeLayout rlContactlessDelivery;
    @BindView(R.id.ivCDEnable)
    ImageView ivCDEnable;
    @BindView(R.id.tvCDTitle)
    TextView tvCDTitle;
    @BindView(R.id.tvCDDesc)
    TextView tvCDDesc;
    @BindView(R.id.tvPaymentDesc)
    TextView tvPaymentDesc;
    @BindView(R.id.llOrderNow)
    LinearLayout llOrderNow;
    @BindView(R.id.rlUpdatePayment)
    RelativeLayout rlUpdatePayment;
    @BindView(R.id.rlProductViewComp)
    RelativeLayout rlProductViewComp;
    @BindView(R.id.tvProductNameComp)
    TextView tvProductNameComp;
    @BindView(R.id.ivProductImageComp)
    ImageView ivProductImageComp;
    @BindView(R.id.tvSamplingMsg)
    TextView tvSamplingMsg;
    @BindView(R.id.tvSamplingMsgBox)
    RelativeLayout tvSamplingMsgBox;
    @BindView(R.id.tvWeightComp)
    TextView tvWeightComp;
    @BindView(R.id.tvPriceTagComp)
    TextView tvPriceTagComp;
    @BindView(R.id.tvPriceComp)
    TextView tvPriceComp;
    @BindView(R.id.tvQtyComp)
    TextView tvQtyComp;
    @BindView(R.id.cbSampling)
    CheckBox cbSampling;
    @BindView(R.id.ivMsgInfoIconComp)
    TextView ivMsgInfoIconComp;
    @BindView(R.id.tv_choose_payment_option)
    LatoSemiBoldTextView tv_choose_payment_option;
    @BindView(R.id.rlCouponTray)
    RelativeLayout rlCouponTray;
    @BindView(R.id.rlCouponTrayApply)
    RelativeLayout rlCouponTrayApply;
    @BindView(R.id.rlCouponTraySuccess)
    RelativeLayout rlCouponTraySuccess;
    @BindView(R.id.ivCouponNewIcon)
    LottieAnimationView ivCouponNewIcon;
    @BindView(R.id.ivCouponIcon)
    ImageView ivCouponIcon;
    @BindView(R.id.tvAvailableCount)
    TextView tvAvailableCount;
    @BindView(R.id.tvCouponCodeSuccess)
    TextView tvCouponCodeSuccess;
    @BindView(R.id.tvAppliedText)
    TextView tvAppliedText;
    @BindView(R.id.tvSavingMessage)
    TextView tvSavingMessage;
    @BindView(R.id.tvRemoveCouponTray)
    TextView tvRemoveCouponTray;
    @BindView(R.id.tvBillDetail)
    TextView tvBillDetail;
    @BindView(R.id.cvPayBreak)
    CardView cvPayBreak;

    /**
     * Hilt sets these fields during super.onCreate, so they can be used only after that call.
     */
    @Inject
    ExperimentUseCase experimentUseCase;
    @Inject
    ConfigRepo configRepo;
    @Inject
    CartUtils cartUtils;
    @Inject
    JuspayConfig juspayConfig;

    /**
     * Null until the first successful fetch, so every callback that reaches the adapter checks it
     * first.
     */
    private PaymentAdapter paymentAdapter;
    /**
     * Rebuilt from each server response and handed to the adapter.
     */
    private final ArrayList<PaymentInfoModel.PaymentGroup> paymentGroups = new ArrayList<>();
    /**
     * The net banking group's methods turned into banks (code and name), handed to the net banking
     * sheet.
     */
    private final ArrayList<RazorpayBank> banks = new ArrayList<>();
    /**
     * Filled once in onCreate and shared with the adapter and the UPI sheet.
     */
    private final List<UPIApplicationDetails> upiApps = new ArrayList<>();

    /** The amount of the order and the part of it the wallet pays. */
    private float finalAmount = 0f;
    private float walletDeduction = 0f;
    /**
     * When true, setSyrizoWalletAmount ignores toggles and the fetch tells the server the wallet
     * was applied earlier.
     */
    private boolean isWalletAppliedOnCheckout = false;

    /** The method the customer picked, as the payment list reports it. */
    private String paymentMethod = "";
    /**
     * paymentMethodType and pgPaymentMethod come from paymentParameters and are only passed on.
     */
    private String paymentMethodType = "";
    private String pgPaymentMethod = "";
    /**
     * The bank for net banking, or the wallet code for another wallet.
     */
    private String bankCode = "";
    /**
     * The gateway name: "juspay" selects the Juspay payloads, and any other value the options from
     * razorpayPayload. The wallet branch of gatewayPayload overwrites it with "razorpay".
     */
    private String pg = "";
    /**
     * Offer id reported by the last row that sent one.
     */
    private String offerId = "";
    /**
     * Package name of the picked UPI app, empty when none is picked.
     */
    private String upiApp = "";
    /**
     * Set by the list and checked by proceedToPay for COD and POD.
     */
    private boolean codPodDisabled = false;
    /**
     * Shared by new and saved cards: whichever callback wrote it last supplies the card payload.
     */
    private JSONObject cardPayload;
    /**
     * Rebuilt on each change of the new meal card row.
     */
    private JSONObject sodexoPayload;

    /**
     * Order matters here. The layout must be set and bound before any view is used. The amounts
     * must be read before showPayableAmount and before fetchPaymentMethods builds the adapter with
     * payableAmount(). The UPI apps must be listed before the adapter or the sheet receives them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity_payment);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A missing extras bundle becomes an empty one, so every read below falls back to its
        // default: 0 amounts, an empty message and no charges.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        finalAmount = extras.getFloat("finalAmount", 0f);
        // When present, finalAmountNewCheckout wins over finalAmount. For example, finalAmount 500
        // and finalAmountNewCheckout 450 give 450.
        if (extras.containsKey("finalAmountNewCheckout")) {
            finalAmount = extras.getFloat("finalAmountNewCheckout", 0f);
        }
        // A wallet already applied on the checkout page is kept: only the rest is left to pay.
        isWalletAppliedOnCheckout = extras.getBoolean("isWalletAppliedOnCheckout", false);
        // The deduction is kept as given and payableAmount() subtracts it. For example, 450 less
        // 100 shows 350.00.
        walletDeduction = extras.getFloat("syrizoWalletDeduction", 0f);

        // The breakdown list is shown only when there is at least one charge. It also gets the
        // pay-later flag and the message.
        ArrayList<OrderCharge> orderCharges = extras.getParcelableArrayList("orderCharges");
        if (orderCharges != null && !orderCharges.isEmpty()) {
            rvPaymentBreakDownInfo.setLayoutManager(new LinearLayoutManager(this));
            rvPaymentBreakDownInfo.setAdapter(new PaymentBreakDownAdapter(this, orderCharges,
                    extras.getInt("isPayLater", 0) == 1, extras.getString("message", ""),
                    PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER, false));
            GlobalFunctions.viewVisible(rlOrderCharges);
        } else {
            GlobalFunctions.viewHidden(rlOrderCharges);
        }
        // The same message feeds the static banner, which stays hidden when validateString rejects
        // it.
        String message = extras.getString("message", "");
        if (GlobalFunctions.validateString(message)) {
            tvMsgStatic.setText(message);
            GlobalFunctions.viewVisible(rlMsgStatic);
        } else {
            GlobalFunctions.viewHidden(rlMsgStatic);
        }
        showPayableAmount();

        rvPayment.setLayoutManager(new LinearLayoutManager(this));
        // Listing the apps here means upiApps is already full when showPaymentMethods hands it to
        // the adapter.
        findInstalledUpiApps();
        // Started only when juspayConfig reports it is not yet initialised, so reopening the
        // screen does not start it again.
        if (!juspayConfig.juspayIsInitialised()) {
            juspayConfig.initiateJuspaySdk(this);
        }
        rlProceed.setOnClickListener(v -> proceedToPay());
        // Proceed can be tapped before this fetch returns. With nothing chosen, proceedToPay then
        // stops at its method check, unless the wallet already covers the whole amount.
        fetchPaymentMethods();
    }

    /**
     * The amount left to pay after the wallet, floored at 0. For example, finalAmount 300 with
     * walletDeduction 350 gives 0, not -50.
     */
    private float payableAmount() {
        return Math.max(0f, finalAmount - walletDeduction);
    }

    private void showPayableAmount() {
        // Two decimals after the R.string.rs text and a space. For example, 349.5 shows as 349.50.
        tvTotalPrice.setText(getString(R.string.rs) + " " + String.format("%.2f", payableAmount()));
    }

    /** UPI apps installed on the device, the ones that answer a upi://pay link. */
    private void findInstalledUpiApps() {
        PackageManager packageManager = getPackageManager();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        for (ResolveInfo info : packageManager.queryIntentActivities(upiIntent, 0)) {
            upiApps.add(new UPIApplicationDetails(info.loadLabel(packageManager).toString(),
                    info.activityInfo.packageName, info.loadIcon(packageManager)));
        }
    }

    /**
     * Called from onCreate and again from refreshView.
     */
    private void fetchPaymentMethods() {
        String customerKey = SharedPrefsGetSet.getCustomerKey(this);
        String coupon = getIntent().getStringExtra("coupon");
        // The app version is sent as a string build code.
        String buildCode = String.valueOf(SharedPrefsGetSet.getAppVersion(this));
        // The coupon variant is used only when the intent carries a coupon that validateString
        // accepts; otherwise the same parameters go without it. Both variants send
        // isWalletAppliedOnCheckout.
        Call<PaymentInfoModel> call = GlobalFunctions.validateString(coupon)
                ? RetrofitApiService.create(BASE_URL).getPaymentInfoWithCoupon(customerKey,
                SharedPrefsGetSet.getHubId(this), SharedPrefsGetSet.getCityId(this),
                SharedPrefsGetSet.getKMLIdForPayment(this), SharedPrefsGetSet.getAuthToken(this),
                buildCode, customerKey, coupon, isWalletAppliedOnCheckout)
                : RetrofitApiService.create(BASE_URL).getPaymentInfo(customerKey,
                SharedPrefsGetSet.getHubId(this), SharedPrefsGetSet.getCityId(this),
                SharedPrefsGetSet.getKMLIdForPayment(this), SharedPrefsGetSet.getAuthToken(this),
                buildCode, customerKey, isWalletAppliedOnCheckout);
        call.enqueue(new CancelableCallback<PaymentInfoModel>(TAG) {
            @Override
            public void onResponse(Call<PaymentInfoModel> call, Response<PaymentInfoModel> response) {
                PaymentInfoModel body = response.body();
                // A code other than 200, or a missing body or data, goes to handleResponseCode and
                // leaves the current list as it was, which is empty on the first load.
                if (response.code() != 200 || body == null || body.getData() == null) {
                    GlobalFunctions.handleResponseCode(response.code(), PaymentActivity.this);
                    return;
                }
                showPaymentMethods(body.getData());
            }

            @Override
            public void onFailure(Call<PaymentInfoModel> call, Throwable t) {
                // A network failure only shows the bad-network snackbar; refreshView is the way to
                // ask again.
                GlobalFunctions.snackMsg(PaymentActivity.this, getString(R.string.badNetwork), coordinatorLayout);
            }
        });
    }

    /**
     * Rebuilds from scratch on each response. Groups and banks are cleared first, so a refresh
     * does not duplicate rows, and a new adapter replaces the old one.
     */
    private void showPaymentMethods(PaymentInfoModel.PayData data) {
        paymentGroups.clear();
        if (data.getPaymentGroup() != null) {
            paymentGroups.addAll(data.getPaymentGroup());
        }
        // The net banking group's banks are the ones the full bank list offers.
        banks.clear();
        // Each method in a group named netbanking (any case) becomes a bank, with its payment code
        // as the bank code and its display name as the bank name. Other groups add nothing.
        for (PaymentInfoModel.PaymentGroup group : paymentGroups) {
            if ("netbanking".equalsIgnoreCase(group.getGroupName()) && group.getPaymentMethods() != null) {
                for (PaymentInfoModel.PaymentMethods method : group.getPaymentMethods()) {
                    RazorpayBank razorpayBank = new RazorpayBank();
                    razorpayBank.setBankCode(method.getPaymentCode());
                    razorpayBank.setBankName(method.getDisplayName());
                    banks.add(razorpayBank);
                }
            }
        }
        // Only the first server message is shown.
        if (data.getMessages() != null && !data.getMessages().isEmpty()) {
            Message first = data.getMessages().get(0);
            tvPayMsg.setText(first.getMessage());
            GlobalFunctions.viewVisible(tvPayMsg);
        }
        // Both flags are int extras, and only the value 1 counts as true.
        boolean isPayLater = getIntent().getIntExtra("isPayLater", 0) == 1;
        boolean isRetryPayment = getIntent().getIntExtra("isRetryPayment", 0) == 1;
        // The adapter starts with the amount payable now; later wallet changes reach it through
        // setFinalAmount.
        paymentAdapter = new PaymentAdapter(this, paymentGroups, payableAmount(), isPayLater, isRetryPayment,
                new ArrayList<>(), null, null, upiApps, new ArrayList<>());
        rvPayment.setAdapter(paymentAdapter);
    }

    /**
     * Checks that a method is chosen (and the bank, for net banking or another wallet), builds the
     * gateway payload the method needs and goes on to TransactionStateActivity. UPI may go on with
     * no app picked: its payload then names none. When the wallet pays for everything the method
     * is the wallet.
     */
    private void proceedToPay() {
        // A fully covered order overrides whatever row was picked. With finalAmount 200 and
        // walletDeduction 200, payableAmount() is 0 and the method becomes wallet.
        String method = paymentMethod;
        if (payableAmount() <= 0 && walletDeduction > 0) {
            method = "wallet";
        }
        if (!GlobalFunctions.validateString(method)) {
            GlobalFunctions.snackMsg(this, "Select any payment method", coordinatorLayout);
            return;
        }
        // COD and POD (any case) are refused while the list reports them disabled.
        if (codPodDisabled && ("COD".equalsIgnoreCase(method) || "POD".equalsIgnoreCase(method))) {
            GlobalFunctions.snackMsg(this, getString(R.string.paymentErrorCOD), coordinatorLayout);
            return;
        }
        // && binds tighter than ||, so net banking always needs a bank, while a wallet needs one
        // only when something is left to pay. The wallet-only case set above therefore passes with
        // no code.
        if (("netbanking".equalsIgnoreCase(method) || "wallet".equalsIgnoreCase(method) && payableAmount() > 0)
                && !GlobalFunctions.validateString(bankCode)) {
            GlobalFunctions.snackMsg(this, "Please select your bank", coordinatorLayout);
            return;
        }
        Intent intent = new Intent(this, TransactionStateActivity.class);
        // All incoming extras are copied first so TransactionStateActivity gets the cart data, and
        // the putExtra calls after them replace any keys with the same name.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("paymentMethod", method);
        intent.putExtra("paymentMethodType", paymentMethodType);
        intent.putExtra("pgPaymentMethod", pgPaymentMethod);
        intent.putExtra("bank", bankCode);
        intent.putExtra("offer_id", offerId);
        // The amount after the wallet. For example, 450 less 100 sends 350.
        intent.putExtra("finalAmountRs", payableAmount());
        intent.putExtra("syrizoWalletDeduction", walletDeduction);
        intent.putExtra("isSyrizoWalletUsed", walletDeduction > 0);
        intent.putExtra("isCODPOD_Disabled", codPodDisabled ? 1 : 0);
        // The payload is built before pg is written, because the wallet branch sets pg. With no
        // payload, the pg, payload and request id extras are left out.
        JSONObject payload = gatewayPayload(method);
        if (payload != null) {
            intent.putExtra("pg", pg);
            intent.putExtra("payload", payload.toString());
            intent.putExtra("juspayRequestId", Constants.JUSPAY_REQUEST_ID);
        }
        startActivity(intent);
    }

    /** The payload the gateway takes for this method; none for the app's wallet, COD and pay later. */
    private JSONObject gatewayPayload(String method) {
        JuspayPayloads payloads = new JuspayPayloads();
        String token = Constants.JUSPAY_CLIENT_AUTH_TOKEN;
        try {
            // The method is lowercased first, so Netbanking, UPI and AddSodexo all match their
            // cases.
            switch (method.toLowerCase()) {
                // With a non-juspay gateway, putOpt with a null value adds no key, so an empty
                // upiApp leaves upi_app_package_name out.
                case "upi":
                    // A juspay gateway wraps a process payload in the payments payload with the
                    // shared request id. Any other pg, including null or empty, falls to the
                    // options of razorpayPayload.
                    if ("juspay".equalsIgnoreCase(pg)) {
                        return payloads.getPaymentsPayload(Constants.JUSPAY_REQUEST_ID,
                                payloads.generateUPIProcessPayload(token, upiApp));
                    }
                    // Any other gateway is Razorpay's (TransactionStateActivity): a UPI intent,
                    // naming the app when one was picked.
                    return razorpayPayload("upi").put("_[flow]", "intent")
                            .putOpt("upi_app_package_name", GlobalFunctions.validateString(upiApp) ? upiApp : null);
                case "netbanking":
                    if ("juspay".equalsIgnoreCase(pg)) {
                        return payloads.getPaymentsPayload(Constants.JUSPAY_REQUEST_ID,
                                payloads.generateNetbankingProcessPayload(token, bankCode));
                    }
                    // bankCode comes from either the full bank list or a popular-bank row;
                    // proceedToPay has already refused an empty one.
                    return razorpayPayload("netbanking").put("bank", bankCode);
                case "card":
                    // Whichever card was set last, new or saved; null if nothing set it or its
                    // JSON failed.
                    return cardPayload;
                case "addsodexo":
                    // Built by setSodexoCardDetails on each change of the card row.
                    return sodexoPayload;
                case "wallet":
                    // Another wallet pays the rest through the card gateway; the app's own wallet
                    // alone needs no payload.
                    if (payableAmount() <= 0) {
                        // Only the app's own wallet covering everything reaches here, and then no
                        // gateway is needed.
                        return null;
                    }
                    // Sets the field as a side effect, so proceedToPay sends razorpay as pg. Here
                    // bankCode holds the wallet code from onBankOrWalletSelected.
                    pg = "razorpay";
                    return razorpayPayload("wallet").put("wallet", bankCode);
                default:
                    return null;
            }
        } catch (JSONException e) {
            // A JSON error yields no payload, the same as the methods that need none.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base options shared by the UPI, net banking, wallet and card payloads: mobile number, email
     * and method. Callers add their own keys to the returned object.
     */
    private JSONObject razorpayPayload(String method) throws JSONException {
        JSONObject options = new JSONObject();
        options.put("contact", SharedPrefsGetSet.getMobile(this));
        options.put("email", GlobalFunctions.getEmailId(this));
        options.put("method", method);
        return options;
    }

    /** Amazon Pay balance for its row, asked again by the row's refresh. */
    public void getAmazonBalance() {
        RetrofitApiService.create(BASE_URL).amazonPayBalance(SharedPrefsGetSet.getCustomerKey(this),
                SharedPrefsGetSet.getAuthToken(this)).enqueue(new CancelableCallback<AmazonPayBalance>(TAG) {
            @Override
            public void onResponse(Call<AmazonPayBalance> call, Response<AmazonPayBalance> response) {
                // If the list has not loaded yet the answer is dropped. A non-success response
                // passes its null body on.
                if (paymentAdapter != null) {
                    paymentAdapter.setAmazonPayResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<AmazonPayBalance> call, Throwable t) {
                // A failure clears the row's balance with null.
                if (paymentAdapter != null) {
                    paymentAdapter.setAmazonPayResponse(null);
                }
            }
        });
    }

    // PaymentInfoInterface: the payment list reports the customer's choices here.

    @Override
    public void paymentType(String paymentType) {
        // Null becomes empty, which proceedToPay treats as no choice.
        paymentMethod = paymentType == null ? "" : paymentType;
    }

    @Override
    public void paymentParameters(String paymentMethodType, String pgPaymentMethod, String bankName) {
        // Both values are only passed on to TransactionStateActivity.
        this.paymentMethodType = paymentMethodType;
        this.pgPaymentMethod = pgPaymentMethod;
    }

    /**
     * The UPI app picked (its package), and the gateway of the UPI row when it names one. An app
     * picked in the sheet names none: it keeps the gateway that the row reported on opening it.
     */
    @Override
    public void onUPISelected(String packageName, String upiAppName, String pg) {
        upiApp = packageName;
        if (GlobalFunctions.validateString(pg)) {
            this.pg = pg;
        } else if (!GlobalFunctions.validateString(packageName)) {
            this.pg = "juspay";
        }
    }

    /** A bank picked from the full list: code first, then its name. */
    @Override
    public void onNetBankingSelected(String bankCode, String bankName) {
        // Picking from the full list sets the method itself, unlike onBankOrWalletSelected, which
        // leaves the method to paymentType.
        paymentMethod = "netbanking";
        this.bankCode = bankCode;
        if (paymentAdapter != null) {
            paymentAdapter.setBank(bankName);
        }
    }

    /** A popular bank or a wallet picked in its row: its code, name, offer and gateway. */
    @Override
    public void onBankOrWalletSelected(String code, String displayName, String offerId, String pg) {
        bankCode = code;
        this.offerId = offerId == null ? "" : offerId;
        // pg is taken as given, even null, and gatewayPayload then treats it as a non-juspay
        // gateway.
        this.pg = pg;
    }

    @Override
    public void setSyrizoWalletAmount(boolean isWalletCall) {
        // When the wallet was applied on checkout, the deduction from the intent stays fixed and
        // toggles here do nothing.
        if (isWalletAppliedOnCheckout) {
            return;
        }
        // The wallet pays as much of the order as its balance allows.
        walletDeduction = isWalletCall ? Math.min(SharedPrefsGetSet.getPayableWalletAmount(this), finalAmount) : 0f;
        // For example, a balance of 200 on a finalAmount of 150 deducts 150 and shows 0.00.
        // Turning the wallet off sets the deduction to 0 and shows 150.00.
        showPayableAmount();
        if (paymentAdapter != null) {
            // The adapter gets the new amount so its rows match the total.
            paymentAdapter.setFinalAmount(payableAmount());
        }
    }

    @Override
    public void setCODPOD_Disabled(boolean codDisabled) {
        // Read only by proceedToPay, which also passes it on as 1 or 0.
        codPodDisabled = codDisabled;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        GlobalFunctions.snackMsg(this, errorMsg, coordinatorLayout);
    }

    /**
     * Builds a fresh card payload on every call, replacing any saved-card payload. cardExpDate is
     * sent as the expiry month and cardExpDate1 as the year.
     */
    @Override
    public void setCardDetails(String name, String number, String cvv, String cardExpDate, String cardExpDate1,
                               boolean addToCard, String cardToken, int cardPosition) {
        try {
            cardPayload = razorpayPayload("card");
            cardPayload.put("card[name]", name);
            // Whitespace in the typed number is stripped; for example, 1234 5678 becomes 12345678.
            cardPayload.put("card[number]", number.replaceAll("\\s+", ""));
            cardPayload.put("card[expiry_month]", cardExpDate);
            cardPayload.put("card[expiry_year]", cardExpDate1);
            cardPayload.put("card[cvv]", cvv);
        } catch (JSONException e) {
            // On a JSON error the card has no payload, and proceedToPay then sends none.
            cardPayload = null;
        }
    }

    /**
     * 1 opens the sheet of UPI apps. The sheet, which does not close itself, asks 2 when an app is
     * picked and 3 when it is closed or cancelled: both close it.
     */
    @Override
    public void showUPISheet(int from) {
        // Any value other than 1 closes the sheet found by the tag it was shown with; if no sheet
        // is showing, nothing happens.
        if (from != 1) {
            UPIFragment shown = (UPIFragment) getSupportFragmentManager().findFragmentByTag("UPIFragment");
            if (shown != null) {
                shown.dismiss();
            }
            return;
        }
        // Each open makes a new sheet holding the app list from onCreate.
        UPIFragment upiFragment = new UPIFragment();
        upiFragment.setUPIList(upiApps);
        upiFragment.show(getSupportFragmentManager(), "UPIFragment");
    }

    @Override
    public void showNetBankingSheet(int from) {
        // from is not used. The sheet gets the banks from the last successful fetch, an empty list
        // before one.
        NetBankingFragment netBankingFragment = new NetBankingFragment();
        netBankingFragment.setBankList(banks);
        netBankingFragment.show(getSupportFragmentManager(), "NetBankingFragment");
    }

    @Override
    public void rBIGuideLineBottomSheet() {
        new RBIGuidelineDialogFragment().show(getSupportFragmentManager());
    }

    @Override
    public void scrollToView(View view, int from) {
        // getTop is measured within the view's parent, so the scroll reaches the view when that
        // parent starts at the top of the scroll content.
        svPayment.smoothScrollTo(0, view.getTop());
    }

    @Override
    public void showAllPaymodes() {
        if (paymentAdapter != null) {
            // Redraws the whole list from the adapter's current state.
            paymentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPaytmUser() {
    }

    @Override
    public void initAmazonPayAuth() {
        // This only refreshes the balance.
        getAmazonBalance();
    }

    @Override
    public void paytmTokenGenerated(PaytmResponse paytmResponse) {
    }

    @Override
    public void paytmOtpVerified(PaytmResponse paytmResponse) {
    }

    @Override
    public void lazypayOtpVerified(LazypayVerifyOtpResponse verifyOTPResponse, String currentFragment) {
        if (paymentAdapter != null) {
            // Status code 200 marks the linking as successful for the row.
            paymentAdapter.setLazypayResponse(verifyOTPResponse, verifyOTPResponse.getStatuscode() == 200);
        }
    }

    @Override
    public void lazypayDelinkWallet(LazypayDelinkWalletResponse lazypayDelinkWalletResponse) {
        if (paymentAdapter != null) {
            // Unlinking clears the row's response.
            paymentAdapter.setLazypayResponse(null, false);
        }
    }

    @Override
    public void setSavedCardSelected(boolean selected) {
    }

    @Override
    public void onSavedCardsSelected() {
        // A saved card row sets the method, and its payload comes from setSavedCardDetails.
        paymentMethod = "card";
    }

    @Override
    public void onSodexoSavedCardsSelected() {
        // A saved meal card is kept as Sodexo, distinct from AddSodexo for a new card.
        paymentMethod = "Sodexo";
    }

    @Override
    public void checkBinError(String binError) {
        // A BIN error is shown like any other error message.
        showErrorMsg(binError);
    }

    @Override
    public void checkCardType(String cardType) {
    }

    /**
     * A new meal card as its row sends it on each change: number, name, expiry month and year,
     * CVV, the save choice and the row's offer. Juspay takes it as a card transaction.
     */
    @Override
    public void setSodexoCardDetails(String cardNumber, String name, String cardExpMonth, String cardExpYear,
                                     String cvv, boolean saveCard, String offerId) {
        // AddSodexo lowercases to the addsodexo case of gatewayPayload, which returns the payload
        // built here.
        paymentMethod = "AddSodexo";
        this.offerId = offerId;
        JuspayPayloads payloads = new JuspayPayloads();
        // The payload is rebuilt on each call, so the last change the row sends wins.
        sodexoPayload = payloads.getPaymentsPayload(Constants.JUSPAY_REQUEST_ID, payloads.generateSodexoProcessPayload(false,
                this, "", paymentMethod, cardNumber, cardExpMonth, cardExpYear, cvv, saveCard, Constants.JUSPAY_CLIENT_AUTH_TOKEN));
    }

    // Saved cards (SavedCardsAdapter / SodexoSavedCardsAdapter).

    @Override
    public void setSavedCardDetails(boolean status, String type, String id, RazorpaySavedCards.CardDetails cd,
                                    String offerId, int selectedPosition) {
        // Deselecting clears both the method and the payload. Selecting builds a card payload
        // holding the card's token id, with no CVV yet.
        paymentMethod = status ? "card" : "";
        this.offerId = offerId;
        cardPayload = null;
        if (status) {
            try {
                cardPayload = razorpayPayload("card").put("token", id);
            } catch (JSONException e) {
                cardPayload = null;
            }
        }
    }

    @Override
    public void setSavedCardCVV(String cvv, String offerId, int selectedPosition) {
        // The CVV joins the payload only after setSavedCardDetails has made one. Without a
        // payload, only the offer id is kept.
        this.offerId = offerId;
        if (cardPayload != null) {
            try {
                cardPayload.put("card[cvv]", cvv);
            } catch (JSONException e) {
                cardPayload = null;
            }
        }
    }

    @Override
    public void deleteCustomerCard(String id, int pos) {
    }

    @Override
    public void setCardParameters(String cardNetwork, String cardTokenId, String cardIIN) {
    }

    @Override
    public void deleteSodexoCustomerCard(String cardReference, int position) {
    }

    @Override
    public void setSodexoSavedCardDetails(boolean isSelected, String savedSodexoAppliedOfferId, String sodexoCardRef,
                                          SodexoSavedCards.Card model, String cardOfferId) {
        // Deselecting clears the method, and the offer id is replaced either way.
        paymentMethod = isSelected ? "Sodexo" : "";
        offerId = cardOfferId;
    }

    // AlertMessageInterface / PaytmTransactionInterface.

    @Override
    public void onAgreed() {
    }

    @Override
    public void refreshView() {
        // A refresh reloads the options and rebuilds the list, while the stored choice fields keep
        // their values.
        fetchPaymentMethods();
    }

    @Override
    public void onPaytmFailed(String msg) {
        // A payment failure is shown as a snackbar.
        showErrorMsg(msg);
    }
}
