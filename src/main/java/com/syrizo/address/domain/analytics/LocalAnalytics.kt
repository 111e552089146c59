/*
 * Gives composables an AddressAnalyticsUtils, which is null unless a provider sets one.
 */
package com.syrizo.address.domain.analytics

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAnalytics = staticCompositionLocalOf<AddressAnalyticsUtils?> { null }
