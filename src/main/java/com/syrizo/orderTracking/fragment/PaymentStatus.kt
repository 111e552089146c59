/*
 * Lists three payment states: pending, failed and success.
 */
package com.syrizo.orderTracking.fragment

enum class PaymentStatus {

    PENDING,
    FAILED,
    SUCCESS
}
