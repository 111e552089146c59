package com.syrizo.productsdiscovery.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Mirrors the response envelope; the payload sits under the "data" key and is null when that key
 * is absent.
 */
@StabilityInferred(parameters = 0)
data class ProductListBaseApiModel(
    @SerializedName("data")
    var data: ProductListApiModel?
)
