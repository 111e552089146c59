/*
 * Makes sure a Firebase Messaging token is kept in shared preferences, and fetches one only when
 * none is stored. registerIfNeeded reads the stored id into regid. If that id is empty, it starts
 * an asynchronous token request. The request's completion listener saves the token, resets the
 * user-detail-sent flag to 0, and gives the token to CleverTap when a default CleverTap instance
 * exists.
 */
package com.syrizo.gcm.service;

import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.SharedPrefsGetSet;

public class FCMClientManager {
    public static final String TAG = "anshul";
    private String regid;

    public void registerIfNeeded() {
        regid = getRegistrationId();  // get already available registration id
        // Re-register if not available yet
        if (TextUtils.isEmpty(regid)) {
            // Returns at once; regid is filled later by the completion listener, not by this call.
            registerInBackground();
        }
    }

    private void registerInBackground() {
        try {
            // A failed task is dropped without storing anything, so the next registerIfNeeded call
            // finds the id still empty and asks again.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    regid = task.getResult();
                    // Save the regid - no need to register again
                    storeRegistrationId(regid);
                    // getDefaultInstance is checked for null before the token is pushed to it.
                    if (CleverTapAPI.getDefaultInstance(SyrizoApplication.getInstance()) != null){
                        CleverTapAPI.getDefaultInstance(SyrizoApplication.getInstance()).pushFcmRegistrationId(regid, true);
                    }
                }
            });
        } catch (Exception exception) {
            // token fetch failures are ignored
        }
    }

    private String getRegistrationId() {
        String registrationId = SharedPrefsGetSet.getGcmRegId(SyrizoApplication.getInstance());
        if (registrationId.isEmpty()) {
            return "";
        }
        return registrationId;
    }

    private void storeRegistrationId(String regId) {
        int appVersion = GlobalFunctions.getAppVersion(SyrizoApplication.getInstance());
        SharedPrefsGetSet.setGcmRegId(SyrizoApplication.getInstance(), regId);
        // Every newly stored token also sets the user-detail-sent flag back to 0.
        SharedPrefsGetSet.userDetailSent(SyrizoApplication.getInstance(), 0);
    }
}
