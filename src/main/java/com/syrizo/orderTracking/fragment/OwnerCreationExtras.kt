package com.syrizo.orderTracking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When an extrasProducer is given, its result is always returned and the lazy owner is never
 * resolved. An owner without defaults gets CreationExtras.Empty.
 */
internal class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // 1. Check for a custom extrasProducer
        extrasProducer?.let { producer ->
            producer().let { return it }
        }

        // 2. Get the owner from the delegate
        val owner = ownerDelegate.value

        // 3. If owner provides defaultViewModelCreationExtras, return it.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        // 4. Fallback for owners not providing extras.
        return CreationExtras.Empty
    }
}
