package com.syrizo.productDetails.fragment

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStoreOwner from the given owner producer.
class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        // The cast throws when the producer returns null or anything other than a
        // ViewModelStoreOwner.
        return `ownerProducer`() as ViewModelStoreOwner
    }
}
