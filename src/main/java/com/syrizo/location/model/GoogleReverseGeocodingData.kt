/*
 * Describes the top-level shape: a status string plus a list of Result entries.
 */
package com.syrizo.location.model

data class GoogleReverseGeocodingData(
    val results: List<Result>,
    val status: String
)
