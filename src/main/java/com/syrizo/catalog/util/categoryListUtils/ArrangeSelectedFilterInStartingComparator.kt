package com.syrizo.catalog.util.categoryListUtils

import com.syrizo.catalog.model.FilterAttribute

import java.util.Comparator

class ArrangeSelectedFilterInStartingComparator : Comparator<FilterAttribute> {

    override fun compare(item1: FilterAttribute?, item2: FilterAttribute?): Int {
        // A selected item comes before an unselected one, and two selected items give 0. Otherwise
        // the result follows display_order, and a null display_order throws.
        if (item1?.isSelected == true && item2?.isSelected == true) {
            return 0
        }
        if (item1?.isSelected == true) {
            return -1
        }
        if (item2?.isSelected == true) {
            return 1
        }
        if (item1?.display_order!! == item2?.display_order!!) {
            return 0
        }
        if (item1?.display_order!! < item2?.display_order!!) {
            return -1
        }
        if (item1?.display_order!! > item2?.display_order!!) {
            return 1
        }
        return 0
    }
}
