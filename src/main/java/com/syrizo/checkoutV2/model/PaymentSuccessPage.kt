/*
 * Groups three non-null message strings, and since no field has a default, all must be supplied.
 */
package com.syrizo.checkoutV2.model


data class PaymentSuccessPage(
    val planValidityMessage: String,
    val subscriptionMessage: String,
    val welcomeMessage: String
)
