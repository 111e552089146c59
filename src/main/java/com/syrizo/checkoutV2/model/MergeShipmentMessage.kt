package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-arg constructor exists, so Gson keeps "" when the
 * key is absent.
 */
data class MergeShipmentMessage(
    @SerializedName("message")
    val message: String? = ""
)
