/*
 * Carries one widget entry parsed by Gson: id, type, show flag, rank and a nested payload that
 * starts as an empty Value() rather than null.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class Widgets(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("value")
    var value: Value? = Value(),
    @SerializedName("widgetType")
    var widgetType: String? = null,
    @SerializedName("showWidget")
    var showWidget: Boolean? = null,
    @SerializedName("rank")
    var rank: Int? = null,


)
