/*
 * Gson model for a quantity: unit, uom and value arrive as nullable strings, alongside a
 * DisplayWeight.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class WeightAndPieceDetails(
    @SerializedName("unit")
    var unit: String?,
    @SerializedName("uom")
    var uom: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("displayWeight")
    var displayWeight: DisplayWeight
)
