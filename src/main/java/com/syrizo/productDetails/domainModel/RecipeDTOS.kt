/*
 * Mutable recipe holder; every field has a default, images defaults to an empty list.
 */
package com.syrizo.productDetails.domainModel

data class RecipeDTOS(
    var title: String? = null,
    var description: String? = null,
    var images: List<String> = emptyList(),
    var id: String? = null
)
