package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for Layout Base API model representing the layout base response
 */
data class LayoutBaseModel(
    @SerializedName("data")
    var data: LayoutApiModel?
)
