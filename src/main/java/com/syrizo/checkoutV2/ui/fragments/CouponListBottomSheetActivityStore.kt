/*
 * Returns the host activity's ViewModelStore, so view models looked up through it are scoped to
 * the activity.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CouponListBottomSheetActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
