/*
 * Click action for an unavailable coupon card that hands its coupon, the context and false to
 * applyCoupon; a missing coupon throws NullPointerException.
 */
package com.syrizo.coupon.composeView

import android.content.Context
import com.syrizo.coupon.model.CouponItem
import com.syrizo.coupon.viewModel.CouponTrayViewModel

internal class CouponCardUnavailableApplyCoupon(private val couponTrayViewModel: CouponTrayViewModel, private val data: CouponItem, private val context: Context) : () -> Unit {
    override fun invoke() {
        couponTrayViewModel.applyCoupon(
            data.coupon!!,
            context,
            false
        )
    }
}
