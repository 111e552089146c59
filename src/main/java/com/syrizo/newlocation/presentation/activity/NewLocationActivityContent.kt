package com.syrizo.newlocation.presentation.activity

import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas used by the new location screen so that they are
 * created once and shared.
 */
object NewLocationActivityContent {
    
    /**
     * ApiLoader cache
     * This is used to cache the ApiLoader() lambda for reuse across recompositions
     */
    internal val apiLoader: @Composable () -> Unit = @Composable {
        // A single shared lambda instance, so recomposition reuses it instead of allocating a new
        // one.
        com.syrizo.infiniti.presentation.ui.components.utils.ApiLoader()
    }
}
