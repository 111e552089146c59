/*
 * Contract for widget adapters that can receive a new list of WidgetDetail items, possibly null.
 */
package com.syrizo.merchandising.widgets

import com.syrizo.merchandising.widgetconfig.WidgetDetail

interface BaseAdapter {
    fun updateData(newData: List<WidgetDetail>?)
}
