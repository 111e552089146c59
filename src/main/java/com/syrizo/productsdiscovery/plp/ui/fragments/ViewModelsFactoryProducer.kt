/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose owner comes from a Lazy. It uses the
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise uses the fragment's own default factory.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{

    public override fun invoke(): ViewModelProvider.Factory
    {
        // Forces the Lazy if it has not been resolved yet.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        if (factory != null)
        {
            // A null factory is treated like a missing interface and falls through to the
            // fragment's factory.
            val ownerFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (ownerFactory != null)
            {
                return ownerFactory
            }
        }

        // Fall back to the fragment's own factory
        return fragment.defaultViewModelProviderFactory
    }

}
