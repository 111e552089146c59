package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Response class to hold CNR data.
 */
data class CnrData(
    @SerializedName("title")
    val cnrTitle: String? = null,
    @SerializedName("subTitle")
    val cnrSubTitle: String? = null,
    @SerializedName("ctaLabel")
    val ctaLabel: String? = null
)
