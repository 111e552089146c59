/*
 * Wraps a list of Data entries together with id, message, status and type strings.
 */
package com.syrizo.location.model

import java.util.ArrayList

data class AddressDataReverseGeocode(
    val data: ArrayList<Data>,
    val id: String,
    val message: String,
    val status: String,
    val type: String
)
