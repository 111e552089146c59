/*
 * Supplies the activity's default ViewModel factory as a function object that reads it only when
 * invoked.
 */
package com.syrizo.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class NavigationActivityFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
