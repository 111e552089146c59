/*
 * Pairs an image URL with its usage string; both fields may be null.
 */
package com.syrizo.infiniti.domain.model

data class Icons(
    val imageUrl: String? = null,
    val usage: String? = null
)
