/*
 * Describes one widget's look and action as strings that Gson reads, and it can be passed between
 * Android components as a Parcelable generated by kotlinx.parcelize.
 */
package com.syrizo.merchandising.home.data.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Properties are nullable vars with no defaults, so callers must pass every value, and JSON keys
 * match the names exactly, including the uppercase CTA.
 */
@Parcelize
data class DynamicWidgetModel(
    @SerializedName("bgColor")
    var bgColor: String?,
    @SerializedName("bgImage")
    var bgImage: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("name")
    var name: String?,

    @SerializedName("code")
    var code: String?,

    @SerializedName("ctaText")
    var ctaText: String?,
    @SerializedName("ctaIcon")
    var ctaIcon: String?,
    @SerializedName("CTA")
    var CTA: String?,
    @SerializedName("lottieIcon")
    var lottieIcon: String?,
    @SerializedName("borderColor")
    var borderColor: String?,
): Parcelable
