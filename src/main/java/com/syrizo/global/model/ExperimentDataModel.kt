/*
 * Gson-mapped experiment data holding configuration, request id and variant; fields are nullable
 * but default to non-null values.
 */
package com.syrizo.global.model

import com.google.gson.annotations.SerializedName

data class ExperimentDataModel(
        @SerializedName("configuration")
        var configuration: XpConfiguration? = XpConfiguration(),

        @SerializedName("requestId")
        var requestId: String? = "",

        @SerializedName("variant")
        var variant: String? = ""
)
