/*
 * Pairs a polling interval with a cap on poll count; neither has a default.
 */
package com.syrizo.orderTracking.model

data class PollingDetails(
    val pollingInterval: Int,
    val pollingMaxCount: Int
)
