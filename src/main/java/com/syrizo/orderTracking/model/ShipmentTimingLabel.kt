/*
 * Holds a shipment timing label's optional prefix and suffix text, read by Gson.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class ShipmentTimingLabel constructor(
        @SerializedName("prefix")
        var prefix: TextGenericModel? = null,
        @SerializedName("suffix")
        var suffix: TextGenericModel? = null
)
