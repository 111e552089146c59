/*
 * Applies the title and subtitle text colors, which are given as color resource ids and resolved
 * through the context, then tells the listener whether the loyalty coupon style is active; each
 * nudge state that CouponPersuasionViewHolder.bind recognizes calls this once.
 */
@file:JvmName("CouponPersuasionViewHolderKt")

package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener

internal fun updateNudgeView(
    parentContext: Context,
    tvCouponTitle: TextView,
    couponTitleColor: Int,
    tvCouponSubTitle: TextView,
    couponSubTitleColor: Int,
    couponPersuasionListener: CouponPersuasionListener,
    isInfinitiCouponApply: Boolean
) {
    tvCouponTitle.setTextColor(ContextCompat.getColor(parentContext, couponTitleColor))
    tvCouponSubTitle.setTextColor(ContextCompat.getColor(parentContext, couponSubTitleColor))
    couponPersuasionListener.onInfinitiCouponApply(isInfinitiCouponApply)
}
