package com.syrizo.orderTracking.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the factory for the lazily resolved owner. An owner without a default factory falls
 * back to the fragment's own default factory.
 */
internal class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate here runs its lazy initializer on the first call.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // 1. Get the owner from the delegate
        val owner = ownerDelegate.value

        // 2. Check if the owner can provide a default factory.
        if (owner is HasDefaultViewModelProviderFactory) {
            // If it can, use the owner's default factory.
            return owner.defaultViewModelProviderFactory
        }

        // 3. If the owner cannot provide a factory, fall back to the fragment's default.
        return fragment.defaultViewModelProviderFactory
    }
}
