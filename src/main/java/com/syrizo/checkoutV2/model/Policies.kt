package com.syrizo.checkoutV2.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * A null list and an empty list are distinct states, so readers must handle both.
 */
@StabilityInferred(parameters = 0)
data class Policies(
    val policies: List<String>? = null
)
