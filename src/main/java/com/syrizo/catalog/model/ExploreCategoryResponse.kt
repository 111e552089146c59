package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * Categories shown in the home page's explore block (`homepage/explore/categories`).
 */
data class ExploreCategoryResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<CategoryDatum>? = null
)
