/*
 * Holds one shipment stage read by Gson from JSON: its texts, timestamp and numeric status.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * ctaInfo is Any?, so its runtime type follows the JSON value; absent keys stay null.
 */
data class ShipmentStagesItem(

    @SerializedName("status_message")
    val statusMessage: String? = null,

    @SerializedName("cta_info")
    val ctaInfo: Any? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("timestamp")
    val timestamp: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("eg_message")
    val egMessage: String? = null
)
