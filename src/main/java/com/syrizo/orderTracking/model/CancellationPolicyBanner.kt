package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Response class for Cancellation policy banner
 */
data class CancellationPolicyBanner (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("policyInfo")
    val policyInfo: String? = null,
    @SerializedName("policyNote")
    val policyNote: String? = null,
    @SerializedName("knowWhyCTA")
    val knowWhyCTA: String? = null,
    @SerializedName("whyFeeTitle")
    val whyFeeTitle: String? = null,
    @SerializedName("policyNoteConfirmCTA")
    val policyNoteConfirmCTA: String? = null,
)
