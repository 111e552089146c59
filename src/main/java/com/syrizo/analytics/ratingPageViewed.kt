/*
 * Reports a rating page view to SegmentAnalytics, passing the nullable product list, event info
 * and previous page source on exactly as given.
 */
package com.syrizo.analytics

import android.content.Context
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList

fun ratingPageViewedTask(
    mContext: Context,
    productList: ArrayList<ItemList>?,
    eventInfo: EventInfo?,
    previouspagesource: String?,
    ratingType: String
) {
    try {
        SegmentAnalytics.ratingPageViewed(
            mContext,
            productList,
            eventInfo,
            previouspagesource,
            ratingType
        )
    } catch (e: Exception) {
        // Failures are printed and never rethrown.
        e.printStackTrace()
    }
}
