/*
 * Forwards screen-off broadcasts to a single static listener by calling OnChangeState(true).
 * Screen-on broadcasts are received but do nothing.
 */
package com.syrizo.global.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PhoneStateReceiver extends BroadcastReceiver {

    /**
     * The field is static, so one listener is shared by every receiver instance. It must be set
     * before a screen-off event arrives, and the last assignment wins.
     */
    public static PhonestateChange phonestateChange;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            System.out.println("Receiver start");
            // A null action throws here, and the exception is caught below.
            if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {

            }else if (intent.getAction().equals("android.intent.action.SCREEN_OFF")){
                if(phonestateChange != null){
                    phonestateChange.OnChangeState(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PhonestateChange {
        void OnChangeState(boolean isScreenOff);
    }
}
