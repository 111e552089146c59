/*
 * Reports a widget click to two analytics sinks in turn. The first is a Segment event built on top
 * of the common properties. The second is the application's event-bus analytics manager, which
 * receives the same raw arguments. Everything runs inside one try, so any exception stops the
 * remaining steps and is only printed.
 */
package com.syrizo.merchandising.widgets.utils

import android.content.Context

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetData

object WidgetAnalyticsUtil {

    /**
     * This function is used to track the widget click event
     */
    fun trackWidgetClickEvent(
        context: Context,
        position: Int,
        segmentName: String?,
        clickAction: String,
        clickSource: String,
        destination: String?,
        hpLayoutId: String,
        hpWidgetId: String?,
        widgetData: WidgetData?,
        pageBuilderId :Int? =null
    ) {
        try {
            val properties = SegmentAnalytics.getCommonProperties(context)
            // If the common properties come back null, apply is skipped and null is passed on as
            // the properties.
            properties?.apply {
                putValue(AnalyticsParamConstants.HP_LAYOUT_ID_KEY, hpLayoutId)
                putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
                putValue("id", pageBuilderId ?: "")
                putValue("clickAction", clickAction)
                putValue("segmentname", segmentName)
                putValue(AnalyticsParamConstants.HP_WIDGET_TYPE, widgetData?.type ?: "")
                putValue(AnalyticsParamConstants.HP_WIDGET_LAYOUT, widgetData?.layoutName ?: "")
                putValue("widget_position", widgetData?.order)
                // The position comes in zero-based and goes out one-based, so the card at index 0
                // is reported as 1.
                putValue("cardposition", position + 1)
                // Card fields use only the first widget mapping. An empty mappings list makes
                // get(0) throw, and the catch then skips both the Segment event and the event-bus
                // send.
                putValue(
                    AnalyticsParamConstants.CARD_ID,
                    widgetData?.widgetMappings?.get(0)?.id ?: ""
                )
                putValue(
                    AnalyticsParamConstants.CARD_NAME,
                    widgetData?.widgetMappings?.get(0)?.cardName ?: ""
                )
                putValue(AnalyticsParamConstants.CLICK_SOURCE, clickSource)
                putValue(AnalyticsParamConstants.CLICK_SOURCE_INFO, widgetData?.widgetName ?: "")
                putValue("destination", destination)
                putValue("destinationURL", widgetData?.widgetMappings?.get(0)?.appUrl ?: "")
                putValue("categorygrid", widgetData?.widgetMappings?.get(0)?.category_details?.id
                    ?: "")
            }
            AnalyticsManager.trackSegmentEvent(
                context,
                WidgetAnalyticsEvent.WIDGET_CLICKED, properties
            )

            // Because of the safe calls, nothing is sent here when the application instance or its
            // manager is null. This step runs only after the Segment call has returned.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendWidgetClickedEvent(
                context,
                position, segmentName, clickAction, clickSource, destination, hpLayoutId, hpWidgetId, widgetData,pageBuilderId
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
