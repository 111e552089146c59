/*
 * Gson fills these payment fields from the JSON keys pg_status, is_payable, total and timer, and
 * any absent key stays null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class PaymentInfo (
    @SerializedName("pg_status")
    var pgStatus: String? = null,
    @SerializedName("is_payable")
    var is_payable: Int? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("timer")
    var timer: Int? = null
)
