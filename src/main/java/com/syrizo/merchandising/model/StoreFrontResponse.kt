/*
 * Store front reply envelope: payload, status code, status message and request id.
 */
package com.syrizo.merchandising.model

data class StoreFrontResponse(
    val data: StoreFrontResponseModel,
    val statusCode: String,
    val statusMessage: String,
    val requestId: String
) {
}
