/*
 * Supplies CreationExtras in a fixed order. A non-null value from the optional extras producer
 * comes first. Otherwise it uses the lazily resolved owner's defaults, or CreationExtras.Empty
 * when that owner is null or has no defaults.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer14(extrasProducer: Function0<CreationExtras?>?, ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<CreationExtras> {
    val extrasProducer: Function0<CreationExtras?>?
    val ownerDelegate: Lazy<ViewModelStoreOwner?>

    init {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val result: CreationExtras? = extrasProducer.invoke()
            if (result != null) {
                return result
            }
        }
        // The lazy owner is read only when the producer is absent or returns null.
        val owner: ViewModelStoreOwner? = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
