/*
 * Holds the string keys and fixed values that analytics events use as property names and values,
 * covering platform, user, home-page widget, page and click sources, product and order fields, the
 * auth-token flow, referral, video and card layout. Every entry lives in the companion object, so
 * callers read it as AnalyticsParamConstants.NAME without creating an instance. Entries mix var,
 * val and const val. Several names share one string, so events built with either name send the
 * same property.
 */
package com.syrizo.analytics

class AnalyticsParamConstants {
    /**
     * Companion members behave like static fields. A var here is one value shared by the whole
     * process, so reassigning it changes the key for every event built afterwards.
     */
    companion object {
        var PLATFORM_KEY = "platform"
        var PLATFORM_VAL = "android"
        var USER_ID_KEY = "userid"
        var HP_LAYOUT_ID_KEY = "hplayoutid"
        var HP_WIDGET_ID_KEY = "hpwidgetid"
        var HP_WIDGET_TYPE = "widgettype"
        var HP_WIDGET_LAYOUT = "widgetlayout"
        var BUCKET_ID_KEY = "bucketid"
        var APP_VERSION_KEY = "appversion"
        var LOGGED_IN_STATE_KEY = "loggedinstate"
        var CITY_ID_KEY = "cityid"
        var CITY_NAME_KEY = "cityname"
        var HUB_ID_KEY = "hubid"
        var MEATOPIA_STATUS_KEY = "meatopiastatus"
        var USER_TYPE_KEY = "usertype"
        /**
         * These keys are capitalised, unlike the lowercase keys around them. SOURCE further down
         * holds the same "Source" string.
         */
        var BRANCH_SOURCE_KEY = "Source"
        var BRANCH_CAMPAIGN_KEY = "Campaign"
        var BRANCH_MEDIUM_KEY = "Medium"
        var BRANCH_SOURCEINFO_KEY = "branchsourceinfo"
        var PREVIOUS_PAGE_SOURCE_HOME = "homepage"
        var PREVIOUS_PAGE_SOURCE_LISTING = "listingpage"
        var PREVIOUS_PAGE_SOURCE_CART = "cart"
        var PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE = "productpage"
        /**
         * Impression sources are a separate set from previous-page sources. The cart is "cart" as
         * a previous page but "cartpage" as an impression source, so using a constant from the
         * wrong set sends a different value.
         */
        var IMPRESSION_PAGE_SOURCE_CART = "cartpage"
        var IMPRESSION_PAGE_SOURCE_FAVORITE_ITEMS = "favoriteitems"
        var IMPRESSION_PAGE_SOURCE_ORDER_AGAIN_ITEMS = "orderagainpage"
        var IMPRESSION_PAGE_SOURCE_FBT_ITEMS = "frequentlybought"
        var IMPRESSION_PAGE_SOURCE_INFO_EXCLUSIVE_OFFER = "exclusiveoffers"
        var IMPRESSION_PAGE_SOURCE_INFO_ORDER_TRACKING_PAGE = "ordertrackingpage"
        var PREVIOUS_PAGE_SOURCE_HAMBURGER = "hamburger"
        var PREVIOUS_PAGE_SOURCE_ALL_CATEGORIES_PAGE = "allcategoriespage"
        var PREVIOUS_PAGE_SOURCE_SEARCH = "search"
        var PREVIOUS_PAGE_SOURCE_OTHERS = "others"
        var PREVIOUS_PAGE_SOURCE_EMPTY = ""
        var DIRECT_BRANCH_SOURCE = "direct"
        var DIRECT_BRANCH_SOURCE_PN = "PN"
        /**
         * DIRECT_BRANCH_CAMPAIGN holds the same "others" string as PREVIOUS_PAGE_SOURCE_OTHERS.
         */
        var DIRECT_BRANCH_CAMPAIGN = "others"
        var PAGE_SOURCE = "pagesource"
        var PAGE_SOURCE_INFO = "pagesourceinfo"
        var CLICK_SOURCE = "clicksource"
        var CLICK_SOURCE_INFO = "clicksourceinfo"
        var NOTIFICATION_COUNT = "notificationcount"
        var ACTION = "action"
        var KML_ID = "kmlid"
        var IMPRESSION_POSITION = "impressionposition"
        var URL = "URL"
        var CARD_ID = "cardid"

        /**
         * A plain val cannot be reassigned, but unlike const val it is not inlined into callers at
         * compile time.
         */
        val TRY_SIMILAR = "trysimilar"

        var CARD_NAME = "cardname"
        var LANDING_URL = "landingurl"

        /**
         * Each of these lowercase names holds its own name as its value; for example, productid is
         * "productid".
         */
        var productid = "productid"
        var productname = "productname"
        var categoryid = "categoryid"
        var categoryname = "categoryname"
        var orderid = "orderid"
        var price = "price"
        var qty = "qty"
        var total = "total"
        /**
         * const val entries are copied into calling code at compile time, so changing one needs
         * those callers to be rebuilt.
         */
        const val LOCATION_TYPE = "locationtype"
        const val LOCATION_INPUT = "locationInput"
        const val LOCALITY = "locality"
        const val LOCALITY_SEARCH_SUGGESTION = "localitySearchsuggestion"

        const val SERVICABLE = "servicable"
        var deliveryslot = "deliveryslot"
        var paymentmethod = "paymentmethod"
        var finalmountpaid = "finalmountpaid"
        /**
         * This holds the same "state" string as the const STATE lower down.
         */
        var state = "state"
        var PPAGESOURCEINFO_TOP = "top"
        var PPAGESOURCEINFO_GRID = "grid"
        var PPAGESOURCEINFO_EXPLORE = "explore"
        var PARAM_DEEPLINK = "deeplink"
        var PARAM_PAGE_NAME = "page_name"
        var NC_RECEIVED_INFO = "nc_received_info"
        var NC_MESSAGE_ID = "messageId"
        var PARAM_FLOW = "flow"
        /**
         * This holds the same "isloggedin" string as the const PARAM_ISLOGGEDIN near the end.
         */
        var PARAM_IS_LOGGEDIN = "isloggedin"
        var PARAM_AREA = "area"

        // token flow
        var PARAM_SIGNED_USER_MIGRATION_API = "signed_user_migration_api"
        var PARAM_MIGRATION_API_RESPONSE = "migration_api_response"
        var PARAM_NEW_AUTH_TOKENS_UPDATED = "new_auth_tokens_updated"
        var PARAM_ACCESS_TOKEN_EXPIRED = "access_token_expired"
        var PARAM_REFRESH_TOKEN_EXPIRED = "refresh_token_expired"
        var PARAM_AUTH_RETRIED = "auth_retried"
        var PARAM_FORCE_LOGOUT = "force_logout"
        var PARAM_SILENT_LOGOUT = "silent_logout"
        var PARAM_RETRY_COUNT = "retry_count"
        var PARAM_RESPONSE_CODE = "response_code"
        var PARAM_CLASS_NAME = "class_name"
        /**
         * These two are values rather than key names: "Logged" and "Non-Logged", which contain a
         * hyphen and mixed case.
         */
        var PARAM_LOGGED_IN = "Logged"
        var PARAM_LOGGED_OUT = "Non-Logged"

        var BANNER_TYPE = "Banner_type"
        var REFERRAL_BANNER_TOUCH_POINT = "Referral_Banner_Touch_Point"
        var SOURCE = "Source"

        //Referral Programme
        var MILESTONE_ID = "milestone_id"
        var REWARD_ID = "reward_id"
        var PAGE = "Page"
        var SCREEN = "Screen"
        var ANSWER = "Answer"
        var STATUS = "Status"

        val IMPRESSION_PAGE_SOURCE_ADD_ON = "addon"

        val CARD_LAYOUT = "card_layout"
        /**
         * The video keys are inconsistent with each other: VIDEO_NUMBER uses an underscore, while
         * the other video keys do not.
         */
        const val VIDEO_ID = "videoid"
        const val VIDEO_TIME = "videotime"
        const val VIDEO_NUMBER = "video_number"
        const val VIDEO_THEME = "videotheme"

        const val VISITOR_ID = "visitorId"


        //Card layout
        val CARD_LAYOUT_LIST = "List"
        /**
         * Layout values are case-sensitive and hyphenated, for example "Carousel-Small", unlike
         * most keys here.
         */
        val CARD_LAYOUT_CAROUSEL_SMALL = "Carousel-Small"
        val CARD_LAYOUT_CAROUSEL_LARGE = "Carousel-Large"

        const val STATE = "state"

        // Starting values of AnalyticsManager's cart stage, payment source type and applied address
        // id; -1 is the app's "no address" id.
        const val CART_STAGE_PRODUCT_DETAIL_CLICK = "product_detail_click"
        const val PAYMENT_SOURCE_TYPE_DEFAULT = "default"
        const val ADDRESS_ID_DEFAULT_VALUE = -1

        // Keys of SegmentAnalytics' screen, coupon and checkout-action properties. A display name
        // longer than the threshold is shortened.
        const val PARAM_ISLOGGEDIN = "isloggedin"
        const val PARAM_DAILYALARMSTATUS = "dailyalarmstatus"
        const val PARAM_DISPLAYNAME = "displayname"
        /**
         * The threshold is stored as the String "8", not as an Int.
         */
        const val PARAM_THRESHOLD_USER_DISPLAY_NAME = "8"
        const val PARAM_SCREENTYPE = "screentype"
        const val PARAM_COUPON_CODE = "couponcode"
        const val PARAM_PAGENAME = "pagename"
        const val PARAM_CHECKOUTACTIONTYPE = "checkoutactiontype"
        const val PARAM_CHECKOUTACTIONID = "checkoutactionid"
    }
}
