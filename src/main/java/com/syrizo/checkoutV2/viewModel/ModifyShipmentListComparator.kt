/*
 * Orders map entries by their Int key, smallest first, ignoring the values. Equal keys compare as
 * 0.
 */
package com.syrizo.checkoutV2.viewModel

import java.util.Comparator

import kotlin.comparisons.compareValues

class ModifyShipmentListComparator<T> : Comparator<Map.Entry<Int, *>> {
        override fun compare(o1: Map.Entry<Int, *>, o2: Map.Entry<Int, *>) = compareValues(o1.key, o2.key)

}
