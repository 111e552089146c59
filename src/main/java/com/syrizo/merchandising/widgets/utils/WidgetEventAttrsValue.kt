/*
 * String values for the source, destination and click-action attributes of widget click events.
 */
package com.syrizo.merchandising.widgets.utils

object WidgetEventAttrsValue {
    /**
     * source page values
     */
    const val SOURCE_HOME_PAGE = "homepage"
    const val SOURCE_LANDING_PAGE = "landingpage"


    const val DESTINATION_HOME_PAGE = "homepage"
    /**
     * Unlike the source value "landingpage", this destination value contains an underscore.
     */
    const val DESTINATION_LANDING_PAGE = "landing_page"
    const val DESTINATION_PRODUCT_PAGE = "productpage"
    const val DESTINATION_LISTING_PAGE = "listingpage"
    const val DESTINATION_OTHERS_PAGE = "others"

    const val CLICK_ACTION_ATC = "ATC"
    const val CLICK_ACTION_REDIRECT = "redirect"
    const val CLICK_ACTION_ITEM_REMOVED = "itemRemoved"


}
