/*
 * Wraps a list of residence type options with a status, message and status code.
 */
package com.syrizo.address.domain.model

data class ResidentTypeModel(
    val data: List<ResidentType>,
    val status: String,
    val message: String,
    val statusCode: Int
)
