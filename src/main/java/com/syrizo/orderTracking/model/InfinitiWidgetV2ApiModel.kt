/*
 * Gson wrapper reading the infinitiWidgetV2 key, which defaults to an all-default InfinitiWidgetV2
 * instance.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class InfinitiWidgetV2ApiModel(
    @SerializedName("infinitiWidgetV2")
    val infinitiWidgetV2: InfinitiWidgetV2? = InfinitiWidgetV2()
)
