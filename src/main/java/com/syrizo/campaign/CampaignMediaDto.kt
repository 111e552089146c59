/*
 * Gson-mapped media entry. The JSON key "url" is read into the property lottieUrl.
 */
package com.syrizo.campaign

import com.google.gson.annotations.SerializedName

data class CampaignMediaDto(
    @SerializedName("type") val type: String?,
    @SerializedName("usage") val usage: String?,
    @SerializedName("url") val lottieUrl: String?
)
