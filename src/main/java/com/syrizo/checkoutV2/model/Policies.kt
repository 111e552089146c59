/*
 * Wraps a nullable list of policy strings, where null and an empty list are distinct states.
 */
package com.syrizo.checkoutV2.model


data class Policies(
    val policies: List<String>? = null
)
