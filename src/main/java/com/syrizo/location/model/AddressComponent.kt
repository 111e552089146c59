/*
 * Describes one named address part, with long and short names and a list of type tags.
 */
package com.syrizo.location.model

import java.util.ArrayList

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: ArrayList<String>
)
