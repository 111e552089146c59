/*
 * Refreshes the bottom sheet's cart count on each cart update and, under the "nudge_new" coupon
 * setting, requests and observes a coupon nudge.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CartUpdate
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CartUpdateHandler(private val fragment: AddOnBottomSheetFragment) :
    Lambda<Unit>(1), Function1<CartUpdate?, Unit> {
    override fun invoke(cartUpdate: CartUpdate?) {
        try {
            fragment.binding.cartView.setData(fragment.catalogViewModel.completeCartCount)

            // A null context skips the nudge, since the preference read needs one.
            if (fragment.context != null
                && SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                    fragment.context
                ) == "nudge_new"
            ) {
                fragment.globalViewModel.getCouponNudgeResponse("others")
                fragment.observeCouponNudgeResponse()
            }
            fragment.catalogViewModel.completeCartCount?.toInt()

        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so they never reach the update's sender.
            e.printStackTrace()
        }
    }
}
