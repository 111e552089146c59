/*
 * Immutable record of one terms entry, every field a non-null string.
 */
package com.syrizo.reward.datamodel

data class TC(
    val sequence: String,
    val name: String,
    val description: String,
    val type: String
)
