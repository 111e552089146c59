/*
 * Composition locals for a Shimmer and its animated Float state; reading either without a provider
 * throws.
 */
package com.syrizo.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf

val LocalShimmer = compositionLocalOf<Shimmer> {
    error("No active shimmer found!")
}

val LocalShimmerAnimation = compositionLocalOf<State<Float>> {
    error("No active shimmer animation found!")
}
