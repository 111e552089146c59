/*
 * Callback contract for taps on infographic items, extending WidgetListener with the tapped
 * position and its data.
 */
package com.syrizo.merchandising.widgets.infographic

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetListener

interface InfographicWidgetListener: WidgetListener {
    fun onInfographicItemClick(
        position: Int,
        clickData: WidgetDetail?,
        widgetData: WidgetData?
    )
}
