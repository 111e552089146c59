/*
 * Lists the user's wallet transactions and measures how long the list takes to appear. onCreate
 * records a start time and sets up the toolbar. Each onResume, or the close of the no-internet
 * popup, calls loadTransactionHistory, whose callback either fills the RecyclerView or shows the
 * empty-state view. When rows are shown, logEvent reports the time from the recorded start to
 * render. onPause zeroes the start time so the next resume begins a new measurement.
 */
package com.syrizo.wallet.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.wallet.adapter.SyrizoWalletHistoryAdapter;
import com.syrizo.wallet.analytics.SyrizoWalletAnalytics;
import com.syrizo.wallet.model.SyrizoWalletHistoryResponse;

import retrofit2.Call;
import retrofit2.Response;

public class SyrizoWalletTransHistory extends AppCompatActivity implements NoInternetInterface {

    private Context mContext;
    private ProgressDialog dialog;
    @BindView(R.id.rvTransactionHistory)
    RecyclerView rvTransactionHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private String TAG = SyrizoWalletTransHistory.class.getSimpleName();


    /**
     * Milliseconds since epoch, except pageLoadedTime, which is a duration. An activityStartTime
     * of 0 means no measurement is pending.
     */
    public long activityStartTime,componentRenderedTime,pageLoadedTime;
    public SyrizoWalletAnalytics syrizoWalletAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded before setContentView, so layout inflation counts toward the logged load time.
        activityStartTime = System.currentTimeMillis();
        setContentView(R.layout.activity_syrizo_cash_trans_history);
        ButterKnife.bind(this);
        mContext = this;
        dialog = new ProgressDialog(mContext);
        AnalyticsFireBase.fireScreenEvent(this, "ScreenSyrizoWallet");
        AnalyticsGACleverTap.setScreenName("ScreenSyrizoWallet");
        syrizoWalletAnalytics = new SyrizoWalletAnalytics();
        setSupportActionBar(toolbar);
        GlobalFunctions.setToolbarTitle((TextView) toolbar.findViewById(R.id.tvToolbarTitle), "Transaction History");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume keeps the time set in onCreate; a resume after onPause starts a fresh
        // measurement.
        if (activityStartTime == 0) {
            activityStartTime = System.currentTimeMillis();
        }
        if (GlobalFunctions.isNetworkAvailable(this)) {
            loadTransactionHistory();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the start at 0, logEvent skips any response that arrives while paused.
        activityStartTime = 0;
    }

    private void loadTransactionHistory() {
        // Shown with an empty message, unlike the wallet screen's "Please wait....".
        GlobalFunctions.startProgressDialog(dialog, "");
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String androidId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        // Credentials come from shared prefs; the callback is tagged with this activity's simple
        // class name.
        RetrofitApiService.create("https://node2.shop.example/api/").getSyrizoWalletHistory(customerKey,
                androidId,
                macId,
                authToken,
                customerKey
        ).enqueue(new CancelableCallback<SyrizoWalletHistoryResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<SyrizoWalletHistoryResponse> call, Response<SyrizoWalletHistoryResponse> response) {
                // Stopped before the body is inspected, so the dialog closes on every response
                // whatever its content.
                GlobalFunctions.stopProgressDialog(dialog);
                SyrizoWalletHistoryResponse syrizoWalletHistoryResponse = response.body();
                // The body's status is read only for a 200 response; any other code shows the
                // empty view and passes the code to handleResponseCode.
                if (response.code() == 200) {
                    if (syrizoWalletHistoryResponse.getStatus().equalsIgnoreCase("success")) {
                        // Both a null list and an empty list show tvEmpty.
                        if (syrizoWalletHistoryResponse.getData() != null &&
                                syrizoWalletHistoryResponse.getData().size() > 0) {
                            GlobalFunctions.viewHidden(tvEmpty);
                            // The layout manager and adapter are rebuilt on every successful load,
                            // so each resume replaces the whole list.
                            rvTransactionHistory.setHasFixedSize(true);
                            rvTransactionHistory.setLayoutManager(new LinearLayoutManager(mContext));
                            rvTransactionHistory.setAdapter(new SyrizoWalletHistoryAdapter(mContext, syrizoWalletHistoryResponse.getData()));
                            // Timing is logged only when rows are displayed; empty or failed loads
                            // log nothing.
                            logEvent();
                        } else {
                            GlobalFunctions.viewVisible(tvEmpty);
                        }
                    } else {
                        GlobalFunctions.viewVisible(tvEmpty);
                    }
                } else {
                    GlobalFunctions.viewVisible(tvEmpty);
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<SyrizoWalletHistoryResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.viewVisible(tvEmpty);
                t.printStackTrace();
            }
        });
    }

    /**
     * Reports render time as a string. For example, a start of 1000 and a render at 1850 log
     * "850ms". If activityStartTime is 0 after a pause, nothing is logged.
     */
    private void logEvent(){
        if (activityStartTime == 0) {
            return;
        }
        componentRenderedTime = System.currentTimeMillis();
        pageLoadedTime = componentRenderedTime - activityStartTime;
        syrizoWalletAnalytics.logTransactionHistoryOpened(this, pageLoadedTime+"ms");
    }

    @Override
    public void onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            loadTransactionHistory();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
