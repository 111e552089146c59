/*
 * Gson response model whose status property is filled from the JSON "message" key, with data
 * holding the payload; both default to null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class ConvertToPODResponse(
    @SerializedName("message")
    val status: String? = null,
    @SerializedName("data")
    val data: ConvertToPODData? = null
)
