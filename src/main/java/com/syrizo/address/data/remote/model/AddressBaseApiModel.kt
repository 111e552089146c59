/*
 * Top-level Gson wrapper for address responses; data is null when absent.
 */
package com.syrizo.address.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddressBaseApiModel(
    @SerializedName("data") val data: AddressDataApiModel? = null
)
