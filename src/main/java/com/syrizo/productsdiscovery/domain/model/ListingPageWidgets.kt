/*
 * Pairs a view-type string with list items typed Any?, defaulting to null.
 */
package com.syrizo.productsdiscovery.domain.model

data class ListingPageWidgets(
    var viewTypeString: String = "",
    var productListItems: Any? = null
)
