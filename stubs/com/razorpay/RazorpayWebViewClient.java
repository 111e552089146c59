// Stand-in for Razorpay's custom-UI WebViewClient (com.razorpay:customui, not served by any
// registry). The app subclasses it to follow page loads in the payment WebView.
package com.razorpay;

import android.webkit.WebViewClient;

public class RazorpayWebViewClient extends WebViewClient {
    public RazorpayWebViewClient(Razorpay razorpay) {
    }
}
