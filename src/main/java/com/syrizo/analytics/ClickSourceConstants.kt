/*
 * Holds the string values that label where a product click came from, such as a page, a list or
 * widget, a position or an action. They are compile-time constants in a companion object, so
 * callers read them as ClickSourceConstants.NAME without creating an instance.
 */
package com.syrizo.analytics

class ClickSourceConstants {
    companion object {
        const val BOTTOM = "bottom"
        const val TOP = "top"
        const val OTHERS = "others"
        const val CART_SOURCE_ADDON = "addon"
        const val SEARCH_PAGE = "search"
        const val CATEGORY_ID = "categoryid"
        const val LISTING_PAGE = "listingpage"
        const val PRODUCT_PAGE = "productpage"
        const val FREQUENTLY_BOUGHT = "frequentlybought"
        const val FNS_PRODUCT_LISTING_PAGE = "fns_product_list"
        const val BEST_SELLER = "bestseller"
        const val ORDER_AGAIN = "orderagain"
        const val CLICK = "click"
        const val EXPAND = "expand"
        /**
         * This is the only camel-cased value here, so any string comparison against it must match
         * that exact casing.
         */
        const val BOTTOMNAVCENTRETAB = "bottomNavCentretab"
        const val HOME_PAGE = "homepage"
        /**
         * CART_PAGE and HOME_PAGE hold the same strings as PageSourceConstants.CARTPAGE and
         * HOMEPAGE.
         */
        const val CART_PAGE = "cartpage"
        const val ACCOUNT_MENU = "accountmenu"
        const val FAVOURITE_ITEMS = "favouriteitems"
        const val PRODUCT_ID = "productid"
        const val PREVIOUS_PAGE_URL = "previouspageurl"
        const val ORDER_AGAIN_PAGE = "orderagainpage"
        const val ORDER_TRACKING_PAGE = "ordertrackingpage"
        const val ALL_CATEGORIES_PAGE = "allcategoriespage"
    }
}
