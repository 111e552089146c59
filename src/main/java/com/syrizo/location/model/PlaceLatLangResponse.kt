package com.syrizo.location.model

/**
 * Answer of `place/details/{place_id}`: the place picked from autocomplete, with its coordinates
 * in data.lat and data.lng.
 */
data class PlaceLatLangResponse(
    val data: Data,
    val message: String?,
    val status: String?
)
