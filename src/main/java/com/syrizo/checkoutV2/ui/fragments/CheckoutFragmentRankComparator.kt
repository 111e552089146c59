/*
 * Orders CheckoutData by rank in ascending order through compareValues, so lower ranks sort first
 * and equal ranks compare as 0.
 */
package com.syrizo.checkoutV2.ui.fragments

import com.syrizo.checkoutV2.model.CheckoutData

import kotlin.comparisons.compareValues

class CheckoutFragmentRankComparator: Comparator<CheckoutData> {
    override fun compare(first: CheckoutData, second: CheckoutData): Int {
       return compareValues(first.rank, second.rank)
    }
}
