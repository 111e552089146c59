/*
 * Callback contract for information cards that adds a click report with the card position, its
 * detail and the widget.
 */
package com.syrizo.merchandising.widgets.information

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetListener

interface InformationWidgetListener : WidgetListener {
    fun onInformationItemClick(
        position: Int,
        clickData: WidgetDetail?,
        widgetData: WidgetData?
    )
}
