/*
 * Immutable record of an integer id, string key and boolean.
 */
package com.syrizo.productDetails.model

data class Proscon(
    val id: Int,
    val key: String,
    val type: Boolean
)
