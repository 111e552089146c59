/*
 * Returns the producer's extras when a producer is given, or else the host activity's default
 * creation extras, and requireActivity throws if the fragment is detached.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CouponListBottomSheetActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
