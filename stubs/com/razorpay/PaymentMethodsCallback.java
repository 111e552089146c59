// Stand-in for Razorpay's custom-UI callback (com.razorpay:customui, not served by any registry).
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
