package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class InfinitiDataApiModel(
    @SerializedName("hasSubscription") val hasSubscription: Boolean? = null,
    @SerializedName("subscriptionInfo") val subscriptionInfo: SubscriptionInfoApiModel? = null,
    @SerializedName("cta") val cta: String? = null,
    @SerializedName("variants") val variants: List<VariantsApiModel>? = null
)
