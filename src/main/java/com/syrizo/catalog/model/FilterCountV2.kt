/*
 * Holds one nullable Int count, so readers must handle a missing value.
 */
package com.syrizo.catalog.model

data class FilterCountV2(
    var count: Int?
)
