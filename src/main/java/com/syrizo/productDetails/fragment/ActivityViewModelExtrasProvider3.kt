package com.syrizo.productDetails.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the host activity's default creation extras.
class ActivityViewModelExtrasProvider3(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // The producer is used whenever it is non-null; the fallback's requireActivity throws if
        // the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
