/*
 * Records a widget impression with SegmentAnalytics, then with the event bus analytics manager,
 * which also receives the optional page builder id and title.
 */
package com.syrizo.analytics

import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetData

fun sendWidgetImpression(
    widgetData: WidgetData,
    position: Int,
    impressionsource: String,
    pageBuilderId: Int?,
    pageBuilderTitle: String?
) {
    try {
        SegmentAnalytics.sendWidgetImpression(widgetData, position, impressionsource)
        // Both null-safe calls make this a no-op when there is no app instance or manager.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.trackWidgetImpression(
            widgetData, position, impressionsource, widgetData.widgetName, pageBuilderId, pageBuilderTitle
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
