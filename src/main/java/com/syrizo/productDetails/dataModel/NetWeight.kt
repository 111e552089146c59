/*
 * Pairs an optional unit-of-measure string with an optional Value.
 */
package com.syrizo.productDetails.dataModel

data class NetWeight(
    val uom: String?,
    val value: Value?
)
