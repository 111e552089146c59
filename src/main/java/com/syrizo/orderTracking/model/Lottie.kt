/*
 * Parcelable Gson model pairing a Lottie url with its usage; both nullable, and neither has a
 * default.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Lottie(
    @SerializedName("url")
    val url: String?,
    @SerializedName("usage")
    val usage: String?
):Parcelable
