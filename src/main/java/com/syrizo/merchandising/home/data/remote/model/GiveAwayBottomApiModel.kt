/*
 * Wraps a response's data payload, status text and numeric status code for Gson.
 */
package com.syrizo.merchandising.home.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep tells code shrinking to retain this class, so Gson reflection can still match its fields by
 * name.
 */
@Keep
data class GiveAwayBottomApiModel(
    @SerializedName("data")
    var `data`: BottomSliderApiData?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("statusCode")
    var statusCode: Int?
)
