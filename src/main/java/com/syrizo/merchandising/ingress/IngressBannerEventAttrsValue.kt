/*
 * Holds the keys and names used by the banner analytics calls. Lowercase values name Segment
 * properties and events. Uppercase values name the event-bus stream and event types.
 */
package com.syrizo.merchandising.ingress

object IngressBannerEventAttrsValue {

    const val EVENT_NAME = "CLICK_STREAM_USER_EVENTS_ANDROID"
    const val IMPRESSION_SOURCE = "impressionsource"
    const val IMPRESSION_SOURCE_INFO = "impsourceinfo"
    const val PRIMARY_INDEX = "primaryindex"
    const val HP_WIDGET_ID = "hpwidgetid"
    const val DESTINATION = "destination"
    const val WIDGET_IMPRESSIONS_MADE = "widgetimpressions_made"
    const val WIDGET_VIEWED = "WIDGET_VIEWED"
    const val WIDGET_CLICKED = "widget_clicked"
    /**
     * Same string as EVENT_NAME.
     */
    const val CLICKED_EVENT_NAME = "CLICK_STREAM_USER_EVENTS_ANDROID"
    const val CARD_NAME = "cardname"
    const val EVENT_TYPE_CLICKED = "CLICKED"
    const val BUCKET_ID = "bucketid"
}
