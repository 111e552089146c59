/*
 * Response envelope: a Data payload plus status code and message.
 */
package com.syrizo.quickPick.model

data class FavProductResponse(
        val data: Data,
        val statusCode: Int,
        val statusMessage: String
)
