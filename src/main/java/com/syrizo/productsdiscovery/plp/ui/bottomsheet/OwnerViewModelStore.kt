/*
 * Returns the ViewModelStore of the lazily supplied owner, reading the lazy value when invoked.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The owner must be non-null here; a null owner throws NullPointerException.
        return ownerDelegate.value!!.viewModelStore
    }
}
