/*
 * Carries a pay-now prompt in nullable fields that default to null, so callers must handle missing
 * values; subDetails nests the retry details.
 */
package com.syrizo.orderTracking.model

data class PayNowDetails(
    val assetUrl: String? = null,
    val ctaLabel: String? = null,
    val ctaUrl: String? = null,
    val label: String? = null,
    val paymentStatus: String? = null,
    val subDetails: PayRetryDetails? = null,
    val subLabel: String? = null
)
