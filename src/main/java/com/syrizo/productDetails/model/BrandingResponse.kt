/*
 * Pairs a BrandingData payload with status and message strings.
 */
package com.syrizo.productDetails.model


data class BrandingResponse(
    val data: BrandingData,
    val message: String,
    val status: String
)
