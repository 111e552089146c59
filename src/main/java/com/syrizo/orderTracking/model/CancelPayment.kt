package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName
import com.syrizo.orderTracking.fragment.PaymentAction

/**
 * Response class to hold cancel payment status.
 */
data class CancelPayment(
    @SerializedName("status")
    val status: String? = null,
    var ctaClick : PaymentAction? = null

)
