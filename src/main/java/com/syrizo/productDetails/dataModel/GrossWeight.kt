/*
 * Pairs a nullable unit string with a nullable Value for gross weight.
 */
package com.syrizo.productDetails.dataModel

data class GrossWeight(
    val uom: String?,
    val value: Value?
)
