/*
 * Carries a coupon's header, code, descriptions, terms and icon as parsed from JSON; each Gson key
 * matches its property name.
 */
package com.syrizo.merchandising.widgets.coupon

import com.google.gson.annotations.SerializedName

data class CouponDetailsDto(
    @SerializedName("header")
    val header: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("shortTnc")
    val shortTnc: String,
    @SerializedName("longTnc")
    val longTnc: String,
    @SerializedName("icon")
    val icon: String
)
