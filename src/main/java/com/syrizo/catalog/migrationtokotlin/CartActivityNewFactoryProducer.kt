/*
 * Wraps an activity as a no-argument function that returns the activity's default ViewModel
 * factory on each call.
 */
package com.syrizo.catalog.migrationtokotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CartActivityNewFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
