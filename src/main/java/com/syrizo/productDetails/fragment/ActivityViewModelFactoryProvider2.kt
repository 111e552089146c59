package com.syrizo.productDetails.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the default ViewModel factory of the fragment's host activity.
class ActivityViewModelFactoryProvider2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is detached, since requireActivity needs
        // a host activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
