/*
 * Contract through which a Paytm payment failure message reaches an implementer.
 */
package com.syrizo.checkout;

public interface PaytmTransactionInterface {
    void onPaytmFailed(String msg);
}
