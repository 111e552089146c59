/*
 * Same nullable max/min pair, with no ordering check between them.
 */
package com.syrizo.productDetails.dataModel


data class Value(
    val max: Int?,
    val min: Int?
)
