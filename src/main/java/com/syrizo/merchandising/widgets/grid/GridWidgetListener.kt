/*
 * Callback contract for taps on grid items, extending the general widget listener with the tapped
 * position and the item and widget data, either of which may be null.
 */
package com.syrizo.merchandising.widgets.grid

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetListener

interface GridWidgetListener : WidgetListener {
    fun onGridItemClick(
        position: Int,
        gridCardDetails: WidgetDetail?,
        widgetData: WidgetData?
    )
}
