/*
 * Forwards each invocation to the supplied producer, obtaining the owner on demand without keeping
 * it between calls.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProviderFallback(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
     override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
