/*
 * Holds string labels for the page an action started from. CARTPAGE, HOMEPAGE and ACCOUNT_MENU
 * match the corresponding ClickSourceConstants values.
 */
package com.syrizo.analytics

class PageSourceConstants {
    companion object {
        const val NOTIFICATION_CENTRE="notificationcentre"
        const val CARTPAGE="cartpage"
        const val HOMEPAGE="homepage"
        const val ACCOUNT_MENU="accountmenu"
        const val BEST_SELLER="bestseller"
        const val ORDER_TRACKING="ordertracking"
        const val GIVEAWAY_BOTTOM_SHEET="freegiftpopup"
        const val MY_PROFILE_PAGE = "myprofilepage"
    }
}
