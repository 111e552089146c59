/*
 * Produces view model creation extras, preferring the supplied producer's result over the
 * activity's defaults.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VerifyAddressActivityCreationExtrasProducer(
    val extrasProducer: (kotlin.Function0<CreationExtras?>)?,
    val activity: ComponentActivity
) : kotlin.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall back to the activity's
        // defaults.
        extrasProducer?.invoke()?.let {
            return it
        }
        return activity.defaultViewModelCreationExtras

    }
}
