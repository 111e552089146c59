/*
 * Wraps a list of Poi together with a numeric status code, a message and a status string.
 */
package com.syrizo.address.domain.model

data class PolygonData(
    val statusCode: Int,
    val message: String,
    val data: List<Poi>,
    val status: String
)
