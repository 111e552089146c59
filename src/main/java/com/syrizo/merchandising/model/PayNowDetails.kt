/*
 * Carries pay-now status and display text that Gson reads from JSON; any missing key leaves its
 * property null.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

data class PayNowDetails(

    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("subLabel")
    var subLabel: String? = null,

    @SerializedName("ctaLabel")
    var ctaLabel: String? = null
)
