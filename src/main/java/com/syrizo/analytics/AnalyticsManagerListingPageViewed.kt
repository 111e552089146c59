/*
 * Reports one listing page view to two analytics sinks in turn: first the Segment wrapper, then
 * the application's event-bus analytics manager. Both calls sit in one try block, so an exception
 * from the first stops the second and is only printed.
 */
package com.syrizo.analytics

import android.content.Context

import com.syrizo.global.SyrizoApplication

/**
 * hasGroupedProducts goes only to Segment, while catIdForEventBus, ruleId, ruleDeeplink and
 * productCollectionId go only to the event bus; the nullable ones are passed on unchanged.
 */
internal fun listingPageViewed(
    mContext: Context,
    categoryId: Int,
    categoryName: String,
    previouspagesource: String,
    ppagesourceinfo: String,
    hpWidgetId: String,
    impressionposition: Int,
    filterAttributeName: String,
    filterSubAttributeName: String,
    hasGroupedProducts: Boolean?,
    filterAttributeNameCount: Int,
    filterSubAttributeCount: Int,
    catIdForEventBus: Int?,
    ruleId: Int?,
    ruleDeeplink: String?,
    productCollectionId: Int?
) {
    try {
        SegmentAnalytics.listingPageViewed(
            mContext,
            categoryId,
            categoryName,
            previouspagesource,
            ppagesourceinfo,
            hpWidgetId,
            impressionposition,
            filterAttributeName,
            filterSubAttributeName,
            hasGroupedProducts,
            filterAttributeNameCount,
            filterSubAttributeCount
        )

        // Safe calls skip this send with no error when the application instance or its manager is
        // null.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendListingPageViewed(
            mContext,
            categoryId,
            categoryName,
            previouspagesource,
            ppagesourceinfo,
            hpWidgetId,
            impressionposition,
            filterAttributeName,
            filterSubAttributeName,
            catIdForEventBus,
            ruleId,
            ruleDeeplink,
            productCollectionId,
            filterAttributeNameCount,
            filterSubAttributeCount
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
