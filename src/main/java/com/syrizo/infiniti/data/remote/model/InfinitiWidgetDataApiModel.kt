/*
 * Middle JSON layer that holds the nullable widget under the base model's data.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class InfinitiWidgetDataApiModel(
    @SerializedName("widget") val widget: WidgetApiModel? = null
)
