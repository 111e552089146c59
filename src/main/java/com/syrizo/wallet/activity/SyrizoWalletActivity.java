/*
 * Shows the user's wallet cash and promotional balances and routes taps to the add-money, FAQ
 * deeplink and transaction-history screens. onCreate binds the views and wires the listeners. Each
 * onResume, or the close of the no-internet popup, calls loadWalletBalance, whose async callback
 * fills both balance views and stores previousBalance and deeplink. onClick reads those two
 * fields, so a tap before any successful load passes 0 and an empty deeplink. Every callback
 * outcome stops the shared progress dialog started by the load.
 */
package com.syrizo.wallet.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.AlertMessageInterface;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.wallet.analytics.SyrizoWalletAnalytics;
import com.syrizo.wallet.model.SyrizoWalletBalance;
import com.syrizo.wallet.transactions.presentation.activity.WalletTransactionHistoryActivity;

import retrofit2.Call;
import retrofit2.Response;

public class SyrizoWalletActivity extends AppCompatActivity implements View.OnClickListener, NoInternetInterface, AlertMessageInterface {

    /**
     * Set to this activity in onCreate and used for dialogs, shared-prefs reads and intents.
     */
    private Context mContext;
    /**
     * One dialog reused for every load; loadWalletBalance starts it and each callback path stops
     * it.
     */
    private ProgressDialog dialog;
    @BindView(R.id.tvSyrizoCash)
    TextView tvSyrizoCash;
    @BindView(R.id.tvSyrizoCashPlus)
    TextView tvSyrizoCashPlus;
    @BindView(R.id.tvUploadMoney)
    TextView tvUploadMoney;
    @BindView(R.id.tvTransactionHistory)
    TextView tvTransactionHistory;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvHogbucksHowItWorks)
    TextView tvHogbucksHowItWorks;
    /**
     * Created in onCreate; the load callbacks and every click branch log through it.
     */
    public SyrizoWalletAnalytics syrizoWalletAnalytics;

    /**
     * Last transactional balance from the server, handed to SyrizoWalletAddMoney. It stays 0
     * until a load succeeds, and failed loads keep the previous value.
     */
    private float previousBalance = 0;
    /**
     * FAQ deeplink from the last successful load. It starts empty and is not cleared by failed
     * loads.
     */
    private String deeplink = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syrizo_wallet);
        // Must follow setContentView so the IDs resolve, and precede the first use of a bound view
        // such as toolbar below.
        ButterKnife.bind(this);
        mContext = SyrizoWalletActivity.this;
        dialog = new ProgressDialog(mContext);
        AnalyticsFireBase.fireScreenEvent(this, "ScreenSyrizoWallet");
        AnalyticsGACleverTap.setScreenName("ScreenSyrizoWallet");

        syrizoWalletAnalytics = new SyrizoWalletAnalytics();

        setSupportActionBar(toolbar);
        GlobalFunctions.setToolbarTitle((TextView) toolbar.findViewById(R.id.tvToolbarTitle),
                getResources().getString(R.string.syrizo_wallet));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // All three taps go to this activity's onClick, which tells them apart by view ID.
        tvHogbucksHowItWorks.setOnClickListener(this);
        tvUploadMoney.setOnClickListener(this);
        tvTransactionHistory.setOnClickListener(this);
    }

    /**
     * Fetches the balance asynchronously using credentials from shared prefs; the result only
     * reaches the screen through the callback below.
     */
    private void loadWalletBalance() {
        // Every callback path must stop this dialog, including the exception catch, or it stays on
        // screen.
        GlobalFunctions.startProgressDialog(dialog, "Please wait....");
        SharedPrefsGetSet.getDeviceId(mContext);
        SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String mobile = SharedPrefsGetSet.getMobile(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        RetrofitApiService.create("https://node2.shop.example/api/")
                .fetchSyrizoWalletBalace(mobile, authToken, customerKey)

                .enqueue(new CancelableCallback<SyrizoWalletBalance>() {

                    @Override
                    public void onResponse(Call<SyrizoWalletBalance> call, Response<SyrizoWalletBalance> response) {
                        try {
                            // A 200 status with a null body counts as an error here and goes to
                            // handleResponseCode with zero balances logged.
                            if (response.code() == 200 && response.body() != null) {
                                SyrizoWalletBalance balanceResponse = response.body();
                                // The status match ignores case, so "SUCCESS" also passes; a null
                                // wallet takes the else branch.
                                if (balanceResponse.getStatus().equalsIgnoreCase("success") && balanceResponse.getWallet() != null) {
                                    previousBalance = balanceResponse.getWallet().getTransactionalBalance();
                                    // Math.round on a float gives an int for display only, e.g.
                                    // 149.5 shows "150" and 149.4 shows "149"; previousBalance
                                    // keeps the unrounded value.
                                    tvSyrizoCash.setText(String.valueOf(Math.round(balanceResponse.getWallet().getTransactionalBalance())));
                                    tvSyrizoCashPlus.setText(String.valueOf(Math.round(balanceResponse.getWallet().getPromotionalBalance())));
                                    deeplink = balanceResponse.getWallet().getHogbucksDeeplink();
                                    syrizoWalletAnalytics.logWalletOpened(SyrizoWalletActivity.this, balanceResponse.getWallet().getTransactionalBalance(),balanceResponse.getWallet().getPromotionalBalance(),balanceResponse.getWallet().getExpiry());
                                } else {
                                    // The views reset to "0", but previousBalance and deeplink
                                    // keep whatever an earlier successful load stored.
                                    GlobalFunctions.snackMsg(mContext, balanceResponse.getMessage(), coordinatorLayout);
                                    tvSyrizoCash.setText("0");
                                    tvSyrizoCashPlus.setText("0");
                                    syrizoWalletAnalytics.logWalletOpened(SyrizoWalletActivity.this, 0, 0, "");
                                }
                            } else {
                                // A non-200 code leaves both balance views showing their previous
                                // text.
                                GlobalFunctions.handleResponseCode(response.code(), mContext);
                                syrizoWalletAnalytics.logWalletOpened(SyrizoWalletActivity.this, 0, 0, "");
                            }
                            GlobalFunctions.stopProgressDialog(dialog);
                        } catch (Exception e) {
                            GlobalFunctions.stopProgressDialog(dialog);
                            PopupDialogs.alertMessage(mContext, mContext.getResources().getString(R.string.badNetwork));
                        }
                    }

                    @Override
                    public void onFailure(Call<SyrizoWalletBalance> call, Throwable t) {
                        // Transport failures change no balance field and fire an error event in
                        // addition to the alert.
                        GlobalFunctions.stopProgressDialog(dialog);
                        PopupDialogs.alertMessage(mContext, mContext.getResources().getString(R.string.badNetwork));
                        AnalyticsGACleverTap.setGAEvent("Error", "Event", "ApiError");
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance after returning from the add-money
        // screen.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            loadWalletBalance();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvHogbucksHowItWorks) {
            syrizoWalletAnalytics.logWalletFAQClicked(this);
            // The tap time is captured here and handed to the deeplink opener.
            long startTime = System.currentTimeMillis();
            GlobalFunctions.openDeepLinkWithType(mContext, deeplink, "liciouscash", startTime);
        } else if (id == R.id.tvUploadMoney) {
            syrizoWalletAnalytics.logUploadMoneyClicked(this);
            Intent intent = new Intent(mContext, SyrizoWalletAddMoney.class);
            // Stored as a float extra, so the receiving screen must read it as a float.
            intent.putExtra("previousBalance", previousBalance);
            startActivity(intent);
        } else if (id == R.id.tvTransactionHistory) {
            syrizoWalletAnalytics.logTransactionHistoryClicked(this);
            // The feature flag picks which of the two history screens opens.
            if (SharedPrefsGetSet.getLWTransactionHistoryFeatureFlag(mContext)){
                startActivity(new Intent(mContext, WalletTransactionHistoryActivity.class));
            } else {
                startActivity(new Intent(mContext, SyrizoWalletTransHistory.class));
            }
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            loadWalletBalance();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onAgreed() {
        finish();
    }
}
