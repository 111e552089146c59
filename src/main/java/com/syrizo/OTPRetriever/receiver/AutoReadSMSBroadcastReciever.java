/*
 * Receives SMS Retriever broadcasts and pulls a one-time code out of the delivered message. The
 * first substring that matches GlobalFunctions.OTP_REGEX goes to two listeners. The React Native
 * side gets it as an "onOtpReceived" event with an "otp" field, and RxBus subscribers get it
 * through publishReadOtp. A broadcast with another action, no extras or a non-success status is
 * ignored, and a message with no match sends nothing.
 */
package com.syrizo.OTPRetriever.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.util.RxBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoReadSMSBroadcastReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered to this receiver fall through with no effect.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    // String.valueOf turns a missing message extra into the text "null" rather
                    // than a null reference, so the matcher always gets a string.
                    String mSmsMessage = String.valueOf(extras.get(SmsRetriever.EXTRA_SMS_MESSAGE));
                    Pattern pattern = Pattern.compile(GlobalFunctions.OTP_REGEX);
                    Matcher matcher = pattern.matcher(mSmsMessage);
                    if (matcher.find()) {
                        // Group 0 is the whole span matched by find, not a capture group, so the
                        // emitted code is exactly the first match in the message.
                        String otp = matcher.group(0);
                        // The payload lambda fills the event map; returning null satisfies the
                        // function-typed callback when it is called from Java.
                        SyrizoApplication.Companion.getReactNativeEventEmitter().emit("onOtpReceived", writableMap -> {
                            writableMap.putString("otp", otp);
                            return null;
                        });
                        Intent otpIntent = new Intent("otp");
                        otpIntent.putExtra("otp", otp);
                        RxBus.getInstance().publishReadOtp(otp);
                    }
                }
            }
        }

    }
}
