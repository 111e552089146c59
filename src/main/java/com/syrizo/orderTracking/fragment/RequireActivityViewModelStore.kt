/*
 * Supplies the hosting activity's ViewModelStore, so view models from it are shared with that
 * activity.
 */
package com.syrizo.orderTracking.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RequireActivityViewModelStore(
    private val fragment: Fragment
): Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
