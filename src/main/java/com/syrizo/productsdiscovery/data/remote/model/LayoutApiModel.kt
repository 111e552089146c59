/*
 * Maps one layout response, by id and segment, to the merchandising widgets it contains. Each
 * field stays null when its key is absent.
 */
package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.merchandising.widgetconfig.WidgetData

data class LayoutApiModel(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("segment")
    var segment: String?,
    @SerializedName("widgets")
    var widgets: List<WidgetData>?
)
