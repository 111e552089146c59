/*
 * Holds a plan's name with its base and discounted prices as strings, all optional.
 */
package com.syrizo.infiniti.domain.model

data class PlanDetails(
    val name: String? = null,
    val basePrice: String? = null,
    val discountedPrice: String? = null
)
