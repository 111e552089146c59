/*
 * Maps snake_case JSON keys to days to park, an action string and a supported flag.
 */
package com.syrizo.onboarding.data.remote.model

import com.google.gson.annotations.SerializedName

data class VersionSupported constructor(
    @SerializedName("days_to_park")
    var daysToPark: Int = 0,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("is_supported")
    var isSupported: Boolean = false
)
