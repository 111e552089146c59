/*
 * Holds a benefit title and icon, both optional and defaulting to null.
 */
package com.syrizo.infiniti.domain.model

data class InfinitiBenefit(
    val title: String? = null,
    val icon: String? = null
)
