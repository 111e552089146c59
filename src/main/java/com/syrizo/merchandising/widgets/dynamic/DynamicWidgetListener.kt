/*
 * Extends the shared widget listener with a click callback that receives the item position plus
 * nullable item detail and widget data.
 */
package com.syrizo.merchandising.widgets.dynamic

import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetListener

interface DynamicWidgetListener : WidgetListener {
    fun onDynamicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?)
}
