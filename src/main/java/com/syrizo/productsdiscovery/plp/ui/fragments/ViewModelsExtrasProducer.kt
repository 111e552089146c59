/*
 * Resolves CreationExtras for a ViewModel whose owner comes from a Lazy. It checks three sources
 * in order: a non-null result from the caller's producer, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<CreationExtras>(0), Function0<CreationExtras>
{

    public override fun invoke(): CreationExtras
    {
        if (extrasProducer != null)
        {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null)
            {
                return extras
            }
        }

        // Reading value forces the Lazy, but only when the caller supplied no extras.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory

        if (factory != null)
        {
            return factory.defaultViewModelCreationExtras
        }

        // Owners that do not implement HasDefaultViewModelProviderFactory get no extras.
        return CreationExtras.Empty
    }

}
