/*
 * Orders coupons by rank, lowest first. Equal ranks compare as 0, so a stable sort keeps their
 * existing order.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.coupon.model.CouponItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class UpdateAppliedCouponStatusComparator<T> : Comparator<CouponItem> {
    override fun compare(o1: CouponItem, o2: CouponItem) = compareValues(o1.rank, o2.rank)
}
