/*
 * Gson-mapped response pairing an integer statusCode with an EligibilityData object.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

data class TwidPayResponse(
        @SerializedName("statusCode")
        var statusCode: Int? = null,
        @SerializedName("data")
        var data: EligibilityData? = null
)
