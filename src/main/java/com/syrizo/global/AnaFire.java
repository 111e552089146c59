/*
 * Turns app events into key-value bundles and sends them to Firebase Analytics, and sends a subset
 * to CleverTap as well. Callers pass raw models or values. The builders copy fields into a Bundle,
 * usually add shared context from getDefaultAttributeBundle, and finish in logEvent (Firebase
 * only) or logAllEventTypes (Firebase, then CleverTap through logCleverTapWebengage).
 * getABVariantDetails folds the stored experiment flags into one comma-separated string, which
 * many builders attach as ab_variant_id. The class keeps no state of its own: each call reads the
 * analytics clients from the application singleton and user context from SharedPrefsGetSet, so the
 * methods need no particular call order.
 */
package com.syrizo.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.syrizo.catalog.model.ProductHomeResponse;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.global.eventbus.EventBusAddToProduct;
import com.syrizo.onboarding.util.BottomNavBarConstant;
import com.syrizo.onboarding.util.OnboardConstant;
import com.syrizo.quickPick.model.Product;
import com.syrizo.xp_ab_experiment.XpExprimentConst;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Static helpers that build analytics bundles and send them to Firebase and, for some events,
 * CleverTap. Both instances come from SyrizoApplication and may be null, and the senders check
 * for that before use. Most methods swallow exceptions, so a bad input drops or trims an event
 * instead of reaching the caller.
 */
public class AnaFire {

    /**
     * Event names passed as the first argument to the log methods. Some constants share a value,
     * such as EVENT_ORDER_COPY_CODE and EVENT_REFER_COPYCODE, or EVENT_ORDER_REFERRAL_WHATSAPP and
     * EVENT_REFER_SHAREWHATSAPP. When they do, both report under the same event name and the
     * receiving side cannot tell them apart.
     */
    public static final String EVENT_SESSION_START = "session_started";
    public static final String EVENT_LOGIN = "login";
    public static final String EVENT_AUTH_FLOW = "Auth_Flow";
    public static final String EVENT_CHECKOUT_PROGRESS = "CHECKOUT_PROGRESS";
    public static final String EVENT_PUSH_NOTIFICATION = "push_notification";
    public static final String EVENT_ORDER_STATUS_PAGE = "OrderStatus_PageViewed";
    public static final String EVENT_ORDER_STATUS_PROCEED_TO_PAY = "order_status_proceed_to_pay";
    public static final String EVENT_ORDER_STATUS_VIEW_BANNER = "order_status_view_banner";
    public static final String EVENT_ORDER_STATUS_VIEW_BILL = "order_status_view_bill";
    public static final String EVENT_ORDER_STATUS_VIEW_PRODUCT = "Product_Clicked";
    public static final String EVENT_ORDER_STATUS_HELP_CALL_CHC = "order_status_help_call_chc";
    public static final String EVENT_ORDER_STATUS_HELP = "Help_Clicked";
    public static final String EVENT_ORDER_STATUS_CALL_DE = "order_status_call_de";
    public static final String EVENT_ORDER_STATUS_PAY = "order_status_pay";
    public static final String EVENT_ORDER_COPY_CODE = "refer_copycode";
    public static final String EVENT_ORDER_REFERRAL_OTHERS = "refer_shareothers";
    public static final String EVENT_ORDER_REFERRAL_WHATSAPP = "refer_sharewhatsapp";
    public static final String EVENT_REFER_COPYCODE = "refer_copycode";
    public static final String EVENT_REFER_KNOWMORE = "refer_knowmore";
    public static final String EVENT_REFER_SHAREOTHERS = "refer_shareothers";
    public static final String EVENT_REFER_SHAREWHATSAPP = "refer_sharewhatsapp";
    public static final String EVENT_ORDER_HISTORY_PAGE = "OrderHistory_PageViewed";
    public static final String EVENT_ORDER_SWITCH_TAB = "ShipmentTab_Switch";
    public static final String EVENT_TRACK_ORDER = "trackPARAM_ORDER_SCHEDULE_TIME_order";
    /*
        PLP Events
     */
    public static final String EVENT_CATEGORY_CLICK = "category_click";
    public static final String EVENT_COMPOSITE_RECENTLY_EXPLORE_WIDGET = "Composite_ShopperA2C_RE";
    public static final String EVENT_BANNER = "banner";
    public static final String EVENT_BANNER_CLICK = "banner_click";
    public static final String EVENT_CART_BANNER = "cartbanner";
    public static final String EVENT_START_CHECKOUT = "start_checkout";
    /*
        Loyalty Events
     */
    public static final String EVENT_LOCATION_SERACH = "location_search";
    public static final String EVENT_LOCATION_UNSERVICEABLE = "location_unserviceable";
    public static final String EVENT_VIEW_LOYALTY_HOME = "view_loyaltyhome";
    public static final String EVENT_VIEW_LOYALTY_CART = "view_loyaltycart";
    public static final String EVENT_SELECTPLAN_LOYALTY_HOME = "selectplan_loyaltyhome";
    public static final String EVENT_NOTIFY_PRODUCTS_OOS = "notify_productOOS";
    public static final String EVENT_EXTEND_PLANPAGE = "extend_planpage";
    public static final String EVENT_CHANGEPLAN_LOAYLTYCART = "changeplan_loyaltycart";
    public static final String EVENT_REMOVEPLAN_LOYALTYSLOT = "removeplan_loyaltyslot";
    public static final String EVENT_SELECTPLAN_LOAYLTYCART = "selectplan_loyaltycart";
    public static final String EVENT_REMOVEPLAN_LOYALTYCART = "removeplan_loyaltycart";
    public static final String EVENT_SELECTPLAN_LOAYLTYPAYMNET = "selectplan_loyaltypaymnet";
    public static final String EVENT_PAYPAGE_VIEWSAMPLING = "paypage_viewsampling";
    public static final String EVENT_PAYPAGE_SELECTSAMPLING = "paypage_selectsampling";
    public static final String EVENT_PAYPAGE_DESELECTSAMPLING = "paypage_deselectsampling";
    public static final String EVENT_PAYPAGE_CLICKTNC = "paypage_clicktnc";
    public static final String EVENT_GET_LOYALTY = "get_loyaltyhome";
    public static final String EVENT_GET_LOYALTY_CART = "get_loyaltycart";
    public static final String EVENT_MODIFYPLAN_LOYALTY = "modifyplan_loyalty";
    public static final String EVENT_MODIFYPLAN_LOAYLTYCART = "modifyplan_loyaltycart";
    public static final String EVENT_MEMBER_ACTIVATED = "member_activated";
    public static final String EVENT_MEMBER_ACTIVATED_CART = "member_activatedcart";
    public static final String EVENT_ENABLE_AUTO_RENEW = "enable_auto_renew";
    public static final String EVENT_AUTO_RENEW_COUPON_POPUP = "auto_renew_coupon_popup";
    public static final String EVENT_CANCEL_AUTORENEW = "cancel_autorenew";
    public static final String EVENT_CANCEL_AUTORENEW_CONFIRM = "cancel_autorenew_confirm";
    public static final String EVENT_DISABLE_AUTO_RENEW = "disable_auto_renew";
    public static final String EVENT_COUPON_SUCCESS_DIRECT = "coupon_success_direct";
    public static final String EVENT_COUPON_FAIL_DIRECT = "coupon_fail_direct";
    public static final String EVENT_COUPON_REMOVE_DIRECT = "coupon_remove_direct";
    public static final String EVENT_ENABLE_AUTORENEW_AUTH = "enable_autorenew_auth";
    public static final String EVENT_CHANGE_PLAN_LOYALTY = "changeplan_loyalty";
    public static final String EVENT_RENEWPLAN_LOYALTY = "renewplan_loyalty";
    public static final String EVENT_RETRYPURCHASE_LOYALTY = "retrypurchase_loyalty";
    public static final String EVENT_READ_FAQ = "readfaq_loyaltyhome";
    public static final String EVENT_READTNC_LOYALTY_HOME = "readtnc_loyaltyhome";
    public static final String EVENT_PURCHASE_LOYALTY = "purchase_loyalty";
    public static final String EVENT_CONFIRMRENEW_LOYALTY = "confirmrenew_loyalty";
    // #1 new_user_charged
    public static final String EVENT_NEWUSER_CHARGED = "newuser_charged";
    // #2 New_User_Charged_Confirmed
    public static final String EVENT_NEW_USER_CHARGED_CONFIRMED = "newuser_charged_confirmed";
    /**
     * Private key used only by proceedToPay, which stores the wallet balance it receives as a
     * double under this name.
     */
    private static final String PARAM_PAYTM_BAL = "paytm_balance";


    public static final String EVENT_HOME_PAGE_VIEWED = "Home_PageViewed";
    public static final String EVENT_ProductListing_PageViewed = "ProductListing_PageViewed";
    public static final String EVENT_ProductCard_Clicked = "ProductCard_Clicked";
    public static final String EVENT_Home_WidgetLoad = "Home_WidgetLoad";
    public static final String EVENT_Home_WidgetViewAllClick = "Home_WidgetViewAllClick";
    public static final String EVENT_SEARCH_TRIGGERED = "search_triggered";
    public static final String EVENT_SEARCH_CLICKED = "search_clicked";
    public static final String EVENT_SEARCH_RESULT_CLICKED = "search_result_clicked";
    public static final String EVENT_COMPOSITE_BESTSELLERWIDGET = "Composite_BestSellerWidget";
    public static final String EVENT_HOMEPAGEVIEWED_BSEELIGIBLE = "Home_PageViewed_BSEligible";
    public static final String EVENT_HOMEPAGEVIEWED_REEELIGIBLE = "Home_PageViewed_REEligible";
    public static final String EVENT_LOYALTY_BANNER = "Loyalty_Banner";
    public static final String EVENT_LOYALTY_BANNER_CLICK = "Loyalty_Banner_Click";

    // Parameters
    public static final String PARAM_FLOW = "flow";
    /**
     * Bundle keys shared across the builders. Several constants hold the same string: PARAM_CITY
     * and PARAM_CITY_NAME, PARAM_TOTAL_ORDERS_COUNT and PARAM_TOTAL_ORDERS, PARAM_POSITION and
     * PARAM_CATEGORY_POSITION, and PARAM_LOGGED_IN and PARAM_ORDER_LOGGEDIN. Putting two of these
     * into one Bundle leaves only the value written last.
     */
    public static final String PARAM_CUSTOMER_KEY = "customer_key";
    public static final String PARAM_PLATFORM = "platform";
    public static final String PARAM_LOCATION = "location";
    public static final String PARAM_CITY = "city_name";
    public static final String PARAM_CATEGORY_POSITION = "position";
    public static final String PARAM_USER_TYPE = "user_type";
    public static final String PARAM_ORDER_SCHEDULE_DATE = "scheduled_date";
    public static final String PARAM_ORDER_SCHEDULE_TIME = "scheduled_time";
    public static final String PARAM_ORDER_DATE = "order_date";
    public static final String PARAM_IMPRESSION = "impression";
    public static final String PARAM_BANNER_URL = "banner_url";
    public static final String PARAM_DEEPLINK = "deeplink";
    public static final String PARAM_BANNER_TYPE = "banner_type";
    public static final String PARAM_CLICK = "click";
    public static final String PARAM_CLICK_SOURCE = "click_source";
    public static final String PARAM_REFRESH_TOKEN_EXPIRED = "refresh_token_expired";
    public static final String PARAM_ACCESS_TOKEN_EXPIRED = "access_token_expired";
    public static final String PARAM_NEW_AUTH_TOKENS_UPDATED = "new_auth_tokens_updated";
    public static final String PARAM_MIGRATION_API_RESPONSE = "migration_api_response";
    public static final String PARAM_SIGNED_USER_MIGRATION_API = "signed_user_migration_api";
    public static final String PARAM_SILENT_LOGOUT = "silent_logout";
    public static final String PARAM_FORCE_LOGOUT = "force_logout";
    public static final String PARAM_AUTH_RETRIED  = "auth_retried";
    public static final String PARAM_RETRY_COUNT  = "retry_count";
    public static final String PARAM_ETA = "eta";
    public static final String PARAM_SOURCE = "source";
    public static final String PARAM_SOURCE_INTERNAL = "source_internal_topage";
    public static final String PARAM_SOURCE_EXTERNAL = "source_external";
    public static final String PARAM_INCOMING_SOURCE = "incoming_source";
    public static final String PARAM_SHIPMENT_COUNT = "shipment_count";
    public static final String PARAM_TOTAL_ORDERS_COUNT = "total_orders";
    public static final String PARAM_TOTAL_ORDERS = "total_orders";
    public static final String PARAM_PRODUCT = "product_name";
    public static final String PARAM_IS_SPLIT = "split";
    /**
     * Private keys read only by proceedToPay for the coupon name, coupon type, payment method and
     * rounded total.
     */
    private static final String PARAM_COUPON = "coupon_name";
    private static final String PARAM_COUPON_TYPE = "coupon_type";
    private static final String PARAM_PM = "payment_method";
    private static final String PARAM_TOTAL = "total";
    public static final String PRARAM_PAYMENT_GATEWAY = "payment_gateway";
    public static final String PARAM_CART_VALUE = "cart_value";
    public static final String PARAM_CART_FINAL_VALUE = "cart_finalvalue";
    public static final String PARAM_DISCOUNT = "discount";
    public static final String PARAM_DELIVERY_CHARGE = "deliverycharge";
    /**
     * Keys proceedToPay uses for the wallet flag (stored as a boolean) and the wallet amount used
     * (stored as a double).
     */
    private static final String PARAM_LWS = "syrizo_wallet_status";
    private static final String PARAM_LWU = "syrizo_wallet_used_value";
    public static final String PARAM_LOGGED_IN = "logged_in";
    public static final String PARAM_HUBID = "hub_id";
    public static final String PARAM_CHECKOUT_FLOW = "checkout_flow";
    public static final String PARAM_CHECKOUT_STEP = "checkout_step";
    public static final String PARAM_REFERRAL_CODE = "Referral_Code";
    public static final String PARAM_BANNER = "Referral";
    public static final String PARAM_CITY_ID = "city_id";
    public static final String PARAM_CITY_NAME = "city_name";
    public static final String PARAM_LATITUDE = "lat";
    public static final String PARAM_LONGITUDE = "lng";
    public static final String PARAM_FROM_MODULE = "from_module";
    public static final String PARAM_POSITION = "position";
    public static final String PARAM_SEARCH_STRING = "search_string";
    public static final String PARAM_PAGE_NAME = "page_name";
    public static final String PARAM_PRODUCT_ID = "product_id";
    public static final String PARAM_PRODUCT_NAME = "product";
    public static final String PARAM_PRODUCT_IMAGE_URL = "product_image_url";
    public static final String PARAM_CATEGORY_NAME = "category_name";
    /**
     * Holds the same string as PARAM_CATEGORY_NAME. The product-click builders write category_name
     * through this constant, so either name reaches the same key.
     */
    public static final String PARAM_category_name = "category_name";
    public static final String PARAM_START_DATE = "start_date";
    public static final String PARAM_END_DATE = "end_date";
    public static final String PARAM_PRODUCT_PRICE = "product_price";
    public static final String PARAM_CLASS_NAME = "class_name";
    public static final String PARAM_RESPONSE_CODE = "response_code";
    public static final String PARAM_TOTAL_PLAN = "total_plans";
    public static final String PARAM_RECOMMNENDED_PLAN = "recommneded_plan";
    public static final String PARAM_SELECTED_PLAN = "selected_plan";
    public static final String PARAM_PLAN_NAME = "name";
    public static final String PARAM_PLAN_PRICE = "plan_price";
    public static final String PARAM_SAVED_AMOUNT = "saved_amount";
    public static final String PARAM_ENROLMENT_TYPE = "enrolment_type";
    public static final String PARAM_PRODUCT_ATTRIBUTE = "product_attribute";
    public static final String PARAM_ADDITION_TYPE = "addition_type";
    public static final String PARAM_PRODUCT_POSITION = "product_position";
    public static final String item_name = "item_name";
    public static final String PARAM_MEATOPIA_STATUS = "meatopia_status";
    public static final String PARAM_LOGGEDIN = "loggedin";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_MEMBER_STATUS = "member_status";
    public static final String PARAM_REFER_WHATSAPP = "WhatsApp";
    public static final String PARAM_REFER_OTHER = "Other";
    public static final String PARAM_BANNER_TITLE = "banner_title";
    public static final String PARAM_SOURCE_POST_ORDER = "post_order";
    public static final String PARAM_SOURCE_RATE_ORDER = "rate_order";
    public static final String PARAM_DELIVERY_ATTRIBUTE = "delivery_attribute";
    public static final String PARAM_DELIVERY_SPEED = "delivery_speed";
    public static final String PARAM_RATED_DATE = "rated_date";
    public static final String PARAM_STATE = "state";
    public static final String PARAM_SUB_STATE = "substate";
    public static final String PARAM_LIST = "list";
    public static final String PARAM_ITEM_LIST = "item_list";
    public static final String PARAM_ITEM_COUNT = "item_count";
    public static final String PARAM_TOTAL_ITEM = "total_item";

    /**
     * Set by the product-click builders: the page name is the literal "home" or "plp", and the
     * module name is the widget name the caller passed.
     */
    public static final String source_internal_modulename = "source_internal_modulename";
    public static final String source_internal_pagename = "source_internal_pagename";
    public static final String param_clicked_item_name = "clicked_item_name";
    public static final String param_clicked_category_name = "clicked_category_name";

    public static final String ORDER_STATUS_PAGE = "order_status";
    public static final String PARAM_ACTUAL_CURRENT_TIME = "actual_currentstate_time";
    public static final String HOME_PAGE = "homepage";
    public static final String CART_PAGE = "cart";
    public static final String USER_PROFILE_PAGE = "userprofile";
    public static final String NAVIGATION_BAR = "sidebar";
    public static final String SOURCE_LOYALTY = "loyalty";
    public static final String LOYALTY_LANDING = "loyalty_landing";
    public static final String BANNER_RENEW_MEMBER = "loyalty_renew";
    public static final String BANNER_ACTIVE_MEMBER = "loyalty_active";
    public static final String BANNER_NON_MEMBER = "loyalty_nonmember";
    public static final String BANNER_TYPE = "banner_type";
    public static final String STATE_MSG = "state_msg";
    public static final String ACTUAL_ETA = "actual_eta";


    // Rate
    public static final String EVENT_RATE = "rate";
    public static final String EVENT_RATE_CLOSE = "rate_close";
    public static final String EVENT_RATESCREEN_CLOSE = "ratescreen_close";
    public static final String EVENT_RATE_SCREEN_CHOOSE_PRODUCT = "rate_screen_choose_product";
    public static final String EVENT_RATE_SCREEN_CHOOSE_PRODUCT_ATT = "ratescreen_choose_product_att";
    public static final String EVENT_RATE_SCREEN_CHOOSE_DELIVERY = "ratescreen_choosedelivery";
    public static final String EVENT_RATE_SCREEN_CHOOSE_DELIVERY_ATT = "rate_screen_choose_delivery_att";
    public static final String EVENT_RATE_MDBIN = "rate_mdbin";
    public static final String EVENT_RATE_APPSTORE = "rate_appstore";
    public static final String EVENT_FAVORITE_VISITED = "favorite_items_visited";
    public static final String EVENT_PAST_ORDER_VISITED = "past_order_visited";
    public static final String EVENT_RATE_SUBMIT = "rate_submit";

    public static final String PARAM_OVERALL_RATING = "overall_rating";
    public static final String PARAM_SAMEDAYRATING = "samedayrating";
    public static final String PARAM_PRODUCT_RATING = "product_rating";
    public static final String PARAM_DELIVERY_RATING = "delivery_rating";

    private static final String TAG = "AnalyticsFire";
    public static final String QUICK_CHECKOUT = "quick_checkout";
    public static final String OLD_CHECKOUT = "old_checkout";

    public static final String REFER_PAGE = "referpage";
    public static final String PARAM_NO_OF_REWARDS = "no_of_rewards";
    public static final String PARAM_REWARD_STATUS = "reward_status";
    public static final String PARAM_SHIPMENT_ID= "shipment_id";
    public static final String PARAM_SHIPMENT_TYPE = "shipment_type";
    public static final String PARAM_ORDER_CHANNEL = "order_channel";


    public static final String PARAM_CHECKOUT_OPTION = "checkout_option";
    public static final String PARAM_DELIVERED_DATE = "delivered_date";
    public static final String PARAM_SUBMIT_DATE = "submit_date";
    public static final String PARAM_DE_NAME = "de_name";
    public static final String PARAM_DE_NUMBER = "de_number";

    public static final String PARAM_widget_name = "widget_name";
    public static final String PARAM_item_count = "item_count";
    public static final String PARAM_item_count_persuasion = "item_count_persuasion";
    public static final String PARAM_item_count_scheduled_sameday = "item_count_scheduled_sameday";
    /**
     * Every place in this class that sets this key gives it the same string that
     * getABVariantDetails returns for ab_variant_id, so the two keys carry equal values.
     */
    public static final String PARAM_ab_served_variant_id = "ab_served_variant_id";
    public static final String PARAM_ab_variant_id = "ab_variant_id";
    public static final String PARAM_shipment_cancel_reason = "shipment_cancel_reason";
    public static final String PARAM_past_shipment_count = "past_shipment_count";
    public static final String PARAM_progress_shipment_count = "progress_shipment_count";
    public static final String PARAM_total_shipment_count = "total_shipment_count";
    public static final String VALUE_DISABLED_WITHOUT_ACTIVE_ORDERS = "disabled_without_active_orders";
    public static final String VALUE_DISABLED_WITH_ACTIVE_ORDERS = "disabled_with_active_orders";
    public static final String VALUE_ENABLED = "enabled";
    public static final String VALUE_NOTIFICATION = "Notification";
    public static final String VALUE_ORDER_STATUS = "Order_Status";
    public static final String VALUE_ACCOUNT = "Account";
    public static final String VALUE_REVIEW_RATING = "Review_Rating";
    /**
     * Private event names. proceedToPay logs proceed_to_pay and ecommercePurchase logs charged.
     * logFirebaseChargedEvent uses "Charged" with a capital C, and because Firebase event names
     * are case-sensitive, the two arrive as separate events.
     */
    private static final String EVENT_PROCEED_PAY = "proceed_to_pay";
    private static final String EVENT_CHARGED = "charged";

    /**
     * beginCheckout sends step 1 with option Cart. checkoutProgress sends step 2 with option
     * ShipmentSlot. The steps are stored as longs.
     */
    private static final int CHECKOUT_STEP_1 = 1;
    private static final int CHECKOUT_STEP_2 = 2;
    private static final String CHECKOUT_OPTION_CART = "Cart";
    private static final String CHECKOUT_OPTION_SHIPMENT_SLOT = "ShipmentSlot";
    /**
     * Currency code written into the item-level bundles and the product-click bundles.
     * Listing-page events carry no currency.
     */
    private static final String CURRENCY = "INR";
    private static final String PARAM_ORDER_ID = "order_id";
    /**
     * Public alias holding the same "order_id" key as the private PARAM_ORDER_ID.
     * ecommercePurchase writes the order id through this one.
     */
    public static final String PARAM_Order_id = "order_id";
    public static final String actual_currentstate_time = "actual_currentstate_time";


    public static final String PARAM_CATEGORY_ID = "id";
    public static final String PARAM_CATEGORY_LIST = "category_list";
    public static final String PARAM_CATEGORY_ID_N = "category_id";
    public static final String PARAM_PR_TOTAL_ORDERS = "pr_totalorders";
    public static final String PARAM_PR_TOTAL_SAVED_VALUE = "pr_totalsavedvalue";
    public static final String PARAM_ORDER_NUMBER = "order_number";
    public static final String PARAM_ORDER_LOGGEDIN = "logged_in";
    public static final String PARAM_ORDER_BILL_PAID_AMOUNT = "bill_paidamount";
    public static final String PARAM_ORDER_BILL_WALLET_AMOUNT = "bill_walletamount";
    public static final String PARAM_ORDER_BILL_DISCOUNT_AMOUNT = "bill_discountamount";
    public static final String PARAM_ORDER_BILL_DELIVERY_AMOUNT = "bill_deliveryamount";
    public static final String PARAM_ORDER_BILL_EXTRA_GRAMMAGE = "bill_extragrammageamount";


    // Syrizo Wallet
    public static final String Event_Wallet_Clicked = "Wallet_Clicked";
    public static final String Event_Syrizo_Wallet_Opened = "Syrizo_Wallet_Opened";
    public static final String Event_Transaction_History_Opened = "Transaction_History_Opened";
    public static final String Event_Transaction_History_Clicked = "Transaction_History_Clicked";
    public static final String Event_Syrizo_Wallet_FAQ_Opened = "Syrizo_Wallet_FAQ_Opened";
    public static final String Event_Syrizo_Wallet_FAQ_Clicked = "Syrizo_Wallet_FAQ_Clicked";
    public static final String Event_Upload_Money_Opened = "Upload_Money_Opened";
    public static final String Event_Add_Money_Clicked = "Add_Money_Clicked";
    public static final String Event_Invoice_Clicked = "Invoice_Clicked";
    public static final String Event_Add_Money_Success = "Add_Money_Success";
    public static final String Event_Add_Money_Fail = "Add_Money_Fail";
    public static final String Event_Syrizo_Wallet_Clicked = "Syrizo_Wallet_Clicked";
    public static final String Event_EnterAmount_Searchbox_Clicked = "EnterAmount_Searchbox_Clicked";
    public static final String Event_Upload_Money_Clicked = "Upload_Money_Clicked";
    public static final String Event_Payment_Mode_Selected = "Payment_Mode_Selected";
    public static final String PARAM_PHONE_NUMBER = "phone_number";

    public static final String Event_CallDE_Clicked = "CallDE_Clicked";


    public static final String Event_ShipmentCancellation_Initiated = "ShipmentCancellation_Initiated";
    public static final String Event_ShipmentCancellation_Confirmed = "ShipmentCancellation_Confirmed";
    public static final String Event_ShipmentCancellation_Cancelled = "ShipmentCancellation_Cancelled";

    /**
     * The constants are written in lowercase and camelCase, so name() returns strings such as
     * non_member and inProgress exactly as they are spelled here.
     */
    public enum LOYALTY_MEMBER_STATUS {
        non_member,
        active,
        expired,
        initiated,
        inProgress
    }

    // user properties
    public static void setUserIdFirebase(String customer_key) {
        // check if firebase is not null
        if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
            // If the application has no Firebase instance, the user id is not set and the call
            // returns quietly.
            SyrizoApplication.getInstance().getFirebaseAnalytics().setUserId(customer_key);
        }
    }

    /**
     * Sets four user properties. Unlike the order and loyalty setters, it filters no nulls and has
     * no try block. Null arguments go to setUserProperty unchanged, and an exception from
     * getInstance reaches the caller.
     */
    public static void setUserPropertyLocation(String loggedin, String hub_id, String address, String
            city_name) {
        // check if firebase is not null
        if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
            SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty(PARAM_LOGGED_IN, loggedin);
            SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("current_hub", hub_id);
            SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("current_city", city_name);
            SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("current_location", address);
        }
    }

    public static void setUserPropertyOrders(String loggedin, String user_type, String first_order_date,
                                             String last_order_date, String total_order) {
        // logged_in and total_orders are written even when null. user_type and the two order dates
        // are written only when non-null, so a null there leaves the property stored earlier in
        // place. The catch swallows any failure, and properties already set before the failure
        // stay set.
        try {

            // check if firebase is not null
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty(PARAM_LOGGED_IN, loggedin);
                if (user_type != null) {
                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty(PARAM_USER_TYPE, user_type);
                }
                if (first_order_date != null) {
                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("first_order_date", first_order_date);
                }
                if (last_order_date != null) {
                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("last_order_date", last_order_date);
                }
                SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("total_orders", total_order);
            }


        } catch (NullPointerException e) {
            e.toString();
        } catch (Exception e) {
            e.toString();

        }

    }

    public static void setUserPropertyLoyalty(String member_status, String plan_details, String plan_start_date,
                                              String plan_end_date) {
        // Each Firebase property is written only when its argument is non-null, so a null keeps
        // the earlier value. The CleverTap profile push below runs whether or not Firebase exists.
        try {

            // check if firebase is not null
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                if (member_status != null) {

                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty(PARAM_MEMBER_STATUS, member_status);
                }
                if (plan_details != null) {
                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_details", plan_details);
                }
                if (plan_start_date != null) {

                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_start_date", plan_start_date);
                }
                if (plan_end_date != null) {
                    SyrizoApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_end_date", plan_end_date);
                }
            }
            // clevertap
            HashMap<String, Object> prod = new HashMap<String, Object>();
            if (member_status != null) {
                prod.put(PARAM_MEMBER_STATUS, member_status);
            }

            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushProfile(prod);
            }

        } catch (NullPointerException e) {
            e.toString();
        } catch (Exception e) {
            e.toString();

        }

    }


    // logging analytics

    public static void logEvent(String event,
                                Bundle params) {
        // A null params makes params.toString() throw before Firebase is called. The catch below
        // absorbs that and any Firebase failure, so the event is lost but the caller sees a normal
        // return.
        try {
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                String serialized = "event : ";
                String message = serialized + event + " :: " + params.toString();
                SyrizoApplication.getInstance().getFirebaseAnalytics().logEvent(event, params);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    /**
     * CleverTap is reached only inside the Firebase null check. With no Firebase instance, neither
     * service receives the event. Firebase is sent first, and a CleverTap failure afterwards is
     * caught inside logCleverTapWebengage, so it does not affect the Firebase send.
     */
    public static void logAllEventTypes(String event, Bundle params) {
        try {
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                String serialized = "event : ";
                String message = serialized + event + " :: " + params.toString();
                SyrizoApplication.getInstance().getFirebaseAnalytics().logEvent(event, params);
                logCleverTapWebengage(event, params);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    /**
     * Copies each Bundle entry into a Map with its original value type, because pushEvent takes a
     * Map rather than a Bundle. The copy loop runs before the try, so a null Bundle throws
     * NullPointerException to the caller when this is called directly. Only the push itself is
     * guarded.
     */
    public static void logCleverTapWebengage(String event, Bundle params) {
        // CleverTap
        Map<String, Object> sectionPropMap = new HashMap<>();
        for (String key : params.keySet()) {
            sectionPropMap.put(key, params.get(key));
        }
        try {
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent(event, sectionPropMap);
                String serialized = "Event : ";
                String str = " Data : ";
                String message = serialized + event + str + sectionPropMap.toString();
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }



    // logging analytics
    public static void logEventsGTM(String event, Bundle params) {
        // Takes the same steps as logEvent: Firebase only, skipped when no instance exists, with
        // failures caught and dropped. It sends nothing to CleverTap.
        try {
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                String serialized = "event : ";
                String message = serialized + event + " :: " + params.toString();
                SyrizoApplication.getInstance().getFirebaseAnalytics().logEvent(event, params);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }


    /**
     * Reads each value with Bundle.getString, which returns null when the stored value is not a
     * String. An int, long or boolean entry therefore shows up in the map as null under its key.
     * There is no try, so a null Bundle throws to the caller.
     */
    public static Map<String, Object> bundleToMap(Bundle extras) {
        Map<String, Object> map = new HashMap<String, Object>();

        for (String key : extras.keySet()) {
            map.put(key, extras.getString(key));
        }

        return map;
    }

    public static void proceedToPay(double amount, String coupon_name, String coupon_type, double paytm_balance
            , boolean syrizo_wallet_status, double syrizo_wallet_used_value, String paymentMethod,String checkoutflow) {
        try {
            // amount is first formatted to at most two decimals, rounding up. The string is then
            // parsed back and rounded up again to a whole number. For example, 123.401 becomes
            // "123.41" and then 124, while 99.0 becomes "99" and stays 99. So any fraction,
            // however small, raises the logged total by one.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            String formattedValue = decimalFormat.format(amount);

            Bundle bundle = new Bundle();
            // The total is stored as an int, so decimals never reach Firebase. Amounts beyond the
            // int range are clamped by the (int) cast to Integer.MAX_VALUE or MIN_VALUE.
            bundle.putInt(PARAM_TOTAL, (int) Math.ceil(Double.parseDouble(formattedValue)));
            bundle.putString(PARAM_COUPON, coupon_name);
            bundle.putString(PARAM_COUPON_TYPE, coupon_type);
            bundle.putDouble(PARAM_PAYTM_BAL, paytm_balance);
            bundle.putBoolean(PARAM_LWS, syrizo_wallet_status);
            bundle.putDouble(PARAM_LWU, syrizo_wallet_used_value);
            bundle.putString(PARAM_PM, paymentMethod);
            bundle.putString(PARAM_CHECKOUT_FLOW, checkoutflow);


            logEvent(EVENT_PROCEED_PAY, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    /**
     * Builds the item fields from the event-bus product and tags them with where the add came
     * from. A null addToProduct or a null incoming_source makes a call throw, and the catch drops
     * the event without a trace.
     */
    public static void addToCart(EventBusAddToProduct addToProduct, String incoming_source) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_INCOMING_SOURCE, incoming_source);
            bundle.putString("item_id", addToProduct.getItem_id());
            bundle.putString("item_name", addToProduct.getItem_name());
            bundle.putString("item_category", addToProduct.getItem_category());
            bundle.putFloat("price", addToProduct.getPrice());
            bundle.putString("currency", CURRENCY);
            bundle.putLong("quantity", addToProduct.getQuantity());

            String past_order = "past_order";
            // Only the past_order source goes to both Firebase and CleverTap. Every other source
            // goes to Firebase only. This comparison runs after the bundle is built, so a null
            // source is caught only at this point.
            if (incoming_source.equals(past_order)) {
                logAllEventTypes("add_to_cart", bundle);
            } else
                logEvent("add_to_cart", bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    /**
     * Uses the same item keys as addToCart, without incoming_source, plus the A/B variant string.
     * The variant string is built from the application instance, because no Context is passed in.
     */
    public static void removeFromCart(EventBusAddToProduct addToProduct) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", addToProduct.getItem_id());
            bundle.putString("item_name", addToProduct.getItem_name());
            bundle.putString("item_category", addToProduct.getItem_category());
            bundle.putFloat("price", addToProduct.getPrice());
            bundle.putString("currency", CURRENCY);
            bundle.putLong("quantity", addToProduct.getQuantity());
            bundle.putString(PARAM_ab_variant_id, getABVariantDetails(SyrizoApplication.getInstance()));
            logEvent("remove_from_cart", bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    /**
     * Records the caller's list index as a long under "index" instead of a quantity. It adds the
     * A/B variant string the same way removeFromCart does.
     */
    public static void viewProduct(EventBusAddToProduct addToProduct, int index) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", addToProduct.getItem_id());
            bundle.putString("item_name", addToProduct.getItem_name());
            bundle.putString("item_category", addToProduct.getItem_category());
            bundle.putFloat("price", addToProduct.getPrice());
            bundle.putString("currency", CURRENCY);
            bundle.putLong("index", index);
            bundle.putString(PARAM_ab_variant_id, getABVariantDetails(SyrizoApplication.getInstance()));
            logEvent("view_item", bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }


    public static void beginCheckout(ArrayList<EventBusAddToProduct> addToProductList, String flow) {
        // A null or empty cart returns before anything is built, so no begin_checkout event is
        // logged for it.
        if (addToProductList == null || addToProductList.size() <= 0) {
            return;
        }
        try {
            Bundle bundle = new Bundle();

            // Each product becomes its own nested Bundle inside a parcelable list stored under
            // item_list. item_list_GTM holds the same list turned into one string by
            // ArrayList.toString. A null element throws inside the loop, and the catch drops the
            // whole event.
            ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            for (EventBusAddToProduct addToProduct : addToProductList) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("item_id", addToProduct.getItem_id());
                bundle1.putString("item_name", addToProduct.getItem_name());
                bundle1.putString("item_category", addToProduct.getItem_category());
                bundle1.putFloat("price", addToProduct.getPrice());
                bundle1.putString("currency", CURRENCY);
                bundle1.putLong("quantity", addToProduct.getQuantity());

                bundleArrayList.add(bundle1);
            }
            bundle.putParcelableArrayList(PARAM_ITEM_LIST, bundleArrayList);
            bundle.putString(PARAM_ITEM_LIST+"_GTM", bundleArrayList.toString());
            bundle.putLong(PARAM_CHECKOUT_STEP, CHECKOUT_STEP_1);
            bundle.putString(PARAM_CHECKOUT_OPTION, CHECKOUT_OPTION_CART);
            bundle.putString(PARAM_CHECKOUT_FLOW, flow);
            logEvent("begin_checkout", bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    public static void checkoutProgress(ArrayList<EventBusAddToProduct> addToProductList, String flow) {
        // Builds the same per-item bundles as beginCheckout. Only the step (2), the option
        // (ShipmentSlot) and the event name differ.
        if (addToProductList == null || addToProductList.size() <= 0) {
            return;
        }
        try {
            Bundle bundle = new Bundle();

            ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            for (EventBusAddToProduct addToProduct : addToProductList) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("item_id", addToProduct.getItem_id());
                bundle1.putString("item_name", addToProduct.getItem_name());
                bundle1.putString("item_category", addToProduct.getItem_category());
                bundle1.putFloat("price", addToProduct.getPrice());
                bundle1.putString("currency", CURRENCY);
                bundle1.putLong("quantity", addToProduct.getQuantity());

                bundleArrayList.add(bundle1);
            }
            bundle.putParcelableArrayList(PARAM_ITEM_LIST, bundleArrayList);
            bundle.putString(PARAM_ITEM_LIST+"_GTM", bundleArrayList.toString());
            bundle.putLong(PARAM_CHECKOUT_STEP, CHECKOUT_STEP_2);
            bundle.putString(PARAM_CHECKOUT_OPTION, CHECKOUT_OPTION_SHIPMENT_SLOT);
            bundle.putString(PARAM_CHECKOUT_FLOW, flow);
            logEvent(EVENT_CHECKOUT_PROGRESS, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    public static void ecommercePurchase(ArrayList<EventBusAddToProduct> addToProductList,
                                         EventBusEcommerce ecommerceData, String checkoutflow
    , Bundle newUserChargedConfirmedBundle) {
        // Nothing is logged when the cart is empty or the order totals are missing. Both are
        // needed to fill the charged payload.
        if (addToProductList == null || addToProductList.size() <= 0) {
            return;
        }
        if (ecommerceData == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();

            ArrayList<Bundle> bundleArrayList = new ArrayList<>();
            // Unlike the checkout events, each item bundle here also carries checkout_flow, so the
            // flow appears both on every item and in the top-level list string.
            for (EventBusAddToProduct addToProduct : addToProductList) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("item_id", addToProduct.getItem_id());
                bundle1.putString("item_name", addToProduct.getItem_name());
                bundle1.putString("item_category", addToProduct.getItem_category());
                bundle1.putFloat("price", addToProduct.getPrice());
                bundle1.putString("currency", CURRENCY);
                bundle1.putLong("quantity", addToProduct.getQuantity());
                bundle1.putString(PARAM_CHECKOUT_FLOW, checkoutflow);

                bundleArrayList.add(bundle1);
            }
            bundle.putParcelableArrayList(PARAM_ITEM_LIST, bundleArrayList);
            bundle.putString("transaction_id", ecommerceData.getTransaction_id());
            bundle.putString("affiliation", "");
            // value and shipping are stored as ints and tax as a double, taking whatever the
            // event-bus order object returns. The order id goes under order_id alongside
            // transaction_id.
            bundle.putInt("value", ecommerceData.getValue());
            bundle.putDouble("tax", ecommerceData.getTax());
            bundle.putInt("shipping", ecommerceData.getShipping());
            bundle.putString("currency", CURRENCY);
            bundle.putString("coupon", ecommerceData.getCoupon());
            bundle.putString(AnaFire.PARAM_Order_id, ecommerceData.getOrder_id());
            bundle.putString(PARAM_ab_variant_id, getABVariantDetails(SyrizoApplication.getInstance()));
            bundle.putString(PARAM_ITEM_LIST+"_GTM", bundleArrayList.toString());

            // The charged event is sent before the new-user checks below. A failure in those
            // checks loses only the new-user events, not this one.
            logEvent(AnaFire.EVENT_CHARGED, bundle);

            /*new user Charged & New User Charged confirmed*/
            String userType = SharedPrefsGetSet.getUserType(SyrizoApplication.getInstance());
            // Both spellings are matched, ignoring case. newuser_charged reuses the charged bundle
            // unchanged. The confirmed event is sent only when the caller supplies its own bundle,
            // and that bundle gets nothing from this method. A null user type throws here, and the
            // catch skips both new-user events.
            if (userType.equalsIgnoreCase("visitor") || userType.equalsIgnoreCase("vistor")) {
                AnaFire.logEvent(AnaFire.EVENT_NEWUSER_CHARGED, bundle);
                if (newUserChargedConfirmedBundle != null) {
                    AnaFire.logEvent(AnaFire.EVENT_NEW_USER_CHARGED_CONFIRMED,newUserChargedConfirmedBundle);
                }
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }


    /**
     * Sends search clicks to both Firebase and CleverTap. The city goes under the capitalised key
     * "City", which is separate from the city_name key that the default bundle uses. Any failure
     * while reading preferences drops the event.
     */
    public static void searchClicked(String page_name, Context context) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_PAGE_NAME, page_name);
            bundle.putString("City", SharedPrefsGetSet.getCityName(context));
            bundle.putString(PARAM_HUBID, SharedPrefsGetSet.getHubId(context));
            bundle.putString(PARAM_CUSTOMER_KEY, SharedPrefsGetSet.getCustomerKey(context));
            bundle.putString(PARAM_USER_TYPE, SharedPrefsGetSet.getUserType(context));
            bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
            logAllEventTypes(EVENT_SEARCH_CLICKED, bundle);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }

    public static void directFlowCouponEvent(String eventName, HashMap<String, Object> couponResultMap) {
        // A null name or map sends nothing. The guard also keeps the switch below from throwing on
        // a null string.
        if (eventName != null && couponResultMap != null) {
            try {
                boolean isSuccess = false;
                // Acts as a filter. Each of the four listed names (three direct coupon events and
                // the auto-renew coupon popup) sets isSuccess, and any other name is dropped
                // without being sent. Matching events go to CleverTap only, with the caller's map
                // passed unchanged.
                switch (eventName) {
                    case AnaFire.EVENT_COUPON_SUCCESS_DIRECT: {
                        isSuccess = true;
                    }
                    break;
                    case AnaFire.EVENT_COUPON_FAIL_DIRECT: {
                        isSuccess = true;
                    }
                    break;
                    case AnaFire.EVENT_COUPON_REMOVE_DIRECT: {
                        isSuccess = true;
                    }
                    break;
                    case AnaFire.EVENT_AUTO_RENEW_COUPON_POPUP: {
                        isSuccess = true;
                    }
                    break;
                    default:
                        break;
                }
                if (isSuccess) {
                    logCleverTapEvent(eventName, couponResultMap);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Has no try block, so an exception from pushEvent reaches the caller. directFlowCouponEvent
     * catches it, but other callers must handle it themselves.
     */
    public static void logCleverTapEvent(String eventName, HashMap<String, Object> map) {
        if (SyrizoApplication.getInstance().getCleverTap() != null) {
            SyrizoApplication.getInstance().getCleverTap().pushEvent(eventName, map);
        }
    }

    /**
     * Collects the context most events share: platform, app version name, the login flag as "true"
     * or "false", user type, city, hub, member status when non-empty, and the A/B variant string.
     * A missing package skips only appVersion. Any other failure stops filling and returns the
     * keys set so far, so a partial bundle is returned rather than an exception.
     */
    public static Bundle getDefaultAttributeBundle(Context context) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("platform", "android");

            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                String version = info.versionName;
                bundle.putString("appVersion", version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The login flag is stored as the string "true" or "false", not as a boolean, so it
            // matches the type of the other default values.
            if (!SharedPrefsGetSet.getLoginStatus(context)) {
                bundle.putString(PARAM_LOGGED_IN, String.valueOf(false));
            } else {
                bundle.putString(PARAM_LOGGED_IN, String.valueOf(true));

            }
            bundle.putString(PARAM_USER_TYPE, SharedPrefsGetSet.getUserType(context));
            bundle.putString(PARAM_CITY_NAME, SharedPrefsGetSet.getCityName(context));
            bundle.putString(PARAM_HUBID, SharedPrefsGetSet.getHubId(context));

            // An empty member status leaves the key out. A null status throws here, and the outer
            // catch then also skips the variant keys added after it.
            if (!SharedPrefsGetSet.getMemberStatus(context).isEmpty()) {
                bundle.putString(AnaFire.PARAM_MEATOPIA_STATUS, SharedPrefsGetSet.getMemberStatus(context));
            }
            bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
            // getABVariants writes ab_variant_id again with a freshly built string. The value
            // matches the line above unless the stored flags change between the two builds.
            bundle.putAll(getABVariants(context));

        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
        return bundle;
    }

    /**
     * The module name goes in after the defaults, which have no key of that name, so the order of
     * these puts does not change the result.
     */
    public static void logHomeProductAddedToCart(Context context, String module_name) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(source_internal_modulename, module_name);
        logEvent("Home_ProductAddedToCart", bundle);
    }

    public static void logPLPProductAddedToCart(Context context, String module_name) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(source_internal_modulename, module_name);
        logEvent("PLP_ProductAddedToCart", bundle);
    }

    /**
     * Sends only the default attributes under a fixed event name, with no item or module details.
     */
    public static void logXSellProductAddedToCart(Context context) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        logEvent("XSell_ProductAddedToCart", bundle);
    }

    public static void logHomePageViewedCBEligible(Context context) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        logEvent("Home_PageViewed_CBEligible", bundle);
    }

    /**
     * Logs the default attributes under whatever event name the caller passes. A null or invalid
     * name is handled, or rejected, by the Firebase call inside logEvent's try.
     */
    public static void logHomePageViewedBSEligible(Context context, String name) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        logEvent(name, bundle);
    }

    public static void logCompositeShopperA2C(Context context) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        logEvent("Composite_ShopperA2C", bundle);
    }

    /**
     * Works the same as logHomePageViewedBSEligible: the default attributes are logged under the
     * event name the caller supplies.
     */
    public static void logCompositeBestSellerWidget(Context context, String name) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        logEvent(name, bundle);
    }

    public static void logCompositePDPA2C(Context context) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        logEvent("Composite_PDPA2C", bundle);
    }

    /**
     * Each map value is turned into a string with a trailing space by mapToBundle, so numbers
     * reach Firebase as text. The event name "Charged" differs in case from the charged event that
     * ecommercePurchase sends.
     */
    public static void logFirebaseChargedEvent(HashMap<String, Object> map) {
        try {
            Bundle bundle = new Bundle();
            bundle = mapToBundle(map);
            logEvent("Charged", bundle);
        } catch (Exception exception) {
            String.valueOf(exception.getLocalizedMessage());
        }
    }

    /**
     * Writes ab_variant_id again after the defaults have already set it. This rebuilds the same
     * string from the stored flags.
     */
    public static void logBestSellerProductAddedToCart(Context context) {
        Bundle bundle = new Bundle();
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
        logEvent("BestSeller_ProductAddedToCart", bundle);
    }


    /**
     * Every value is stored as its string form with one space appended, so {"amount": 250,
     * "coupon": null} becomes "250 " and "null ". A null map is caught and yields an empty Bundle.
     * Callers replace their own new Bundle with this result, so the earlier one is discarded.
     */
    public static Bundle mapToBundle(HashMap<String, Object> params) {
        Bundle bundle = new Bundle();
        try {
            for (Map.Entry entry : params.entrySet()) {
                bundle.putString((String) entry.getKey(), entry.getValue() + " ");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
        return bundle;
    }

    /**
     * item_count comes from the caller and is stored as an int. Both variant keys receive the same
     * string. Sent to Firebase and CleverTap.
     */
    public static void logHomePageWidgetLoad(Context context, String widget_name, int item_count) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_widget_name, widget_name);
        bundle.putInt(PARAM_item_count, item_count);
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
        bundle.putString(PARAM_ab_served_variant_id, getABVariantDetails(context));
        logAllEventTypes(AnaFire.EVENT_Home_WidgetLoad, bundle);
    }

    public static void logHomePageWidgetViewAllClick(Context context, String widget_name, int item_count) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_widget_name, widget_name);
        bundle.putInt(PARAM_item_count, item_count);
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
        bundle.putString(PARAM_ab_served_variant_id, getABVariantDetails(context));
        logAllEventTypes(AnaFire.EVENT_Home_WidgetViewAllClick, bundle);
    }

    /**
     * position is logged as given, while the ProductHomeResponse variant adds one to it. The four
     * keys set before the try survive any failure inside it. An exception stops filling at that
     * point, but the event is still sent with the default attributes.
     */
    public static void logHomePageWidgetProductClick(Context context, String widget_name, int item_count, ProductResponse product, int position, String toolbar_title) {
        Bundle bundle = new Bundle();

        bundle.putString("pagetitle_name", toolbar_title);
        bundle.putString(PARAM_widget_name, widget_name);
        bundle.putString("position_sku", "" + position);
        bundle.putInt(PARAM_item_count, item_count);

        try {
            // A missing merchant block skips the name, id and category keys. Category details are
            // read without their own null check, so a null there throws and ends the try early.
            if (product.getPrMerchantResp() != null) {
                bundle.putString("item_name", product.getPrMerchantResp().getMerchandiseName());
                bundle.putString("item_id", product.getPrMerchantResp().getPrId());
                bundle.putString("delivery_type", product.getPrMerchantResp().getProductDeliveryType());
                bundle.putString(PARAM_CATEGORY_ID_N, String.valueOf(product.getPrCategoryDetails().getId()));
                bundle.putString(PARAM_category_name, String.valueOf(product.getPrCategoryDetails().getCatName()));
            }
            if (product.getPrInventoryResp() != null) {
                bundle.putString("item_inventory_count", "" + product.getPrInventoryResp().getStockUnits());
                // "Today" is checked before "Tomorrow". Text containing neither leaves
                // default_delivery_day unset, while default_delivery_slot still carries the raw
                // text. A null next-available value throws and skips the pricing and page keys
                // after it.
                if (product.getPrInventoryResp().getNextAvailableBy().contains("Today")) {
                    bundle.putString("default_delivery_day", "Today");
                } else if (product.getPrInventoryResp().getNextAvailableBy().contains("Tomorrow")) {
                    bundle.putString("default_delivery_day", "Tomorrow");
                }
                bundle.putString("default_delivery_slot", product.getPrInventoryResp().getNextAvailableBy());
            }
            if (product.getPrPricingResp() != null) {
                bundle.putString("item_baseprice", "" + product.getPrPricingResp().getBasePrice());
                // The final price applies the percentage discount to the base price and rounds to
                // the nearest whole number. For example, base 200 with discount 15 gives 30 off,
                // 170.0, and "170". Base 99 with discount 10 gives 9.9 off, 89.1, and "89".
                float percentage = (product.getPrPricingResp().getBaseDiscount() / 100f) * product.getPrPricingResp().getBasePrice();
                float dis_price = (product.getPrPricingResp().getBasePrice() - percentage);
                bundle.putString("item_finalbaseprice", String.valueOf(Math.round(dis_price)));
            }
            bundle.putString("currency", CURRENCY);
            bundle.putString(source_internal_pagename, "home");
            bundle.putString(source_internal_modulename, widget_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
        logAllEventTypes(AnaFire.EVENT_ProductCard_Clicked, bundle);
    }

    public static void logHomePageWidgetProductHomeresponseClick(Context context, String widget_name, int item_count, ProductHomeResponse product, int position) {
        Bundle bundle = new Bundle();

        bundle.putString("pagetitle_name", widget_name);
        bundle.putString(PARAM_widget_name, widget_name);
        // Stored one-based, so the first card (position 0) is logged as "1". pagetitle_name
        // repeats the widget name instead of taking a separate title.
        bundle.putString("position_sku", "" + (position + 1));
        bundle.putInt(PARAM_item_count, item_count);

        try {
            // Only the merchant block checks for a null product. A null product skips it, then
            // throws at the inventory check, leaving just the four header keys before the defaults
            // are added. A null merchant response also throws here.
            if (product != null) {
                bundle.putString("item_name", product.getPrMerchantResp().getMerchandiseName());
                bundle.putString("item_id", product.getPrMerchantResp().getPrId());
                bundle.putString("delivery_type", product.getPrMerchantResp().getProductDeliveryType());
                bundle.putString(PARAM_CATEGORY_ID_N, String.valueOf(product.getPrCategoryDetails().getId()));
                bundle.putString(PARAM_category_name, String.valueOf(product.getPrCategoryDetails().getCatName()));
            }
            if (product.getPrInventoryResp() != null) {
                bundle.putString("item_inventory_count", "" + product.getPrInventoryResp().getStockUnits());
                if (product.getPrInventoryResp().getNextAvailableBy().contains("Today")) {
                    bundle.putString("default_delivery_day", "Today");
                } else if (product.getPrInventoryResp().getNextAvailableBy().contains("Tomorrow")) {
                    bundle.putString("default_delivery_day", "Tomorrow");
                }
                bundle.putString("default_delivery_slot", product.getPrInventoryResp().getNextAvailableBy());
            }
            // Uses the same discount arithmetic as the ProductResponse variant. For example, base
            // 300 with discount 20 gives 60 off and "240".
            if (product.getPrPricingResp() != null) {
                bundle.putString("item_baseprice", "" + product.getPrPricingResp().getBasePrice());
                float percentage = (product.getPrPricingResp().getBaseDiscount() / 100f) * product.getPrPricingResp().getBasePrice();
                float dis_price = (product.getPrPricingResp().getBasePrice() - percentage);
                bundle.putString("item_finalbaseprice", String.valueOf(Math.round(dis_price)));
            }
            bundle.putString("currency", CURRENCY);
            bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
            bundle.putString(source_internal_pagename, "home");
            bundle.putString(source_internal_modulename, widget_name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(PARAM_ab_served_variant_id, getABVariantDetails(context));
        logAllEventTypes(AnaFire.EVENT_ProductCard_Clicked, bundle);
    }

    /**
     * Reads the quick-pick Product model and tags the page as "plp". Unlike the home variants, it
     * adds no category id or name.
     */
    public static void logListingPageProductCardClick(Context context, String widget_name, int item_count, Product product, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("pagetitle_name", widget_name);
        bundle.putString(PARAM_widget_name, widget_name);
        bundle.putInt(PARAM_item_count, item_count);
        bundle.putString("position_sku", "" + position);

        try {
            // Each section has its own null check, except the next-available text inside
            // inventory. A null there throws and skips pricing, currency and the source keys, but
            // the event is still logged.
            if (product.getProduct_merchantdising() != null) {
                bundle.putString("item_name", product.getProduct_merchantdising().getMerchandise_name());
                bundle.putString("item_id", product.getProduct_merchantdising().getProduct_id());
                bundle.putString("delivery_type", product.getProduct_merchantdising().getProduct_delivery_type());
            }
            if (product.getProduct_inventory() != null) {
                bundle.putString("item_inventory_count", "" + product.getProduct_inventory().getStock_units());
                if (product.getProduct_inventory().getNext_available_by().contains("Today")) {
                    bundle.putString("default_delivery_day", "Today");
                } else if (product.getProduct_inventory().getNext_available_by().contains("Tomorrow")) {
                    bundle.putString("default_delivery_day", "Tomorrow");
                }
                bundle.putString("default_delivery_slot", product.getProduct_inventory().getNext_available_by());
            }
            if (product.getProduct_pricing() != null) {
                bundle.putString("item_baseprice", "" + product.getProduct_pricing().getBase_price());
                float percentage = (product.getProduct_pricing().getBase_discount() / 100f) * product.getProduct_pricing().getBase_price();
                float dis_price = (product.getProduct_pricing().getBase_price() - percentage);
                bundle.putString("item_finalbaseprice", String.valueOf(Math.round(dis_price)));
            }
            bundle.putString("currency", CURRENCY);
            bundle.putString(source_internal_pagename, "plp");
            bundle.putString(source_internal_modulename, widget_name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
        logAllEventTypes(AnaFire.EVENT_ProductCard_Clicked, bundle);
    }

    /**
     * Counts are only computed for a non-empty list. The widget name is sent only as
     * pagetitle_name. All counts and ab_variant_id are put after the loop, so a failure on any
     * product leaves all of them out, while the event is still logged with the defaults.
     */
    public static void logProductListEventForWidget(Context context, String widget_name, int item_count, ArrayList<Product> mProductList) {
        Bundle bundle = new Bundle();
        bundle.putString("pagetitle_name", widget_name);
        bundle.putInt(PARAM_item_count, item_count);
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(AnaFire.PARAM_SOURCE_EXTERNAL, "home");
        if (mProductList != null && mProductList.size() > 0) {
            try {
                int item_count_express = 0, item_count_sameday = 0, item_count_scheduled_notsameday = 0, item_count_oos = 0, item_count_discounted = 0;
                String today = "Today in";
                String today_nonexpress = "Today";
                for (Product product : mProductList) {
                    // "Today in" must be tested first, because any text containing it also
                    // contains "Today". In the other order, express items would be counted as
                    // same-day. For example, "Today in 2 hrs" counts as express, "Today 6-9 PM" as
                    // same-day, and "Tomorrow 7 AM" as scheduled.
                    if (product.getProduct_inventory().getNext_available_by().contains(today)) {
                        item_count_express++;
                    } else if (product.getProduct_inventory().getNext_available_by().contains(today_nonexpress)) {
                        item_count_sameday++;
                    } else {
                        item_count_scheduled_notsameday++;
                    }

                    // A slot_available value of 1 is counted as out of stock. The discounted count
                    // excludes those items, so a discounted item with slot 1 adds only to
                    // item_count_oos.
                    if (product.getProduct_inventory().getSlot_available() == 1) {
                        item_count_oos++;
                    }

                    if (product.getProduct_pricing().getBase_discount() > 0 && product.getProduct_inventory().getSlot_available() != 1) {
                        item_count_discounted++;
                    }
                }

                bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
                bundle.putInt("item_count_oos", item_count_oos);
                bundle.putInt("item_count_express", item_count_express);
                bundle.putInt("item_count_sameday", item_count_sameday);
                bundle.putInt("item_count_scheduled_notsameday", item_count_scheduled_notsameday);
                bundle.putInt("item_count_discounted", item_count_discounted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logAllEventTypes(AnaFire.EVENT_ProductListing_PageViewed, bundle);
    }

    /**
     * Classifies items the same way as the Product version, using the ProductResponse getters, and
     * adds the served-variant and persuasion keys. It likewise skips all counts if any item throws
     * during the loop.
     */
    public static void logProductListResponseEventForWidget(Context context, String widget_name, int item_count, ArrayList<ProductResponse> mProductList) {
        Bundle bundle = new Bundle();
        bundle.putString("pagetitle_name", widget_name);
        bundle.putInt(PARAM_item_count, item_count);
        bundle.putAll(getDefaultAttributeBundle(context));
        bundle.putString(AnaFire.PARAM_SOURCE_EXTERNAL, "home");
        if (mProductList != null && mProductList.size() > 0) {
            try {
                int item_count_express = 0, item_count_sameday = 0, item_count_scheduled_notsameday = 0, item_count_oos = 0, item_count_discounted = 0;
                String today = "Today in";
                String today_nonexpress = "Today";
                for (ProductResponse product : mProductList) {
                    if (product.getPrInventoryResp().getNextAvailableBy().contains(today)) {
                        item_count_express++;
                    } else if (product.getPrInventoryResp().getNextAvailableBy().contains(today_nonexpress)) {
                        item_count_sameday++;
                    } else {
                        item_count_scheduled_notsameday++;
                    }

                    if (product.getPrInventoryResp().getSlotAvailable() == 1) {
                        item_count_oos++;
                    }

                    if (product.getPrPricingResp().getBaseDiscount() > 0 && product.getPrInventoryResp().getSlotAvailable() != 1) {
                        item_count_discounted++;
                    }
                }
                bundle.putString(PARAM_ab_variant_id, getABVariantDetails(context));
                bundle.putString(PARAM_ab_served_variant_id, getABVariantDetails(context));
                // The persuasion count subtracts out-of-stock items from the caller's item_count,
                // not from the list size. For example, item_count 12 with 4 out of stock gives
                // "8". The two added counts are stored as strings, while the matching item_count_*
                // keys below are ints.
                bundle.putString(PARAM_item_count_persuasion, String.valueOf(item_count - item_count_oos));
                bundle.putString(PARAM_item_count_scheduled_sameday, String.valueOf(item_count_sameday));
                bundle.putInt("item_count_oos", item_count_oos);
                bundle.putInt("item_count_express", item_count_express);
                bundle.putInt("item_count_sameday", item_count_sameday);
                bundle.putInt("item_count_scheduled_notsameday", item_count_scheduled_notsameday);
                bundle.putInt("item_count_discounted", item_count_discounted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logAllEventTypes(AnaFire.EVENT_ProductListing_PageViewed, bundle);
    }

    /**
     * The caller's map becomes the whole payload through mapToBundle, so its values arrive as
     * strings with a trailing space. No default attributes are added here.
     */
    public static void logHomeStaticBannerClicked(Context context, HashMap<String, Object> params) {
        try {
            Bundle bundle = new Bundle();
            bundle = mapToBundle(params);
            logEvent("Home_StaticBannerClick", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the variant string in a one-key Bundle so getDefaultAttributeBundle can merge it with
     * putAll. If the build fails, an empty Bundle is returned.
     */
    public static Bundle getABVariants(Context context) {
        Bundle bundle = new Bundle();

        try {
            String variant_id = getABVariantDetails(context);
            bundle.putString(PARAM_ab_variant_id, variant_id);
        } catch (ArrayIndexOutOfBoundsException e) {
            String.valueOf(e);
        } catch (NullPointerException e) {
            String.valueOf(e);
        } catch (Exception e) {
            String.valueOf(e);
        }
        return bundle;
    }

    /**
     * The same single entry as getABVariants, but as a HashMap for callers that build CleverTap
     * maps. It returns an empty map on failure.
     */
    public static HashMap<String, Object> getABVariantsToMap(Context context) {
        HashMap<String,Object> map =new HashMap<>();
        try {
            String variant_id = getABVariantDetails(context);
            map.put(PARAM_ab_variant_id, variant_id);
        }  catch (Exception e) {
            String.valueOf(e);
        }
        return map;
    }

    /**
     * Builds experiment|variant pairs joined by commas in a fixed order, with no comma after the
     * last pair. The start looks like
     * "onboarding_v2_carousel_enabled|Signup_Carousel,android_venus_phase3_enabled|control,...".
     * If any read throws, the pairs appended so far are returned, so a shortened string can reach
     * analytics.
     */
    public static String getABVariantDetails(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        try{

            String onboarding_v2_carousel = "onboarding_v2_carousel_enabled|";
            // The first six entries come from SharedPrefsGetSet. Boolean flags are mapped to fixed
            // variant labels, so each pair reads as a whole string rather than a bare true or
            // false.
            String onBoardingv2_carousel_enabled =SharedPrefsGetSet.getOnboardingv2CarouselEnabled(context)?
                    onboarding_v2_carousel+"Signup_Carousel":
                    onboarding_v2_carousel+"Signup_Current_Single";

            String phase_3_enabled =SharedPrefsGetSet.isPhase3PlpEnable(context)?"android_venus_phase3_enabled|new"
                    :"android_venus_phase3_enabled|control";

            // These two values are concatenated as returned by SharedPrefsGetSet, so the variant
            // part is whatever string form the getter's result has.
            String fns_group_enabled="fns_group_enabled|"+ SharedPrefsGetSet.getGroupEnabled(context);

            String android_addson_enabled="android_addon_variant|"+
                    SharedPrefsGetSet.isAddOnVariantEnable(context);

            String checkout_s1_enabled =SharedPrefsGetSet.isCheckoutEnabled(context)?"checkout_s1|true"
                    :"checkout_s1|false";

            String checkout_s2_enabled =SharedPrefsGetSet.isCheckoutSlice2Enabled(context)?"checkout_s2|true"
                    :"checkout_s2|false";

            String OSRVariant = "";

            stringBuffer.append(onBoardingv2_carousel_enabled);
            stringBuffer.append(",");
            stringBuffer.append(phase_3_enabled);
            stringBuffer.append(",");
            stringBuffer.append(fns_group_enabled);
            stringBuffer.append(",");
            stringBuffer.append(android_addson_enabled);
            stringBuffer.append(",");
            stringBuffer.append(checkout_s1_enabled);
            stringBuffer.append(",");
            stringBuffer.append(checkout_s2_enabled);
            stringBuffer.append(",");
            stringBuffer.append(OSRVariant);
            stringBuffer.append(",");

            // The onboarding and bottom-bar pairs take both the experiment name and the variant
            // from their singletons. The entries after them use fixed experiment names with only
            // the variant read from XpExprimentConst.
            OnboardConstant onboardConstant =OnboardConstant.INSTANCE ;
            String onBoardingExpName =onboardConstant.getOnBoardingExperimentName()
                    +"|"+onboardConstant.getVariantName();
            stringBuffer.append(onBoardingExpName);
            stringBuffer.append(",");

            // Add Bottom Navigation Bar variant
            BottomNavBarConstant bottomNavBarConstant =BottomNavBarConstant.INSTANCE ;
            String bottomNavBarExpName =bottomNavBarConstant.getBottomNavBarExperimentName()
                    +"|"+bottomNavBarConstant.getBottomAppBarVariantName();
            stringBuffer.append(bottomNavBarExpName);
            stringBuffer.append(",");

            // Add A/B Expriement new variant
            // FnS_Experience_v1
            XpExprimentConst xpExprimentConst =XpExprimentConst.INSTANCE;
            String fnsExprimentName = "FnS_Experience_v1"
                    +"|"+xpExprimentConst.getFnsABExpriementVariantName();
            stringBuffer.append(fnsExprimentName);
            stringBuffer.append(",");

            // FnS_GTN_v1
            String fnsGTNExperimentName = "FnS_GTN_v1"
                    +"|"+xpExprimentConst.getFnsGtnAbExperiment();
            stringBuffer.append(fnsGTNExperimentName);
            stringBuffer.append(",");

            // react_native_plp
            String reactNativeplpExperimentName = "react_native_plp"
                    +"|"+xpExprimentConst.getPlpRNAbExperiment();
            stringBuffer.append(reactNativeplpExperimentName);
            stringBuffer.append(",");

            // store_front
            String storeFrontExperimentName = "store_front"
                    +"|"+xpExprimentConst.getStoreFrontAbExperiment();
            stringBuffer.append(storeFrontExperimentName);
            stringBuffer.append(",");

            // search_infiniti_new_position
            String searchInfinitiNewPositionExperimentName = "search_infiniti_new_position"
                    +"|"+xpExprimentConst.getSearchInfinitiNewPositionVariantName();
            stringBuffer.append(searchInfinitiNewPositionExperimentName);
            stringBuffer.append(",");

            // new_cartpage_product_card
            String cartpageCarouselExperimentName = "new_cartpage_product_card"
                    +"|"+xpExprimentConst.getCheckoutNewCardExperimentName();
            stringBuffer.append(cartpageCarouselExperimentName);
            stringBuffer.append(",");

            // New_onboarding_upfront_signup
            String upfrontLoginExperimentName = "New_onboarding_upfront_signup"
                    +"|"+xpExprimentConst.getUpfrontLoginExperimentName();
            stringBuffer.append(upfrontLoginExperimentName);
            stringBuffer.append(",");


            // group_cards_in_results
            String groupedCardsSearchExperimentName = "group_cards_in_results"
                    +"|"+xpExprimentConst.getGroupedCardsSearchExperimentName();
            stringBuffer.append(groupedCardsSearchExperimentName);
            stringBuffer.append(",");



            // Truecaller_new_onboarding_upfront_signup
            String truecallerExperimentName = "Truecaller_new_onboarding_upfront_signup"
                    +"|"+xpExprimentConst.getTruecallerExperimentName();
            stringBuffer.append(truecallerExperimentName);
            stringBuffer.append(",");

            // VLP_Experiment
            String vlp_experiment = "VLP_Experiment" + "|"+xpExprimentConst.getVLPExperimentName();
            stringBuffer.append(vlp_experiment);
            stringBuffer.append(",");

            // Advance_POD_option
            String advancePodExperiment = "Advance_POD_option" + "|"+xpExprimentConst.getAdvancePodExperimentName();
            stringBuffer.append(advancePodExperiment);
            stringBuffer.append(",");

            // rn_cartpage
            String reactNativeCartPageExp = "rn_cartpage" +"|" +xpExprimentConst.getReactNativeCartPage();

            stringBuffer.append(reactNativeCartPageExp);
            stringBuffer.append(",");

            // VA_Discovery_Experiment
            String vaDiscoveryExperiment = "VA_Discovery_Experiment" +"|" +xpExprimentConst.getVaDiscoveryExperimentName();

            // The last pair is appended without a trailing comma, so the string ends on a variant
            // name.
            stringBuffer.append(vaDiscoveryExperiment);

        } catch (Exception e) {
            String.valueOf(e);
        }

        return stringBuffer.toString();
    }

}
