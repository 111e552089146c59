/*
 * Gson-mapped campaign payload. Every field is nullable, so any key missing from the JSON becomes
 * null, and callers must handle each field being absent.
 */
package com.syrizo.campaign

import com.google.gson.annotations.SerializedName

data class CampaignData(
    @SerializedName("campaignName") val campaignName: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("subHeader") val subHeader: String?,
    @SerializedName("theme") val theme: String?,
    @SerializedName("media") val media: List<CampaignMediaDto>?,
    @SerializedName("delayTime") val delayTime: Long?,
    @SerializedName("showBottomSheet") val showBottomSheet: Boolean?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("ctaPopupDelay") val ctaPopupDelay: Long?
)
