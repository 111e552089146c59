package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName
import com.syrizo.orderTracking.fragment.PaymentAction

/**
 * Response class to hold Cancel Order data
 */
data class CancelOrderForCheckout(
    @SerializedName("message")
    val status: String? = null,
    @SerializedName("data")
    val cancelPaymentCheckoutData: CancelOrderCheckoutData? = null,
    var ctaClick : PaymentAction? = null
)
