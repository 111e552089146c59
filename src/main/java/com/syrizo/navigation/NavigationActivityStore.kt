/*
 * Returns the activity's ViewModelStore whenever invoked, deferring the lookup until a caller
 * needs it.
 */
package com.syrizo.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class NavigationActivityStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
