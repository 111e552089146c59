/*
 * Gson wrapper that exposes the coupon object under the coupon key.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("coupon")
    var coupon: Coupon? = null
)
