/*
 * Returns the activity's default view model factory, reading it again on each call rather than
 * holding it from construction.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UpdateAddressActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
