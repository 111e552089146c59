/*
 * Passes a rating nudge impression, with its products, nudge details and impression source,
 * unchanged to SegmentAnalytics.
 */
package com.syrizo.analytics

import android.content.Context
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList

fun ratingNudgeViewed(
    mContext: Context,
    productList: ArrayList<ItemList>,
    eventInfo: EventInfo,
    nudgeType: String,
    name: String,
    impressionSource: String
) {
    try {
        SegmentAnalytics.ratingNudgeViewed(
            mContext,
            productList,
            eventInfo,
            nudgeType,
            name,
            impressionSource
        )
    } catch (e: Exception) {
        // Tracking failures are printed and swallowed, and nothing is rethrown to the caller.
        e.printStackTrace()
    }
}
