/*
 * Callbacks for order-id generation: the new id on success, nothing on failure.
 */
package com.syrizo.checkout.util;

public interface GenerateOrderIdInterface {
    void onGenerateOrderIdSuccess(String orderid);
    void onGenerateOrderIdFailed();
}
