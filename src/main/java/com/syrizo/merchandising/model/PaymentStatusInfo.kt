/*
 * Payment status and timer parsed from snake_case JSON keys; either stays null when absent.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

data class PaymentStatusInfo(
    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    @SerializedName("timer")
    var timer: Int? = null
)
