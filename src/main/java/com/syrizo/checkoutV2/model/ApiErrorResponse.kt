/*
 * Wraps the error details found under the JSON key "data", which may be null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @SerializedName("data")
    var apiError: ApiErrorInfo?
)
