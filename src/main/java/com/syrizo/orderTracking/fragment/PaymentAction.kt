/*
 * Tags which payment button started a view-model request.
 */
package com.syrizo.orderTracking.fragment

enum class PaymentAction {

    RETRY_PAYMENT,
    GO_TO_CART,
    PAY_NOW
}
