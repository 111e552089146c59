/*
 * Holds a product's image list plus one separate image, both reassignable.
 */
package com.syrizo.productsdiscovery.domain.model

data class ProductMediaModel(
    var images: List<String> = listOf(),
    var prImage: String = ""
)
