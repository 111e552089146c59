/*
 * Parcelable holder for one nullable string read from JSON key tnc.
 */
package com.syrizo.coupon.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TnC(
    @SerializedName("tnc")
    var tnc: String?="",
): Parcelable
