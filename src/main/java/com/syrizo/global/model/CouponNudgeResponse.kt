/*
 * Top-level JSON envelope carrying status text, message and the per-context CouponNudgeData.
 */
package com.syrizo.global.model

import com.google.gson.annotations.SerializedName

data class CouponNudgeResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: CouponNudgeData? = null
)
