/*
 * Holds the text and icon values for one payment status display; every field defaults to an empty
 * string, so a partly filled instance still builds.
 */
package com.syrizo.orderTracking.model

data class PaymentStatusData(
    val status: String = "",
    val paymentStatus:String = "",
    val title: String = "",
    val titleIcon: String = "",
    val descriptionIcon: String = "",
    val description: String = "",
    val goToCartDescription: String = "",
    val goToCartButtonLabel: String = "",
    val retryPaymentDescription: String = "",
    val retryPaymentButtonLabel: String = ""
)
