/*
 * Carries error text and code from JSON; Kotlin callers must pass all three, since none has a
 * default.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("message") var message: String?,
    @SerializedName("errorMessage") var errorMessage: String?,
    @SerializedName("errorCode") var errorCode: String?
)
