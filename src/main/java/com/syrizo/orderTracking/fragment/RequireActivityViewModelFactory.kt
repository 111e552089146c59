/*
 * Supplies the hosting activity's default view model factory, looked up only when invoked.
 */
package com.syrizo.orderTracking.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RequireActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // This throws IllegalStateException if the fragment has no activity at call time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
