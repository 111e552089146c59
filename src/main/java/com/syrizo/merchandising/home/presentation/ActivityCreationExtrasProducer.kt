/*
 * Supplies CreationExtras on demand: a non-null result from the optional extras producer wins,
 * otherwise the host activity's default extras are returned.
 */
package com.syrizo.merchandising.home.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns a [CreationExtras] for an activity-scoped ViewModel retrieval.
 */
class ActivityCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?,
                                     private val fragment: Fragment) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val result: CreationExtras? = extrasProducer.invoke()
            if (result != null) {
                return result
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
