/*
 * Lazily supplies CreationExtras for activity-scoped ViewModels.
 */
package com.syrizo.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class NavigationActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras, read only at call time.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
