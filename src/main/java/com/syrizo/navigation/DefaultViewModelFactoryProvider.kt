/*
 * Extension function value that yields the activity's default ViewModelProvider.Factory.
 */
package com.syrizo.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

val DefaultViewModelFactoryProvider: ComponentActivity.() -> ViewModelProvider.Factory = {
    this.defaultViewModelProviderFactory
}
