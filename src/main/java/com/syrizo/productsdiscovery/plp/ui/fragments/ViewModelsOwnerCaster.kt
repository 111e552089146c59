/*
 * Wraps an untyped owner producer and casts its result to ViewModelStoreOwner on each call; a
 * result that is not an owner throws ClassCastException.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerCaster(private val ownerProducer: Function0<Any>): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner>
{

    public override fun invoke(): ViewModelStoreOwner
    {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
