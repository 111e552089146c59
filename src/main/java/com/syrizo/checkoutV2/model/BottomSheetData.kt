/*
 * Gson maps the widget, showWidget and widgetType JSON keys onto these fields, and any missing key
 * leaves its field null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class BottomSheetData(
    @SerializedName("widget") val widget: BottomSheetDetails? = null,
    @SerializedName("showWidget") val showWidget: Boolean? = null,
    @SerializedName("widgetType") val widgetType: String? = null
)
