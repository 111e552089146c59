/*
 * Hands out the host activity's default view model factory, so view models are built the
 * activity's way, and the fragment must be attached.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CouponListBottomSheetActivityFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
