/*
 * Carries one applied coupon with its message, display text and icon path.
 */
package com.syrizo.coupon.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields are nullable and default to null.
 */
@Parcelize
data class AppliedBestCoupon(
	@SerializedName("coupon")
	var coupon: String?=null,
	@SerializedName("message")
	var message: String?=null,
	@SerializedName("text")
	var text: String?=null,
	@SerializedName("iconPath")
	var iconPath: String?=null
) : Parcelable
