/*
 * Wraps one nullable string that Gson reads from the JSON key theme.
 */
package com.syrizo.merchandising.widgetconfig

import com.google.gson.annotations.SerializedName

data class DynamicWidgetData(
    @SerializedName("theme")
    var theme: String?
)
