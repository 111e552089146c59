/*
 * Contract for handing nullable widget data and a page title to an implementer.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import com.syrizo.merchandising.widgetconfig.WidgetData

interface ISendDataToWidgetActvity {
    fun passWidgetData(widgetData: WidgetData?)
    fun setTitle(pageTitle : String)
}
