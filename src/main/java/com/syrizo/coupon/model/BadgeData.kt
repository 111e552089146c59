/*
 * Pairs a badge name with a nullable enabled flag.
 */
package com.syrizo.coupon.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The flag defaults to false and the name to null.
 */
@Parcelize
data class BadgeData(
	@SerializedName("is_enabled")
	var is_enabled: Boolean? = false,
	@SerializedName("name")
	var name: String?=null
) : Parcelable
