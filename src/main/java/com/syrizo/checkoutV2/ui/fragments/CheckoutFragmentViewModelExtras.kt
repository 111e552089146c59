/*
 * Supplies CreationExtras for a view model lookup, using the explicit producer when one is given
 * and otherwise the lazily resolved owner's defaults.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CheckoutFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () ->  CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value forces the Lazy, and an owner without
        // HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: if(ownerDelegate.value is HasDefaultViewModelProviderFactory) ((ownerDelegate.value) as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else CreationExtras.Empty
    }
}
