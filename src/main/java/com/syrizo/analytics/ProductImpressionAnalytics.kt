/*
 * Reports a product impression to Segment and then to the event bus; an exception is printed and
 * dropped, and one thrown by Segment also stops the event bus send.
 */
package com.syrizo.analytics

import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.global.SyrizoApplication

internal fun sendProductImpressionAnalytics(productImpressionDTSO: ProductImpressionDTSO, pageName: String, pageInfo: String) {
    try {
        SegmentAnalytics.productImpressionMade(productImpressionDTSO)
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendProductImpressionToEventBus(productImpressionDTSO, pageName, pageInfo)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
