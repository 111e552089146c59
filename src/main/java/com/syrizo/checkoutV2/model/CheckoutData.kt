/*
 * Checkout entry that Gson fills from the annotated JSON keys; value is typed Any, so its shape
 * depends on the payload and callers must check or cast it.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class CheckoutData(
    @SerializedName("value") var value: Any? = null,
    @SerializedName("id") val id: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("message") val message: Message? = null,
    @SerializedName("messages") val messages: Message? = null,
    @SerializedName("rank") var rank: Int = 0,
    @SerializedName("meta") val meta: MetaData? = null,
)
