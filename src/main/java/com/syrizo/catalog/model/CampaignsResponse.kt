/*
 * Gson maps the success, defaultUrl and defaultBanner JSON keys onto this response; missing keys
 * keep false or null.
 */
package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

data class CampaignsResponse(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("defaultUrl") var defaultUrl: String? = null,
    @SerializedName("defaultBanner") var defaultBanner: DefaultBanner? = null,
)
