package com.syrizo.productsdiscovery.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Model class for Layout Base API model representing the layout base response
 */
@StabilityInferred(parameters = 0)
data class LayoutBaseModel(
    @SerializedName("data")
    var data: LayoutApiModel?
)
