/*
 * Gson wrapper for the shipment details response; data stays null when its key is missing.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class ShipmentDetailsResponse(
    @SerializedName("data")
    var data: Data? = null
)
