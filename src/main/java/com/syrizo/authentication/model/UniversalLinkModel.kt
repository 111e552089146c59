/*
 * Pairs a UniversalData payload with a message, a status text and a numeric status code.
 */
package com.syrizo.authentication.model

import java.io.Serializable

data class UniversalLinkModel(
    val data: UniversalData,
    val message: String,
    val status: String,
    val statusCode: Int
): Serializable
