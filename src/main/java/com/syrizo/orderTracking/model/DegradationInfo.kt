/*
 * Gson model for a degradation notice, holding a reason, a media URL, an info icon and a view
 * value, each null unless supplied.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class DegradationInfo(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("mediaUrl")
    val mediaUrl: String? = null,
    @SerializedName("infoIcon")
    val infoIcon: String? = null,
    @SerializedName("view")
    val view: String? = null,
)
