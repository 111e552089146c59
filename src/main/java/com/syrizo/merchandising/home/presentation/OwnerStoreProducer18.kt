/*
 * Returns the lazily resolved owner's ViewModelStore; the !! makes a null owner throw
 * NullPointerException rather than produce a store.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer18(ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelStore> {
    val ownerDelegate: Lazy<ViewModelStoreOwner?>

    init {
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value!!.viewModelStore
    }
}
