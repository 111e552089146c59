package com.syrizo.checkoutV2.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * All three messages are non-null with no defaults, so every construction must supply each.
 */
@StabilityInferred(parameters = 0)
data class PaymentSuccessPage(
    val planValidityMessage: String,
    val subscriptionMessage: String,
    val welcomeMessage: String
)
