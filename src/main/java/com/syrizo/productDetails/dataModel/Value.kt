package com.syrizo.productDetails.dataModel

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Either bound may be null, and nothing here checks that min ≤ max.
 */
@StabilityInferred(parameters = 0)
data class Value(
    val max: Int?,
    val min: Int?
)
