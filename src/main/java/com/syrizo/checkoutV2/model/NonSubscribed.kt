/*
 * Groups required texts with a list of Benefit entries, and no field has a default value.
 */
package com.syrizo.checkoutV2.model

data class NonSubscribed(
    val title: String,
    val description: String,
    val benefits: List<Benefit>,
    val message: String
)
