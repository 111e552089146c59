/*
 * Holds cancellation texts and reasons that Gson reads from camelCase JSON keys.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor and missing keys stay
 * null.
 */
data class OrderCancellationMeta(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subTitle") var sub_title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("disableCancelDescription") var disable_cancel_description: String? = null,
    @SerializedName("cancellationReason") var cancellationReasonList: ArrayList<String>? = null
)
