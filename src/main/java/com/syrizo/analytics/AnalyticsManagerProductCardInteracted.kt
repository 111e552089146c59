/*
 * Sends a product card interaction to Segment and then to the application's event-bus analytics
 * manager if both exist. If Segment throws, the event-bus call is skipped and the exception is
 * only printed.
 */
package com.syrizo.analytics

import android.content.Context

import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.global.SyrizoApplication

internal suspend fun productCardInteracted(
    productImpressionDTSO: ProductImpressionDTSO,
    context: Context
) {
    try {
        SegmentAnalytics.sendProductInetracted(productImpressionDTSO)
        SyrizoApplication.instance?.eventBusAnalyticsManager?.sendProductInteracToEventBus(productImpressionDTSO, context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
