/*
 * Maps a widget JSON object read by Gson into a subscription flag, an icon, a Lottie list and
 * display texts, all nullable and read-only.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class Widget(
    @SerializedName("hasSubscription")
    val hasSubscription: Boolean?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("lottieList")
    val lottieList: List<Lottie>?,
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("displaySubText")
    val displaySubText: String?
)
