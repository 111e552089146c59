/*
 * Holds a product's text descriptors; each field defaults to an empty string.
 */
package com.syrizo.productsdiscovery.domain.model

data class ProductDescriptorsModel(
    var description: String = "",
    var productShortname: String = "",
    var uspDescription: String = ""
)
