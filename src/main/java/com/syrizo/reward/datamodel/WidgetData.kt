/*
 * Wraps a status, a message and a UIData list, each nullable, defaulting to empty and bound to its
 * JSON key.
 */
package com.syrizo.reward.datamodel

import com.google.gson.annotations.SerializedName

data class WidgetData(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var data: List<UIData>? = emptyList()
)
