/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a null or non-owner result makes
 * the cast throw.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProvider(private val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
