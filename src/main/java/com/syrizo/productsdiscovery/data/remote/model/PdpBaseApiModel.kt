package com.syrizo.productsdiscovery.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Model class for Pdp Base API model representing the pdp base response
 */
@StabilityInferred(parameters = 0)
data class PdpBaseApiModel(
    @SerializedName("data")
    var data: Data? = null
)
