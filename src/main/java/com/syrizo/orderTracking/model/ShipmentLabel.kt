/*
 * Pairs a shipment label's media type with its URL, both nullable, as read by Gson.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class ShipmentLabel constructor(
        @SerializedName("mediaType") val mediaType: String?,
        @SerializedName("mediaUrl") val mediaUrl: String?
)
