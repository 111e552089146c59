/*
 * Holds milestone campaign data from Gson; being Parcelable, it can travel in Bundles and Intents.
 */
package com.syrizo.merchandising.home.data.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key bgLottie fills lottieUrl; Gson leaves missing fields null.
 */
@Parcelize
data class MilestoneDetails(
    @SerializedName("campaignName")
    val campaignName: String?,
    @SerializedName("widgetType")
    val widgetType: String?,
    @SerializedName("bgLottie")
    val lottieUrl: String?
) : Parcelable
