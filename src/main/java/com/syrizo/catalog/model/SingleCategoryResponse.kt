package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * The category of one product in a hub (`catalog/category/{product_id}/{hub_id}`).
 */
data class SingleCategoryResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: CategoryDatum? = null
)
