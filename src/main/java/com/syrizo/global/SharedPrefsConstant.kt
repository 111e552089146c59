/*
 * Gathers string constants in a single singleton so that code needing one of these key strings can
 * refer to it by name instead of repeating the literal. The object holds no state and has no
 * behaviour beyond these values. Each member is a compile-time const, so Kotlin copies the literal
 * into every caller at build time, and a changed value reaches only code that is recompiled. The
 * values follow no single casing style: some are camelCase, some snake_case and some upper case,
 * and the string, not the constant name, is what counts.
 */
package com.syrizo.global

/**
 * Being an object, it has exactly one instance and needs no construction. Its const members
 * compile to static final fields, so both Kotlin and Java read them as SharedPrefsConstant.NAME.
 */
object SharedPrefsConstant {
    /**
     * Every value in this object is distinct. A new constant must use a string not already taken,
     * because two names sharing one value could not be told apart wherever the string serves as
     * the lookup key.
     */
    const val PREF_IS_SERVICEABLE = "pref_is_serviceable"
    const val AUTH_TOKEN = "authToken"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    /**
     * The key text is shorter than the name: LAST_NAME resolves to "lname" and FIRST_NAME to
     * "fname", so searching for the constant name will not find the key text.
     */
    const val LAST_NAME = "lname"
    const val FIRST_NAME = "fname"
    const val DEVICE_ID = "deviceId"
    const val KML_ID = "kml_id"
    const val KML_ID_FOR_PAYMENT = "kml_id_for_payment"
    const val MOBILE = "mobileNo"
    const val EMAIL = "email"
    const val CUSTOMER_KEY = "customerKey"
    const val REFERRAL_COUPON_CODE = "referral_coupon_code"
    const val BRANCH_CREDIT = "branch_credit"


    const val HUB_ID = "hubId"
    const val MAC_ID = "macId"
    const val CART_ID = "cartId"
    const val SELECTED_ADDRESS_ID = "selectedAddressId"
    const val ADDRESS_ID = "address_id"


    /**
     * The key string here is "notificationPermissionAsked", which shares no words with the
     * constant name; anything held under this key is found by that text alone.
     */
    const val NOTIFICATION_COUNT = "notificationPermissionAsked"
    const val SHOW_UPDATE_POPUP = "showUpdatePopup"
    const val IS_FIRST_LAUNCH = "is_first_launch"
    const val IS_ONBOARD_VIDEO_SEEN = "is_onboard_video_seen"

    const val POLICIES = "policies"
    const val REWARD_POPUP = "RewardPopup"
    const val KML_REFRESH_TIMER = "KML_REFRESH_TIMER"

    const val IS_SUPPORTED = "is_supported"
    const val NEW_THEME_NUMBER = "new_theme_number"
    const val ADDRESS_COUNT = "address_count"

    const val IS_PLP_RM_PRODUCT_ENABLE = "is_plp_rm_product_enable"


    /**
     * These three strings are all different, so EBSESSION_ID_TIME and EVENTBUS_SESSIONID_TIME name
     * two separate keys, and a value under one is not visible through the other.
     */
    const val EBSESSION_ID = "EBSESSION_ID"
    const val EBSESSION_ID_TIME = "EBSESSION_ID_TIME"
    const val EVENTBUS_SESSIONID_TIME = "EVENTBUS_SESSIONID_TIME"

    const val LABEL_TYPE = "labelType"

    const val FLAG_FEATURE_DISCOVERY_GIF = "flag_feature_discovery_gif"
    const val FLAG_FEATURE_NOTIFICATION_CALLBACK_API = "flag_feature_notification_callback_api"

    const val IS_NEW_LOCATION_PAGE_SEEN = "is_new_location_page_seen"

    const val LOCATION_NAME = "locationName"
    const val LOCATION_TITLE = "location_title"
    const val LOCATION_SUB_TITLE = "location_sub_title"

    const val LOADING_FIRST_TIME = "LoadingFirstTime"
    const val STATE_NAME = "StateName"
    const val PRESSED_OK = "PressedOk"


    /**
     * Super Express In checkout
     */
    const val CHECKOUT_SUPER_EXPRESS = "checkout_super_express"


    /**
     * RN NPS
     */

    const val ANDROID_RATING_NUDGE_UI_ENABLED = "flag_feature_rating_nudge_new_ui"
    const val ANDROID_CANCELLATION_FLOW_ENABLED = "flag_feature_cancellation_flow"
    const val ANDROID_CUSTOM_CAMERA_ENABLED = "flag_feature_camera_enabled"
    const val ANDROID_REFUND_FLOW_ENABLED = "flag_feature_refund_flow"
    const val ANDROID_rNPS_FEATURE_ENABLED = "flag_feature_rnps"
    /**
     * The value is split across two source lines only for layout; it is still one literal with no
     * whitespace in it.
     */
    const val ANDROID_RATING_NUDGE_INITIAL_ANIMATION_MAX_LIMIT =
        "android_rating_nudge_initial_animation_max_limit"
    const val ANDROID_NPS_API_CALL_PAGE_LIST = "android_nps_api_call_page_list"

    const val IS_ACTIVE_ORDER = "isActiveOrder"

    /**
     * Gross Weight
     */
    const val GROSS_WEIGHT_EXPERIMENT_ENABLE = "gross_weight_experiment_enable"

    const val SPLASH_MEDIA_TYPE = "splashMediaType"
    const val SPLASH_MEDIA_URL = "splashMediaUrl"

    const val FLAG_FEATURE_PAYMENT_PENDING_RETRY = "flag_feature_payment_pending_retry"
    /**
     * Only the key names are defined here; the type, units and range of what the count and
     * interval label are not fixed by this object.
     */
    const val PAYMENT_STATUS_POLLING_MAX_COUNT = "payment_status_polling_max_count"
    const val PAYMENT_STATUS_POLLING_INTERVAL = "payment_status_polling_interval"

    /**
     * CheckoutV3
     */
    const val CHECKOUT_V3_ENABLED = "checkout_v3_enable"

    const val KEY_RM_PRODUCT_ORDERED_DETAILS = "rm_product_ordered_details"
    const val KEY_RM_PDP_COACHMARK_DETAILS = "rm_pdp_coachmark_details"

    const val HOME_INGRESS_WIDGET_EXP = "home_ingress_enabled"
    const val DEFAULT_HOMEPAGE_WIDGET = "default_homepage_widget"

    const val IS_HOME_POST_API_ENABLED = "is_home_post_api_enabled"

    /**
     * Order History Screen Revamp Android
     */

    const val ANDROID_ORDER_HISTORY_REFACTOR_ENABLED =
        "flag_feature_order_history_refactor"

    const val ANDROID_ORDER_HISTORY_UI_REVAMP =
        "flag_feature_order_history_ui_revamp"

    const val IS_NEW_ORDER_SERVICE_BFF_API_ENABLED =
        "android_is_new_order_service_bff_api_enabled"

    const val IS_NEW_ORDER_SERVICE_BFF_V2_API_ENABLED =
        "android_is_new_order_service_bff_v2_api_enabled"

    const val FLAG_FEATURE_REACT_NATIVE_ENABLED =
        "flag_feature_react_native_enabled"

    const val FLAG_FEATURE_REACT_NATIVE_SEARCH_ENABLED =
        "flag_feature_react_native_search_enabled"


    const val MULTI_SHIPMENT_INFO = "multi_shipment_info"

    /**
     * Keys are compared as exact, case-sensitive strings, so this upper-case value and a
     * lower-case key with the same words would be two different entries.
     */
    const val ANDROID_DISCOVERY_HOMEPAGE_ENABLED = "ANDROID_DISCOVERY_HOMEPAGE_ENABLED"

    const val ANDROID_DISCOVERY_V2_PLP_ENABLED = "flag_feature_plp_v2_discovery"

    const val ANDROID_DISCOVERY_V2_HOMEPAGE_ENABLED = "flag_feature_homepage_v2_discovery"

    const val ANDROID_DISCOVERY_V2_ADDON_ENABLED = "ANDROID_DISCOVERY_V2_ADDON_ENABLED"

    const val INFINITI_STATUS = "infiniti_status"

    const val INFINITI_ADDED_TO_CART = "infiniti_added_to_cart"

    const val IS_INFINITI_ACTIVE = "is_infiniti_active"

    const val IS_NIGHTSWATCH_BACKUP_DATA_ENABLED = "is_nightswatch_backup_data_enabled"

    const val ANDROID_GUEST_KEY_API_MAX_HIT_COUNT = "android_guest_key_api_max_hit_count"

    const val LIFETIME_DRAWER_COUNT = "lifetime_drawer_count"

    const val HOME_DYNAMIC_INGRESS_LAYOUT = "home_dynamic_ingress_layout"

    const val INGRESS_DISPLAY_VALUE = "onboarding_ingress_exp"

    const val ONBOARDING_QUESTIONS = "ONBOARDING_QUESTIONS"

    /**
     * The text is matched character for character, so this spelling must stay exactly as written
     * wherever the same literal is used; it differs from the spelling in IS_QUESTIONNAIRE_ENABLE
     * below.
     */
    const val IS_QUESTIONARRIE_POPUP_SHOWN = "IS_QUESTIONARRIE_POPUP_SHOWN"

    const val PLP_CARD_INFINITI_CONFIG =
        "android_plp_card_infiniti_config"

    /*
    Order Cancellation
 */
    const val CANCEL_OPTION_HIDDEN = "android_cancel_option_hidden"

    const val IS_QUESTIONNAIRE_ENABLE = "IS_QUESTIONNAIRE_ENABLE"

    const val UPDATE_ACTION = "update_action"

    const val ANDROID_PDP_PINCH_ZOOM = "ANDROID_PDP_PINCH_ZOOM"

    const val FBT_HEADER_VARIANT = "fbt_header_variant"

    const val ANDROID_ON_BOARDING_AB_EXP = "onboarding_rollout"

    const val FLAG_FEATURE_INFINITI_INTRUSIVE_BOTTOM_SHEET =
        "flag_feature_infiniti_intrusive_bottom_sheet"

    const val IS_BFF_SEARCH_API_ENABLED = "is_bff_search_api_enabled"

    const val CHECKOUT_FLOATING_NUDGE_INFO = "checkout_floating_nudge_info"

    const val DAYS_TO_PARK = "days_to_park"

    /**
     * Size Cut Exp
     */

    const val SIZE_CUT_SELECTION_CONFIG = "size_cut_selection_config"

    const val ADD_ON_VARIANT = "addon_variant"

    const val XP_EXPERIMENT_VARIANT_TYPE = "xp_experiment_variant_type"

    /**
     * ANDROID_PDP_BFF_DATA_SOURCE and ANDROID_PLP_BFF_DATA_SOURCE differ in one letter of their
     * values, so a typo between them silently selects the other key.
     */
    const val ANDROID_PDP_BFF_DATA_SOURCE = "ANDROID_PDP_BFF_DATA_SOURCE"

    const val ANDROID_PLP_BFF_DATA_SOURCE = "ANDROID_PLP_BFF_DATA_SOURCE"

    const val ADD_ON_ENABLED = "add_on_enabled"

    const val ADD_ON_ASSOC_LAYOUT = "ADD_ON_ASSOC_LAYOUT"

    const val REACT_NATIVE_UPDATE_ON_LAUNCH = "react_native_update_on_launch"

    const val RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH = "RELOAD_HOMEPAGE_ON_REACT_ACTIVITY_FINISH"

    /**
     * Here the value, "ANDROID_PDP_BFF", is shorter than the constant name and is distinct from
     * the data-source key above; the two are independent entries.
     */
    const val ANDROID_PDP_BFF_ENABLED = "ANDROID_PDP_BFF"

    /** Floating Nudge */
    const val FLOATING_NUDGE_COUNT = "floating_nudge_count"

    /**
     * This is a separate key from FLOATING_NUDGE_COUNT above, so the two values are held and read
     * independently.
     */
    const val UPDATE_FLOATING_NUDGE_COUNT = "update_floating_nudge_count"

    // Flag
    const val FLAG_FEATURE_FNS_GROUP_DATA_RESPONSE_HANDLING = "flag_feature_fns_group_data_response_handling"

    // X exp rollout milestone for Infiniti PDP touchpoints
    const val FLAG_FEATURE_INFINITI_PDPTOUCHPOINT_ADOPTION = "flag_feature_infiniti_pdptouchpoint_adoption"

    // X exp rollout milestone for Infiniti others touchpoints
    const val FLAG_FEATURE_INFINITI_OTHERTOUCHPOINT_ADOPTION = "flag_feature_infiniti_othertouchpoint_adoption"

    // Account deletion enabled flag
    const val ACCOUNT_DELETION_ENABLED = "accountDeletionEnabled"

    // Whether account deletion has been initiated
    const val IS_DELETION_INITIATED = "isAccountDeletionInitiated"

    // X exp rollout milestone for Infiniti grouptouchpoint adoption
    const val FLAG_FEATURE_INFINITI_GROUPTOUCHPOINT_ADOPTION = "flag_feature_infiniti_grouptouchpoint_adoption"

    // X exp rollout milestone for Infiniti plp adoption
    const val FLAG_FEATURE_INFINITI_PLP_ADOPTION = "flag_feature_infiniti_plp_adoption"
}
