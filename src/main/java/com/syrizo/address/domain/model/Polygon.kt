/*
 * Outlines a shape as a list of Points, as Coordinates values, and with a type string.
 */
package com.syrizo.address.domain.model

data class Polygon(
    val points: List<Points>,
    val coordinates: List<Coordinates>,
    val type: String
)
