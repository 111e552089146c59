/*
 * Describes one residence type option with labels, optional icons and a mutable selection flag
 * defaulting to false.
 */
package com.syrizo.address.domain.model

data class ResidentType(
    val residenceType: String,
    val residenceTypeValue: String,
    val labelDetails: List<LabelDetails>,
    val selectedIcon: String?,
    val unselectedIcon: String?,
    var isSelected: Boolean = false
)
