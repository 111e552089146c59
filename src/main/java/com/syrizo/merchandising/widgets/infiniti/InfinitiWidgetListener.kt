/*
 * Receives taps on the widget, with its first mapping, which may be null, and the whole widget
 * data.
 */
package com.syrizo.merchandising.widgets.infiniti

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail

interface InfinitiWidgetListener {
    fun onInfinitiItemClick(
        clickData: WidgetDetail?,
        widgetData: WidgetData?,
    )
}
