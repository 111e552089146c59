/*
 * Gson model for a coupon response with status, coupon data, applied and best coupons and a tray.
 */
package com.syrizo.coupon.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key status fills the field named success. Every field is nullable and defaults to null.
 */
data class CouponTrayDao(
    @SerializedName("status")
    var success: String? = null ,
    @SerializedName("data")
    var data: CouponData? = null,
    @SerializedName("appliedCoupon")
    var appliedCoupon: AppliedBestCoupon? = null,
    @SerializedName("bestCoupon")
    var bestCoupon: AppliedBestCoupon? = null,
    @SerializedName("tray")
    var tray: CouponData? = null,
)
