/*
 * Supplies the CreationExtras for a ViewModel lookup, preferring the caller's producer and
 * otherwise falling back to defaults from the owner.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProvider(private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        var defaultViewModelCreationExtras: CreationExtras
        val extras: CreationExtras? = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            null
        }
        // A missing producer and a producer that returns null both end here. The owner is resolved
        // from the Lazy only at this point, and an owner without a default factory yields
        // CreationExtras.Empty.
        if (extras == null) {
            val owner: ViewModelStoreOwner? = ownerDelegate.value
            if (owner !is HasDefaultViewModelProviderFactory) {
                defaultViewModelCreationExtras = CreationExtras.Empty
            } else {
                defaultViewModelCreationExtras =
                    owner.defaultViewModelCreationExtras
            }
            return defaultViewModelCreationExtras
        }
        return extras
    }
}
