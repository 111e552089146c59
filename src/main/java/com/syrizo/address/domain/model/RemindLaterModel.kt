/*
 * Pairs a required integer status code with a required text message.
 */
package com.syrizo.address.domain.model

data class RemindLaterModel(
    val statusCode: Int,
    val message: String
)
