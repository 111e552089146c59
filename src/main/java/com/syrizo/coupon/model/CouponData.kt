/*
 * Groups coupons into available and unavailable lists, with their counts, a message, an auto-apply
 * flag, a further couponList and an icon path.
 */
package com.syrizo.coupon.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The counts are plain Ints that default to zero; nothing in this class derives them from the
 * sizes of the lists.
 */
@Parcelize
data class CouponData(
	@SerializedName("available")
	val available: List<CouponItem>?=null,
	@SerializedName("is_available")
	var is_available: Boolean?=false,
	@SerializedName("unavailable")
	val unavailable: List<CouponItem>?=null,
	@SerializedName("message")
	var message: String?=null,
	@SerializedName("enableAutoApply")
	var enableAutoApply: Boolean?=false,
	@SerializedName("availableCount")
	var availableCount: Int=0,
	@SerializedName("unavailableCount")
	var unavailableCount: Int=0,
	@SerializedName("couponList")
	var couponList: ArrayList<CouponItem>?=null,
	@SerializedName(value = "iconPath")
	var iconPath: String?=null
):Parcelable
