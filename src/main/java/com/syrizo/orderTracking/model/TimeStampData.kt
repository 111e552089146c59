/*
 * Holds an order's lifecycle timestamps, which Gson maps from JSON keys of the same names, each
 * kept as an unparsed string.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null and is mutable, so callers must null-check each one.
 */
data class TimeStampData(
    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("acceptedAt")
    var acceptedAt: String? = null,

    @SerializedName("billedAt")
    var billedAt: String? = null,

    @SerializedName("dispatchedAt")
    var dispatchedAt: String? = null,

    @SerializedName("deliveredAt")
    var deliveredAt: String? = null,

    @SerializedName("rejectedAt")
    var rejectedAt: String? = null
)
