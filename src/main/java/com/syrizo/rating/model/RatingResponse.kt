/*
 * Models a server reply parsed by Gson: status code, status message and a Data payload.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check each one; data starts as a new Data().
 */
data class RatingResponse(
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("statusMessage") var statusMessage: String? = null,
    @SerializedName("data") var data: Data? = Data(),
)
