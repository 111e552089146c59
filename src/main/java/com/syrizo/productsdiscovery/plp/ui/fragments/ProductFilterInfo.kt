/*
 * Mutable record that pairs a filter attribute with a sub-attribute, each with a name, an id and a
 * count.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

/**
 * Every field is required at construction, and each can be reassigned afterwards because all are
 * var.
 */
data class ProductFilterInfo(
    var filterAttributeName: String,
    var filterAttributeId: String,
    var filterSubAttributeName: String,
    var filterSubAttributeId: String,
    var filterAttributeNameCountEvent: Int,
    var filterSubAttributeNameCount: Int
)
