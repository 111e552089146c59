/*
 * Defines shared string keys that name analytics event attributes, so every caller spells each
 * attribute the same way.
 */
package com.syrizo.analytics

/**
 * These are const vals in an object, so each value is inlined at compile time wherever it is used.
 */
object AnalyticsEventAttr {
    const val CLICK_ACTION = "clickAction"
    const val DESTINATION = "destination"
    const val WIDGET_POSITION = "widget_position"
    const val CART_SOURCE_INFO = "cartsourceinfo"
    const val SEGMENT_NAME = "segmentname"
    const val DESTINATION_URL = "destinationURL"
    const val CARD_POSITION = "cardposition"
    const val IMP_SOURCE_INFO = "impsourceinfo"
    const val PPAGE_SOURCE_INFO = "ppagesourceinfo"
    const val IMPRESSION_POSITION = "impressionposition"
    /**
     * Keys compare as exact strings, so the capital letter here must stay.
     */
    const val PAGE_SOURCE_INFO = "pagesourceInfo"
    const val PAGE_SOURCE = "pagesource"
    const val CATEGORY_GRID = "categorygrid"
    const val PREVIOUS_PAGE_SOURCE = "previouspagesource"
    const val IMPRESSION_SOURCE = "impressionsource"
    const val ID = "id"
    const val PAGE_ID = "id"
}
