/*
 * Yields the host activity's view-model store, scoping view models to the activity instead of the
 * fragment.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider4(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
