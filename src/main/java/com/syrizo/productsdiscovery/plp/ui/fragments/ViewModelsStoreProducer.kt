/*
 * Returns the ViewModelStore of the owner the Lazy yields, forcing the Lazy on first invoke if
 * needed rather than at construction.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), Function0<ViewModelStore>
{

    public override fun invoke(): ViewModelStore
    {
        return ownerDelegate.value.viewModelStore
    }

}
