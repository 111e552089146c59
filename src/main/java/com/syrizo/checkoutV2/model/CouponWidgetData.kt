/*
 * Carries the coupon section that Gson maps from JSON by each annotated key.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName
import com.syrizo.coupon.model.CouponData
import com.syrizo.coupon.model.CouponItem

/**
 * All fields are mutable and nullable, and message defaults to an empty string rather than null.
 */
data class CouponWidgetData(
    @SerializedName("appliedCoupon")
    var appliedCoupon: CouponItem? = null,
    @SerializedName("bestCoupon")
    var bestCoupon: CouponItem? = null,
    @SerializedName("tray")
    var tray: CouponData? = null,
    @SerializedName("message")
    var message: String? = ""
)
