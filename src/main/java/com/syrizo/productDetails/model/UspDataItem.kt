/*
 * Immutable pair of an image URL string and app URL string.
 */
package com.syrizo.productDetails.model

data class UspDataItem(
    val imageUrl: String,
    val appUrl: String
)
