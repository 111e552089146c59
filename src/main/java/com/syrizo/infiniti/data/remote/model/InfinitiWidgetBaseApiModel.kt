/*
 * Outer JSON wrapper whose nullable data field leads to the widget payload.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiWidgetBaseApiModel(
    @SerializedName("data") val data: InfinitiWidgetDataApiModel? = null
)
