/*
 * Gson-mapped response wrapping experiment data with a message, status text and numeric status
 * code.
 */
package com.syrizo.global.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, but the constructor supplies non-null defaults.
 */
data class XpPlatformExpApiModel(
        @SerializedName("data")
        var data: ExperimentDataModel? = ExperimentDataModel(),

        @SerializedName("message")
        var message: String? = "",

        @SerializedName("status")
        var status: String? = "",

        @SerializedName("statusCode")
        var statusCode: Int? = 0
)
