package com.syrizo.global;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrizo.catalog.model.CartData;
import java.util.HashMap;
import java.util.List;

/**
 * Event, parameter and flow name constants, and the static helpers that send
 * screen views, Google Analytics events, CleverTap events and Firebase events.
 */
public class AnalyticsGACleverTap {

    public static final String GA_EVENT = "Event";
    /**
     * Several action constants share the values "Impression" and "Click". Only the category sent
     * with them tells the reports apart, so changing one of these strings changes every event that
     * uses the same value.
     */
    public static final String GA_ACTION_NEWS_IMPRESSION = "Impression";
    public static final String GA_ACTION_NEWS_CLICK = "Click";
    public static final String GA_ACTION_BLOG_IMPRESSION = "Impression";
    public static final String GA_ACTION_BLOG_CLICK = "Click";
    public static final String GA_ACTION_CLICK_IMPRESSION = "Click - Impression";
    public static final String GA_ACTION_TESTIMONIAL_IMPRESSION = "Impression";
    public static final String GA_ACTION_TESTIMONIAL_CLICK = "Click";
    public static final String GA_ACTION_PRODUCT_IMPRESSION = "Impression";
    public static final String GA_ACTION_PRODUCT_CLICK = "Click";
    public static final String GA_LOCATION = "Location";

    public static final String GA_ERROR = "Error";
    public static final String GA_ERROR_LABEL = "ApiError";

    public static final String EVENT_Category_PageViewed = "Category_PageViewed";
    public static final String EVENT_CategoryStart_PageViewed = "CategoryStart_PageViewed";
    public static final String EVENT_FILTER_DROP_DOWN_LOADED ="MultiFilter_Loaded";
    public static final String EVENT_FILTER_LOADED = "Filter_Loaded";
    public static final String EVENT_FILTER_SWITCH_CLICKED = "Filter_Clicked";
    public static final String EVENT_NO_ITEM_VIEW_VISIBLE = "FilterNoResults_Loaded";
    public static final String EVENT_CLEAR_ALL_CLICKED = "FilterClearAll_Clicked";
    public static final String EVENT_VIEW_ITEMS_CLICKED = "FilterViewItems_Clicked";
    public static final String EVENT_UNDO_LAST_FILTER_CLICKED = "FilterUndoLast_Clicked";
    public static final String EVENT_ExpressFilter_Clicked = "Expressfilter_Clicked";
    public static final String EVENT_ExpressFilter_Viewed = "Express_FilterViewed";
    public static String EVENT_SignupSigninConfirm="SignupSignin_Confirm";
    public static final String EVENT_SignupSignin_Proceed="SignupSignin_Proceed";
    public static final String EVENT_SignupSignin_OTPResend = "SignupSignin_OTPResend";
    public static String EVENT_SignupSignin_EditNumber="SignupSignin_EditNumber";
    public static final String EVENT_SignupSignin_Skip="SignupSignin_Skip";
    public static final String EVENT_SignupSignin_PageViewed="SignupSignin_PageViewed";
    public static final String EVENT_SIGNUP_SIGNIN_FAILURE="SignupSignin_Failure";
    private static final String USER_PRODUCT_REMOVED_FROMCART = "Product removed from cart";

    public static final String EVENT_USER_RTC_VIDEO_CLICK = "screencat_cookingvideo";

    public static final String EVENT_ProductStart_PageViewed="ProductStart_PageViewed";
    public static final String EVENT_Product_PageViewed="Product_PageViewed";
    public static final String EVENT_Product_AddedToCart="Product_AddedToCart";
    public static final String EVENT_CAROUSAL_BANNER = "Screenhome_CarousalBanner";
    public static final String USER_APP_LAUNCH = "App Launched";
    private static final String USER_CART_PAGE_VIEWED = "Cart_PageViewed";
    public static final String USER_PRODUCT_VIEWED = "Product Viewed";

    private static final String TAG = "AnalyticsGACleverTap";

    public static final String LOCALITY_NAME = "locality_name";

    public static final String PARAM_SOURCE_INTERNAL_MODULENAME = "source_internal_modulename";
    public static final String PARAM_CURRENCY = "currency";
    public static final String SECTION="section";
    public static final String  STATUS = "status";
    public static final String PARAM_USER_NAME = "user_name";
    public static final String OTP_SENT = "otp_sent";
    public static final String OTP_NOTSENT = "otp_notsent";
    public static final String API_FAILURE="api_failure";
    public static final String PARAM_USER_TYPE = "user_type";
    public static final String PARAM_PLAN_DURATION = "plan_duration";
    public static final String PARAM_AUTO_RENEWAL = "auto_renewal";
    public static final String PARAM_REWARDS_WON = "rewards_won";
    public static final String PARAM_VOUCHERS_WON = "vouchers_won";
    public static final String PARAM_PHONE = "phone";
    public static final String  PARAM_EMAIL = "email";
    public static final String PARAM_CASH_WON = "cash_won";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_STATE = "state";
    public static final String PARAM_Order_id = "order_id";


    public static final String EVENT_Cashwon_Clicked = "Cashwon_Clicked";
    public static final String EVENT_Voucherswon_Clicked = "Voucherswon_Clicked";
    public static final String EVENT_Reward_Revealed = "Reward_Revealed";
    public static final String EVENT_Myrewards_Clicked = "Myrewards_Clicked";
    public static final String EVENT_Rcard_Loaded = "Rcard_Loaded";
    public static final String EVENT_RShare_Clicked = "RShare_Clicked";
    public static final String EVENT_Rtcviewmore_Clicked = "Rt&cviewmore_Clicked";
    public static final String EVENT_Copycode_Clicked = "Copycode_Clicked";
    public static final String EVENT_Rredeemvoucher_Clicked = "Rredeemvoucher_Clicked";
    public static final String EVENT_Myrewards_loaded = "Myrewards_loaded";
    public static final String EVENT_Viewreward_Clicked = "Viewreward_Clicked";
    public static final String EVENT_Allrewards_Clicked = "Allrewards_Clicked";
    public static final String EVENT_Rewardsviewdetails_Clicked = "Rewardsviewdetails_Clicked";
    public static final String EVENT_Lockedrewards_Clicked = "Lockedrewards_Clicked";
    public static final String EVENT_Lockedrewards_Viewed = "Lockedrewards_Viewed";
    public static final String EVENT_Hamburgermenu_Clicked = "Hamburgermenu_Clicked";
    public static final String EVENT_Viewall_Clicked = "Viewall_Clicked";
    public static final String EVENT_Viewall_Loaded = "Viewall_Loaded";
    public static final String EVENT_TC_Clicked = "T&C_Clicked";
    public static final String EVENT_Faqs_Clicked = "Faqs_Clicked";
    public static final String EVENT_Allslotsfull_Viewed = "Allslotsfull_Viewed";

    public static final String EVENT_Wonrewardpopup_Loaded = "Wonrewardpopup_Loaded";
    public static final String EVENT_Wonrewardpopup_Clicked = "Wonrewardpopup_Clicked";
    public static final String EVENT_Popup_Displayed = "Popup_Displayed";
    public static final String EVENT_Popup_Clicked = "Popup_Clicked";
    /**
     * This is the same string as EVENT_SIGNUP_SIGNIN_FAILURE, so either constant records the same
     * event. Renaming one splits the event in two.
     */
    public static final String EVENT_SIGNUPSIGNIN_FAILURE = "SignupSignin_Failure";
    private static final String JUSPAY_TRANSACTION_RESPONSE = "Juspay Transaction Response";


    public static final String PARAM_HAS_EXPIRED = "has_expired";
    public static final String PARAM_CLAIM_TILL = "Claim_till";




    public static final String EVENT_Rewardsbanner_clicked = "Rewardsbanner_clicked";
    public static final String EVENT_Singuptooltip_Loaded= "Singuptooltip_Loaded";
    public static final String EVENT_Carttooltip_Loaded = "Carttooltip_Loaded";
    public static final String EVENT_BACKBUTTONEXIT = "Backbuttonexit_Clicked";

    /**
     * These three values name the page a category navigation click came from. They are page
     * identifiers rather than event names.
     */
    public static final String EVENT_HOME_NAVI_CATE_CLICK = "home_page";
    public static final String EVENT_LIST_NAVI_CATE_CLICK = "category_page";
    public static final String EVENT_PDP_NAVI_CATE_CLICK = "product_page";

    public static final String USER_CATEGORY_NAVIGATION_CLICK = "Screenhome_CategoryNavigation";
    public static final String USER_EXP_BY_CATEGORY_CLICK = "Screenhome_ExplorebyCategory";


    public static final String EVENT_App_Started = "App_Started";
    public static final String EVENT_SignUP = "Signup";
    public static final String EVENT_SignIn = "Signin";


    public static final String PARAM_BASE_DISCOUNTED_PRICE = "item_basediscountedprice";
    public static final String PARAM_ITEM_BASE_PRICE = "item_baseprice";
    public static final String PARAM_ITEM_PRICE = "item_price";
    public static final String PARAM_ITEM_NAME = "item_name";
    public static final String PARAM_ITEM_ID = "item_id";
    public static final String PARAM_CART_ID = "cart_id";
    public static final String PARAM_ITEM_INVENTORY_COUNT = "item_inventory_count";
    public static final String PARAM_PIECES = "pieces";
    public static final String PARAM_GROSS_WEIGHT = "weight_gross";
    public static final String PARAM_NET_WEIGHT = "weight_net";
    public static final String PARAM_SERVES = "serves";
    public static final String PARAM_CATEGORY_NAME = "category_name";
    public static final String PARAM_CATEGORY_ID = "category_id";
    public static final String PARAM_QUANTITY = "quantity";
    public static final String PARAM_CROSSSELL = "crosssell";
    public static final String EVENT_Cross_Sell_Product_AddedToCart = "Cross_Sell_Product_AddedToCart";
    public static final String EVENT_XSELL_WIDGETLOAD = "XSell_WidgetLoad";
    public static final String PARAM_CART_AMOUNT = "cart_amount";
    public static final String PARAM_CART_AMOUNT_UPDATED = "cart_amount_updated";
    public static final String PARAM_PDP = "pdp";
    public static final String PARAM_PLP = "plp";
    public static final String PARAM_milestone_id = "milestone_id";
    public static final String PARAM_reward_id = "reward_id";
    public static final String PARAM_REWARD_TYPE = "reward_type";

    public static final String PARAM_HAS_VIEWED = "has_viewed";
    public static final String PARAM_REVEALED_REWARD = "revealed_rewards";
    public static final String PARAM_MILESTONE_EXPIRY = "milestone_expiry";
    public static final String PARAM_REWARD_DESCRIPTION = "rewards_description";
    public static final String PARAM_CLAIM_TILL_DAYS = "claim_till_days";
    public static final String PARAM_EXPIRED_REWARD = "expired_rewards";
    public static final String PARAM_CANCELLED_REWARD = "cancelled_rewards";
    public static final String PARAM_MILESTONE_DESCRIPTION = "milestone_description";
    public static final String PARAM_MILESTONE_EVENT = "milestone_event";
    public static final String PARAM_TriggerType = "trigger_type";
    public static final String PARAM_REWARD = "reward";

    public static final String PARAM_FAV_ITEMS = "favitem";
    public static final String PARAM_DELIVERY_TYPE = "delivery_type";
    public static final String PARAM_SOURCE_MAIN = "main";
    public static final String PARAM_SHARE_MESSAGE = "share_message";
    public static final String  PARAM_DISBURSE_MESSAGE = "disburse_message";
    public static final String PARAM_FBT = "fbt";
    public static final String PARAM_DEFAULT_DELIVERY_SLOT = "default_delivery_slot";
    public static final String PARAM_DEFAULT_DELIVERY_DAY = "default_delivery_day";
    public static final String PARAM_LOCATION_PERMISSION = "location_permission";
    public static final String PARAM_LOCATION_SEARCH_SUGGESTION_SELECTED = "location_searchsuggestion_selected";
    public static final String PARAM_LOCATION_ADDRESS_SELECTED = "location_address_selected";
    public static final String EVENT_LOCATION_SELECT_PAGE_VIEWED = "LocationSelect_PageViewed";
    public static final String EVENT_LOCATION_SEARCH_SELECT = "Location_SearchSelect";
    public static final String EVENT_LOCATION_ADDRESS_SELECT = "Location_AddressSelect";
    public static final String EVENT_LOCATION_MYHUBSET = "Location_MyHubSet";
    public static final String EVENT_LOCATION_MY_LOCATION_SET = "Location_MyLocationSet";
    public static final String PARAM_CITY_NAME = "city_name";
    public static final String PARAM_ACTIVE_REWARD = "active_rewards";
    public static final String PARAM_CITY_ID = "city_id";
    public static final String PARAM_HUB_ID = "hub_id";
    public static final String PARAM_SOURCE_INTERNAL_PAGENAME = "source_internal_pagename";
    public static final String PARAM_Item_Count_Discount = "item_count_discounted";
    public static final String PARAM_Item_Count_Express = "item_count_express";
    public static final String PARAM_Item_Count_Sameday = "item_count_sameday";
    public static final String PARAM_Item_Count_Scheduled_Not_Sameday = "item_count_scheduled_notsameday";
    public static final String PARAM_Item_Count_OOS = "item_count_oos";
    public static final String PARAM_Item_Count = "item_count";
    public static final String PARAM_RECEIVED_AT = "received_at";
    public static final String PARAM_UNLOCKED_REWARD = "unlocked_rewards";
    public static final String PARAM_LOCKED_REWARD = "locked_rewards";
    public static final String PARAM_AUTOREAD_ENABLED = "autoread_enabled";
    public static final String PARAM_AUTOREAD_STATUS = "autoread_status";
    public static final String PARAM_IDENTITY = "identity";

    public static final String ATTRIBUTE_POSITION_SKU = "position_sku";
    public static final String NOTIFICATION_OPENED = "pn_click";
    public static final String EVENT_HOME_STATICBANNERCLICK = "Home_StaticBannerClick";

    private static final String EVENT_HOME_REFERBANNERCLICK = "Home_ReferBannerClick";
    public static final String PARAM_PLP_FILTERED_URL = "plp_filteredurl";
    private static final String NOTIFICATION_CENTRE_CLICKED = "notificationcentre_clicked";


    public static final String USER_WALLET_UPDATED = "Wallet Updated";

    public static final String PARAM_MILESTONE_NAME = "milestone_name";

    public static final String FLOW_CART = "flow_cart";
    private static final String PARAM_GOOGLE_CITY_NAME = "google_city_name";
    public static final String PARAM_MEATOPIA_STATUS = "meatopia_status";
    public static final String FLOW_REFERS = "flow_refer";
    public static final String FLOW_ONBOARDING = "flow_onboarding";
    public static final String FLOW_NOTIFYME = "flow_notifyme";
    public static final String FLOW_MYPROFILE = "flow_myprofile";
    public static final String FLOW_MY_ACCOUNT = "flow_myaccount";
    private static final String JUSPAY_TRANSACTION_INITIATE = "Juspay Transaction Initiate";
    private static final String USER_COUPON_APPLIED = "Coupon Applied";
    private static final String USER_COUPON_NOT_APPLIED = "Coupon Not Applied";
    private static final String USER_COUPON_REMOVED = "Coupon Removed";
    private static final String ACTIVITY_NOT_FOUND_CRASH = "activity_not_found";
    private static final String USER_ADDED_TO_CART = "Product added to cart";
    private static final String USER_TRANSACTION_SUCCESS = "Transaction Success";
    private static final String USER_TRANSACTION_FAILED = "Transaction Failed";
    public static final String USER_PAYMENT_STATUS = "Payment Status";
    public static final String USER_PRODUCT_SEARCHED = "Product Searched";
    private static final String SLOTSELECTTION_PAGEVIEWED = "SlotSelection_PageViewed";
    private static final String USER_SIGNUP = "Sign up";
    private static final String USER_LOCATION_CHANGED = "Location Search";
    private static final String USER_CHAT_INITIATED = "Chat Initiated";
    private static final String USER_CART_UPDATED = "Cart Updated";
    public static final String PAYMENT_START_PAGE_VIEWED = "PaymentStart_PageViewed";
    private static final String USER_DELIVERY_TYPE = "Delivery Type";
    private static final String USER_CATEGORY_VIEWED = "Category Viewed";
    private static final String USER_FILTERED_CATEGORY_VIEWED = "Screen_Custompage_urlfilter";
    public static final String PARAM_LOGGED_IN = "logged_in";

    public static final String PAYMENT_PAGE_VIEWED = "Payment_PageViewed";

    /**
     * Sends one Google Analytics screen view under the given screen name. Nothing is sent when the
     * application has no default tracker.
     */
    public static void setScreenName(String screenName) {
        // Every failure is caught and only logged at debug level, so analytics never breaks the
        // caller. The two narrower catches do the same as the general one, and Java requires them
        // to stay above Exception or it rejects them as unreachable.
        try {
            Tracker tracker = SyrizoApplication.getInstance().getDefaultTracker();
            if (tracker != null) {
                Log.d(TAG, "Screen : " + screenName);
                // The name is stored on the tracker itself, so later hits from the same tracker
                // also carry it until it is set again. It must be set before send because the
                // screen view builder carries no name of its own.
                tracker.setScreenName(screenName);
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
    }

    /**
     * Sets Google Analytics event based on event's parameters
     *
     * @param category Event Category: Represents type of object that appears on screen.
     * @param action   Event Action: Refers specific action user took with the object.
     * @param label    Event Label: Additional information like category name, etc.
     * @param value    Event Value: An integer,like timing,etc related to event
     */
    public static void setGAEvent(String category, String action, String label, String value) {
        // A null default tracker skips the event silently, with no log line.
        try {
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                // Long.valueOf throws NumberFormatException when value is null, empty or not a
                // whole decimal number. The general catch then drops the whole hit, including
                // category, action and label. For example, "12" is sent with value 12, but "12.5"
                // sends nothing. Use the three-argument overload when there is no value.
                HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(Long.valueOf(value));
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
    }

    /**
     * Sets Google Analytics event based on event's parameters
     *
     * @param category Event Category: Represents type of object that appears on screen.
     * @param action   Event Action: Refers specific action user took with the object.
     * @param label    Event Label: Additional information like category name, etc.
     */
    public static void setGAEvent(String category, String action, String label) {
        try {
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                // Same as the four-argument overload but with no value, so it cannot fail on
                // number parsing.
                HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label);
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
    }

    /**
     * Sets Google Analytics event based on event's parameters
     *
     * @param category Event Category: Represents type of object that appears on screen.
     * @param action   Event Action: Refers specific action user took with the object.
     */
    public static void setGAEvent(String category, String action) {
        try {
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                // Only category and action are set. The Google Analytics event builder needs both
                // of them, and the label is optional.
                HitBuilders.HitBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action);
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
    }

    /**
     * Reports a failed API call to CleverTap and to Firebase under the same event name and keys.
     * Both sends sit in one try, so an exception while building or pushing the CleverTap event
     * also skips the Firebase event. Any exception here is swallowed with no log at all.
     */
    public static void pushApiFailureEvents(int errorCode, String url, String errorMsg) {
        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            Bundle params = new Bundle();
            // The error code is stored as an Integer, so it arrives as a number rather than text.
            // The Firebase bundle keeps the same type through putInt.
            eventValue.put("error_code", errorCode);
            eventValue.put("url", url);
            eventValue.put("message", errorMsg);
            // The kml_id is read from shared preferences here and read again for the Firebase
            // bundle. Both sinks therefore get the current stored value at the time of each read.
            eventValue.put("kml_id", SharedPrefsGetSet.getKMLIdForPayment(SyrizoApplication.getInstance()));
            // Only the CleverTap push depends on this check. The Firebase event below is still
            // sent when CleverTap is unavailable.
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent(API_FAILURE, eventValue);
            }

            // Firebase analytics
            params.putInt("error_code", errorCode);
            params.putString("url", url);
            params.putString("message", errorMsg);
            params.putString("kml_id", SharedPrefsGetSet.getKMLIdForPayment(SyrizoApplication.getInstance()));
            // The application instance is passed as the context, so this call does not depend on a
            // live Activity.
            FirebaseAnalytics.getInstance(SyrizoApplication.getInstance()).logEvent(API_FAILURE, params);
        } catch (Exception exception){

        }
    }

    /**
     * Pushes a CleverTap event with the given properties. The push is skipped when CleverTap is
     * unavailable. eventValues must not be null, because of the log line after the try.
     */
    public static void pushEvent(String eventName, HashMap<String, Object> eventValues) {
        try {
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent(eventName, eventValues);
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
        // This line runs outside the try, so it logs even when the push was skipped or failed. A
        // null eventValues throws NullPointerException to the caller here.
        Log.d(TAG, "Event : " + eventName + " Data : " + eventValues.toString());
    }


    // Push Google Analytics charged event for the purchased cart items
    public static void pushGoogleChargedEvent(String payment_mode, String coupon_code, String order_id, List<CartData> data) {
        // Sends one enhanced-ecommerce purchase hit for the whole order, with one Product per cart
        // item. A null list throws inside the try, so nothing is sent. An empty list still sends a
        // purchase with no products.
        try {

            // The order id becomes the transaction id, and the payment mode is carried in the
            // affiliation field. The coupon code goes in the coupon field.
            ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(order_id)
                    .setTransactionAffiliation(payment_mode)
                    .setTransactionCouponCode(coupon_code);

            // The purchase is attached to an event hit rather than a screen view, so it is sent at
            // the moment of the call without a screen change.
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

            for (CartData cartItem : data) {
                // The price reported is the per-unit base price, not the line subtotal. The
                // subtotal appears only in the debug log. For example, two units at base price 250
                // are sent as price 250 and quantity 2, not as 500.
                Product product = new Product()
                        .setId(cartItem.getProductId())
                        .setName(cartItem.getProductName())
                        .setPrice(cartItem.getBasePrice())
                        .setQuantity(cartItem.getQuantity())
                        .setCategory(cartItem.getCategoryName());
                Log.d(TAG, "GA Charged event " + cartItem.getProductName()
                        + " Category " + cartItem.getCategoryName()
                        + " BasePrice " + cartItem.getBasePrice()
                        + " Subtotal " + cartItem.getSubtotal());
                builder.addProduct(product);
            }

            // An event hit needs a category and an action to be accepted, so both are set to
            // "Charged" to carry the product data.
            builder.setAction("Charged");
            builder.setCategory("Charged");
            // The product action must be set on the builder before build(), otherwise the hit
            // carries the products without the purchase details.
            builder.setProductAction(productAction);
            // The tracker is checked only after the hit is built. With no tracker, the loop still
            // runs and logs every item, but nothing is sent.
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
    }

    /**
     * Push CleverTap event for image zooming
     *
     * @param mContext         - context
     * @param productId        - syrizo product ID
     * @param productName      - syrizo product Name
     * @param categoryId       - syrizo category ID
     * @param categoryName     - syrizo category Name
     * @param numberOfImages   - number of images supported on product page
     * @param imageOpenedIndex - opened image index
     */
    public static void pushImagePreviewEvent(Context mContext, String productId, String productName, String categoryId,
                                             String categoryName, int numberOfImages, int imageOpenedIndex) {
        // Pushes a CleverTap-only event named "productimage_tapped", which is given as a literal
        // rather than one of the constants above. Nothing is sent when CleverTap is unavailable.
        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("product_id", productId);
            eventValue.put("product_name", productName);
            eventValue.put("category_id", categoryId);
            eventValue.put("category_name", categoryName);
            // Both counts are stored as Integer, so CleverTap receives numbers rather than text.
            eventValue.put("number_of_images", numberOfImages);
            eventValue.put("image_index", imageOpenedIndex); //0,1,2
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("productimage_tapped", eventValue);
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            Log.d(TAG, "" + ex);
        } catch (NullPointerException npe) {
            Log.d(TAG, "" + npe);
        } catch (Exception ex) {
            Log.d(TAG, "" + ex);
        }
    }



}
