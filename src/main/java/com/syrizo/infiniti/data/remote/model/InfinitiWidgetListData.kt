/*
 * Gson-mapped entry that pairs a widget with its type string and a nullable visibility flag.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so any key missing from the JSON stays null.
 */
data class InfinitiWidgetListData(
    @SerializedName("widget")
    val widget: Widget?,
    @SerializedName("widgetType")
    val widgetType: String?,
    @SerializedName("showWidget")
    val showWidget: Boolean?
)
