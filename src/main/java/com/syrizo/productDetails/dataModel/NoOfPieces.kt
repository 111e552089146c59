/*
 * Holds optional minimum and maximum bounds for a piece count.
 */
package com.syrizo.productDetails.dataModel

data class NoOfPieces(
    val max: Int?,
    val min: Int?
)
