/*
 * Pairs a type string with a list of Points.
 */
package com.syrizo.address.domain.model

data class Coordinates(
    val type: String,
    val coordinates: List<Points>)
