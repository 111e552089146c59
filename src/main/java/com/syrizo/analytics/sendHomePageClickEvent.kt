/*
 * Forwards a home page click, with its layout id, optional widget id, impression position and
 * optional url, to SegmentAnalytics; any Exception is printed and swallowed.
 */
package com.syrizo.analytics

import android.content.Context

fun sendHomePageClickEventTask(
    context: Context?,
    eventName: String,
    hpLayoutId: String,
    hpWidgetId: String?,
    impressionposition: String,
    url: String?
) {
    try {
        SegmentAnalytics.sendHomePageClickEvent(
            context,
            eventName,
            hpLayoutId,
            hpWidgetId,
            impressionposition,
            url
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
