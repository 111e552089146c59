/*
 * Holds a single Location point, which Result uses for its coordinates.
 */
package com.syrizo.location.model

data class Geometry(
    val location: Location
)
