/*
 * Callbacks reporting order creation success or failure with a code, and the outcome of cancelling
 * an order.
 */
package com.syrizo.checkout.util;

public interface CreateOrderInterface {
    void onCreateOrderSuccess(String orderid);
    void onFailed(String code, String error);
    void onOrderCancelled(String orderId);
    void onOrderCancelledFailed(String orderId);
}
