/*
 * Handles an install-referral broadcast. It copies the referrer and UTM extras into a Bundle and
 * logs them to Firebase Analytics as "utm_install" when a referrer and an analytics instance both
 * exist. It then rebroadcasts the referrer in-app through LocalBroadcastManager under the action
 * "utm". Any exception is caught and printed, so the receiver does not throw.
 */
package com.syrizo.global.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrizo.global.SyrizoApplication;

public class InstallReferrerReceiver extends BroadcastReceiver {

    private static final String TAG = "InstallReferrerReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String referrer = intent.getStringExtra("referrer");
            // String.valueOf turns a missing extra into the text "null", so source, medium and
            // campaign are always put in the bundle. For example, an intent with no utm_source
            // yields source="null".
            String utmSource =  String.valueOf(intent.getStringExtra("utm_source"));
            String utmMedium =  String.valueOf(intent.getStringExtra("utm_medium"));
            String utmCampaign =  String.valueOf(intent.getStringExtra("utm_campaign"));

            Bundle bundle = new Bundle();
            // The referrer key is added only when the extra exists, unlike the three UTM keys.
            if (referrer != null) {
                bundle.putString("referrer", referrer);
            }
            bundle.putString("source", utmSource);
            bundle.putString("medium", utmMedium);
            bundle.putString("campaign", utmCampaign);
            if (referrer != null && SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                SyrizoApplication.getInstance().getFirebaseAnalytics().logEvent("utm_install", bundle);
            }
            new StringBuilder().append("UTM referrer: ").append(referrer);
            // This broadcast is sent whether or not analytics logged anything, and its referrer
            // extra may be null.
            Intent intent1 = new Intent("utm");
            intent1.putExtra("referrer", referrer);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
