/*
 * Handles each cart update for the page builder screen. It refreshes the cart view, may refetch
 * the coupon nudge and resets the catalog list layout, all through state held by the
 * PageBuilderFragment passed in.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CartUpdate
import kotlin.jvm.internal.Lambda

internal class CartToastListener(private val pageFragment: PageBuilderFragment) :
    Lambda<Unit>(1), Function1<CartUpdate?, Unit> {
    /**
     * The update argument is not read; the count always comes from cartViewModel, so a null update
     * still refreshes the view.
     */
    public override fun invoke(cartUpdate: CartUpdate?) {
        try {
            val layoutBinding = pageFragment.layoutBinding
            layoutBinding.cartView.setData(pageFragment.cartViewModel.completeCartCount)
            // Only a non-null context whose stored experience value is "nudge_new" triggers the
            // nudge request and then its observer.
            if (pageFragment.context != null &&
                SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                    pageFragment.context
                ) == "nudge_new"
            ) {
                pageFragment.globalViewModel.getCouponNudgeResponse("others")
                pageFragment.observeCouponNudgeResponse()
            }
            val completeCartCount: Number? = pageFragment.cartViewModel.completeCartCount
            if (completeCartCount != null) {
                val cartCount = completeCartCount.toInt()
                // An empty cart (count 0 or below) clears the list's bottom margin; the cast
                // assumes the list's layout params are ConstraintLayout params.
                if (cartCount <= 0) {
                    val layoutParams: ViewGroup.LayoutParams? =
                        pageFragment.layoutBinding.catalogRecyclerview.layoutParams
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = 0
                    pageFragment.layoutBinding.catalogRecyclerview.setLayoutParams(params)
                    pageFragment.layoutBinding.catalogRecyclerview.requestLayout()
                } else if (cartCount >= 1) {
                    val layoutParams: ViewGroup.LayoutParams? =
                        pageFragment.layoutBinding.catalogRecyclerview.layoutParams
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    pageFragment.layoutBinding.catalogRecyclerview.setLayoutParams(params)
                    pageFragment.layoutBinding.catalogRecyclerview.requestLayout()
                }
            }
        } catch (e: Exception) {
            // Any exception here, such as a failed cast, is printed rather than propagated to the
            // caller.
            e.printStackTrace()
        }
    }
}
