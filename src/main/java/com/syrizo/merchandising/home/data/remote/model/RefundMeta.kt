/*
 * Holds refund display data parsed by Gson, with every field nullable.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class RefundMeta(
    @SerializedName("is_visible") val isVisible: Boolean? = null,
    @SerializedName("refund_info") val refundInfo: String? = null,
    @SerializedName("weblink") val weblink: String? = null,
    @SerializedName("deep_link") val deepLink: Any? = null
)
