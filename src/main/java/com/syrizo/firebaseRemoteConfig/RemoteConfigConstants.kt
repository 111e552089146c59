/*
 * Gathers compile-time constants in one object: mostly string names, plus a few Int and Boolean
 * values. Nothing here holds state or runs logic, and callers read members directly by name. Each
 * member is a const val, so Kotlin copies its value into every call site at compile time, and a
 * changed value reaches a caller only when that caller is recompiled. The string values, not the
 * Kotlin names, are what leave this object, and they follow no single pattern of case, prefix or
 * word order. Each string must therefore stay exactly as written, and Kotlin string equality is
 * case-sensitive.
 */
package com.syrizo.firebaseRemoteConfig

/**
 * A Kotlin object has a single instance, but because every member is const, reading one is
 * resolved at compile time and does not touch that instance at run time.
 */
object RemoteConfigConstants {
    /**
     * The two constants after this one hold value strings whose names extend this one. Nothing in
     * this object ties them together, so keeping them in step is left to whoever uses them.
     */
    const val COUPON_PERSUASION_VARIANT = "coupon_pursuasion_visibility_type"
    const val COUPON_PERSUASION_VARIANT_NUDGE_NEW = "nudge_new"
    const val COUPON_PERSUASION_VARIANT_NUDGE_EXISTING = "nudge_existing"
    const val COUPON_TRAY_VARIANT = "tray_variant"
    const val COUPON_CURRENT_VARIANT = "current_variant"
    const val FLAG_FEATURE_TWID_PAY = "flag_feature_twid_pay"
    const val FLAG_FEATURE_DELETE_ACCOUNT = "flag_feature_delete_account"
    const val FLAG_FEATURE_FNS_GROUP_DATA_RESPONSE_HANDLING =
        "flag_feature_fns_group_data_response_handling"
    const val PLP_LOYALTY_ENABLED = "android_plp_loyalty_enabled"
    /**
     * Unlike the string names around it, this is an Int. Being const, it is fixed into each caller
     * when compiled and changes only when edited here.
     */
    const val CURRENT_APP_VERSION = 326
    const val ANDROID_VERSION = "android_version"
    const val ANDROID_NETWORK_TIMEOUT = "android_network_timeout"
    /**
     * Here the value repeats the constant name in upper case, while most neighbours use lower
     * snake case. The exact casing is part of the value.
     */
    const val ANDROID_DISCOVERY_HOMEPAGE_ENABLED = "ANDROID_DISCOVERY_HOMEPAGE_ENABLED"
    const val NETWORK_TIME_OUT = "network_time_out"
    const val NETWORK_READ_TIME_OUT = "network_read_time_out"
    const val ROOM_DB_MIGRATION = "android_room_db_mig_enabled"
    const val ROOM_DB_CUSTOM_MIGRATION = "android_rdb_custom_mig_enabled"
    const val ADD_ON_VARIANT = "android_addon_variant"
    const val EVENTBUS_SESSIONID_TIME = "EVENTBUS_SESSIONID_TIME"
    const val ANDROID_APP_CONFIGURATION_JSON = "android_app_configuration"
    const val FORCE_UPDATE_VERSION_CODE = "force_update_version_code"
    const val IN_APP_FLEXIBLE_UPDATE_CONFIG = "android_soft_update_config"
    const val IN_APP_IMMEDIATE_UPDATE_CONFIG = "android_hard_update_config"
    const val ANDROID_GUEST_KEY_API_MAX_HIT_COUNT = "android_guest_key_api_max_hit_count"
    const val ANDROID_IN_APP_UPDATE_CONFIG = "android_in_app_update_config"
    /**
     * This and the FEATURE_FLAG_ entries that follow mostly carry values with no "flag" wording.
     * The Kotlin prefix marks the constant, not the string.
     */
    const val FEATURE_FLAG_VLP_ENABLED = "vlp_enabled"
    const val FEATURE_FLAG_ADDRESS_POI_ENABLED = "address_revamp_poi_enabled"
    const val FEATURE_FLAG_ADVANCE_POD_ENABLED = "advance_pod"
    const val FEATURE_FLAG_O1_O5_COUPONS = "o1_o5_coupons"
    const val FEATURE_FLAG_O1_O5_SLICE_2 = "o1_o5_slice_2"
    const val NEW_LOCATION_SEARCH_PAGE = "NEW_LOCATION_SEARCH_PAGE"
    const val FEATURE_FLAG_CROSS_SELL_GRID_WIDGET = "cross_sell_grid_widget"
    /**
     * The name and the value differ: the constant reads as an onboarding flag while the string is
     * "upfront_login". Search by value, not by name, when tracing where this string goes.
     */
    const val FEATURE_FLAG_ONBOARDING_FLOW_ENABLED = "upfront_login"
    const val FLAG_FEATURE_PAYMENT_PENDING_RETRY = "flag_feature_payment_pending_retry"
    const val IS_STORE_FRONT_ENABLED = "ANDROID_STORE_FRONT_ENABLED"
    const val FEATURE_FLAG_STORE_FRONT_PROMISE_ENABLED = "enable_new_promise"

    //notifications
    const val FLAG_FEATURE_NOTIFICATION_CALLBACK_API = "flag_feature_notification_callback_api"
    const val FLAG_FEATURE_NOTIFICATION = "flag_feature_notification"

    //app update
    const val FLAG_FEATURE_APP_UPDATE_RC_ENABLED = "flag_feature_app_update"
    const val ANDROID_REFUND_FLOW_ENABLED = "flag_feature_refund_flow"
    const val ANDROID_CANCELLATION_FLOW_ENABLED = "flag_feature_cancellation_flow"
    const val FLAG_FEATURE_PLP_FNS = "flag_feature_plp_fns"
    const val ANDROID_NPS_API_CALL_PAGE_LIST = "android_nps_api_call_page_list"
    const val FNS_GROUP_ENABLED = "fns_group_enabled"
    const val IS_FNS_RM_PRODUCT_ENABLE = "flag_feature_fns_rm_product"

    /**
     * A plain string name with no prefix. Its value shares no wording with the flag entries above
     * it.
     */
    const val API_CONFIGURATION = "api_configuration"

    //checkout
    const val FLAG_FEATURE_CHECKOUT = "flag_feature_checkout"
    /**
     * Named Boolean values, not string names: the disabled variant is false and the enable variant
     * is true. A comparison against either is just a Boolean test with a readable name.
     */
    const val CHECKOUT_DISABLED_VARIANT = false
    const val CHECKOUT_ENABLE_VARIANT = true
    const val FLAG_FEATURE_CASHBACK_REWARD = "flag_feature_cashback_reward"

    //Slice 2
    const val CHECKOUT_SLICE_2 = "checkout_s2"
    /**
     * The same Boolean pairing as the checkout pair above. These two hold true and false, while
     * CHECKOUT_SLICE_2 just above holds a string.
     */
    const val CHECKOUT_SLICE_2_ENABLE_VARIANT = true
    const val CHECKOUT_SLICE_2_DISABLED_VARIANT = false
    /**
     * The value contains a dot, unlike the other strings here. Copy it whole, because splitting it
     * at the dot gives a different string.
     */
    const val FLAG_CHECKOUT_SLICE_2_5 = "flag_feature_checkout_slice_2.5"

    //Slice 1
    const val CHECKOUT_SLICE_1 = "checkout_s1"
    /**
     * The slice-2 constant is declared before the slice-1 one here. Each has its own distinct
     * string, so their order in the file has no effect.
     */
    const val CHECKOUT_SLICE_2_VARIANT = "android_checkout_slice_2"
    const val CHECKOUT_SLICE_1_VARIANT = "android_checkout_slice_1"

    // shipment
    const val FLAG_FEATURE_SHIPMENT = "flag_feature_shipment"

    //add new card type
    const val FLAG_FEATURE_ADD_NEW_CARD_TYPE = "flag_feature_add_new_card_type"

    //discovery
    const val ANDROID_DISCOVERY_V2_HOMEPAGE_ENABLED = "flag_feature_homepage_v2_discovery"
    const val ANDROID_DISCOVERY_V2_PLP_ENABLED = "flag_feature_plp_v2_discovery"
    const val ANDROID_DISCOVERY_V2_ADDON_ENABLED = "flag_feature_addon_v2_discovery"
    const val FLAG_FEATURE_DISCOVERY_GIF = "flag_feature_discovery_gif"
    const val FLAG_DYNAMIC_HOMEPAGE = "flag_dynamic_homepage"
    const val SPLASH_SCREEN_MEDIA_DATA = "splash_screen_data"
    // order history
    const val ANDROID_ORDER_HISTORY_UI_REVAMP = "flag_feature_order_history_ui_revamp"
    const val ANDROID_COUPON_EXPERIMENT = "coupon_variant"
    //infiniti
    const val FLAG_FEATURE_INFINITI_PLP_ADOPTION = "flag_feature_infiniti_plp_adoption"
    const val FLAG_FEATURE_INFINITI_PDPTOUCHPOINT_ADOPTION =
        "flag_feature_infiniti_pdptouchpoint_adoption"
    const val FLAG_FEATURE_INFINITI_GROUPTOUCHPOINT_ADOPTION =
        "flag_feature_infiniti_grouptouchpoint_adoption"
    const val FLAG_FEATURE_INFINITI_OTHERTOUCHPOINT_ADOPTION =
        "flag_feature_infiniti_othertouchpoint_adoption"
    const val FLAG_FEATURE_INFINITI_INTRUSIVE_BOTTOM_SHEET =
        "flag_feature_infiniti_intrusive_bottom_sheet"
    const val FLAG_FEATURE_REACT_NATIVE_ENABLED = "flag_feature_react_native_enabled"
    const val IS_RN_PDP_ENABLED = "is_rn_pdp_enabled"
    const val FEATURE_FLAG_RN_BOTTOM_SHEET = "react_native_bottom_sheet"
    const val INFINITI_INTRUSIVE_API_TIMEOUT = "infiniti_intrusive_api_timeout"
    const val DEFAULT_HOMEPAGE_WIDGET = "default_homepage_widget"
    /**
     * An Int, not a string. It sits beside FETCH_PLP_PAGINATION_PAGESIZE, which holds a string,
     * and the two are linked only by their names.
     */
    const val PLP_PAGESIZE = 10
    const val FETCH_PLP_PAGINATION_PAGESIZE = "plp_pagination_pagesize"
    const val PLP_CARD_INFINITI_CONFIG = "android_plp_card_infiniti_config"
    const val PLP_CARD_INFINITI_DATA = "android_plp_card_infiniti_data"

    //ESPOT Constants
    const val PRODUCT_WIDGET_VISIBLE_ITEMS = "product_widget_visible_items"
    /**
     * Easy to confuse with the constant just above: PRODUCT_WIDGET_VISIBLE_ITEMS is a string,
     * while this one, whose name differs by one word, is the Int 5.
     */
    const val PRODUCT_WIDGET_VISIBILITY_ITEMS = 5
    const val NON_SERVICEABLE_BANNER_CONFIG = "non_serviceable_banner_config"
    const val FEATURE_FLAG_REORDER_SLICE_1 = "reorder_slice_1"
    const val FETCH_API_RETRY_TIMEOUT = "api_retry_timeout"
    /**
     * The Int 5 beside the string FETCH_API_RETRY_TIMEOUT. No unit is stated here, so read it
     * where it is used.
     */
    const val API_RETRY_TIMEOUT = 5
    
    //recently explored products widget testing
    const val RECENTLY_EXPLORE_VARIANT = "recently_explored_variants"


    /**
     * The value is camelCase, unlike the snake_case used by most constants. It must be matched
     * with that exact casing.
     */
    const val FEATURE_FLAG_SHIPMENT_CONTROLED_NAVIGATION =
        "isShipmentControledNavigationEnabled"

    //Order tracking
    const val FLAG_FEATURE_ORDER_TRACKING = "flag_feature_order_tracking"

    // Onboarding questions
    const val IS_QUESTIONNAIRE_ENABLE = "IS_QUESTIONNAIRE_ENABLE"
    const val ONBOARDING_V2_CAROUSEL_ENABLED = "onboarding_v2_carousel_enabled"
    const val ON_BOARDING_IMAGE_LIST = "onboarding_v2_carousel_images"
    const val ONBOARDING_V2_SIGNUP_CAROUSEL = "Signup_Carousel"
    const val ONBOARDING_V2_SIGNUP_CURRENT_SINGLE = "Signup_Current_Single"
    const val ONBOARDING_QUESTIONS = "ONBOARDING_QUESTIONS"
    /**
     * These two values are camelCase. They differ from PAYMENT_STATUS_POLLING_INTERVAL and
     * PAYMENT_STATUS_POLLING_MAX_COUNT further down, which hold separate snake_case strings, so
     * the two polling sets never match each other.
     */
    const val POLLING_INTERVAL = "pollingInterval"
    const val POLLING_MAX_COUNT = "pollingMaxCount"

    //Add on
    const val ADD_ON_ASSOC_LAYOUT = "ADD_ON_ASSOC_LAYOUT"
    const val FLAG_FEATURE_ADD_ON = "flag_feature_add_on"

    const val IS_NEW_ORDER_SERVICE_BFF_API_ENABLED  = "android_is_new_order_service_bff_api_enabled"

    //App assets
    const val APP_ASSETS = "app_assets"

    /**
     * Differs from IS_NEW_ORDER_SERVICE_BFF_API_ENABLED above only by "v2" in both name and value.
     * The two are separate strings.
     */
    const val IS_NEW_ORDER_SERVICE_BFF_V2_API_ENABLED = "android_is_new_order_service_bff_v2_api_enabled"

    const val ENABLE_RN_CART = "enable_rn_cart"

    // Venus Phase 2 FNS
    const val VENUS_PHASE2_FNS_ENABLE_VARIANT = true
    const val VENUS_PHASE2_FNS_DISABLED_VARIANT = false

    // Venus Phase 3
    const val VENUS_PHASE3_ENABLED = "android_venus_phase3_enabled"
    const val FLAG_FEATURE_PHASE3_PLP = "flag_feature_phase3_plp"
    const val FLAG_FEATURE_PLP_MERCHANDSING = "flag_feature_plp_merchandising"

    const val CHECKOUT_SUPER_EXPRESS = "checkout_super_express"
    const val FLAG_CHECKOUT_SUPER_EXPRESS = "flag_checkout_super_express"
    const val SUPER_EXPRESS_BOTTOM_DRAWER_DATA = "super_express_bottom_drawer_data"
    const val ACCOUNT_DELETION_ENABLED = "accountDeletionEnabled"
    /**
     * Short value strings, "control" and "new", placed next to the phase-3 names. They are plain
     * text and not tied to those names by any code here.
     */
    const val VENUS_PHASE3_CONTROL = "control"
    const val VENUS_PHASE3_NEW_VARIANT = "new"

    // Phase 3 PDP
    const val ANDROID_PDP_PINCH_ZOOM = "ANDROID_PDP_PINCH_ZOOM"
    /**
     * The value begins with a capital letter while the neighbouring PDP value is all lower case.
     * Both casings must be kept as written.
     */
    const val ANDROID_PDP_BFF_ENABLED = "Android_pdp_discovery_bff_enabled"
    const val ANDROID_PDP_BFF_DATA_SOURCE = "android_pdp_bff_data_source"

    const val IS_DEFAULT_FNS_RM_CUT_SELECTION = "is_default_fns_rm_cut_selection"
    const val SCROLLING_IMAGES_CONFIGS = "android_image_scrolling_configs"
    const val GROSS_WEIGHT_EXPERIMENT_ENABLE = "gross_weight_experiment_enable"
    const val FLAG_FEATURE_GROSS_WEIGHT_EXPERIMENT_ENABLED =
        "flag_feature_gross_weight_experiment_enabled"

    //new animated widget
    const val NEW_ANIMATED_WIDGET_VISIBILITY = "new_animated_widget_visibility"
    // home page ingress widget
    const val HOME_INGRESS_WIDGET_EXP = "home_ingress_enabled"
    const val HOME_DYNAMIC_INGRESS_LAYOUT = "home_dynamic_ingress_layout"

    //image scrolling change
    const val PLP_IMAGE_SCROLLING_ENABLED = "plp_auto_scrolling_enable"
    const val PDP_IMAGE_SCROLLING_ENABLED = "pdp_auto_scrolling_enable"
    const val IMAGE_SCROLLING_DURATION = "auto_scrolling_duration"

    //Phase2_PDP USP WebView
    const val USP_WV_STACK_STATUS = "usp_page_addtostack"
    const val USP_CONFIGURATION_PDP = "phase3_pdp_usp_config"

    const val IS_HOME_POST_API_ENABLED = "is_home_post_api_enabled"

    //Phase3 RM Service
    const val IS_ENABLED_EXPRESS_FILTER = "is_enabled_express_filters"
    const val IS_ANDROID_RM_PLP_ENABLED = "ANDROID_RM_PLP_ENABLED"
    const val EXCLUDED_FILTERS = "excluded_filters"
    const val excluded_filters_list = ""

    // rating nudge
    const val ANDROID_RATING_NUDGE_UI_ENABLED = "flag_feature_rating_nudge_new_ui"
    const val ANDROID_RATING_NUDGE_INITIAL_ANIMATION_MAX_LIMIT = "android_rating_nudge_initial_animation_max_limit"

    // order Again
    const val ORDER_AGAIN_VARIANT = "order_again_variant"
    /**
     * An upper-case value kept beside the order-again variant name. XSell_Baseline and BS_baseline
     * below also use mixed case in their constant names and values.
     */
    const val ORDER_AGAIN_NO_SHOW = "NO_SHOW"
    const val XSELL_VARIANT = "xsell_variant"
    const val CROSS_SELL_HEADER_VARIANT = "xsell_header_variant"
    const val FBT_HEADER_VARIANT = "fbt_header_variant"
    const val PAST_ORDER_WIDGET_VARIANT = "past_order_widget_variant"
    const val BEST_SELLER_VARIANT = "best_seller_variant"
    const val XSell_Baseline = "XSell_Baseline"
    const val BEST_SELLER_VARIANT_BS_baseline = "BS_baseline"

    // camera
    const val ANDROID_CUSTOM_CAMERA_ENABLED = "flag_feature_camera_enabled"

    // validate Payment Fragment ErrorView
    const val PAYMENT_STATUS_POLLING = "android_payment_pending_polling"
    const val PAYMENT_STATUS_POLLING_INTERVAL = "payment_status_polling_interval"
    const val PAYMENT_STATUS_POLLING_MAX_COUNT = "payment_status_polling_max_count"

    // Size cut selection
    const val SIZE_CUT_SELECTION_CONFIG = "size_cut_selection_config"

    //PLP Search Banner
    const val SEARCH_ON_TOP_PLUS_INFINITI_IN_BOTTOM = "search_on_top_plus_infiniti_in_bottom"

    const val IS_BFF_SEARCH_API_ENABLED = "android_is_bff_search_api_enabled"

    //wallet history page webview
    const val FLAG_WALLET_WEBPAGE_ENABLED = "android_flag_feature_wallet_webpage_enabled_above_8_36_0"
    const val FLAG_FEATURE_WALLET_TRANSACTION_HISTORY = "flag_feature_wallet_transaction_history"

    //order Slot modification
    const val FLAG_FEATURE_ORDER_SLOT_MODIFICATION = "flag_feature_order_slot_modification"

    // REACT NATIVE AGAINST TRADITIONAL NATIVE SCREENS
    const val FLAG_IS_RN_ORDER_HISTORY_ENABLED = "is_android_rn_order_history_enabled"
    const val FLAG_FEATURE_RN_ORDER_TRACKING_ENABLED = "is_android_rn_order_tracking_enabled"

    // shipment details
    const val SHIPMENT_DETAILS_REFRESH_TIME_INTERVAL = "shipment_details_refresh_time_interval"

    //multi shipment cart flow
    const val FEATURE_MULTI_SHIPMENT_CART_NUDGE = "multi_shipment_cart_nudge"
    const val CHECKOUT_MULTI_SHIPMENT_INFO_DATA = "checkout_multi_shipment_info_data"
    const val CHECKOUT_FLOATING_NUDGE_INFO = "checkout_floating_nudge_info"
    /**
     * These hold short camelCase strings, "maxCount" and "nudgeText", next to
     * CHECKOUT_FLOATING_NUDGE_INFO. Nothing in this object connects them to that entry.
     */
    const val CHECKOUT_FLOATING_NUDGE_MAX_COUNT = "maxCount"
    const val CHECKOUT_FLOATING_NUDGE_TEXT = "nudgeText"

    // Navigation to rn screen
    const val FLAG_FEATURE_NAVIGATION_TO_SHIPMENT_TRACKING = "android_flag_feature_shipment_tracking_navigation"

    const val ANDROID_PLP_BFF_DATA_SOURCE = "android_plp_bff_data_source"
    /**
     * Two short value strings, "D1" and "D2", declared after the PLP data-source name. Nothing
     * here restricts that name to these two.
     */
    const val ANDROID_PLP_BFF_DATA_SOURCE_D1 = "D1"
    const val ANDROID_PLP_BFF_DATA_SOURCE_D2 = "D2"


    // Floating Search Icon
    const val FEATURE_FLAG_PAGE_BUILDER_SEARCH_ICON = "page_builder_search_icon"
    const val ANDROID_TIERING_DELIVERY_CHARGES = "android_tiering_delivery_charges"

    /**
     * The value repeats the upper-case name. It is unrelated to the lower-case cache-time entry
     * API_CACHE_TIME further down.
     */
    const val CATEGORY_TREE_CACHE_TIME_ANDROID = "CATEGORY_TREE_CACHE_TIME_ANDROID"
    /**
     * Distinct from KML_REFRESH_TIMER further down, which holds its own upper-case string. The two
     * names never yield the same value.
     */
    const val KML_REFRESH_TIME_INTERVAL = "kml_refresh_time_interval"
    const val PDP_MRP_PRICING_ENABLED = "pdp_mrp_pricing_enabled"

    // ADD ON Multiple
    const val IS_ADD_ON_MULTIPLE = "android_is_addon_multiple"

    //API cache timings
    const val API_CACHE_TIME = "android_api_cache_time"

    const val CANCEL_OPTION_HIDDEN = "android_cancel_option_hidden"

    //rNPS
    const val ANDROID_rNPS_FEATURE_ENABLED = "flag_feature_rnps"

    // Enhanced Contact Customer Care
    const val CONTACT_CUSTOMER_CARE_JSON = "android_contact_customer_care_json"

    //homepage widget
    const val RV_HOMEPAGE_ITEM_CACHE_SIZE = "rv_item_cache_size"

    //Event bus
    const val EVENT_BUS_CONFIG = "android_event_bus_enabled"
    const val IS_NIGHTSWATCH_BACKUP_DATA_ENABLED = "is_nightswatch_backup_data_enabled"
    const val RM_PDP_COACH_MARK_SHOW_COUNT = "android_rm_pdp_coach_mark_show_count"

    const val RV_ITEM_CACHE_CONFIGS = "android_rv_item_cache_configs"
    const val KML_REFRESH_TIMER = "KML_REFRESH_TIMER"
    const val PRIVACY_POLICY_URL = "app_url_privacy_policy"

    const val CHECKOUT_V3_ENABLED = "android_checkout_v3_enable"

    /**
     * Distinct from FLAG_FEATURE_REACT_NATIVE_UPDATE_ON_LAUNCH below, whose value adds the
     * "flag_feature_" prefix. The two are separate strings.
     */
    const val REACT_NATIVE_UPDATE_ON_LAUNCH = "react_native_update_on_launch"

    const val FLAG_FEATURE_REACT_NATIVE_PLP_ENABLED = "flag_feature_react_native_plp_enabled"
    const val FLAG_FEATURE_REACT_NATIVE_UPDATE_ON_LAUNCH = "flag_feature_react_native_update_on_launch"

    /**
     * The constant is named POLICIES, while its value names a callout. As elsewhere, the string is
     * what callers pass on.
     */
    const val POLICIES = "android_policies_callout"
    const val GUIDED_HELP_ENABLED = "android_guided_help_enabled"
    const val VA_DISCOVERY_ENABLED = "va_discovery_enabled"
}
