/*
 * Gson model flagging whether to show a widget; defaults are false, a default-constructed Widget,
 * and an empty type.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class InfinitiWidgetV2(
    @SerializedName("showWidget")
    val showWidget: Boolean? = false,
    @SerializedName("widget")
    val widget: Widget? = Widget(),
    @SerializedName("widgetType")
    val widgetType: String? = ""
)
