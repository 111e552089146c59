package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for Pdp Base API model representing the pdp base response
 */
data class PdpBaseApiModel(
    @SerializedName("data")
    var data: Data? = null
)
