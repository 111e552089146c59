/*
 * Groups one nullable CouponDetails each under the plp, pdp, cart and others keys.
 */
package com.syrizo.global.model

import com.google.gson.annotations.SerializedName

data class CouponNudgeData(
    @SerializedName("plp") var plp: CouponDetails? = null,
    @SerializedName("pdp") var pdp: CouponDetails? = null,
    @SerializedName("cart") var cart: CouponDetails? = null,
    @SerializedName("others") var others: CouponDetails? = null
)
