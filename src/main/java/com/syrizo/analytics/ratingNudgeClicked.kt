/*
 * Passes a rating nudge click, with its products and click details, unchanged to SegmentAnalytics.
 */
package com.syrizo.analytics

import android.content.Context
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList

fun ratingNudgeClicked(
    mContext: Context,
    productList: ArrayList<ItemList>,
    eventInfo: EventInfo,
    nudgeType: String,
    name: String,
    clickSource: String,
    clickType: String
) {
    try {
        SegmentAnalytics.ratingNudgeClicked(
            mContext,
            productList,
            eventInfo,
            nudgeType,
            name,
            clickSource,
            clickType
        )
    } catch (e: Exception) {
        // Any Exception from tracking is printed and swallowed, so the caller's click handling
        // goes on.
        e.printStackTrace()
    }
}
