/*
 * Supplies CreationExtras for building view models, using the given producer when there is one and
 * otherwise the activity's defaults.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UpdateAddressActivityViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The defaults are also used when the producer exists but returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
