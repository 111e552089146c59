package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed checkout call; the screens show its first error.
 */
data class ErrorResponse(
    @SerializedName("errors")
    val errors: ArrayList<Error>
)
