/*
 * Describes one point both as x and y values and as a typed coordinates list.
 */
package com.syrizo.address.domain.model

data class Points(
    val x: Double,
    val y: Double,
    val type: String,
    val coordinates: List<Double>
)
