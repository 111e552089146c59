/*
 * Gson-mapped response holding a status string and a nested data object.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class RetryFlowCouponDetails(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("data")
    var data: Data? = null
)
