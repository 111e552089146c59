package com.syrizo.productDetails.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Both status and message are plain strings; the payload sits in data.
 */
@StabilityInferred(parameters = 0)
data class BrandingResponse(
    val data: BrandingData,
    val message: String,
    val status: String
)
