package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the membership's intrusive-widget answer: its id and the widget with whether to
 * show it.
 */
data class Data(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("value") val value: Value? = null
)
