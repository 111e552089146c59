/*
 * Gson model for a widget block whose nullable fields default to false, a new Widget() and an
 * empty string instead of null.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class DataInfiniti(
    @SerializedName("showWidget")
    val showWidget: Boolean? = false,
    @SerializedName("widget")
    val widget: Widget? = Widget(),
    @SerializedName("widgetType")
    val widgetType: String? = ""
)
