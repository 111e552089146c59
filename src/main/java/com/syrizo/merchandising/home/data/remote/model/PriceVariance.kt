/*
 * Groups the bill, info and badge message strings that Gson maps, each defaulting to null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class PriceVariance(
    @SerializedName("bill_message") val billMessage: String? = null,
    @SerializedName("info_message") val infoMessage: String? = null,
    @SerializedName("badge_message") val badgeMessage: String? = null
)
