package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * The category tree of a hub (`catalog/categories`, `homepage/explore/categories`). Callers read
 * data only when status is "success".
 */
data class CategoryResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<CategoryDatum>? = null
)
