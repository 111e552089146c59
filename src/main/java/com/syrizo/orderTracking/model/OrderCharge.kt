/*
 * Holds one charge, read by Gson as key, attribute and numeric value, each nullable.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class OrderCharge(
    @SerializedName("attribute") var attribute: String? = null,
    @SerializedName("value") var value: Double? = null,
    @SerializedName("key") var key: String? = null
)
