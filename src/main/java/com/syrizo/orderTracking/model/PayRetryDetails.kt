/*
 * Holds retry prompt fields, each nullable and defaulting to null, including elapsed and threshold
 * timer counts in seconds; nothing here compares them.
 */
package com.syrizo.orderTracking.model

data class PayRetryDetails(
    val assetUrl: String? = null,
    val ctaLabel: String? = null,
    val label: String? = null,
    val timerElapsedInSecond: Int? = null,
    val timerThresholdInSecond: Int? = null,
    val timerLabel: String? = null,
    val pollingTimer: Int? = null
)
