/*
 * Holds a latitude and longitude pair as doubles, nested inside Geometry.
 */
package com.syrizo.location.model

data class Location(
    val lat: Double,
    val lng: Double
)
