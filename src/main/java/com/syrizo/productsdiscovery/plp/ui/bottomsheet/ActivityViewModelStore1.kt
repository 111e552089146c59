/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there follow the activity's
 * store, not the fragment's.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStore1(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
