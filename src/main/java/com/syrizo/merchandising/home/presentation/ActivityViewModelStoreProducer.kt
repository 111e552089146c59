/*
 * Returns the host activity's ViewModelStore on every call, looked up through the fragment at that
 * moment.
 */
package com.syrizo.merchandising.home.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [ViewModelStore] for an activity-scoped ViewModel retrieval.
 */
class ActivityViewModelStoreProducer(fragment: Fragment) :
    Function0<ViewModelStore> {
    val fragment: Fragment
    init {
        this.fragment = fragment
    }
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
