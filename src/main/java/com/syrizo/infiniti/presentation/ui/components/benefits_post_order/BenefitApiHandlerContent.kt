/*
 * Keeps one composable lambda that draws InfinitiLoader in an object field. It is created once
 * when the object initializes, so every caller reuses that same instance instead of building a new
 * lambda.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiLoader

// Shared composable lambda that shows the loader.
object BenefitApiHandlerContent {
    @Suppress("UNCHECKED_CAST")
    internal val loader: Function2<Composer, Int, Unit>
     = composableLambdaInstance(-893315249, false, @Composable {
        InfinitiLoader()
    }) as Function2<Composer, Int, Unit>
}
