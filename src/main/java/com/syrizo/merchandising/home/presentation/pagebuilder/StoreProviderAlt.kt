/*
 * Reads the ViewModelStore from the owner held in a Lazy, which is resolved on first use and then
 * reused on each later call.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProviderAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value
            .viewModelStore
    }
}
