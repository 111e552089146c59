@file:JvmName("PayNowAnalyticsKt")

package com.syrizo.orderTracking.utils

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to null, so composables must handle having no provider.
 */
val LocalPaymentAnalytics = staticCompositionLocalOf<PayNowAnalytics?> { null }

/** The same local under the name the payment-pending sheet provides it by. */
val localPaymentAnalytics = LocalPaymentAnalytics
