/*
 * Lazily supplies CreationExtras for ViewModels scoped to the given activity.
 */
package com.syrizo.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class NavigationActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Without a custom producer, the activity's default extras are returned, fetched when
        // invoked.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
