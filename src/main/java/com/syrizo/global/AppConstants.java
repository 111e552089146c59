/*
 * Defines string literals shared by other code: trace names, page and navigation names, payment
 * method and status codes, message types and styles, user-property names, colours, request sources
 * and some user-facing text. Nothing is computed here, so each value matters only to code that
 * compares, stores or sends it. String.equals is exact and case-sensitive, so PAY_BY_COD and
 * PAYMENT_COD never match. Fields in different groups that hold the same text, such as HOME_PAGE
 * and GO_TO_HOME, always do.
 */
package com.syrizo.global;

public class AppConstants {

    //region [TRACE PERFORMANCE]
    public static final String TRACE_SYRIZO_WALLET_API = "syrizo_wallet_api_trace";
    /**
     * Every trace name in this region ends in "_api_trace", so a suffix test picks them out and
     * leaves TRACE_STATUS and TRACE_STATUS_FAIL aside.
     */
    public static final String TRACE_GET_CART_API = "cart_api_trace";
    public static final String TRACE_CREATE_ORDER_API = "create_order_api_trace";
    public static final String TRACE_FETCH_PAYMENT_API = "fetch_payment_api_trace";
    public static final String TRACE_PRODUCT_CATALOG_API = "product_catalog_api_trace";
    public static final String TRACE_GET_SHIPMENT_API = "get_shipment_api_trace";
    public static final String TRACE_MERGE_SHIPMENT_API = "merge_shipment_api_trace";
    public static final String TRACE_UPDATE_SHIPMENT_API = "update_shipment_api_trace";
    public static final String TRACE_STATUS = "api_status";
    public static final String TRACE_STATUS_FAIL = "api_failed";

    //endregion

    //region [ SYRIZO PUSH NOTIFICATIONS ]
    public static final String SYRIZO_PN = "syrizo_pn";
    /**
     * SYRIZO_PN_MESSAGE_ID's value starts with SYRIZO_PN's value, so startsWith("syrizo_pn") is
     * true for both keys; only equals separates them.
     */
    public static final String SYRIZO_PN_MESSAGE_ID = "syrizo_pn_message_id";
    public static final String PRODUCT_ID = "product_id";

    //endregion

    //region [ APPS FLYER ATTRIBUTES ]

    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_INSTALL = "utm_install";
    public static final String HOME_FEATURE_FLAG = "homepagedesignexp1";

    //endregion

    //region [ ECOMMERCE EVENT TOTAL VALUES ]

    public static String PRODUCT_LISTING_PAGE = "plp";
    /**
     * These page names, PRODUCT_LISTING_PAGE above included, and the COLOUR_* fields further down
     * are static but not final. They are therefore not constant expressions and cannot serve as
     * case labels in a switch.
     */
    public static String PRODUCT_DETAILS_PAGE = "pdp";
    public static String CART_CHECKOUT_PAGE = "cart";
    public static String ORDER_DETAILS_PAGE = "order details";
    /**
     * HOME_PAGE holds the same text as GO_TO_HOME, and PRODUCT_LISTING_PAGE, PRODUCT_DETAILS_PAGE,
     * CART_CHECKOUT_PAGE and SEARCH_PAGE likewise equal GO_TO_PLP, GO_TO_PDP, GO_TO_CART and
     * GO_TO_SEARCH, so a value from one group passes equals against its twin in the other.
     * ORDER_DETAILS_PAGE and SHIPMENT_STATUS_PAGE join their words with a space, not an
     * underscore.
     */
    public static String HOME_PAGE = "home";
    public static String OTHER_PAGE = "others";
    public static String SEARCH_PAGE = "search";
    public static String SHIPMENT_STATUS_PAGE = "shipment status";
    //endregion

    //region [ LOYALTY ]

    public static final String LOYALTY_PAYMENT_CANCEL_MSG = "Your payment for order could not be completed, Please retry your payment again.";
    /**
     * With LOYALTY_PAYMENT_CANCEL_MSG above, these are whole display texts rather than keys, so an
     * equals check against them must match every character, punctuation and capitals included.
     */
    public static final String LOYALTY_PAYMENT_CANCEL = "Payment Unsuccessfull !!";
    public static final String CHOOSE_OTHER_BANKS = "Choose other banks >";

    //endregion

    //region[MESSAGE TYPE]

    public static final String MSG_TYPE_STATIC = "static";
    public static final String MSG_TYPE_FLASH = "flash";

    //endregion

    //region[MESSAGE STYLE INFO]

    public static final String MSG_STYLE_INFO = "info";
    public static final String MSG_STYLE_WARNING = "warning";
    /**
     * MSG_STYLE_SUCCESS is a prefix of MSG_STYLE_SUCCESS_BLOCK:
     * "success_block".startsWith("success") is true, so only equals tells these two styles apart.
     */
    public static final String MSG_STYLE_SUCCESS = "success";
    public static final String MSG_STYLE_SUCCESS_BLOCK = "success_block";

    //endregion

    //region[COD_PAYMENT_MODE]

    public static final String PAY_COD_MSG = "Cash on Delivery";
    public static final String PAY_POD_MSG = "Pay on Delivery";
    /**
     * PAY_COD_MSG and PAY_POD_MSG are labels, while the PAY_BY_* values are codes. PAY_BY_COD
     * ("cod") and PAYMENT_COD ("COD") differ only in case, as do PAY_BY_POD and PAYMENT_POD, so
     * equals is false for each pair and only equalsIgnoreCase matches them. PAY_BY_PAYTM and
     * PAYMENT_PAYTM hold the same text.
     */
    public static final String PAY_BY_COD = "cod";
    /**
     * Same value as PAYMENT_SYRIZO.
     */
    public static final String PAY_BY_SYRIZO_WALLET = "liciouswallet";
    public static final String PAY_BY_PAYTM = "paytm";
    public static final String PAY_BY_NOT_SELECTED = "";
    public static final String PAY_BY_POD = "pod";
    //endregion

    //region [ FRAGMENT CONSTANTS ]
    public static final String GO_TO = "goTo";
    /**
     * GO_TO is the one camelCase value in this region ("goTo"). The navigation values around it
     * are lower-case words or snake_case, except GO_TO_NON_SERVICEABLE, which is upper case, so
     * equals with "non_service" is false.
     */
    public static final String GO_TO_PROFILE = "profile";
    public static final String GO_TO_LOYALTY = "meatopia";
    public static final String GO_TO_HOME = "home";
    public static final String GO_TO_CART = "cart";
    public static final String GO_TO_ORDER_HISTORY = "orders";
    public static final String GO_TO_ORDER_STATUS = "order_status";
    public static final String GO_TO_FAVORITE_ITEMS = "favourite";
    public static final String GO_TO_REFERRAL = "referral";
    /**
     * Only some targets repeat the "go_to_" prefix in their value: GO_TO_REWARDS does and
     * GO_TO_WALLET does not, so startsWith("go_to_") selects just a subset. GO_TO_WALLET also
     * equals PAYMENT_WALLET.
     */
    public static final String GO_TO_REWARDS = "go_to_rewards";
    public static final String GO_TO_WALLET = "wallet";
    public static final String GO_TO_NOTIFICATION_CENTRE = "notification_centre";
    public static final String GO_TO_MAIN = "go_to_main";
    public static final String GO_TO_ADDRESS = "go_to_address";
    public static final String GO_TO_AllREWARDS = "go_to_allrewards";
    public static final String GO_TO_AllLOCKEDREWARDS = "go_to_alllockedrewards";
    public static final String GO_TO_WEB_LINK = "web_link";
    public static final String GO_TO_PLP = "plp";
    public static final String GO_TO_HOMEPAGE_BLOCKS = "homepage_blocks";
    public static final String GO_TO_SPIN_WHEEL = "spin_wheel";
    public static final String GO_TO_AUTH = "auth";
    public static final String GO_TO_NON_SERVICEABLE = "NON_SERVICE";
    public static final String GO_TO_PDP = "pdp";
    public static final String GO_TO_SEARCH = "search";
    //endregion

    public static final String GO_TO_PAYMENT = "payment";
    public static final String GO_TO_PAST_ORDERS = "pastorders";
    public static final String GO_TO_PAYPAL = "paypal";
    public static final String GO_TO_ORDER_RATING = "order_rating";
    public static final String GO_TO_Infiniti = "infiniti";

    public static final String CLOSE_ACTIVITY = "close_activity";
    public static final String GO_TO_PDP_RECOMMENDATION = "plp_recommendation";

    public static final String order_again_widgets = "Order Again";

    public static final String status_greyed = "greyed";
    /**
     * AppData's lazypayVisibleStatus starts as "hide", the same text as status_hide, so
     * getLazypayVisibleStatus() equals status_hide until its setter stores something else.
     */
    public static final String status_hide = "hide";
    public static final String status_show = "show";

    //region[PAYMENT METHODS]

    public static final String PAYMENT_CARD = "card";
    public static final String PAYMENT_NETBANKING = "netbanking";
    public static final String PAYMENT_WALLET = "wallet";
    public static final String PAYMENT_PAYTM = "paytm";
    public static final String PAYMENT_BNPL = "BNPL";
    public static final String PAYMENT_RAZORPAY = "razorpay";
    public static final String PAYMENT_JUSPAY = "juspay";
    public static final String PAYMENT_SYRIZO = "liciouswallet";
    public static final String PAYMENT_COD = "COD";
    public static final String PAYMENT_POD = "POD";
    public static final String PAYMENT_TWID = "TWID";
    public static final String PAYMENT_NOT_SELECTED = "";
    public static final String PAYMENT_UNKNOWN = "UNKNOWN";
    public static final String PAYMENT_SUCCESS = "SUCCESS";
    /**
     * PAYMENT_FAILED and PAYMENT_FAILURE are distinct strings, so a check against one misses the
     * other. startsWith("CREATED_") matches the four CREATED_* statuses below and none of the
     * statuses above.
     */
    public static final String PAYMENT_FAILED = "FAILED";
    public static final String PAYMENT_FAILURE = "FAILURE";
    public static final String PAYMENT_WAITING_FOR_CONFIRMATION = "WAITING_FOR_CONFIRMATION";
    public static final String PAYMENT_CANCELLED = "CANCELLED";
    public static final String PAYMENT_EXISTING_PAYMENT_IN_PROGRESS = "EXISTING_PAYMENT_IN_PROGRESS";
    public static final String PAYMENT_CREATED_WITH_SUCCESS = "CREATED_WITH_SUCCESS";
    public static final String PAYMENT_CREATED_WITH_UNKNOWN = "CREATED_WITH_UNKNOWN";
    public static final String PAYMENT_CREATED_WITH_FAILURE = "CREATED_WITH_FAILURE";
    public static final String PAYMENT_CREATED_WAITING_FOR_CLIENT_ACTION = "CREATED_WAITING_FOR_CLIENT_ACTION";
    /**
     * PAYMENT_ADD_SODEXO_CARD's value ends with PAYMENT_SODEXO_CARD's value, so endsWith or
     * contains matches both; only equals separates them.
     */
    public static final String PAYMENT_ADD_SODEXO_CARD = "AddSodexo";
    public static final String PAYMENT_SODEXO_CARD = "Sodexo";
    public static final String PAYMENT_LAZYPAY = "lazypay";
    public static final String PAYMENT_AMAZON_PAY = "amazon_pay";
    public static final String PAYMENT_SIMPL = "paysimpl";
    public static final String PAYMENT_UPI = "upi";
    public static final String PAYMENT_OTHER_APPS = "Other Apps";
    public static final String PAYMENT_CRED = "cred";


    //endregion

    //region[PAYMENT METHODS LIST]

    public static final String PAY_BY_SAVED_CARDS = "saved_cards";
    /**
     * These list values follow a separate scheme from the PAYMENT_* codes. PAY_BY_NETBANKING,
     * PAY_BY_LAZYPAY and PAY_BY_UPI equal their PAYMENT_* twins. PAY_BY_CARDS ("cards") differs
     * from PAYMENT_CARD ("card"), PAY_BY_WALLETS differs from PAYMENT_WALLET, and PAY_BY_CRED and
     * PAY_BY_TWID differ from PAYMENT_CRED and PAYMENT_TWID.
     */
    public static final String PAY_BY_SAVED_SODEXO_CARDS = "sodexo_saved_payments";
    public static final String PAY_BY_CARDS = "cards";
    public static final String PAY_BY_SODEXO_CARD = "sodexo_cards";
    public static final String PAY_BY_NETBANKING = "netbanking";
    public static final String PAY_BY_WALLETS = "wallets";
    public static final String PAY_BY_PREFERRED = "preferred_payments";
    public static final String PAY_BY_MORE_UPI = "more_upi";
    public static final String PAY_BY_LAZYPAY = "lazypay";
    public static final String PAY_BY_AMAZON_PAY = "amazonPay";
    public static final String PAY_BY_SIMPL = "simpl";
    public static final String PAY_BY_CRED = "CREDPay";
    public static final String PAY_BY_TWID = "TwidPay";
    public static final String ALL_PAYMENT_METHODS = "all_payment_methods";
    public static final String PAY_BY_UPI = "upi";

    //endregion

    //region[SPLIT SHIPMENT MESSAGE]

    public static final String MSG_CONDITION_ABOVE_LIMIT = "above_limit";
    public static final String MSG_CONDITION_BELOW_LIMIT = "below_limit";
    public static final String MSG_CONDITION_CART = "cart_discount";

    public static final String MSG_CONDITION_EGGS = "eggs";

    public static final String MSG_CONDITION_FREE_DELIVERY = "free_delivery";

    public static final String MSG_SPLIT_SHIPMENT = "split_shipment";

    //endregion

    //region[ COUPON VIEW TYPE CONSTANTS ]
    public static final String COUPON_VIEW_TYPE_APPLICABLE = "product_view_type_applicable";
    /**
     * COUPON_VIEW_TYPE_NOT_APPLICABLE's value also ends with "applicable", so
     * endsWith("applicable") is true for it and for COUPON_VIEW_TYPE_APPLICABLE alike; use equals.
     * All three values share the prefix "product_view_type_".
     */
    public static final String COUPON_VIEW_TYPE_NOT_APPLICABLE = "product_view_type_not_applicable";
    public static final String COUPON_VIEW_TYPE_PRODUCT_OFFER = "product_view_type_product_offer";

    //endregion

    //region[ LOGIN TYPE CONSTANTS ]

    public static final String LOGIN_PHONE = "Phone";
    public static final String LOGIN_GOOGLE = "Google";
    public static final String LOGIN_FACEBOOK = "FB";

    //endregion

    //region[ API KEY CONSTANTS ]

    public static final String STOREFRONT_TIMINGS = "v2/storetimings";
    public static final String INFINITI_INTRUSIVE_API_TIMEOUT = "infiniti_intrusive_api_timeout";
    //endregion

    //region[ API REQUEST CONSTANTS ]
    public static final String NOT_SELECTED = "NOT_SELECTED";
    //endregion

    //region[ USER TYPE CONSTANTS ]
    public static final String USER_TYPE_NEW = "new";
    public static final String USER_TYPE_REPEAT = "repeat";
    public static final String USER_TYPE_VISITOR = "visitor";
    public static final String USER_TYPE_VISTOR = "vistor";
    //endregion

    //region[ USER ATTRIBUTES CONSTANTS ]

    public final static String USER_PROP_FIRST_ORDER_DATE = "first_order_date";
    public final static String USER_PROP_LAST_ORDER_DATE = "last_order_date";
    public final static String USER_PROP_TOTAL_ORDERS = "total_orders";
    public final static String USER_PROP_USER_TYPE = "user_type";
    public final static String USER_PROP_LOGGED_IN = "logged_in";
    public final static String USER_PROP_CURRENT_LOCATION = "current_location";
    public final static String USER_PROP_CURRENT_CITY = "current_city";
    public final static String USER_PROP_CURRENT_HUB = "current_hub";
    public final static String USER_PROP_LOYALTY_MEMBER_STATUS = "member_status";
    public final static String USER_PROP_LOYALTY_PLAN_STARTS = "plan_start_date";
    public final static String USER_PROP_LOYALTY_PLAN_ENDS = "plan_end_date";
    public final static String USER_PROP_LOYALTY_PLAN_DETAILS = "plan_details";

    //endregion

    //region[ COLOUR CONSTANTS ]

    public static String COLOUR_GREEN = "green";
    public static String COLOUR_YELLOW = "yellow";
    public static String COLOUR_INFINITI_GRADIENT = "infiniti_gradient";

    //endregion


    //region[ REQUEST SOURCE CONSTANTS ]

    public static final String REQUEST_SOURCE_UNKNOWN = "request_source_unknown";
    /**
     * REQUEST_SOURCE_UNKNOWN above shares the "request_source_" prefix with these two. The two
     * TYPE values also share "request_source_type_bottom_", so only their last words tell
     * clear-all from view-item.
     */
    public static final String REQUEST_SOURCE_TYPE_BOTTOM_CLEAR_ALL = "request_source_type_bottom_clear_all";
    public static final String REQUEST_SOURCE_TYPE_BOTTOM_VIEW_ITEM = "request_source_type_bottom_view_item";

    //endregion

    //region[ SYRIZO CASH CONSTANTS ]
    public static final String SYRIZO_CASH = "liciouscash";
    //endregion
}
