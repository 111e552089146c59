/*
 * Records a Meatopia widget impression with SegmentAnalytics, then with the event bus analytics
 * manager, using the impression source and widget name.
 */
package com.syrizo.analytics

import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetData

fun sendMeatopiaImpression(
    widgetData: WidgetData,
    position: Int,
    impressionsource: String
) {
    try {
        SegmentAnalytics.sendMeatopiaImpression(widgetData, position)
        // This runs only if the Segment call did not throw.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.trackWidgetImpression(
            widgetData,
            position,
            impressionsource,
            widgetData.widgetName
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
