/*
 * Calls the wrapped producer on each invoke, so a new owner may come back each time.
 */
package com.syrizo.orderTracking.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
