/*
 * Picks the factory used to build a ViewModel, preferring the default factory of the lazily
 * obtained owner over the fragment's own.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryProviderAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
     override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            var defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                owner.defaultViewModelProviderFactory
            // If the owner reports a null factory, the fragment's factory replaces it. An owner
            // that is not HasDefaultViewModelProviderFactory skips this block and also gets the
            // fragment's factory.
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
            }
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
