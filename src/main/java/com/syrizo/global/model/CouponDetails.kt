/*
 * Gson-mapped coupon data for one context: whether a coupon applies, saving and nudge messages,
 * icon, code and nudge state.
 */
package com.syrizo.global.model

import com.google.gson.annotations.SerializedName

data class CouponDetails(
    @SerializedName("isCouponApplicable") var isCouponApplicable: Boolean = false,
    @SerializedName("productSavingMessage") var productSavingMessage: String? = null,
    @SerializedName("iconUrl") var iconUrl: String? = null,
    @SerializedName("couponCode") var couponCode: String? = null,
    @SerializedName("nudgeMessage") var nudgeMessage: String? = null,
    @SerializedName("nudgeState") var nudgeState: String? = null,
    var backgroundColor: String? = "",
    var couponViewTypeOnCartPage: String? = ""
)
