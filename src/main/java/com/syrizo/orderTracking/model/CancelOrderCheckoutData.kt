package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold Cancel Order Checkout body data.
 */
data class CancelOrderCheckoutData (
    @SerializedName("orderStatus")
    val orderStatus: String? = null,
    @SerializedName("paymentStatus")
    val paymentStatus: String? = null,
    @SerializedName("parentOrderId")
    val parentOrderId: String? = null
)
