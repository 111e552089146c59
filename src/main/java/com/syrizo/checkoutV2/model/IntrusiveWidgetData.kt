/*
 * Holds the texts, logo and experiment variant details that Gson reads from JSON under the listed
 * key names.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class IntrusiveWidgetData(
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("benefitsMsg") val benefitsMsg: String? = null,
    @SerializedName("variantId") val variantId: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("secondaryCtaText") val secondaryCtaText: String? = null,
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("persuasionMessage") val persuasionMessage: String? = null,
    @SerializedName("experimentName") val experimentName: String? = null,
    @SerializedName("variantName") val variantName: String? = null
)
