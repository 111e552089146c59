/*
 * Text values for the source, sourceInfo, sourceType, pageName and pageInfo fields of home event
 * bodies. GIVEAWAY_SOURCE_DEFAULT and HOME_PAGE_NAME hold the same text but fill different fields.
 */
package com.syrizo.merchandising.home.analytics

object HomeEventAttrsValue {
    const val GIVEAWAY_SOURCE_INFO_USER_CLICK = "userclicked"
    const val GIVEAWAY_SOURCE_INFO_AUTOMATIC = "automatic"
    const val GIVEAWAY_SOURCE_DEFAULT = "homepage"
    const val GIVEAWAY_SOURCE_TYPE_CLICK = "click"
    const val HOME_PAGE_NAME = "homepage"
    const val GIVEAWAY_POPUP_CLOSE_SLIDE = "slideddown"
    const val GIVEAWAY_POPUP_CLOSE_OUTSIDE = "outside"
    const val SOURCE_FREE_GIFT_POPUP = "freegiftpopup"

    //30 minute bottom sheet page info
    const val EXPRESS_BOTTOM_SHEET_PAGE_INFO = "30minpopup"
}
