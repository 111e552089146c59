/*
 * Same payment status and timer, but read from the camelCase key paymentStatus.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

data class PaymentStatusInfoV2(
    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,

    @SerializedName("timer")
    var timer: Int? = null
)
