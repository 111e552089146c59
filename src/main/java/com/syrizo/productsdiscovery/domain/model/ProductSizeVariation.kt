/*
 * Mutable holder for one product size option; every field has a default except slotAvailable,
 * which callers must pass.
 */
package com.syrizo.productsdiscovery.domain.model

data class ProductSizeVariation(
    var isAvailable : Boolean = false,
    var name: String = "",
    var value: String = "",
    var bgColor: String = "",
    var deliveryType : String = "",
    var slotAvailable: Int
)
