/*
 * Forwards each call to the wrapped owner producer and returns its result; nothing is cached, so
 * every invoke runs it again.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper2(ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    val ownerProducer: Function0<ViewModelStoreOwner>
    init {
        this.ownerProducer = ownerProducer
    }
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
