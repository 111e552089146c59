/*
 * Wraps an optional status and message around a non-null FbtProduct list.
 */
package com.syrizo.productDetails.dataModel

data class FBTNewResponse(
    val status: String?,
    val message: String?,
    val data: List<FbtProduct>
)
