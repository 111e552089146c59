/*
 * Holds three mutable, nullable payment strings; @SerializedName fixes the Gson JSON keys, so
 * renaming a property leaves its key unchanged.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(
    @SerializedName("paymentType")
    var paymentType: String? = null,
    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null,
)
