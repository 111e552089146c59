/*
 * Composition local exposing PayNowAnalytics to composables; null unless a provider supplies one.
 */
@file:JvmName("PayNowAnalyticsKt")

package com.syrizo.orderTracking.utils

import androidx.compose.runtime.staticCompositionLocalOf

val LocalPaymentAnalytics = staticCompositionLocalOf<PayNowAnalytics?> { null }
