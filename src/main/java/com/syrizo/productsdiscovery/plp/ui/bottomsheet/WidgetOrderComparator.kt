package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import com.syrizo.merchandising.widgetconfig.WidgetData
import java.util.Comparator

class WidgetOrderComparator<T : WidgetData?>() : Comparator<T> {
    /**
     * @return the comparison result between two T types
     */
    override fun compare(o1: T, o2: T): Int {
        // Sorts ascending by order; a null widget throws NullPointerException.
        return compareValues(o1!!.order, o2!!.order)
    }
}
