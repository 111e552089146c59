/*
 * Groups shared string constants: five question types, four location-style keys and three action
 * names.
 */
package com.syrizo.nps.utils

object NPSUtils {
    const val TYPE_RATING = "rating"
    const val TYPE_FREE_TEXT = "free-text"
    const val TYPE_SINGLE_SELECT = "single-select"
    const val TYPE_SELECT_WITH_FREE_TEXT = "select-with-free-text"
    const val TYPE_MULTI_SELECT = "multi-select"
    /**
     * These keys mix run-together and underscore spellings, so copy each value exactly.
     */
    const val SHIPMENT_TRACKING = "shipmenttracking"
    const val ACCOUNT_MENU = "accountmenu"
    const val ORDER_TRACKING = "order_tracking"
    const val ACCOUNT_SECTION = "account_section"
    const val ACTION_NEXT = "next"
    const val ACTION_SUBMIT = "submit"
    const val ACTION_DISMISS = "dismiss"

}
