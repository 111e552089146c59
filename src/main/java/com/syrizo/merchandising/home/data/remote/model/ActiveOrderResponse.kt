/*
 * Gson-mapped response wrapper holding a Data payload plus a status message and code, each
 * nullable and defaulting to null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class ActiveOrderResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("statusMessage")
    val statusMessage : String? = null,
    @SerializedName("statusCode")
    val statusCode : Int? =null
)
