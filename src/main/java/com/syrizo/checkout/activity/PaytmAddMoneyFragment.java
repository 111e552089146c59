/*
 * Bottom sheet that lets the user top up a wallet through the Paytm SDK before placing an order.
 * The host calls setAmount first; onStart then prefills that minimum, and the upload button checks
 * the typed amount against it. A valid amount starts a chain: getPaytmCredentials fetches an SSO
 * token and order id, getPaytmChecksum fetches a callback URL and checksum for the same values,
 * and createPaytmOrder hands them all to the SDK. SDK callbacks only record the outcome in flags
 * and errorMsg; onResume reads them when the app regains focus, reports a failure to the host
 * activity and closes the sheet.
 */
package com.syrizo.checkout.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrizo.R;
import com.syrizo.checkout.PaytmTransactionInterface;
import com.syrizo.checkout.model.PaytmResponse;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.Constants;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.network.RetrofitApiService;
import com.paytm.pgsdk.PaytmMerchant;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The hosting activity is cast to AlertMessageInterface and PaytmTransactionInterface, so it must
 * implement both for the success refresh and the failure report to work.
 */
public class PaytmAddMoneyFragment extends BottomSheetDialogFragment implements AlertMessageInterface, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "ScreenPaytmAddMoney";
    private ProgressDialog dialog;
    public EditText etPaytmAddMoney;
    public ImageView ivPaytmAddMoneyClose;
    public TextView etPaytmInsufficientFund, tvPaytmLoad600, tvPaytmLoad700, tvPaytmLoad1000, tvUploadMoney,tvError;
    public RelativeLayout rlUploadMoney;
    private Context mContext;
    /**
     * Set by paytmCallback and read by onResume: onTransactionResponse means the SDK flow ended
     * and the sheet should close, and onTransactionFailed additionally means the host must be
     * told, using errorMsg.
     */
    private boolean onTransactionResponse = false, onTransactionFailed = false;
    /**
     * State shared along the top-up chain: sso and orderId come from the credentials call,
     * callBackUrl and checksumHash from the checksum call, and newBalanceAmount from the input
     * field. All must be filled in that order before createPaytmOrder reads them; availableBalance
     * and foodBalance hold the strings built by setAmount.
     */
    private String errorMsg = "", sso = "", orderId = "", msg = "Unable to process", availableBalance = "", foodBalance = "", newBalanceAmount = "", callBackUrl = "", checksumHash = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_paytm_sheet, container, false);

        ivPaytmAddMoneyClose = view.findViewById(R.id.ivPaytmAddMoneyClose);
        etPaytmAddMoney = view.findViewById(R.id.etPaytmAddMoney);
        tvPaytmLoad600 = view.findViewById(R.id.tvPaytmLoad600);
        tvPaytmLoad700 = view.findViewById(R.id.tvPaytmLoad700);
        tvPaytmLoad1000 = view.findViewById(R.id.tvPaytmLoad1000);
        tvUploadMoney = view.findViewById(R.id.tvUploadMoney);
        tvError = view.findViewById(R.id.tvError);
        etPaytmInsufficientFund = view.findViewById(R.id.etPaytmInsufficientFund);
        rlUploadMoney = view.findViewById(R.id.rlUploadMoney);

        rlUploadMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Rejects an empty field or any amount below the minimum in availableBalance;
                    // for example, a minimum of 600 and an input of 550 gives 550 >= 600 false, so
                    // the hint is outlined. Unparseable input, or an empty availableBalance when
                    // setAmount was never called, throws NumberFormatException and the click does
                    // nothing.
                    if (etPaytmAddMoney.getText().toString().isEmpty() || !(Float.parseFloat(etPaytmAddMoney.getText().toString()) >= Float.parseFloat(availableBalance))) {
                        // Briefly highlight the minimum amount hint
                        etPaytmInsufficientFund.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_with_orange_border));
                        // Restores the plain white background after 4000 ms on the thread that
                        // created the handler, here the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                etPaytmInsufficientFund.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                            }
                        }, 4000);
                        return;
                    } else {
                        // Stored exactly as typed; the same string is later sent as the amount to
                        // the checksum request and as TXN_AMOUNT to the SDK order.
                        newBalanceAmount = etPaytmAddMoney.getText().toString();
                        getPaytmCredentials();
                    }
                } catch (NumberFormatException e) {
                    return;
                } catch (Exception e) {
                    return;
                }
                try{
                    // Reached only when the amount passed and the credentials request was started;
                    // analytics errors are ignored so they cannot affect the click.
                    AnalyticsGACleverTap.paytmEvents(getActivity(),String.valueOf(newBalanceAmount),"PaytmAddMoneyInitiate");
                }catch (Exception e){

                }
            }
        });

        // Preset buttons only fill the field; the minimum check still runs on the upload tap, so a
        // preset below availableBalance is rejected there.
        tvPaytmLoad600.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPaytmAddMoney.setText("600");
            }
        });

        tvPaytmLoad700.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPaytmAddMoney.setText("700");
            }
        });

        tvPaytmLoad1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPaytmAddMoney.setText("1000");
            }
        });

        ivPaytmAddMoneyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        try{
            // Runs during view creation, so a real balance is logged only if setAmount was called
            // before the sheet was shown.
            AnalyticsGACleverTap.paytmEvents(getActivity(),String.valueOf(availableBalance),"PaytmAddMoneyOpen");
        }catch (Exception e){

        }
        return view;
    }


    @Override
    public void refreshView() {
    }

    /**
     * Rounds each balance up to a whole number before passing it to
     * GlobalFunctions.validatePerValue, e.g. 599.2 becomes 600. Call this before the sheet starts,
     * because onStart and the click check both read availableBalance.
     */
    public void setAmount(float availableBalance, float foodBalance) {
        this.availableBalance = GlobalFunctions.validatePerValue((int) Math.ceil(availableBalance));
        this.foodBalance = GlobalFunctions.validatePerValue((int) Math.ceil(foodBalance));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity becomes the context for every dialog, toast and interface cast in this
        // class.
        mContext = getActivity();
        // This dialog is only stopped in onNetworkConnectionChanged; each of the two network calls
        // creates its own.
        dialog = new ProgressDialog(mContext);
        AnalyticsFireBase.fireScreenEvent(getActivity(), TAG);
        AnalyticsGACleverTap.setScreenName(TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        etPaytmInsufficientFund.setText("Please add min. " + mContext.getString(R.string.rs) + " " + availableBalance + " to place order");
        // Prefilling the minimum lets an untouched tap pass the >= check.
        etPaytmAddMoney.setText(availableBalance);

        // Typing any character hides the error text; every onStart call adds another such watcher.
        etPaytmAddMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    GlobalFunctions.viewHidden(tvError);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Passed to startPaymentTransaction in createPaytmOrder; its methods log analytics and set the
     * flags that onResume acts on.
     */
    public PaytmPaymentTransactionCallback paytmCallback = new PaytmPaymentTransactionCallback() {

        @Override
        public void onTransactionResponse(Bundle inResponse) {
            try {
                // A missing STATUS makes getString return null and the comparison throws; the
                // outer catch swallows it, so onTransactionResponse is still set but
                // onTransactionFailed is not.
                if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                    try {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("Wallet Name", "Paytm");
                        data.put("Recharge Amount", GlobalFunctions.getFloatAsDouble(Float.parseFloat(newBalanceAmount)));
                        // Balance after the top-up, e.g. a minimum of 600 plus 700 added gives
                        // 1300; it is used only for analytics.
                        float updatedBal = Float.parseFloat(availableBalance) + Float.parseFloat(newBalanceAmount);
                        data.put("Updated Balance", GlobalFunctions.getFloatAsDouble(updatedBal));
                        data.put("Food wallet Balance", GlobalFunctions.getFloatAsDouble(Float.parseFloat(foodBalance)));
                        AnaRocks.GenericEvent("Purchase", "Add Money", data, "");

                        AnalyticsGACleverTap.pushTransactionSuccessEvent(inResponse.getString("TXNID"),"Success", "", "paytm add money");
                        ((AlertMessageInterface) mContext).refreshView();
                        try {
                            AnalyticsGACleverTap.paytmEvents(getActivity(), String.valueOf(updatedBal), "PaytmAddMoneySuccesfull");
                        } catch (Exception e){
                        }


                    } catch (Exception e) {
                    }
                } else {
                    // Default message for any STATUS other than PENDING or TXN_FAILURE, which get
                    // their own wording below.
                    errorMsg = "Paytm transaction failed";
                    if (inResponse.getString("STATUS").equalsIgnoreCase("PENDING")) {
                        errorMsg = "Paytm needs a little more time to load your wallet. Check your balance and retry";
                    } else if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_FAILURE")) {
                        errorMsg = "Paytm Load money failed. Please retry to add money and place order";
                    }
                    AnalyticsGACleverTap.pushTransactionFailedEvent(inResponse.getString("RESPMSG")+"","Failed",errorMsg+inResponse.getString("STATUS"),"paytm add money"+inResponse.getString("GATEWAYNAME"));
                    // Only this branch marks a failure, so onResume calls onPaytmFailed just for a
                    // non-success STATUS.
                    onTransactionFailed = true;
                }

            } catch (Exception e) {

            }
            // Set on every path, including a thrown exception, so the sheet closes on the next
            // onResume.
            onTransactionResponse = true;

        }

        @Override
        public void networkNotAvailable() {
            // Only shows the popup; no flag is set, so the sheet stays open for a retry.
            PopupDialogs.noInternetPopup(mContext);
        }

        @Override
        public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {

            try {
                AnalyticsGACleverTap.pushTransactionFailedEvent("onErrorLoadingWebPage", "Failed", "", "paytm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Marks the flow as ended without a failure, so onResume closes the sheet without
            // calling onPaytmFailed.
            onTransactionResponse = true;
        }

        @Override
        public void clientAuthenticationFailed(String inErrorMessage) {
            try {
                // Neither this nor someUIErrorOccurred sets a flag, so the sheet stays open after
                // these errors.
                AnalyticsGACleverTap.pushTransactionFailedEvent("clientAuthenticationFailed", "Failed", "", "paytm");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void someUIErrorOccurred(String inErrorMessage) {
            try {
                AnalyticsGACleverTap.pushTransactionFailedEvent("someUIErrorOccurred", "Failed", "", "paytm");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBackPressedCancelTransaction() {
        }

        @Override
        public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
            // The user sees this alert directly; onTransactionFailed stays false, so onResume only
            // closes the sheet.
            PopupDialogs.alertMsgAction(mContext, "Paytm transaction failed");
            try {
                // A null inResponse makes getString throw and the catch only prints it; the flag
                // below is still set.
                AnalyticsGACleverTap.pushTransactionFailedEvent(inResponse.getString("RESPMSG")+"","Failed",inResponse.getString("STATUS")+"","paytm add money"+inResponse.getString("GATEWAYNAME"));
            } catch (Exception e){
                e.printStackTrace();
            }
            onTransactionResponse = true;
        }

    };

    /**
     * Last step of the chain, called from the success path of getPaytmChecksum, reading sso,
     * orderId, callBackUrl, checksumHash and newBalanceAmount from the earlier steps.
     */
    private void createPaytmOrder(){
        PaytmPGService paytmPGService = Constants.getPaytmService();

        // Carries the same values as the lower-case map sent in getPaytmChecksum, under the
        // upper-case names the SDK order takes; ORDER_ID, TXN_AMOUNT and SSO_TOKEN must stay equal
        // to what the checksum was requested for.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("REQUEST_TYPE", "ADD_MONEY");
        paramMap.put("THEME", "merchant");
        paramMap.put("SSO_TOKEN", sso);
        paramMap.put("CALLBACK_URL", callBackUrl);
        paramMap.put("CHECKSUMHASH", checksumHash);
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("CUST_ID", SharedPrefsGetSet.getCustomerKey(mContext));
        paramMap.put("INDUSTRY_TYPE_ID", "Retail106");
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("TXN_AMOUNT", newBalanceAmount);
        paramMap.put("WEBSITE", "MerchantWAP");

        PaytmOrder paytmOrder = new PaytmOrder(paramMap);
        new PaytmMerchant("paytm/generate", "paytm/verify");
        paytmPGService.initialize(paytmOrder, null);
        // Opens the SDK payment flow; its outcome arrives later on paytmCallback and is acted on
        // in onResume.
        paytmPGService.startPaymentTransaction(mContext, true, true, paytmCallback);
    }

    /**
     * First network step after a valid amount: it requests credentials and, on success, chains
     * into getPaytmChecksum.
     */
    public void getPaytmCredentials() {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");

        // The device id is sent both as token and as password.
        String token = SharedPrefsGetSet.getDeviceId(mContext);
        String password = SharedPrefsGetSet.getDeviceId(mContext);

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        RetrofitApiService
                .create("https://node.example/api/")
                .getPaytmCredentials(customerKey, token, password, authToken, customerKey)
                .enqueue(new CancelableCallback<PaytmResponse.PaytmCred>(mContext.getClass().getSimpleName()) {
                    @Override
                    public void onResponse(@NonNull Call<PaytmResponse.PaytmCred> call, @NonNull Response<PaytmResponse.PaytmCred> response) {
                        // Needs HTTP 200 with a body; any other code goes to handleResponseCode
                        // and the sheet closes.
                        if (response.code() == 200 && response.body() != null) {
                            PaytmResponse.PaytmCred paytmCred = response.body();
                            // A body status other than success shows the server message as a toast
                            // and closes the sheet.
                            if (paytmCred.getStatus().equalsIgnoreCase("success")) {
                                sso = paytmCred.getSso_token();
                                orderId = paytmCred.getOrder_id();
                                // getPaytmChecksum opens its own progress dialog before this one
                                // is stopped below.
                                getPaytmChecksum();
                            } else {
                                msg = paytmCred.getMessage();
                                GlobalFunctions.showToastShort(mContext, msg);
                                dismiss();
                            }
                        } else {
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                            dismiss();
                        }
                        GlobalFunctions.stopProgressDialog(dialog);
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaytmResponse.PaytmCred> call, @NonNull Throwable t) {
                        // Any exception here, including IllegalStateException, is ignored.
                        try {
                            GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                            AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                            dismiss();
                            GlobalFunctions.stopProgressDialog(dialog);
                        } catch (IllegalStateException ignored) {
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Second step, run only after the credentials succeed: it sends the collected values to get a
     * checksum and, on success, hands off to createPaytmOrder.
     */
    public void getPaytmChecksum() {

        final ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait");

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        HashMap<String, Object> hm = new HashMap<>();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("request_type", "ADD_MONEY");
        paramMap.put("theme", "merchant");
        paramMap.put("sso_token", sso);
        paramMap.put("channel_id", "WAP");
        paramMap.put("cust_id", SharedPrefsGetSet.getCustomerKey(mContext));
        paramMap.put("order_id", orderId);
        paramMap.put("amount", newBalanceAmount);
        paramMap.put("website", "MerchantWAP");

        RetrofitApiService
                .create("https://l3.example/")
                .getPaytmChecksum(paramMap, authToken, SharedPrefsGetSet.getCustomerKey(getActivity()))
                .enqueue(new CancelableCallback<PaytmResponse.PaytmChecksum>(mContext.getClass().getSimpleName()) {
                    @Override
                    public void onResponse(@NonNull Call<PaytmResponse.PaytmChecksum> call, @NonNull Response<PaytmResponse.PaytmChecksum> response) {
                        PaytmResponse.PaytmChecksum paytmChecksum = response.body();
                        // All four checks must pass: HTTP 200, a body, a body status code of 200
                        // and a status message of success.
                        if (response.code() == 200 && paytmChecksum != null && paytmChecksum.getStatusCode() == 200 && paytmChecksum.getStatusMessage().equalsIgnoreCase("success")) {
                            callBackUrl = paytmChecksum.getPaytmChecksumData().getCallbackurl();
                            checksumHash = paytmChecksum.getPaytmChecksumData().getChecksumhash();
                            createPaytmOrder();

                        } else {
                            // With a body, its own status code is handled; with no body, a
                            // bad-network toast is shown; either way the sheet closes.
                            if (paytmChecksum != null)
                                GlobalFunctions.handleResponseCode(paytmChecksum.getStatusCode(), mContext);
                            else
                                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                            dismiss();
                        }
                        GlobalFunctions.stopProgressDialog(dialog);
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaytmResponse.PaytmChecksum> call, @NonNull Throwable t) {
                        // No flags are set here, so onResume will not report a failure to the
                        // host.
                        dismiss();
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                        AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                    }
                });
    }

    @Override
    public void onAgreed() {
        // Closes the sheet when the user accepts an alert.
        dismiss();
    }

    @Override
    public void onNoInternetDialogClose() {
        // Re-opens the no-internet popup each time it is closed while the network is still down.
        if (!GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled; it stops the dialog from onCreate and shows the
        // popup, while regaining the connection does nothing.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reached when the app returns from the SDK flow; a failed transaction is reported to the
        // host with errorMsg before the sheet closes, and any other ended flow just closes it.
        if (onTransactionResponse) {
            if (onTransactionFailed)
                ((PaytmTransactionInterface) mContext).onPaytmFailed(errorMsg);
            dismiss();
        }
    }

}
