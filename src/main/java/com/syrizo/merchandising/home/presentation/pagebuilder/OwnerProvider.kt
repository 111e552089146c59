/*
 * Defers to the given producer on every call, so the ViewModelStoreOwner is obtained only when
 * invoked and is not cached here.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
