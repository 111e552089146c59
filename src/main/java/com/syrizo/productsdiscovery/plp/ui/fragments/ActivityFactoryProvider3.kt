/*
 * Yields the host activity's default view-model factory when invoked; calling it before the
 * fragment is attached throws.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider3(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
