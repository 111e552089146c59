/*
 * Lets the signed-in user set a new password. onClick checks the network, validatePassword checks
 * the two fields, and updatePassword posts the new password with the stored device and session
 * values. Only HTTP 200 closes the screen. The activity registers itself as the app-wide
 * connectivity listener while resumed and clears it on pause. When the connection drops, the
 * progress dialog is closed and the no-internet popup is shown.
 */
package com.syrizo.userprofile.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.userprofile.util.UserProfileAPI;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener,
        NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Serves as both the analytics screen name and the tag that the request callback is created
     * and cancelled with.
     */
    private static final String TAG = "ScreenProfileChangePassword";
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etRepeatNewPassword)
    EditText etRepeatNewPassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Device and MAC ids are read once in onCreate, while the auth token and customer key are read
     * again for each request.
     */
    private String deviceId;

    private Context mContext;
    private UserProfileAPI userProfileAPI;
    private ProgressDialog dialog;
    private String macId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile_activity_change_password);
        ButterKnife.bind(this);
        mContext = this;
        dialog = new ProgressDialog(mContext);

        AnalyticsFireBase.fireScreenEvent(this, "ScreenProfileChangePassword");
        AnalyticsGACleverTap.setScreenName("ScreenProfileChangePassword");

        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.tvToolbarTitle)).setText(getResources().getString(R.string.activityChangePassword));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Runs a connectivity check at startup. onNoInternetDialogClose repeats it each time the
        // popup closes.
        GlobalFunctions.checkInternet(this);

        // The API instance is created once and reused for every update.
        userProfileAPI = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(UserProfileAPI.class);
        deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        macId = SharedPrefsGetSet.getMacId(mContext);
        tvUpdate.setOnClickListener(this);
    }

    private boolean validatePassword() {
        String password = etNewPassword.getText().toString();
        String repeatPassword = etRepeatNewPassword.getText().toString();
        // Checks run in order and stop at the first failure. For example, "abc" fails the length
        // check before the confirmation field is looked at, and "abcdef" with "abcdeg" reaches the
        // match check and fails there.
        if (password.length() == 0) {
            GlobalFunctions.snackMsg(mContext, "Please enter your new password", coordinatorLayout);
            return false;
        } else if (password.length() < 6) {
            GlobalFunctions.snackMsg(mContext, getResources().getString(R.string.passwordLength), coordinatorLayout);
            return false;
        } else if (repeatPassword.length() == 0) {
            GlobalFunctions.snackMsg(mContext, "Please confirm your new password", coordinatorLayout);
            return false;
        } else if (!password.equals(repeatPassword)) {
            GlobalFunctions.snackMsg(mContext, "Password does not match", coordinatorLayout);
            return false;
        }
        return true;
    }

    private void updatePassword() {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        // The password is read again from the field rather than passed in, so it is the text that
        // was just validated.
        String password = etNewPassword.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_key", customerKey);
        map.put("password", password);

        userProfileAPI.changePassword(map, deviceId, macId, authToken, customerKey).enqueue(new CancelableCallback<ResponseBody>(TAG) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                GlobalFunctions.stopProgressDialog(dialog);
                // Only status 200 counts as success, and the body is not read. The activity
                // finishes right after queuing the snackbar.
                if (response.code() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProfileChangePassword", "ProfileChangePassword");
                    AnalyticsFireBase.fireGenericEvent("Profile", bundle);
                    GlobalFunctions.snackMsg(mContext, "Password updated successfully", coordinatorLayout);
                    finish();
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                t.printStackTrace();
                // On failure the screen stays open so the user can try again.
                GlobalFunctions.snackMsg(mContext, "Password could not be updated. Please try again", coordinatorLayout);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the listener on pause keeps connectivity events from reaching this activity
        // while it is not in the foreground. onResume registers it again.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register connection status listener
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNoInternetDialogClose() {
        GlobalFunctions.checkInternet(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only disconnects are handled: any pending progress dialog is closed and the popup is
        // shown. Reconnecting does nothing here.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a visible dialog before the activity is gone avoids leaking its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Uses the same TAG the update callback was created with.
        CancelableCallback.cancel(TAG);
    }

    @Override
    public void onClick(View view) {
        // The network is checked before the view id, so an offline tap shows the popup without
        // running validation.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            int id = view.getId();
            switch (id) {
                case R.id.tvUpdate:
                    if (validatePassword()) {
                        updatePassword();
                    }
                    break;
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
