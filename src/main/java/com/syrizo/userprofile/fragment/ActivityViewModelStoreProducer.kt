/*
 * Yields the host activity's view-model store, so view models from it are scoped to the activity,
 * not the fragment.
 */
package com.syrizo.userprofile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
