/*
 * Wraps a single nullable url string for an image reference.
 */
package com.syrizo.productDetails.dataModel

data class Image(
    val url: String?
)
