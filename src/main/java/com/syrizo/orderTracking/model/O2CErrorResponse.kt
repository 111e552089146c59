/*
 * Wraps the list of errors Gson reads from an errors key.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class O2CErrorResponse(
    @SerializedName("errors") var errors: List<Error>?
)
