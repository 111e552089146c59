/*
 * Holds one coupon as read from JSON by Gson, each property bound to a key through
 * @SerializedName, and is Parcelable so it can travel in a Bundle or Intent. Some data appears
 * twice under snake_case and camelCase keys (short_tnc/shortTnc, icon_path/iconPath,
 * long_tnc/longTnc), and a payload fills only the property whose key it uses.
 */
package com.syrizo.coupon.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponItem(
    @SerializedName("coupon") var coupon: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("max_discount") var max_discount: Int? = null,
    @SerializedName("short_tnc") var short_tnc: String? = null,
    @SerializedName("shortTnc") var shortTnc: String? = null,
    @SerializedName("icon_path") var icon_path: String? = null,
    @SerializedName("iconPath") var iconPath: String? = null,
    @SerializedName("is_long_tnc_opened") var is_long_tnc_opened: Boolean? = false,
    @SerializedName("long_tnc") var long_tnc: List<String>? = null,
    @SerializedName("guidance_msg") var guidance_msg: String? = null,
    @SerializedName("badge") var badge: BadgeData? = null,
    @SerializedName("availability") var availability: Boolean? = false,
    @SerializedName("longTnc") var longTnc: List<String>? = null,
    @SerializedName("benefitMessage") var benefitMessage: String? = null,
    @SerializedName("isApplied") var isApplied: Boolean = false,
    @SerializedName("rank") var rank: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("subTitle") var subTitle: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("popupIconPath") var popupIconPath: String = "",
    @SerializedName("theme") var theme: String? = null,
    @SerializedName("tag") var tag: String? = null,
    var couponType: String? = null,
) : Parcelable
