package com.syrizo.pdp.model

import com.google.gson.annotations.SerializedName
import com.syrizo.catalog.model.ProductResponse

/**
 * Products related to the one on the detail page, in the listing's ProductResponse form.
 */
data class PdpProductRecommendedResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val productResponseList: List<ProductResponse>? = null
)
