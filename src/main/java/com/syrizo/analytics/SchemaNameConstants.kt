/*
 * Holds the string names sent to analytics as event names and property keys. They are members of
 * one companion object, so callers read them as SchemaNameConstants.NAME without creating an
 * instance. The strings are the values the analytics side receives, with their exact case,
 * underscores and hyphens. Renaming a Kotlin member is harmless, but editing a string changes what
 * gets recorded. Members are declared as val, var or const val, which differ in whether they can
 * be reassigned at runtime and in how Java sees them. No member is computed from another.
 */
package com.syrizo.analytics


/**
 * The class itself has no members, so an instance is an empty object; every value lives in the
 * companion.
 */
class SchemaNameConstants {
    companion object {
        /**
         * A val without const is read through a generated getter, so Java callers reach it as
         * SchemaNameConstants.Companion.getADDON_POPUP_OPENED() rather than as a static field.
         */
        val ADDON_POPUP_OPENED = "popup_opened"
        val ADDON_POPUP_CLOSED = "popup_closed"
        val WIDGET_CLICKED = "widget_clicked"
        val CARTPAGE_ADDRESS_CLICKED = "cartpage_addressclicked"
        val SAVE_ADDRESS = "save_address"
        val SLOT_SELECTION_CLICKED = "slotselection_clicked"
        val SLOT_UPDATED = "slot_updated"
        val SHIPMENT_TAB_SWITCHED = "shipmenttab_switched"
        /**
         * Holds the same string as WIDGET_CLICKED, so events sent under either member arrive with
         * the same event name; editing one of these values does not change the other.
         */
        val CHECKOUT_WIDGET_CLICKED = "widget_clicked"
        val CLICK_SOURCE = "clicksource"
        val CLICK_SOURCE_INFO = "clicksourceinfo"
        val C_NAME = "cname"
        val ACTION = "action"
        val INFINITI_CLICKS = "infiniti_clicks"
        val INFINITIPAGE_VIEWED = "infinitipage_viewed"
        /**
         * Declared var, so any code can reassign it at runtime through the companion setter, and
         * every later read from any caller sees the new value; val and var are mixed throughout
         * the rest of the object.
         */
        var PRODUCTCARD_INTERACTED = "Productcard_interacted"
        val LOCATE_ME_CLICKED = "locateme_clicked"
        val MAP_MOVE_STARTED = "mapmove_started"
        /**
         * The value is camelCase, unlike the snake_case strings around it, and it is sent exactly
         * as written.
         */
        var ALL_ADDRESS_ID = "allAddressId"
        val MAP_MOVE_STOPPED = "mapmove_stopped"
        var USER_VISITED = "user_visited"
        var HOMEPAGE_VIEWED = "homepage_viewed"
        var LISTINGPAGE_VIEWED = "productlistingpage_viewed"
        var PRODUCT_IMPRESSION_MADE = "productimpression_made"
        var WIDGET_IMPRESSION_MADE = "widgetimpression_made"
        var PRODUCTPAGE_VIEWED = "productpage_viewed"
        var CHECKOUT_INITIATED = "checkout_initiated"
        var PPAGE_VIEWED = "ppage_viewed"
        var SLOT_PAGE_VIEWED = "slotpage_viewed"
        /**
         * The value is not built from the member name, so references must use PAYMENT_PAGE_VIWED
         * as spelled, and searching for the sent string means searching for "pg_viewed".
         */
        var PAYMENT_PAGE_VIWED = "pg_viewed"
        var SLOT_CHANGED = "slot_changed"
        var PAGE_REACHED = "page_reached"
        var ORDER_CONFIRMED = "order_confirmed"
        var PAGEWIDGET_CLICKED = "pagewidget_clicked"
        var EDITPROFILE_CLICKED = "editprofile_clicked"
        var ALLADDRESS_CLICKED = "alladdress_clicked"
        var LICIOUSWALLET_CLICKED = "liciouswallet_clicked"
        var REFERANDEARN_CLICKED = "referandearn_clicked"
        var MEATOPIABANNER_CLICKED = "meatopiabanner_clicked"
        var MYREWARDS_CLICKED = "myrewards_clicked"
        var NOTIFICATIONCENTRE_CLICKED = "notificationcentre_clicked"
        var MENU_CLICKED = "menu_clicked"
        var SEARCH_CLICKED = "search_clicked"
        var CATEGORYLIST_VIEWED = "categorylist_viewed"
        var CATEGORYLIST_CLICKED = "categorylist_clicked"
        var CART_ADDED = "cart_added"
        var CART_REMOVED = "cart_removed"
        var NOTIFY_PRODUCTOSS = "notify_productOOS"
        var NOTIFYME_CLICKED = "notifyme_clicked"
        var HELP_CLICKED = "help_clicked"

        /**
         * From here most member names are identical to their strings, so searching the code for a
         * recorded event name finds its member directly.
         */
        var SetLocation_PageViewed = "SetLocation_PageViewed"
        var SetLocation_Click = "SetLocation_Click"
        var LocationPrompt_Allowed = "LocationPrompt_Allowed"
        var LocationPrompt_Denied = "LocationPrompt_Denied"
        var SignupSignin_PopupViewed = "SignupSignin_PopupViewed"
        var SignupSignin_PageViewed = "SignupSignin_PageViewed"
        var SignupSignin_Skip = "SignupSignin_Skip"
        var SignupSignin_Proceed = "SignupSignin_Proceed"
        var SignupSignin_EditNumber = "SignupSignin_EditNumber"
        var SignupSignin_OTPResend = "SignupSignin_OTPResend"
        var SignupSignin_OTPSent = "SignupSignin_OTPSent"
        var SignupSignin_Confirm = "SignupSignin_Confirm"
        var Signup = "Signup"
        var Signin = "Signin"
        var SignupSignin_Failure = "SignupSignin_Failure"
        var LocationSelect_PageViewed = "LocationSelect_PageViewed"
        var Location_MyLocationSet = "Location_MyLocationSet"
        var Location_SearchSelect = "Location_SearchSelect"
        var Location_MyHubSet = "Location_MyHubSet"
        var Location_AddressSelect = "Location_AddressSelect"
        /**
         * A const val is inlined into each call site at compile time, so changing it requires
         * recompiling every module that uses it. It is exposed to Java as the static field
         * SchemaNameConstants.COUPON_FAILURE, and it can also be used in annotation arguments.
         */
        const val COUPON_FAILURE = "FAILED"
        const val COUPON_CTA_FAILED = "coupon_failed"
        var COUPON_APPLIED = "coupon_applied"

        var NC_CLICKED = "NC_Clicked"
        var NC_OFFER_PAGE_VIEWED = "NC_Offers_Page_Viewed"
        var NC_ALERTS_PAGE_VIEWED = "NC_Alerts_Page_Viewed"

        var NC_ITEM_CLICKED = "NC_Item_Clicked"
        var NC_OFFERS_CLEAR_ALL = "NC_Offers_Clear_All_Clicked"
        var NC_ALERTS_CLEAR_ALL = "NC_Alerts_Clear_All_Clicked"
        var NC_REFER_BANNER_CLICKED = "NC_ReferBanner_Clicked"
        var NC_MEATOPIA_BANNER_CLICKED = "NC_Meatopia_Banner_Clicked"
        var NC_DELIVERED = "NC_Delivered"

        //Coupon Tray
        var COUPON_TRAY_VIEWED = "coupontray_viewed"
        var COUPON_TRAY_CLICKED = "coupon_tray_click"
        var COUPON_TRAY_ELIGIBLE = "coupontray_eligible"
        var COUPON_APPLIED_FAILED = "coupon_appliedfail"
        var COUPON_TRAY_VIEW_DETAILS = "Coupon_Tray_View_Details"
        var COUPON_TRAY_HIDE_DETAILS = "Coupon_Tray_Hide_Details"
        var ONBOARDING_IMAGE_IMPRESSION = "Onboarding_Carousel_Image_Impression"

        var ONBOARDING_SCREEN_LAUNCH = "Onboarding_screen_launch"

        /**
         * This is the only member with an explicit String type; the others infer String from their
         * literals, so every member has the same type.
         */
        var EVENT_AUTH_FLOW: String = "Auth_Flow"
        var EVENT_BB_BANNER_CLICK = "Non_Serviceable_BB_Banner_Click"
        /**
         * The value contains a hyphen where the member name has an underscore, so code comparing
         * strings must use the hyphenated form.
         */
        var EVENT_NON_SERVICEABLE_PAGE_LOAD = "Non-Serviceable_Page_Load"


        //address
        var ADDRESSCOUNT = "addresscount"
        var ADDRESS_ID = "addressid"
        var ADDRESS_LABEL = "addresslabel"

        var ALLADDRESSES_VIEWED = "alladdresses_viewed"
        var ADDRESSINPUTPAGE_VIEWED = "addressinputpage_viewed"
        var ADDRESSLABEL_CLICKED = "addresslabel_clicked"


        //Rating and review
        var RATING_PAGE_VIEWED = "ratingpage_viewed"
        var RATING_SUBMITTED = "rating_submitted"

        //Conversion Nudge
        var NUDGE_VIEWED = "nudge_viewed"

        /**
         * Its value differs from NUDGE_VIEWED only in letter case, so the two are distinct strings
         * and any case-sensitive comparison treats them as different names.
         */
        var POST_ORDER_NUDGE_VIEWED = "NUDGE_VIEWED"
        var NUDGE_CLICKED = "nudge_clicked"
        var EVENT_NUDGE_SHOWN = "nudge_shown"

        var FILTERS_CLICKED = "filters_clicked"
        var FILTERS_APPLIED = "filters_applied"

        //Referral
        var REFERRAL_BANNER_IMPRESSION = "Referral_Banner_Impression"
        var REFERRAL_BANNER_CLICKED = "Referral_Banner_Clicked"
        var REFERRAL_SCREEN_VIEWED = "Referral_Screen_Viewed"
        var REFERRAL_REFER_INITIATED = "Referral_Refer_Initiated"

        /**
         * In this group each value is its member name in lower case, for example USER_SPIN_DONE
         * sends "user_spin_done".
         */
        var USER_SPIN_THE_WHEEL_SHOWN = "user_spin_the_wheel_shown"
        var USER_SPIN_DONE = "user_spin_done"
        var USER_REWARD_SHOWN = "user_reward_shown"
        var USER_REWARD_WIDGET_SHOWN = "user_reward_widget_shown"
        var USER_REWARD_WIDGET_CLICKED = "user_reward_widget_clicked"
        var USER_SPIN_THE_WHEEL_BACK_CLICK = "user_spin_the_wheel_back_click"
        var USER_QNA_SHOWN = "user_qna_shown"
        var USER_QNA_OPTION_SELECT = "user_qna_option_select"
        var USER_QNA_SUBMIT_CLICK = "user_qna_submit_click"
        var REWARD_ANIMATION_SHOWN = "reward_animation_shown"
        var REWARD_ANIMATION_CLOSED = "reward_animation_closed"

        // My Orders
        var TRACKING_SHIPMENT_STATUS_PAGE_VIEWED = "shipment_page_viewed"
        /**
         * Members here carry a TRACKING_ prefix that their values omit, for example
         * TRACKING_ORDER_DETAILS_PAGE_VIEWED sends "order_details_page_viewed", so the string
         * cannot be rebuilt from the name.
         */
        var TRACKING_ORDER_DETAILS_PAGE_VIEWED = "order_details_page_viewed"
        var TRACKING_CANCEL_ORDER_CLICKED = "cancel_order_button_clicked"
        var TRACKING_RETRY_PAYMENT_CLICKED = "retry_payment_clicked"
        var TRACKING_DOWNLOAD_INVOICE_CLICKED = "download_invoice_clicked"
        var TRACKING_CALL_DE_CLICKED = "call_DE_button_clicked"
        var TRACKING_HELP_PAGE_VIEWED = "help_page_viewed"

        var ORDER_MODIFY_CTA_CLICKED = "ordermodify_CTAclicked"
        var SLOT_MODIFY_PAGE_VIEWED = "slotmodifypage_viewed"
        var SLOT_MODIFY_SLOT_SELECTED = "slotmodify_slotselected"
        var SLOT_MODIFY_SLOT_SUBMITTED = "slotmodify_slotsubmitted"
        var SLOT_MODIFY_SUCCESS = "slotmodifysuccess_pageviewed"
        var SLOT_MODIFY_FAILURE = "slotmodifyfail_pageviewed"

        var USER_CLICKS_SELECT_OTHERPAYMENTMETHOD = "user_clicks_select_otherpaymentmethod"

        // Screen, coupon and checkout-action events of SegmentAnalytics.
        val PAGE_HOME_SCREEN_VIEWED = "homescreen_viewed"
        /**
         * These four are plain val, so unlike the var members they cannot be reassigned, but they
         * still compile to getters rather than inlined constants.
         */
        val PAGE_UPDATE_SUBSCRIPTION = "updatesubscription_viewed"
        val EVENT_CODE_APPLIED = "code_applied"
        val EVENT_CHECKOUT_ACTION = "checkout_action"
    }
}
