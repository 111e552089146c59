package com.syrizo.global.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the phone dialer with the given number (the customer care toll-free number); the user
 * places the call.
 */
public class CallClickListener implements View.OnClickListener {

    private final Context context;
    private final String phoneNumber;

    public CallClickListener(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
