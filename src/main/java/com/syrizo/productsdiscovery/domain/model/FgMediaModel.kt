/*
 * Plain media entry pairing a type with a URL, both defaulting to empty.
 */
package com.syrizo.productsdiscovery.domain.model

data class FgMediaModel(
    val mediaType: String = "",
    val mediaUrl: String = "",
)
