package com.syrizo.catalog.util.categoryListUtils

import com.syrizo.catalog.model.FilterAttribute

import java.util.Comparator

class ArrangeSelectedFilterInStartingForDeeplinkingComparator : Comparator<FilterAttribute> {

    override fun compare(item1: FilterAttribute?, item2: FilterAttribute?): Int {
        // Returns -1 when item1 is selected and item2 is explicitly unselected, and 1 for the
        // reverse. Every other pair, including a null isSelected, gives 0.
        if (item1?.isSelected == true && item2?.isSelected ==true) {
           return 0
        }
        if (item1?.isSelected == true  && item2?.isSelected== false) {
            return -1
        }
        if (item1?.isSelected == false && item2?.isSelected== true) {
            return 1
        }
        return 0
    }
}
