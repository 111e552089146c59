/*
 * Describes one address match: its components, a Geometry, a formatted address and a place id.
 */
package com.syrizo.location.model

data class Result(
    val address_components: List<AddressComponent>,
    val geometry: Geometry,
    val formatted_address: String,
    val place_id: String
)
