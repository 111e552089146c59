/*
 * Supplies the activity's default view model factory each time it is invoked.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VerifyAddressActivityViewModelFactoryProducer(
    val activity: ComponentActivity
) : kotlin.Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
