/*
 * Error title and description, filled by Gson from matching JSON keys.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class ApiErrorInfo(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = ""
)
