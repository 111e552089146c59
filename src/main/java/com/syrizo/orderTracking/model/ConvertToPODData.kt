package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold Convert to POD data.
 */
data class ConvertToPODData (
    @SerializedName("orderStatus")
    val orderStatus: String? = null,
    @SerializedName("parentOrderId")
    val parentOrderId: String? = null
)
