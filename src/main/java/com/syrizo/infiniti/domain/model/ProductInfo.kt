/*
 * Holds a product's icon and image URLs and its two text lines, each defaulting to null.
 */
package com.syrizo.infiniti.domain.model

data class ProductInfo(
    val infinitiIcon: String? = null,
    val productImageUrl: String? = null,
    val displayText: String? = null,
    val displaySubText: String? = null
)
