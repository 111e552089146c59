/*
 * Returns the activity's own view model store each time it is invoked, for view model lookups tied
 * to that activity.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VerifyAddressActivityViewModelStoreProducer(
    val activity: ComponentActivity
) :
    kotlin.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
