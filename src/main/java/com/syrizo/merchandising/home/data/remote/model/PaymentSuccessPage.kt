/*
 * Holds three optional messages for the payment success screen, filled by Gson from JSON.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys stay null.
 */
data class PaymentSuccessPage(
    @SerializedName("plan_validity_message") val planValidityMessage: String? = null,
    @SerializedName("welcome_message") val welcomeMessage: String? = null,
    @SerializedName("subscription_message") val subscriptionMessage: String? = null
)
