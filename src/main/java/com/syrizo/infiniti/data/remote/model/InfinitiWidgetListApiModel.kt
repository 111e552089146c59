/*
 * Response for a widget list: a correlation id and a data list, both nullable, with no defaults.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiWidgetListApiModel constructor(
    @SerializedName("correlation_id") val correlationId: String?,
    @SerializedName("data") val data: List<InfinitiWidgetListData>?,
)
