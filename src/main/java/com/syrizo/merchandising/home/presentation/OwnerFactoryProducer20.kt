/*
 * Picks a ViewModelProvider.Factory at call time: the lazily resolved owner's default factory when
 * it provides one, otherwise the given fragment's default factory.
 */
package com.syrizo.merchandising.home.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns a [ViewModelFactory][ViewModelProvider.Factory] for a delegated fragment-scoped ViewModel retrieval.
 */
class OwnerFactoryProducer20(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelProvider.Factory> {
    val fragment: Fragment
    val ownerDelegate: Lazy<ViewModelStoreOwner?>

    init {
        this.fragment = fragment
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // A null owner also fails this is-check, so it falls back to the fragment instead of
        // throwing.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
