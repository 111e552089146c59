/*
 * Host callbacks the payment-pending sheet fires after a successful cancel or POD conversion,
 * passing its stored source and page info.
 */
package com.syrizo.orderTracking.fragment

interface PaymentRedirectionInterface {

    fun retryPayment(source: String, pageInfo: String)
    fun refreshPageAfterConversionToPOD(source: String, pageInfo: String)
}
