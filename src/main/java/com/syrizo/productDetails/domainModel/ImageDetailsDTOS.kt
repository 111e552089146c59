/*
 * Nullable holders for a product's main image, its image URLs and a primary image URL.
 */
package com.syrizo.productDetails.domainModel

data class ImageDetailsDTOS(
    val productImage:String?,
    val productImageUrls:List<String>?,
    val ivPrimaryImgUrl:String?,
)
