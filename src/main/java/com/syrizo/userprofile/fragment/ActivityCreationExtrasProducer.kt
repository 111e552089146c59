/*
 * Supplies view-model creation extras from a caller-given producer, or else from the host
 * activity's defaults.
 */
package com.syrizo.userprofile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity is consulted only when the producer is null.
     */
    override fun invoke() =
            extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
