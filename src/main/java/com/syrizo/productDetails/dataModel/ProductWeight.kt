/*
 * Pairs a unit of measure with a Value. With no SerializedName annotations, Gson matches JSON keys
 * to the property names.
 */
package com.syrizo.productDetails.dataModel

data class ProductWeight(
    val uom: String?,
    val value: Value?
)
