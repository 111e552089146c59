/*
 * Carries only the payment status string that Gson maps from payment_status.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("payment_status") val paymentStatus: String? = null
)
