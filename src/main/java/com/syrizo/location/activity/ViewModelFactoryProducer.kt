/*
 * Exposes the activity's default factory as a zero-argument function, read on each call rather
 * than at construction.
 */
package com.syrizo.location.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModelProvider.Factory.
 *
 * @see [ComponentActivity.defaultViewModelProviderFactory]
 */
class ViewModelFactoryProducer constructor(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
