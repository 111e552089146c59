/*
 * Gson fills these two properties from the JSON keys widget and showWidget, leaving null for any
 * missing key.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class Value(
		@field:SerializedName("widget") val intrusiveWidgetData: IntrusiveWidgetData? = null,

		@field:SerializedName("showWidget") val showWidget: Boolean? = null
)
