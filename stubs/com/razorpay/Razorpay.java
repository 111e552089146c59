// Stand-in for Razorpay's custom-UI payment SDK (com.razorpay:customui), which no registry serves.
// It loads no payment page and never pays: submit() answers onPaymentError through the app's
// PaymentResultListener (the served com.razorpay:standard-core type). Only a test's own call to
// answerPaidForTests(true) makes it answer onPaymentSuccess. It offers no netbanking banks.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Razorpay {
    private static boolean answerPaid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public Razorpay(Activity activity, String key) {
    }

    /** Test hook: true makes submit() report the payment as made. */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /** Answers on the main thread with an empty netbanking list. */
    public void getPaymentMethods(PaymentMethodsCallback callback) {
        mainHandler.post(() -> callback.onPaymentMethodsReceived("{\"netbanking\":{}}"));
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setWebviewClient(RazorpayWebViewClient client) {
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    /** A payment needs an amount; anything else is left to the gateway. */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        if (payload.has("amount")) {
            listener.onValidationSuccess();
        } else {
            Map<String, String> error = new HashMap<>();
            error.put("field", "amount");
            error.put("description", "is required");
            listener.onValidationError(error);
        }
    }

    public void submit(JSONObject payload, PaymentResultListener listener) {
        mainHandler.post(() -> {
            if (answerPaid) {
                listener.onPaymentSuccess("pay_test_" + System.currentTimeMillis());
            } else {
                listener.onPaymentError(0, "Payment was not made");
            }
        });
    }

    public void onBackPressed() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
