package com.syrizo.catalog.util.categoryListUtils

import com.syrizo.catalog.model.FilterAttribute

import java.util.Comparator

class ArrangeSelectedFilterInStartingComparator : Comparator<FilterAttribute> {

    override fun compare(item1: FilterAttribute?, item2: FilterAttribute?): Int {
        // A selected item on either side gives 0. Otherwise the result is -1 only when item1 has
        // the lower display_order, and a null display_order throws.
        if (item1?.isSelected == true || item2?.isSelected == true) {
            return 0
        }
        if (item1?.display_order!! == item2?.display_order!!) {
            return 0
        }
        if (item1?.display_order!! < item2?.display_order!!) {
            return -1
        }
        if (item1?.display_order!! > item2?.display_order!!) {
            return 0
        }
        return 0
    }
}
