/*
 * Wraps an optional list of Image entries, with no Parcelable support.
 */
package com.syrizo.productDetails.dataModel

data class MediaData(
    val images: List<Image>?
)
