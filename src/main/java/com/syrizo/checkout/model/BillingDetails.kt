/*
 * Gson model for the applied coupon code and its discount; missing keys stay null.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class BillingDetails(
    @SerializedName("coupon")
    var coupon: String? = null,

    @SerializedName("discount")
    var discount: Double? = null

)
