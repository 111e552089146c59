package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

/**
 * Frequently ordered products for quick reorder (`quick_pick/v1/fetch_products`).
 */
data class QuickOrderProdResponse(
    @SerializedName("statusCode") val statusCode: Int = 0,
    @SerializedName("statusMessage") val statusMessage: String? = null,
    @SerializedName("data") val data: List<FilteredProductData>? = null
)
