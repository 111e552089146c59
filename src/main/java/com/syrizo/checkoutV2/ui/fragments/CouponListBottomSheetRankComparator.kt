/*
 * Orders CouponItem by rank in ascending order through compareValues, so lower ranks come first
 * and ties compare as 0.
 */
package com.syrizo.checkoutV2.ui.fragments

import com.syrizo.coupon.model.CouponItem

import kotlin.comparisons.compareValues

class CouponListBottomSheetRankComparator : Comparator<CouponItem> {
    override fun compare(first: CouponItem, second: CouponItem): Int {
        return compareValues(first.rank, second.rank)
    }
}
