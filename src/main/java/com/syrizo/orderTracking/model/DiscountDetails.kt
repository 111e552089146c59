/*
 * Holds discount and coupon text that Gson reads from matching JSON keys.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class DiscountDetails (
    @SerializedName("discount") var discount : String? = null,
    @SerializedName("coupon") var coupon : String? = null
)
