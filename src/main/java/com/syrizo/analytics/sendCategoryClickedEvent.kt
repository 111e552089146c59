/*
 * Sends a category click with its page source, action, category id and name to SegmentAnalytics,
 * passing the nullable Context on as is.
 */
package com.syrizo.analytics

import android.content.Context

fun sendCategoryClickedEventTask(
    context: Context?,
    eventName: String,
    pageSource: String,
    pageSourceInfo: String,
    action: String,
    categoryId: String,
    categoryName: String
) {
    try {
        SegmentAnalytics.sendCategoryClickedEvent(
            context,
            eventName,
            pageSource,
            pageSourceInfo,
            action,
            categoryId,
            categoryName
        )
    } catch (e: Exception) {
        // Errors are printed and swallowed.
        e.printStackTrace()
    }
}
