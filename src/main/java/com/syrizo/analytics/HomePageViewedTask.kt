/*
 * Reports a home page view to Segment with only the context, then to the event bus manager with
 * the view model. An exception in either call is printed and swallowed.
 */
package com.syrizo.analytics

import android.content.Context
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel

internal class HomePageViewedTask(
    private val context: Context,
    private val homePageViewedEventModel: HomePageViewedEventModel
) {

    fun run() {
        try {
            SegmentAnalytics.homePageViewed(
                context
            )
            SyrizoApplication.instance?.eventBusAnalyticsManager?.sendHomepageViewedEvent(
                context, homePageViewedEventModel
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
