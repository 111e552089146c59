/*
 * Keeps one composable lambda that draws DividerView in an object field, created once when the
 * object initializes, so callers share that instance rather than building their own.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda that shows the divider.
object BenefitsViewContent {
    @Suppress("UNCHECKED_CAST")
    internal val divider: Function2<Composer, Int, Unit>
     = composableLambdaInstance(-1854896048, false, @Composable {
        DividerView()
    }) as Function2<Composer, Int, Unit>
}
