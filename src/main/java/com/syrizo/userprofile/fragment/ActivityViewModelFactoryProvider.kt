/*
 * Yields the host activity's default view-model factory, read afresh on each call and failing when
 * the fragment is detached.
 */
package com.syrizo.userprofile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
