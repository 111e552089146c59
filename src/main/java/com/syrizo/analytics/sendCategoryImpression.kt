/*
 * Records a category widget impression with SegmentAnalytics and then with the event bus analytics
 * manager.
 */
package com.syrizo.analytics

import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetData

fun sendCategoryImpression(
    widgetData: WidgetData,
    position: Int,
    impressionsource: String
) {
    try {
        SegmentAnalytics.sendCategoryImpression(widgetData, position)
        // This is skipped if the app instance or its manager is null, or if the Segment call above
        // throws.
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
