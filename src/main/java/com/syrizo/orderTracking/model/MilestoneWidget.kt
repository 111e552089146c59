/*
 * Gson model of a milestone campaign widget: campaign name, widget type, a background Lottie
 * string and its float aspect ratio, all defaulting to null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class MilestoneWidget(
    @SerializedName("campaignName")
    val campaignName: String? = null,
    @SerializedName("widgetType")
    val widgetType: String? = null,
    @SerializedName("bgLottie")
    val bgLottie: String? = null,
    @SerializedName("bgLottieAspectRatio")
    val bgLottieAspectRatio: Float? = null
)
