/*
 * Describes one address entry: its components, formatted text, coordinates as doubles, and a place
 * id.
 */
package com.syrizo.location.model

import java.util.ArrayList

data class Data(
    val address_components: ArrayList<AddressComponent>,
    val formatted_address: String,
    val lat: Double,
    val lng: Double,
    val place_id: String
)
