/*
 * Describes one option; isSelected is its only mutable field and starts as false.
 */
package com.syrizo.nps.domain.model

data class NextOption(
    val asset: String?,
    val displayText: String?,
    val id: Int?,
    val type: String?,
    var isSelected: Boolean = false
)
