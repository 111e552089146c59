/*
 * Static helpers that turn app state and screen data into analytics hits for CleverTap, Google
 * Analytics and Firebase. Most methods build a HashMap of event properties from values read
 * through SharedPrefsGetSet (city, hub, login state, user type, member status), merge the A/B
 * variant entries from AnaFire, and pass the map to pushEvent, which forwards it to the
 * application's CleverTap instance. Some methods also or instead send Google Analytics hits
 * through the application's default Tracker, or log Bundles to Firebase through FirebaseAnalytics
 * or AnaFire. The CleverTap and Tracker handles are fetched from the application singleton on
 * every call and are tested for null before use. Most methods wrap their work in a try block that
 * logs or discards what it catches, so a bad stored value drops only that one event.
 */
package com.syrizo.global;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import androidx.core.content.ContextCompat;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CatalogData;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.CrossSellProductData;
import com.syrizo.catalog.model.FilteredProductData;
import com.syrizo.catalog.model.OffersResponse;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.model.ProductsDaoResponse;
import com.syrizo.checkout.model.CouponResponse;
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS;
import com.syrizo.recipe.model.RecipeItemData;
import com.syrizo.reward.datamodel.DataMilestone;
import com.syrizo.reward.datamodel.Rewarddetails;
import com.syrizo.reward.datamodel.StatusCount;
import com.syrizo.reward.datamodel.ViewRewarddetails;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Event, parameter and flow name constants, and the static helpers that send
 * screen views, Google Analytics events, CleverTap events and Firebase events.
 */
public class AnalyticsGACleverTap {
    /**
     * Google Analytics category and action strings. The four impression constants below all equal
     * "Impression" and the four click constants all equal "Click", so the action string alone does
     * not tell a news, blog, testimonial or product hit apart.
     */
    public static final String GA_EVENT = "Event";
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
    /**
     * The same string is pushed by both sendCategoryPageViewedEvent and
     * sendHomeBlocksPageViewedEvent, which repeat it as a literal, so two different screens report
     * under one event name with the same count keys.
     */
    public static final String EVENT_Category_PageViewed = "Category_PageViewed";
    public static final String EVENT_CategoryStart_PageViewed = "CategoryStart_PageViewed";
    public static final String EVENT_FILTER_DROP_DOWN_LOADED ="MultiFilter_Loaded";
    public static final String EVENT_FILTER_LOADED = "Filter_Loaded";
    public static final String EVENT_FILTER_SWITCH_CLICKED = "Filter_Clicked";
    public static final String EVENT_NO_ITEM_VIEW_VISIBLE = "FilterNoResults_Loaded";
    public static final String EVENT_CLEAR_ALL_CLICKED = "FilterClearAll_Clicked";
    public static final String EVENT_VIEW_ITEMS_CLICKED = "FilterViewItems_Clicked";
    public static final String EVENT_UNDO_LAST_FILTER_CLICKED = "FilterUndoLast_Clicked";
    /**
     * sendExpressdeliverClickevent pushes this value as an inline literal, so renaming the
     * constant alone does not rename the event.
     */
    public static final String EVENT_ExpressFilter_Clicked = "Expressfilter_Clicked";
    public static final String EVENT_ExpressFilter_Viewed = "Express_FilterViewed";
    /**
     * Not final, unlike most neighbours. sendSignupSigninConfirmEvent pushes under whatever value
     * this field holds at call time, so any assignment to it changes that event's name.
     */
    public static String EVENT_SignupSigninConfirm="SignupSignin_Confirm";
    public static final String EVENT_SignupSignin_Proceed="SignupSignin_Proceed";
    public static final String EVENT_SignupSignin_OTPResend = "SignupSignin_OTPResend";
    /**
     * Also not final. sendSignupSigninEditNumberEvent reads this field at call time for its event
     * name.
     */
    public static String EVENT_SignupSignin_EditNumber="SignupSignin_EditNumber";
    public static final String EVENT_SignupSignin_Skip="SignupSignin_Skip";
    public static final String EVENT_SignupSignin_PageViewed="SignupSignin_PageViewed";
    /**
     * Has the same value as EVENT_SIGNUPSIGNIN_FAILURE further down. sendSignInSignUpFailure
     * pushes that string as a literal, so both constants name the same event.
     */
    public static final String EVENT_SIGNUP_SIGNIN_FAILURE="SignupSignin_Failure";
    /**
     * Private event names such as this one hold the same text as the literals the push methods
     * pass. The methods repeat the string inline, so editing the constant alone does not rename
     * the event that is sent.
     */
    private static final String USER_PRODUCT_REMOVED_FROMCART = "Product removed from cart";
    public static final String EVENT_USER_RTC_VIDEO_CLICK = "screencat_cookingvideo";
    /**
     * ProductStart_PageViewed, Product_PageViewed and Product_AddedToCart match the names pushed
     * by sendProductStartPageViewedEvent, sendProductPageViewedEvent and productAddedToCart.
     */
    public static final String EVENT_ProductStart_PageViewed="ProductStart_PageViewed";
    public static final String EVENT_Product_PageViewed="Product_PageViewed";
    public static final String EVENT_Product_AddedToCart="Product_AddedToCart";
    public static final String EVENT_CAROUSAL_BANNER = "Screenhome_CarousalBanner";
    public static final String USER_APP_LAUNCH = "App Launched";
    private static final String USER_CART_PAGE_VIEWED = "Cart_PageViewed";
    public static final String USER_PRODUCT_VIEWED = "Product Viewed";
    /**
     * Log tag for the Log.d calls in setScreenName, the setGAEvent overloads, pushEvent and
     * pushGoogleChargedEvent.
     */
    private static final String TAG = "AnalyticsGACleverTap";
    /**
     * Key under which the signup and signin senders put the stored location name, and only when
     * that name is non-empty.
     */
    public static final String LOCALITY_NAME = "locality_name";
    public static final String PARAM_SOURCE_INTERNAL_MODULENAME = "source_internal_modulename";
    public static final String PARAM_CURRENCY = "currency";
    public static final String SECTION="section";
    public static final String  STATUS = "status";
    public static final String PARAM_USER_NAME = "user_name";
    public static final String OTP_SENT = "otp_sent";
    public static final String OTP_NOTSENT = "otp_notsent";
    /**
     * pushApiFailureEvents sends this one name both to CleverTap and to Firebase, so the two sinks
     * record the failure under the same event name.
     */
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

    /**
     * Reward screen event names. Each one is pushed by a send...Event method further down that
     * repeats the same text inline.
     */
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
     * Duplicate of EVENT_SIGNUP_SIGNIN_FAILURE; both hold the same string.
     */
    public static final String EVENT_SIGNUPSIGNIN_FAILURE = "SignupSignin_Failure";
    private static final String JUSPAY_TRANSACTION_RESPONSE = "Juspay Transaction Response";

    public static final String PARAM_HAS_EXPIRED = "has_expired";
    /**
     * Capital C here. The reward senders write the key as the literal "Claim_till", so a receiver
     * must match this exact casing.
     */
    public static final String PARAM_CLAIM_TILL = "Claim_till";

    public static final String EVENT_Rewardsbanner_clicked = "Rewardsbanner_clicked";
    public static final String EVENT_Singuptooltip_Loaded= "Singuptooltip_Loaded";
    public static final String EVENT_Carttooltip_Loaded = "Carttooltip_Loaded";
    public static final String EVENT_BACKBUTTONEXIT = "Backbuttonexit_Clicked";
    public static final String EVENT_HOME_NAVI_CATE_CLICK = "home_page";
    public static final String EVENT_LIST_NAVI_CATE_CLICK = "category_page";
    public static final String EVENT_PDP_NAVI_CATE_CLICK = "product_page";
    public static final String USER_CATEGORY_NAVIGATION_CLICK = "Screenhome_CategoryNavigation";
    public static final String USER_EXP_BY_CATEGORY_CLICK = "Screenhome_ExplorebyCategory";

    public static final String EVENT_App_Started = "App_Started";
    public static final String EVENT_SignUP = "Signup";
    public static final String EVENT_SignIn = "Signin";

    /**
     * Product and cart property keys. productAddedToCart and sendProductPageViewedEvent write the
     * same strings inline, for example item_basediscountedprice and item_baseprice.
     */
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
    /**
     * Key for the triggerType argument of sendLocationMyLocationSetEvent.
     */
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
    /**
     * Count keys filled by the two Category_PageViewed senders from a per-product tally of
     * availability text, stock flag and discount.
     */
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
    /**
     * productAddedToCart writes the caller's position under this same key.
     */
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
    /**
     * Private payment, coupon, cart and page event names. The matching push methods (for example
     * pushDiscountAppliedEvent and pushTransactionSuccessEvent) pass the same text as literals.
     */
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
    /**
     * The senders write logged_in as the Strings "true" or "false" through String.valueOf, not as
     * Booleans.
     */
    public static final String PARAM_LOGGED_IN = "logged_in";
    public static final String PAYMENT_PAGE_VIEWED = "Payment_PageViewed";
    /**
     * Sets the screen name on the shared Tracker and then sends an empty screen-view hit.
     * Tracker.setScreenName stores the name on the tracker itself, so hits that later go out
     * through the same tracker also carry it. If the application has no tracker, the method does
     * nothing.
     */
    public static void setScreenName(String screenName) {
        try {
            Tracker tracker = SyrizoApplication.getInstance().getDefaultTracker();
            if (tracker != null) {
                Log.d(TAG, "Screen : " + screenName);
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
        // Looks up the tracker twice, once for the null check and once to send. Both lookups go
        // through the same application singleton.
        try {
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                // Long.valueOf parses the value string, so "42" becomes event value 42. A null,
                // empty or decimal string such as "1.5" throws NumberFormatException, which the
                // last catch logs, and then no hit is sent at all rather than a hit without a
                // value.
                HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(Long.valueOf(value));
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
        // Same as the four-argument form but with no value. No parsing step can abort this hit.
        try {
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label);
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
        // Only category and action are set. The hit goes out with no label and no value.
        try {
            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action);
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
     * Reports one failed API call to two sinks under the name api_failure. The first is a
     * CleverTap event with error_code, url, message and kml_id; the second is a Firebase event
     * with the same four keys. The Firebase step does not depend on CleverTap being present. If
     * anything throws before it, for example the CleverTap push, the Firebase event is skipped and
     * the exception is dropped without a log.
     */
    public static void pushApiFailureEvents(int errorCode, String url, String errorMsg) {
        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            Bundle params = new Bundle();
            // error_code goes in as a boxed Integer here and through putInt in the Bundle below,
            // so both sinks get a number rather than text.
            eventValue.put("error_code", errorCode);
            eventValue.put("url", url);
            eventValue.put("message", errorMsg);
            // The stored id is read separately for each sink. The two copies match unless the
            // stored value changes between the two reads.
            eventValue.put("kml_id", SharedPrefsGetSet.getKMLIdForPayment(SyrizoApplication.getInstance()));
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent(API_FAILURE, eventValue);
            }

            // Firebase analytics
            params.putInt("error_code", errorCode);
            params.putString("url", url);
            params.putString("message", errorMsg);
            params.putString("kml_id", SharedPrefsGetSet.getKMLIdForPayment(SyrizoApplication.getInstance()));
            // FirebaseAnalytics.getInstance is given the application object as its Context.
            FirebaseAnalytics.getInstance(SyrizoApplication.getInstance()).logEvent(API_FAILURE, params);
        } catch (Exception exception){

        }
    }
    /**
     * The single funnel that most CleverTap events in this class pass through. It forwards the
     * name and map unchanged when the application's CleverTap instance exists, and otherwise drops
     * the event.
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
        // Runs after the try, even when the push was skipped or failed. It calls
        // eventValues.toString() outside any catch, so a null map throws NullPointerException to
        // the caller.
        Log.d(TAG, "Event : " + eventName + " Data : " + eventValues.toString());
    }

    // Push Google Analytics charged event for the purchased cart items
    public static void pushGoogleChargedEvent(String payment_mode, String coupon_code, String order_id, List<CartData> data) {
        // Builds one Google Analytics enhanced-ecommerce purchase hit. A ProductAction of type
        // ACTION_PURCHASE carries the order id, the payment mode as affiliation and the coupon
        // code, and one Product is added per cart line. An empty list sends a purchase with no
        // products. A null list throws in the loop, the throw is caught and logged, and nothing is
        // sent.
        try {

            ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(order_id)
                    .setTransactionAffiliation(payment_mode)
                    .setTransactionCouponCode(coupon_code);

            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

            for (CartData cartItem : data) {
                // Each product takes the line's base price and quantity. The subtotal appears only
                // in the debug log below and never in the hit.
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

            // Category and action are both "Charged". The ProductAction attached next is what
            // marks the hit as a purchase.
            builder.setAction("Charged");
            builder.setCategory("Charged");
            builder.setProductAction(productAction);
            // The tracker is checked only after the hit is built, so with no tracker the hit is
            // built and then discarded.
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
        // Calls pushEvent on CleverTap directly rather than through this class's pushEvent, so
        // this event writes no debug log line. The event name productimage_tapped appears only
        // here.
        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("product_id", productId);
            eventValue.put("product_name", productName);
            eventValue.put("category_id", categoryId);
            eventValue.put("category_name", categoryName);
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

    /**
     * Sends a CleverTap profile through pushProfile rather than an event, using the property names
     * Name, Identity, Email, Phone and Gender. Phone is the stored mobile with "+91" put in front,
     * so a stored "12345" becomes "+9112345". Any exception, such as a null stored gender, is kept
     * in a local string and dropped, so no profile is pushed.
     */
    public static void pushUserSingUpEvent(Context mContext) {
        try {

            HashMap<String, Object> CleverTapData = new HashMap<>();

            // First and last name are joined with one space. If both are empty the name is a
            // single space, and null parts become the text "null".
            String name = SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext);
            String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
            String email = SharedPrefsGetSet.getEmail(mContext);
            String mobile = "+91" + SharedPrefsGetSet.getMobile(mContext);
            String gender = SharedPrefsGetSet.getGender(mContext);
            String TmpGender = "";

            CleverTapData.put("Name", name);
            CleverTapData.put("Identity", customerKey);
            CleverTapData.put("Email", email);
            CleverTapData.put("Phone", mobile);

            // Only a case-insensitive "male" maps to "Male". Every other value, including an empty
            // string, is sent as "Female".
            if (gender.equalsIgnoreCase("male")) {
                TmpGender = "Male";
            } else {
                TmpGender = "Female";
            }
            CleverTapData.put("Gender", TmpGender);
            // The A/B entries are merged after the profile keys, so an A/B key with the same name
            // as a profile key replaces it.
            CleverTapData.putAll(AnaFire.getABVariantsToMap(mContext));

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().pushProfile(CleverTapData);
        } catch (ArrayIndexOutOfBoundsException e) {
            String errorMessageLogs = "" + e;
        } catch (NullPointerException e) {
            String errorMessageLogs = "" + e;
        } catch (Exception e) {
            String errorMessageLogs = "" + e;
        }
    }
    /**
     * Collects the same profile fields as pushUserSingUpEvent but sends them through CleverTap's
     * onUserLogin, which ties the device to the Identity value instead of only updating the
     * current profile. Gender here is "M" or "F", not "Male" or "Female", so the two paths write
     * different gender strings for the same user.
     */
    public static void pushUserLoginEvent(Context mContext) {
        try {
            HashMap<String, Object> CleverTapData = new HashMap<>();

            String name = SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext);
            String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
            String email = SharedPrefsGetSet.getEmail(mContext);
            String mobile = "+91" + SharedPrefsGetSet.getMobile(mContext);
            String gender = SharedPrefsGetSet.getGender(mContext);
            String TmpGender = "";

            CleverTapData.put("Name", name);
            CleverTapData.put("Identity", customerKey);
            CleverTapData.put("Email", email);
            CleverTapData.put("Phone", mobile);

            // As in the signup path, anything other than a case-insensitive "male" becomes "F".
            if (gender.equalsIgnoreCase("male")) {
                TmpGender = "M";
            } else {
                TmpGender = "F";
            }
            CleverTapData.put("Gender", TmpGender);
            CleverTapData.putAll(AnaFire.getABVariantsToMap(mContext));

            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap().onUserLogin(CleverTapData);
        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Sends the product's id, name and base price to Google Analytics as an impression in the list
     * "Product Viewed". The impression rides on a screen-view hit rather than an event hit.
     */
    public static void pushProductViewedEvent(CartData product, String origin_item) {

        try {
            Product newProduct =
                    new Product()
                            .setId(product.getProductId())
                            .setName(product.getProductName())
                            .setPrice(product.getBasePrice());

            HitBuilders.ScreenViewBuilder builder =
                    new HitBuilders.ScreenViewBuilder()
                            .addImpression(newProduct, "Product Viewed");
            if (SyrizoApplication.getInstance().getDefaultTracker() != null)
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Reports one product view twice. It first pushes a CleverTap "Product Viewed" event through
     * pushEvent with title-case keys, then sends the same Google Analytics impression hit as
     * pushProductViewedEvent. The city comes from stored prefs; the prices and weights come from
     * the string arguments and everything else from the CartData. A failure in the first half,
     * such as a null product, also skips the Google Analytics hit.
     */
    public static void pushProductViewedEventWebEngage(final CartData product, final String origin_item, final String afterDiscountPrice, final String grossWeight, final String netWeight) {

        try {

            HashMap<String, Object> ProductViewedProps = new HashMap<>();

            ProductViewedProps.put("City Name",             SharedPrefsGetSet.getCityName(SyrizoApplication.getInstance()));
            ProductViewedProps.put("Category Name",         product.getCategoryName());
            ProductViewedProps.put("Product Id",            product.getProductId());
            ProductViewedProps.put("Category Id",           product.getCategoryId());
            ProductViewedProps.put("Before Discount Price", product.getBasePrice());
            ProductViewedProps.put("After Discount Price",  afterDiscountPrice);
            ProductViewedProps.put("Gross Weight",          grossWeight);
            ProductViewedProps.put("Net Weight",            netWeight);
            ProductViewedProps.put("Quantity",              product.getQuantity());
            ProductViewedProps.put("Serves",                product.getProductName());
            ProductViewedProps.put("Delivery Type",         product.getProductName());
            ProductViewedProps.put("Product Page Availability Status", product.getAvailabilityMessage());
            ProductViewedProps.put("Product Page Image URL", product.getImage());
            ProductViewedProps.put("Discount Percentage",   product.getProductName());
            ProductViewedProps.put("Discount Amount",       product.getDiscount());
            ProductViewedProps.put("Product Name",          product.getProductName());
            ProductViewedProps.put("Price",                 product.getBasePrice());
            ProductViewedProps.put("Currency",              "INR");
            // The hub id is written under both "Hub ID" and "hub_id", so readers of either key
            // spelling see it.
            ProductViewedProps.put("Hub ID",                product.getHubId());
            ProductViewedProps.put("hub_id",                product.getHubId());
            ProductViewedProps.put("Source",                origin_item);

            pushEvent("Product Viewed", ProductViewedProps);

            Product newProduct =
                    new Product()
                            .setId(product.getProductId())
                            .setName(product.getProductName())
                            .setPrice(product.getBasePrice());

            HitBuilders.ScreenViewBuilder builder =
                    new HitBuilders.ScreenViewBuilder()
                            .addImpression(newProduct, "Product Viewed");
            if (SyrizoApplication.getInstance().getDefaultTracker() != null)
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());
        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }

    /**
     * Core of the older cart events. The quantity picks the event name. The caller's
     * additionalProps map, when given, is filled in place and is the map that is pushed, so the
     * caller sees every key added here. Any exception drops the whole event, for example a
     * non-numeric new_cart_total or product hub id.
     */
    public static void addToCartEvent(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final int quantity, final String page_name, HashMap<String, Object> additionalProps) {
        HashMap<String, Object> addToCartData;
        // A null additionalProps gives a fresh empty map. Only pushAddedToCartEventWithFilters
        // passes a prefilled one.
        if (additionalProps == null)
            addToCartData = new HashMap<>();
        else
            addToCartData = additionalProps;
        try {
            // Exactly 1 means the product was newly added, so the event is "Product added to
            // cart". Any other quantity, including 0 or a negative value, is treated as a change
            // to an existing line and pushes "Cart Updated".
            if (quantity == 1) {

                // The cart id, city and the before and after cart values are added only when a
                // context is given. With a null context the new total string is never parsed in
                // this branch.
                if (mContext != null) {

                    {
                        addToCartData.put("Cart ID", SharedPrefsGetSet.getCartId(mContext));
                        addToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                        addToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));

                        addToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                        addToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                        // Float.valueOf parses the new total. For example, last_cart_value 250 and
                        // new_cart_total "400" give Cart Value 250 and Updated Cart Value 400,
                        // each passed through GlobalFunctions.getFloatAsDouble. A non-numeric
                        // total throws here, and the catch then drops the event.
                        addToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(new_cart_total)));

                    }
                }

                addToCartData.put("Product ID", product.getProductId());
                addToCartData.put("Product Name", product.getProductName());
                addToCartData.put("Price", GlobalFunctions.getFloatAsDouble(product.getBasePrice()));
                addToCartData.put("Currency", "INR");
                addToCartData.put("Quantity", quantity);
                addToCartData.put("Category ID", product.getCategoryId());

                addToCartData.put("Added to cart from Module", page_name);
                // Joins page, category and product with " - ", so page "home", category "CatA" and
                // product "ProdB" give "home - CatA - ProdB". "Added to cart from Module" holds
                // the page name alone.
                addToCartData.put("Added to cart from Page", page_name + " - " + product.getCategoryName() + " - " + product.getProductName());

                //Common in all

                addToCartData.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                addToCartData.put("incoming_source", page_name);
                addToCartData.put("platform", "android");

                // The A/B entries are merged last in this branch, so a variant key with the same
                // name as a key above replaces it.
                addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));
                pushEvent("Product added to cart", addToCartData);
            } else {

                // The "Cart Updated" map leaves out Cart ID, Price, Currency and "Added to cart
                // from Module" compared with the add branch, and adds Hub ID parsed from the
                // product.
                addToCartData.put("Product ID", product.getProductId());
                addToCartData.put("Product Name", product.getProductName());
                addToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                addToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(new_cart_total)));

                addToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                addToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                addToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));

                // Integer.parseInt needs a numeric product hub id. A null or non-numeric value
                // throws, and the catch drops the "Cart Updated" event.
                addToCartData.put("Hub ID", Integer.parseInt(product.getHubId()));
                addToCartData.put("Quantity", quantity);
                addToCartData.put("Category ID", product.getCategoryId());

                addToCartData.put("Added to cart from Page", page_name + " - " + product.getCategoryName() + " - " + product.getProductName());

                //Common in all

                addToCartData.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                addToCartData.put("incoming_source", page_name);
                addToCartData.put("platform", "android");

                addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));

                pushEvent("Cart Updated", addToCartData);
            }

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Passes no extra properties, so addToCartEvent starts from an empty map.
     */
    public static void pushAddedToCartEvent(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final int quantity, final String page_name) {
        addToCartEvent(mContext, last_cart_value, new_cart_total, product, quantity, page_name, null);
    }
    /**
     * Prefills the filter state (the applied flag, main filter names and ids, sub filter ids and
     * names) and the A/B entries. addToCartEvent then adds the cart fields into the same map. This
     * method has no try of its own, so anything thrown while building the prefill reaches the
     * caller.
     */
    public static void pushAddedToCartEventWithFilters(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final int quantity, final String page_name, boolean isFilterApplied, String filterAppliedList, String filterAppliedIds, String appliedSubAttributeIdList, String appliedSubAttributeNameList) {
        HashMap<String, Object> addToCartData = new HashMap<>();
        addToCartData.put("filter_applied", isFilterApplied);
        addToCartData.put("mainfilterapplied_list", filterAppliedList);
        addToCartData.put("mainfilterappliedid_list", filterAppliedIds);
        addToCartData.put("subfilterappliedid_list", appliedSubAttributeIdList);
        addToCartData.put("subfilterapplied_list", appliedSubAttributeNameList);
        addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));

        addToCartEvent(mContext, last_cart_value, new_cart_total, product, quantity, page_name, addToCartData);
    }
    /**
     * Cross-sell variant that takes the product fields as plain values instead of a CartData. It
     * pushes "Product added to cart" whatever the quantity. new_cart_total is already a float
     * here, so no parsing step can fail.
     */
    public static void pushAddedToCartEventCrossSell(Context mContext, final float last_cart_value, final float new_cart_total, final String productId, final String productName, final String categoryName, final float basePrice, final int quantity, final String page_name) {
        try {

            HashMap<String, Object> AddToCartData = new HashMap<>();

            if (mContext != null) {

                {
                    AddToCartData.put("Cart ID", SharedPrefsGetSet.getCartId(mContext));
                    AddToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                    AddToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));

                    AddToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                    AddToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                    AddToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(new_cart_total));

                }
            }
            // The A/B entries go in before the product keys in this method, so on a name clash the
            // product keys win.
            AddToCartData.putAll(AnaFire.getABVariantsToMap(mContext));

            AddToCartData.put("Product ID", productId);
            AddToCartData.put("Product Name", productName);
            AddToCartData.put("Price", GlobalFunctions.getFloatAsDouble(basePrice));
            AddToCartData.put("Currency", "INR");
            AddToCartData.put("Quantity", quantity);

            AddToCartData.put("Added to cart from Module", page_name);
            AddToCartData.put("Added to cart from Page", page_name + " - " + categoryName + " - " + productName);
            pushEvent("Product added to cart", AddToCartData);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Pushes "Product removed from cart". The cart id, city and before and after cart values are
     * included only when a context is given; the product fields, removal page, hub keys and
     * platform are always included.
     */
    public static void pushRemovedFromCartEvent(Context mContext, final float last_cart_value, final String new_cart_total, final CartData product, final String page_name) {
        try {
            HashMap<String, Object> addToCartData = new HashMap<>();
            if (mContext != null) {
                addToCartData.put("Cart ID", SharedPrefsGetSet.getCartId(mContext));
                addToCartData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                addToCartData.put("city_name", SharedPrefsGetSet.getCityName(mContext));

                addToCartData.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                addToCartData.put("Cart Value", GlobalFunctions.getFloatAsDouble(last_cart_value));

                // new_cart_total is parsed with Float.valueOf. A non-numeric total throws, and the
                // catch drops the event.
                addToCartData.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(new_cart_total)));

            }

            addToCartData.put("Product ID", product.getProductId());
            addToCartData.put("Product Name", product.getProductName());
            addToCartData.put("Price", GlobalFunctions.getFloatAsDouble(product.getBasePrice()));
            // Needs a numeric product hub id. Integer.parseInt throws on null or non-numeric text,
            // and the removal event is then not pushed.
            addToCartData.put("Hub ID", Integer.parseInt(product.getHubId()));
            addToCartData.put("Removed from page", page_name);

            //Common in all

            addToCartData.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
            addToCartData.put("incoming_source", page_name);
            addToCartData.put("platform", "android");

            // The A/B variant keys are merged before the map is handed to pushEvent.
            addToCartData.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Product removed from cart", addToCartData);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Sends a recipe view to two places. CleverTap gets "Recipe Viewed" through pushEvent with id,
     * title, category, cookbook and preparation time. Google Analytics gets an event hit with
     * category "Event", action "Recipe Viewed" and label "Recipe", which carries none of the
     * recipe details. A null data throws before either one is sent.
     */
    public static void pushRecipeViewedEvent(RecipeItemData data) {
        try {

            HashMap<String, Object> addToCartData = new HashMap<>();

            addToCartData.put("Recipe Id", data.getId());
            addToCartData.put("Recipe Title", data.getTitle());
            addToCartData.put("Recipe Category", data.getCategory());
            addToCartData.put("Recipe Cookbook", data.getCookbook());
            addToCartData.put("Recipe Preparation Time", data.getPrepTime());
            addToCartData.put("platform", "android");

            pushEvent("Recipe Viewed", addToCartData);

            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder builderProductViewed = new HitBuilders.EventBuilder().setAction("Recipe Viewed").setCategory("Event").setLabel("Recipe");
                SyrizoApplication.getInstance().getDefaultTracker().send(builderProductViewed.build());
            }

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Pushes "Category Viewed". The category id is read before the context check, so a null datum
     * fails first and nothing is sent.
     */
    public static void pushCategoryViewedEvent(Context mContext, CategoryDatum data, String origin_page) {
        try {

            HashMap<String, Object> CategoryViewdData = new HashMap<>();
            CategoryViewdData.put("Category ID", data.getId());
            if (mContext != null) {

                // The stored hub id is parsed to an int twice, for "Hub ID" and "hub_id".
                // Non-numeric stored text throws, and the catch drops the event.
                CategoryViewdData.put("Hub ID", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                CategoryViewdData.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                CategoryViewdData.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                CategoryViewdData.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                CategoryViewdData.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            }
            CategoryViewdData.put("Category Name", data.getCatName());
            CategoryViewdData.put("Category Page Image URL Mobile", data.getCatImg());
            CategoryViewdData.put("platform", "android");

            CategoryViewdData.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("Category Viewed", CategoryViewdData);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * CleverTap gets "Offer Viewed" with the offer's id, title and image URL. The Google Analytics
     * hit below uses the action "Offers Viewed", plural, with category "Event" and label "Offers",
     * so the two sinks name the view differently.
     */
    public static void pushOfferViewedEvent(OffersResponse.OffersData data) {
        try {

            HashMap<String, Object> addToCartData = new HashMap<>();

            addToCartData.put("Offer ID", data.getId());
            addToCartData.put("Offer Title", data.getTitle());
            addToCartData.put("Image URL", data.getImgUrl());

            pushEvent("Offer Viewed", addToCartData);

            if (SyrizoApplication.getInstance().getDefaultTracker() != null) {
                HitBuilders.EventBuilder builderOffersViewed = new HitBuilders.EventBuilder().setAction("Offers Viewed").setCategory("Event").setLabel("Offers");
                SyrizoApplication.getInstance().getDefaultTracker().send(builderOffersViewed.build());
            }

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Pushes "Coupon Applied" with the stored hub and city, the cart value before the discount,
     * the response message as Status, and the coupon type and code.
     */
    public static void pushDiscountAppliedEvent(Context mContext, CouponResponse couponResponse, String couponCode, String cartValueBeforeDiscount) {

        try {

            HashMap<String, Object> DiscountApplied = new HashMap<>();
            if (mContext != null) {

                DiscountApplied.put("Hub ID", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                DiscountApplied.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                DiscountApplied.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            }
            // Float.parseFloat turns "499.50" into 499.5, which then goes through
            // getFloatAsDouble. A null or non-numeric string throws, and the catch drops the
            // event.
            DiscountApplied.put("Cart Value before discount", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cartValueBeforeDiscount)));
            DiscountApplied.put("Status", couponResponse.getMessage().toString());

            // The A/B entries are merged before Coupon Type and Coupon Code, so those two keys win
            // if a variant key has the same name.
            DiscountApplied.putAll(AnaFire.getABVariantsToMap(mContext));
            DiscountApplied.put("Coupon Type", couponResponse.getCouponData().getCoupon_type());
            DiscountApplied.put("Coupon Code", couponCode);
            pushEvent("Coupon Applied", DiscountApplied);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Pushes "Coupon Removed". All three amount strings are parsed with Float.parseFloat; for
     * example "500", "450" and "50" give 500, 450 and 50. The values are sent as given, so nothing
     * checks that the after value equals before minus discount. Status is always "Yes".
     */
    public static void pushDiscountRemovedEvent(Context mContext, String cartValueBeforeDiscount, String cartValueAfterDiscount, String discountValue) {

        try {

            HashMap<String, Object> DiscountApplied = new HashMap<>();
            if (mContext != null) {

                DiscountApplied.put("Hub ID", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                DiscountApplied.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                DiscountApplied.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                DiscountApplied.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            }
            DiscountApplied.put("Cart Value before coupon removal", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cartValueBeforeDiscount)));
            DiscountApplied.put("Status", "Yes");

            DiscountApplied.put("Discount value removed", GlobalFunctions.getFloatAsDouble(Float.parseFloat(discountValue)));
            DiscountApplied.put("Cart value after coupon removal", GlobalFunctions.getFloatAsDouble(Float.parseFloat(cartValueAfterDiscount)));

            DiscountApplied.put("platform", "android");
            DiscountApplied.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Coupon Removed", DiscountApplied);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }

    }
    /**
     * Has no context parameter, so the A/B entries are read through the application instance.
     */
    public static void pushDiscountNotAppliedEvent(String couponCode, String reason) {

        try {

            HashMap<String, Object> CouponNotApplied = new HashMap<>();
            CouponNotApplied.put("Coupon Code", couponCode);
            CouponNotApplied.put("Reason", reason);
            CouponNotApplied.put("platform", "android");

            CouponNotApplied.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Coupon Not Applied", CouponNotApplied);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }
    }
    /**
     * Pushes "Location Search". Lat and Lon go out as the strings passed in.
     */
    public static void pushLocationChangeEvent(String lat, String lng, String lastLocationName, String locationName, String hubId, String cityId, Context mContext) {

        try {

            HashMap<String, Object> LocationChangeData = new HashMap<>();

            LocationChangeData.put("Lat", lat);
            LocationChangeData.put("Lon", lng);
            // "Hub ID" comes from the hubId argument, while "hub_id" below comes from stored
            // prefs, so the event carries two different hub ids whenever these differ. Both are
            // parsed with Integer.parseInt, and either one being non-numeric drops the event.
            LocationChangeData.put("Hub ID", Integer.parseInt(hubId));
            LocationChangeData.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

            // City ID is added only for a non-null, non-empty argument. city_id below always comes
            // from the stored value.
            if (cityId != null && !cityId.isEmpty())
                LocationChangeData.put("City ID", cityId);
            LocationChangeData.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            LocationChangeData.put("city_id", SharedPrefsGetSet.getCityId(mContext));

            LocationChangeData.put("Last Location", lastLocationName);
            LocationChangeData.put("Updated Location", locationName);

            LocationChangeData.put("platform", "android");

            LocationChangeData.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Location Search", LocationChangeData);

        } catch (ArrayIndexOutOfBoundsException e) {

            String errorMessageLogs = "" + e;

        } catch (NullPointerException e) {

            String errorMessageLogs = "" + e;

        } catch (Exception e) {

            String errorMessageLogs = "" + e;

        }

    }
    /**
     * Records a deep link that could not be opened, with the customer key, the link and the
     * exception text, under activity_not_found.
     */
    public static void pushActivityNotFoundEvent(Context context, String url, String exp) {
        try {
            String customerKey = SharedPrefsGetSet.getCustomerKey(context);

            HashMap<String, Object> event = new HashMap<>();

            event.put("customerKey", customerKey);
            event.put("deeplink", url);
            event.put("message", exp);
            event.put("platform", "android");

            event.putAll(AnaFire.getABVariantsToMap(context));
            pushEvent("activity_not_found", event);
        } catch (Exception ex) {
            String errorMessageLogs = "" + ex;
        }
    }
    /**
     * Pushes "Delivery Type" with the amount, type, address id and the date and time.
     */
    public static void pushDeliveryTypeEvent(String orderAmount, String deliveryType,
                                             String deliveryDate, String deliveryTime,
                                             String addressId) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Final Amount", orderAmount);
            _map.put("Delivery Type", deliveryType);
            // Prefixing "" turns a null date or time into the text "null" instead of a null
            // property value.
            _map.put("Date", "" + deliveryDate);
            _map.put("Time", "" + deliveryTime);
            _map.put("Address Id", addressId);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Delivery Type", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }

    }

    /**
     * Pushes "Transaction Success" with the transaction id, the message under Reason, and the
     * status and method.
     */
    public static void pushTransactionSuccessEvent(String transactionId, String transactionStatus,
                                                   String transactionMessage,
                                                   String transactionMethod) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Transaction ID", transactionId);
            _map.put("Reason", transactionMessage);
            _map.put("Status", transactionStatus);
            _map.put("Method", transactionMethod);
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Transaction Success", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes "Transaction Failed". Unlike the success event it has no Status key.
     */
    public static void pushTransactionFailedEvent(String transactionId, String transactionStatus,
                                                  String transactionMessage,
                                                  String transactionMethod) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Transaction ID", transactionId);
            _map.put("Reason", transactionMessage);
            // A space is appended to the method, so "card" goes out as "card " and a null method
            // as "null ".
            _map.put("Method", transactionMethod + " ");
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("Transaction Failed", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes "OrderCreate_Fail" with the description under Reason and the method without the
     * trailing space used by the failed-transaction event.
     */
    public static void pushCreateOrderFailedEvent(String transactionId, String description,
                                                  String paymentMethod) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("Transaction ID", transactionId);
            _map.put("Reason", description);
            _map.put("Method", paymentMethod);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(SyrizoApplication.getInstance()));
            pushEvent("OrderCreate_Fail", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Sends Google Analytics only. The event hit carries the cross-sell product both as an added
     * product and as an impression in the list "Added to Cart". The product name is the short name
     * and the price is the base price. No category or action is set on the builder.
     */
    public static void pushAddedToCrossSellCartEvent(CrossSellProductData.CrossSellDatum cartData, int quantity,
                                                     String sectionTitle) {
        try {
            Product product = new Product()
                    .setId(cartData.getProductId())
                    .setName(cartData.getProductShortname())
                    .setPrice(cartData.getBasePrice());

            HitBuilders.EventBuilder builder =  new HitBuilders.EventBuilder()
                    .addProduct(product)
                    .addImpression(product, "Added to Cart");

            if (SyrizoApplication.getInstance().getDefaultTracker() != null)
                SyrizoApplication.getInstance().getDefaultTracker().send(builder.build());

        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes "Screenhome_ExplorebyCategory". The context block writes both the spaced and the
     * underscored spellings of the hub and city keys.
     */
    public static void pushExploreByCategoryViewedEvent(Context mContext, CategoryDatum category, String sectionTitle) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                // Both hub keys are parsed to int here, so a non-numeric stored hub id drops the
                // event.
                _map.put("hub id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("city name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            _map.put("Category Name", category.getCatName());
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Screenhome_ExplorebyCategory", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes "Screenhome_CategoryNavigation" with the category name and sectionTitle under "page".
     */
    public static void pushCategoryNavigationViewedEvent(Context mContext, CategoryDatum category, String sectionTitle) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                // "hub id" keeps the stored string as it is, while "hub_id" on the next line is
                // parsed to int. A non-numeric hub id therefore still throws and drops the event.
                _map.put("hub id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            _map.put("Category Name", category.getCatName());
            _map.put("page", sectionTitle);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Screenhome_CategoryNavigation", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes "screencat_cookingvideo". hub_id here stays the stored String and is not parsed, so a
     * non-numeric hub id does not stop this event.
     */
    public static void pushRTCVideoEvent(Context mContext, String productId, String sectionTitle, String categoryName) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                // city_id is added only when the stored id is non-empty, while city_name is added
                // whenever a context is given.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                    _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("user_identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            _map.put("category_name", categoryName);
            _map.put("product_id", productId);
            _map.put("platform", "android");
            _map.put("page", sectionTitle);
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("screencat_cookingvideo", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes "Screen_Custompage_urlfilter" with the filter text under filter_info.
     */
    public static void pushFilteredCategoryViewedEvent(Context mContext, String filtersValue) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (mContext != null) {
                _map.put("city name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            // The customer key is read outside the context check, so it is fetched even for a null
            // context.
            _map.put("User Identifier", SharedPrefsGetSet.getCustomerKey(mContext));
            _map.put("filter_info", filtersValue);
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            pushEvent("Screen_Custompage_urlfilter", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Logs a caller-named event as a Bundle through AnaFire.logAllEventTypes rather than through
     * pushEvent. The A/B state goes in as a single ab_variant_id string from getABVariantDetails
     * instead of the expanded variant map that the HashMap events use.
     */
    public static void pushComplimentaryProductEvents(String eventName, Context mContext, String product_name) {
        try {

            Bundle _map = new Bundle();
            _map.putString("source", "android");
            _map.putString("customer_key", SharedPrefsGetSet.getCustomerKey(mContext));
            _map.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            _map.putString("product_name", product_name);
            _map.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            _map.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
            _map.putString("platform", "android");
            _map.putString("ab_variant_id",AnaFire.getABVariantDetails(mContext));

            AnaFire.logAllEventTypes(eventName, _map);
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes a caller-named event with only the offer id, offer name and platform. It reads no
     * stored location and no A/B data.
     */
    public static void clickMultipleBankDiscountEvents(String eventName,String offerId, String offerName, String position) {
        try {
            HashMap<String, Object> _map = new HashMap<>();
            _map.put("offer_id", offerId);
            _map.put("offer_name", offerName);
            // Position is added only when non-null, so events from callers without a position have
            // no position key at all.
            if (position!=null)
                _map.put("position", position);
            _map.put("platform", "android");

            pushEvent(eventName, _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }

    }
    /**
     * Pushes a caller-named event with city, hub, app version and the total. Every key, including
     * total, is added inside the context check, so with a null context the event is still pushed
     * with an empty map.
     */
    public static void amazonPayEvents(Context mContext, String total, String eventName) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("app_version", SharedPrefsGetSet.getAppVersion(mContext));
                _map.put("platform", "android");
                _map.put("total", total);
                _map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent(eventName, _map);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Same shape as amazonPayEvents, but the caller's value goes under "amount" instead of
     * "total". A null context again pushes an empty map.
     */
    public static void paytmEvents(Context mContext, String amount, String eventName) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("app_version", SharedPrefsGetSet.getAppVersion(mContext));
                _map.put("platform", "android");
                _map.put("amount", amount);
                _map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent(eventName, _map);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Pushes a caller-named event with user type, member status, city and hub, plus one extra key
     * picked by comparing the event name, ignoring case, against three fixed names. The
     * invalid-OTP name adds the message, the resend-OTP name adds the attempt count, and the
     * linking-status name adds linked_status. Any other name gets only the common keys. With a
     * null context the map stays empty.
     */
    public static void lazypayEvents(Context mContext, String eventName, String invalidOTPMessage, String otp_attempts, String linked_status) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("platform", "android");
                _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                _map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                if (eventName.equalsIgnoreCase("Lazypay_InvalidOTP")) {
                    _map.put("Invalid OTP Message", invalidOTPMessage);
                } else if (eventName.equalsIgnoreCase("Lazypay_ResendOTP")) {
                    _map.put("OTP attempts", otp_attempts);
                } else if (eventName.equalsIgnoreCase("Lazypay_Linking_Status")) {
                    _map.put("linked_status", linked_status);
                }
            }
            pushEvent(eventName, _map);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Pushes notificationcentre_clicked. The count is sent as text, so 3 becomes "3". This event
     * uses the key member_status rather than the meatopia_status key that most other events use.
     * With a null context only the event name is sent.
     */
    public static void clickNotificationCentreEvents(Context mContext, int notificationCount) {
        try {

            HashMap<String, Object> _map = new HashMap<>();
            if (mContext != null) {
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                _map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                _map.put("app_version", SharedPrefsGetSet.getAppVersion(mContext));
                _map.put("platform", "android");
                _map.put("notification_count", "" + notificationCount);
                _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                _map.put("member_status", SharedPrefsGetSet.getMemberStatus(mContext));
                _map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("notificationcentre_clicked", _map);
        } catch (ArrayIndexOutOfBoundsException e) {
            // analytics failures are ignored
        } catch (NullPointerException e) {
            // analytics failures are ignored
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
    /**
     * Builds Cart_PageViewed from stored location, the caller's extra map and four lists. The map
     * goes to CleverTap with an ab_variant_id summary; after that push call, the A/B map entries
     * are added and the same map is logged through AnaFire.logEvent as a Bundle. A null context or
     * null category, category id or item list throws, and the catch drops both sends.
     */
    public static void pushCartPageViewed(Context mContext, List<String> categoryList,
                                          List<String> categoryIdList,
                                          List<String> itemList,
                                          HashMap<String, Object> cartPageViewedMap,
                                          List<String> itemIDList) {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            HashMap<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            // hub_id is added only when the stored id is non-null and non-empty. Non-numeric text
            // still throws in parseInt and drops both sends.
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            List<String> eventItemList = new ArrayList<>(itemList);
            List<String> eventCategoryList = new ArrayList<>(categoryList);
            List<String> eventCatIdList = new ArrayList<>(categoryIdList);
            // The caller's map is merged after platform, city and hub, so caller entries replace
            // those. The keys written next (user_type, the four list strings, logged_in and member
            // status) then replace any same-named caller entries.
            _map.putAll(cartPageViewedMap);
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // List.toString gives "[a, b]" and stripping the brackets leaves "a, b". An empty list
            // gives "". Brackets inside an item's own text are removed as well.
            _map.put("category_name", eventCategoryList.toString().
                    replace("[", "").
                    replace("]", ""));
            _map.put("category_id", eventCatIdList.toString().
                    replace("[", "").
                    replace("]", ""));
            _map.put("item_name", eventItemList.toString().
                    replace("[", "").
                    replace("]", ""));
            _map.put("item_id", itemIDList.toString().
                    replace("[", "").
                    replace("]", ""));

            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }

            // The member status must be non-null. isEmpty on null throws, and the catch drops both
            // sends.
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            _map.put("ab_variant_id",AnaFire.getABVariantDetails(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("Cart_PageViewed", _map);
            // The variant entries are added only after the CleverTap push call, for the
            // AnaFire.logEvent call on the next line.
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            AnaFire.logEvent("Cart_PageViewed", AnaFire.mapToBundle(_map));
        }catch (Exception e){
            e.getMessage();
        }
    }
    public static void sendSlotSelecttionPageViewed(Context mContext, String categoryList,
                                                    String categoryIdList,
                                                    String itemList,
                                                    HashMap<String, Object> hashMap) {

        try {
            // getPackageInfo for the app's own package name. A null context throws
            // NullPointerException, which the catch below absorbs, so no event is sent.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            Map<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // The three text arguments have their square brackets stripped, so an input of "[A,
            // B]" is sent as "A, B".
            _map.put("category_name", categoryList.replace("[", "").replace("]", ""));
            _map.put("category_id", categoryIdList.replace("[", "").replace("]", ""));
            _map.put("item_name", itemList.replace("[", "").replace("]", ""));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }
            // The caller's map is merged after logged_in, so it can replace every key set above.
            // Member status and the A/B entries come after it and take precedence over it.
            _map.putAll(hashMap);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status",
                        SharedPrefsGetSet.getMemberStatus(mContext));
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("SlotSelection_PageViewed", _map);

        }catch (Exception e){
            e.getMessage();
        }
    }
    //Payment Page Viewed

    public static void sendPaymentInitiated(Context mContext, String categoryList,
                                            String categoryIdList,
                                            String itemList,
                                            String product_id,
                                            HashMap<String, Object> hashMap) {

        // Builds Payment_PageViewed for CleverTap and for AnaFire.logEvent. item_name and item_id
        // are sent as passed, without the bracket stripping used on the cart and slot pages.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            HashMap<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            _map.put("item_name", itemList);
            _map.put("item_id", product_id);

            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }
            // The caller's map can replace the keys above. platform is then written again after
            // it, so platform is "android" even if the caller's map set it.
            _map.putAll(hashMap);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status",
                        SharedPrefsGetSet.getMemberStatus(mContext));
            _map.put("platform", "android");
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("Payment_PageViewed", _map);

            AnaFire.logEvent("Payment_PageViewed", AnaFire.mapToBundle(_map));

        }catch (Exception e){
            e.getMessage();
        }
    }

    //Payment Start Page Viewed

    public static void sendPaymentStartPaymentPageViewed(Context mContext, String categoryList,
                                                         String categoryIdList,
                                                         String itemList,
                                                         String product_id,
                                                         int itemCount,
                                                         int count) {

        // Builds PaymentStart_PageViewed for CleverTap only. The category, category id and item
        // strings are sent as passed, and item_count and shipment_count go out as ints.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = packageInfo.versionName;
            Map<String, Object> _map = new HashMap<>();
            _map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null)
                _map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext)))
                _map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                _map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            _map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            _map.put("category_name", categoryList);
            _map.put("category_id", categoryIdList);
            _map.put("item_name", itemList);
            _map.put("item_id", product_id);
            _map.put("item_count", itemCount);
            _map.put("shipment_count", count);
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                _map.put("logged_in", String.valueOf(false));
            } else {
                _map.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                _map.put("meatopia_status",
                        SharedPrefsGetSet.getMemberStatus(mContext));
            _map.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null)
                SyrizoApplication.getInstance().getCleverTap()
                        .pushEvent("PaymentStart_PageViewed", _map);

        }catch (Exception e){
            e.getMessage();
        }
    }
    public static void sendBackButtonExitClicked(Context mContext) {
        try {
            // Only NameNotFoundException is caught in this method. A runtime exception, such as a
            // non-numeric hub id, a null stored state or member status, or a null context,
            // propagates to the caller.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionName;

            Map<String, Object> cleverTapMap = new HashMap<>();

            cleverTapMap.put("platform", "android");

            if (!SharedPrefsGetSet.getLoginStatus(mContext))
            {
                cleverTapMap.put("logged_in", String.valueOf(false));
            } else {
                cleverTapMap.put("logged_in", String.valueOf(true));
            }

            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getStateName(mContext).isEmpty())
                cleverTapMap.put("state", SharedPrefsGetSet.getStateName(mContext));

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            // auto_renewal comes from the AppData singleton rather than from stored prefs.
            cleverTapMap.put("auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            int locationResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            // True only when ACCESS_FINE_LOCATION is granted. An app holding only coarse location
            // reports false.
            Boolean isLocationEnabled = locationResult != PackageManager.PERMISSION_GRANTED ? false : true;
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            cleverTapMap.put("location_permission", isLocationEnabled);
            // plan_duration is always sent as an empty string from here.
            cleverTapMap.put("plan_duration", "");
            cleverTapMap.put("user_name", SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("Backbuttonexit_Clicked", cleverTapMap);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    public static void hamburgermenuClicked(Context mContext) {
        try {
            // Builds the same property set as sendBackButtonExitClicked and pushes it as
            // Hamburgermenu_Clicked. Again only NameNotFoundException is caught, so runtime
            // exceptions reach the caller.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionName;

            Map<String, Object> cleverTapMap = new HashMap<>();

            cleverTapMap.put("platform", "android");

            if (!SharedPrefsGetSet.getLoginStatus(mContext))
            {
                cleverTapMap.put("logged_in", String.valueOf(false));
            } else {
                cleverTapMap.put("logged_in", String.valueOf(true));
            }

            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getStateName(mContext).isEmpty())
                cleverTapMap.put("state", SharedPrefsGetSet.getStateName(mContext));

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            cleverTapMap.put("auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            int locationResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            Boolean isLocationEnabled = locationResult != PackageManager.PERMISSION_GRANTED ? false : true;

            // Member status is written a second time here with the same value, after the A/B
            // merge, so a variant key of that name cannot replace it.
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            cleverTapMap.put("location_permission", isLocationEnabled);
            cleverTapMap.put("plan_duration", "");
            cleverTapMap.put("user_name", SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("Hamburgermenu_Clicked", cleverTapMap);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    public static void pushAllSlotViewedEvent(Context mContext, String categoryId, String categoeyName, String productId, String productName, String productRank) {
        try {
            // Same base properties as sendBackButtonExitClicked plus the product and category
            // names and ids and the product rank, pushed as Allslotsfull_Viewed. Runtime
            // exceptions propagate, because only NameNotFoundException is caught.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionName;

            Map<String, Object> cleverTapMap = new HashMap<>();

            cleverTapMap.put("platform", "android");

            if (!SharedPrefsGetSet.getLoginStatus(mContext))
            {
                cleverTapMap.put("logged_in", String.valueOf(false));
            } else {
                cleverTapMap.put("logged_in", String.valueOf(true));
            }

            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getStateName(mContext).isEmpty())
                cleverTapMap.put("state", SharedPrefsGetSet.getStateName(mContext));

            cleverTapMap.put("auto_renewal", AppData.getInstance().isMeatopiaAutoRenewal());
            int locationResult = ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            Boolean isLocationEnabled = locationResult != PackageManager.PERMISSION_GRANTED ? false : true;

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                cleverTapMap.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            cleverTapMap.put("plan_duration", "");
            cleverTapMap.put("location_permission", isLocationEnabled);
            cleverTapMap.put("user_name", SharedPrefsGetSet.getFirstName(mContext) + " " + SharedPrefsGetSet.getLastName(mContext));
            cleverTapMap.put("product_name", productName);
            cleverTapMap.put("product_id", productId);
            cleverTapMap.put("category_name", categoeyName);
            cleverTapMap.put("category_id", categoryId);
            cleverTapMap.put("product_rank", productRank);
            // The A/B entries are merged last in this method, after the product fields, so a
            // variant key with the same name wins.
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                SyrizoApplication.getInstance().getCleverTap().pushEvent("Allslotsfull_Viewed", cleverTapMap);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds SignupSignin_PageViewed with the stored location, the flow name and any stored
     * coordinates. When isFromNewOnboarding is true, the same map first goes to
     * AnalyticsManager.CommonEvent under the schema name and then to CleverTap. If the CommonEvent
     * call throws, the CleverTap push is skipped.
     */
    public static void signinSignUpPageViewed(Context mContext, String flow, boolean isFromNewOnboarding) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            // Unlike the skip event, city_name here needs a non-empty value, not just a non-null
            // one.
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            cleverTapMap.put("flow", flow);
            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }
            // A stored coordinate of exactly 0 is taken as no coordinate, so lat and lng appear
            // only for non-zero values.
            if (SharedPrefsGetSet.getLatitude(mContext) != 0F) {
                cleverTapMap.put("lat", SharedPrefsGetSet.getLatitude(mContext));
            }

            if (SharedPrefsGetSet.getLongitude(mContext) != 0F) {
                cleverTapMap.put("lng", SharedPrefsGetSet.getLongitude(mContext));
            }

            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            if (isFromNewOnboarding) {
                AnalyticsManager.Companion.CommonEvent(mContext, SchemaNameConstants.Companion.getSignupSignin_PageViewed(), cleverTapMap);

            }

            pushEvent("SignupSignin_PageViewed", cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pushes SignupSignin_Skip. city_name is added for any non-null value, including an empty
     * string.
     */
    public static void sendSignupSigninSkip(Context mContext, String flow) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("SignupSignin_Skip", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Pushes SignupSignin_Proceed with the flow, the auto-read status under "status" and the given
     * mobile number under "phone".
     */
    public static void SendSignupSignin_ProceedEvent(Context context, String flow, String autoreadStatus, String mobileNumber) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.put("status", autoreadStatus);
            cleverTapMap.put("phone", mobileNumber);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent("SignupSignin_Proceed", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }
    /**
     * Pushes an event whose name is read from the non-final EVENT_SignupSignin_EditNumber field at
     * call time, with the stored location and the flow.
     */
    public static void sendSignupSigninEditNumberEvent(Context context, String flow) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent(EVENT_SignupSignin_EditNumber, cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Pushes SignupSignin_OTPResend with the flow and the auto-read status under "status".
     */
    public static void SendSignupSigninOTPResendEvent(Context context, String flow, String autoreadStatus) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);

            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.put("status", autoreadStatus);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent("SignupSignin_OTPResend", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pushes under the current value of the non-final EVENT_SignupSigninConfirm field, with the
     * flow and the given number under "phone".
     */
    public static void sendSignupSigninConfirmEvent(Context context, String flow, String mobileNumber) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(context) != null && !SharedPrefsGetSet.getCityName(context).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(context));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(context))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(context));
            }
            if (SharedPrefsGetSet.getHubId(context) != null && !SharedPrefsGetSet.getHubId(context).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
            }

            cleverTapMap.put("flow", flow);
            cleverTapMap.put("phone", mobileNumber);
            if (SharedPrefsGetSet.getLocationName(context) != null && !SharedPrefsGetSet.getLocationName(context).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(context));
            }
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(context));

            pushEvent(EVENT_SignupSigninConfirm, cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Builds the Signup event with the stored location, flow, mobile, identity, status, auto-read
     * flags and referral code. As with the page-view event, when isFromNewOnboarding is true the
     * same map first goes to AnalyticsManager.CommonEvent and then to CleverTap through pushEvent.
     */
    public static void sendSignUpEvent(Context mContext, String flow, String autoReadEnabled, String autoReadStatus, String status, boolean isFromNewOnboarding) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);
            // The stored mobile goes in as it is, without the "+91" prefix that the profile pushes
            // add.
            cleverTapMap.put("phone", SharedPrefsGetSet.getMobile(mContext));

            // identity is the customer key, or the guest customer key when the customer key is
            // empty. A null customer key throws on equalsIgnoreCase, and the catch drops the
            // event.
            if (SharedPrefsGetSet.getCustomerKey(mContext).equalsIgnoreCase("")) {
                cleverTapMap.put("identity", SharedPrefsGetSet.getGuestCustomerKey(mContext));
            } else {
                cleverTapMap.put("identity", SharedPrefsGetSet.getCustomerKey(mContext));
            }
            cleverTapMap.put("status", status);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            cleverTapMap.put("autoread_enabled", autoReadEnabled);
            cleverTapMap.put("autoread_status", autoReadStatus);

            cleverTapMap.put("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(mContext));
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            if (isFromNewOnboarding) {

                AnalyticsManager.Companion.CommonEvent(mContext, SchemaNameConstants.Companion.getSignup(), cleverTapMap);

            }

            pushEvent("Signup", cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Builds the Signin event. It carries the same identity fallback as signup plus user type, the
     * full name, email and any non-zero stored coordinates. It goes to
     * AnalyticsManager.CommonEvent first when isFromNewOnboarding is true, then to CleverTap.
     */
    public static void sendSignInEvent(Context mContext, String flow, String autoReadEnabled, String autoReadStatus, String status, boolean isFromNewOnboarding) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);

            String mobileNo = SharedPrefsGetSet.getMobile(mContext);

            cleverTapMap.put("phone", mobileNo);

            if (SharedPrefsGetSet.getCustomerKey(mContext).equalsIgnoreCase("")) {
                cleverTapMap.put("identity", SharedPrefsGetSet.getGuestCustomerKey(mContext));
            } else {
                cleverTapMap.put("identity", SharedPrefsGetSet.getCustomerKey(mContext));
            }

            cleverTapMap.put("status", status);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }
            cleverTapMap.put("user_type", SharedPrefsGetSet.getUserType(mContext));

            String firstName = SharedPrefsGetSet.getFirstName(mContext);
            String lastName = SharedPrefsGetSet.getLastName(mContext);

            // The full name is added only when GlobalFunctions.validateString accepts both the
            // first and the last name. Otherwise the event has no name key.
            if (GlobalFunctions.validateString(firstName) && (GlobalFunctions.validateString(lastName))) {
                cleverTapMap.put("name", firstName + " " + lastName);
            }

            String email = SharedPrefsGetSet.getEmail(mContext);

            cleverTapMap.put("autoread_enabled", autoReadEnabled);
            cleverTapMap.put("autoread_status", autoReadStatus);

            // phone is put again with the same value that was stored above, so the map still holds
            // one phone entry.
            cleverTapMap.put("phone", mobileNo);
            cleverTapMap.put("email", email);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            if (SharedPrefsGetSet.getLatitude(mContext) != 0F) {
                cleverTapMap.put("lat", SharedPrefsGetSet.getLatitude(mContext));
            }

            if (SharedPrefsGetSet.getLongitude(mContext) != 0F) {
                cleverTapMap.put("lng", SharedPrefsGetSet.getLongitude(mContext));
            }

            cleverTapMap.put("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(mContext));

            if (isFromNewOnboarding) {

                AnalyticsManager.Companion.CommonEvent(mContext, SchemaNameConstants.Companion.getSignin(), cleverTapMap);

            }

            pushEvent("Signin", cleverTapMap);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pushes SignupSignin_Failure with the flow, the status and the two auto-read flags. Unlike
     * signup and signin, there is no identity and no AnalyticsManager call.
     */
    public static void sendSignInSignUpFailure(Context mContext, String flow, String autoReadEnabled, String autoReadStatus, String status) {
        try {
            HashMap<String, Object> cleverTapMap = new HashMap<>();
            cleverTapMap.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null && !SharedPrefsGetSet.getCityName(mContext).equals("")) {
                cleverTapMap.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cleverTapMap.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("")) {
                cleverTapMap.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            cleverTapMap.put("flow", flow);
            cleverTapMap.put("status", status);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                cleverTapMap.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            cleverTapMap.put("autoread_enabled", autoReadEnabled);
            cleverTapMap.put("autoread_status", autoReadStatus);
            cleverTapMap.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("SignupSignin_Failure", cleverTapMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pushes LocationSelect_PageViewed to CleverTap and also passes it to
     * AnalyticsManager.CommonEvent, whatever the onboarding state.
     */
    public static void sendLocationSelectPageViewedEvent(Context mContext) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }

            // flow is "change" when a stored hub exists and is not "-1", otherwise "set". So "12"
            // gives "change", while "" or "-1" gives "set"; "-1" is treated as no hub.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext)) && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
            } else {
                map.put("flow", "set");
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("LocationSelect_PageViewed", map);

            AnalyticsManager.Companion.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocationSelect_PageViewed(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes Location_MyLocationSet and sends the same map to AnalyticsManager.CommonEvent. It
     * also writes state: the Google city name and, into the temporary prefs, the locality and any
     * non-zero coordinates. sendLocationHubSetErrorEvent later reads those temporary values back.
     */
    public static void sendLocationMyLocationSetEvent(Context mContext, String status, String triggerType, String localityName, String cityName, float latitude, float longitude, String google_city_name) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            // A missing stored city name or id is sent as "notfound" rather than being left out,
            // so the keys are always present.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else {
                map.put("city_name", "notfound");
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            } else {
                map.put("city_id", "notfound");
            }

            TextUtils.isEmpty(google_city_name);
            map.put("google_city_name", google_city_name);
            // The Google city name is stored whatever its value, even an empty one. The search and
            // address events store it only when it is non-empty.
            SharedPrefsGetSet.setGoogleCityName(mContext, google_city_name);

            // hub_id is an Integer when a real hub is stored and the String "-1" otherwise, so the
            // type of this value depends on the branch.
            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                map.put("flow", "set");
                map.put("hub_id", "-1");
            }

            map.put("status", status);
            map.put("trigger_type", triggerType);
            map.put("locality_name", localityName);
            SharedPrefsGetSet.setTempLocalityName(mContext, localityName);
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            // The float is widened and compared with 0.0, so only an exact zero is skipped. Each
            // non-zero coordinate is both sent and saved to the temporary prefs.
            if (latitude != 0.0) {
                map.put("lat", latitude);
                SharedPrefsGetSet.setTempLatitude(mContext, latitude);
            }
            if (longitude != 0.0) {
                map.put("lng", longitude);
                SharedPrefsGetSet.setTempLongitude(mContext, longitude);
            }
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("Location_MyLocationSet", map);

            AnalyticsManager.Companion.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_MyLocationSet(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
        }
    }

    /**
     * Pushes Location_SearchSelect, sends the same map to AnalyticsManager, and saves the locality
     * and coordinates to the temporary prefs that the hub error event reads.
     */
    public static void sendLocationSearchSelectEvent(Context mContext, String status, String location_searchsuggestion_selected, String cityname, String localityName, float latitude, float longitude, String google_city_name) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            // city_name falls back to the cityname argument, not to "notfound" as in the
            // my-location event. city_id still falls back to "notfound".
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else {
                map.put("city_name", cityname);
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            } else {
                map.put("city_id", "notfound");
            }

            if (!TextUtils.isEmpty(google_city_name)) {
                map.put("google_city_name", google_city_name);
                SharedPrefsGetSet.setGoogleCityName(mContext, google_city_name);
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                map.put("flow", "set");
                map.put("hub_id", "-1");
            }

            map.put("status", status);
            map.put("location_searchsuggestion_selected", location_searchsuggestion_selected);

            // The locality comes from the argument, or else from the stored location name.
            // Whichever is used is also saved as the temporary locality, and with neither there is
            // no key.
            if (!TextUtils.isEmpty(localityName)) {
                map.put("locality_name", localityName);
                SharedPrefsGetSet.setTempLocalityName(mContext, localityName);
            } else if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                map.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
                SharedPrefsGetSet.setTempLocalityName(mContext, SharedPrefsGetSet.getLocationName(mContext));
            }
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));

            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }
            if (latitude != 0.0) {
                map.put("lat", latitude);
                SharedPrefsGetSet.setTempLatitude(mContext, latitude);
            }
            if (longitude != 0.0) {
                map.put("lng", longitude);
                SharedPrefsGetSet.setTempLongitude(mContext, longitude);
            }
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("Location_SearchSelect", map);

            AnalyticsManager.Companion.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_SearchSelect(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes Location_AddressSelect, sends the same map to AnalyticsManager, and saves the
     * locality and coordinates to the temporary prefs.
     */
    public static void sendLocationAddressSelectEvent(Context mContext, String status, String location_address_selected, String section, String cityname, String localityName, float latitude, float longitude, String google_city_name) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else {
                map.put("city_name", cityname);
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            } else {
                map.put("city_id", "notfound");
            }

            if (!TextUtils.isEmpty(google_city_name)) {
                map.put("google_city_name", google_city_name);
                SharedPrefsGetSet.setGoogleCityName(mContext, google_city_name);
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                map.put("flow", "set");
                map.put("hub_id", "-1");
            }

            map.put("status", status);
            map.put("section", section);
            map.put("location_address_selected", location_address_selected);

            if (!TextUtils.isEmpty(localityName)) {
                map.put("locality_name", localityName);
                SharedPrefsGetSet.setTempLocalityName(mContext, localityName);
            } else {
                if (!TextUtils.isEmpty(location_address_selected)) {
                    // Locality is the part of the address before the first comma, or the whole address
                    int commaIndex = location_address_selected.indexOf(",");
                    // For example, "A, B, C" gives "A", "A" stays "A", and ", B" gives the empty
                    // string because the comma is at index 0.
                    String locality = commaIndex >= 0 ? location_address_selected.substring(0, commaIndex) : location_address_selected;
                    map.put("locality_name", locality);
                    SharedPrefsGetSet.setTempLocalityName(mContext, locality);
                }
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {

                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }
            if (latitude != 0.0) {
                map.put("lat", latitude);
                SharedPrefsGetSet.setTempLatitude(mContext, latitude);
            }
            if (longitude != 0.0) {
                map.put("lng", longitude);
                SharedPrefsGetSet.setTempLongitude(mContext, longitude);
            }
            pushEvent("Location_AddressSelect", map);

            AnalyticsManager.Companion.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_AddressSelect(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes Location_MyHubSet and also sends it to AnalyticsManager. When no real hub is stored,
     * this is the only method here that writes the hub id into prefs.
     */
    public static void sendLocationHubSetEvent(Context mContext, String status, boolean is_serviceable, String hubid, String cityname) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");

            // city_name tries the stored city, then the cityname argument, then the stored
            // location name. If all three are empty the key is left out.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            } else if (!TextUtils.isEmpty(cityname)) {
                map.put("city_name", cityname);
            } else if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                map.put("city_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            // Reads back the Google city name saved by the location select events.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getGoogleCityName(mContext))) {
                map.put("google_city_name", SharedPrefsGetSet.getGoogleCityName(mContext));
            }

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            } else {
                // With no stored hub, or only "-1", the hubid argument is sent as a String and
                // saved through setHubId, so later events read it from prefs.
                map.put("flow", "set");
                map.put("hub_id", hubid);
                SharedPrefsGetSet.setHubId(mContext, hubid);
            }

            map.put("status", status);
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            map.put("is_serviceable", is_serviceable);

            if (SharedPrefsGetSet.getLocationName(mContext) != null && !SharedPrefsGetSet.getLocationName(mContext).equals("")) {
                map.put("locality_name", SharedPrefsGetSet.getLocationName(mContext));
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }

            // Coordinates here come from the stored location, not from the temporary values that
            // the select events write.
            if (SharedPrefsGetSet.getLatitude(mContext) != 0.0) {
                map.put("lat", SharedPrefsGetSet.getLatitude(mContext));
            }
            if (SharedPrefsGetSet.getLongitude(mContext) != 0.0) {
                map.put("lng", SharedPrefsGetSet.getLongitude(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }

            pushEvent("Location_MyHubSet", map);

            AnalyticsManager.Companion.CommonEvent(
                    mContext,
                    SchemaNameConstants.Companion.getLocation_MyHubSet(),
                    map
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pushes the same Location_MyHubSet name as the success path, to CleverTap only. The city
     * fields are fixed to "notfound" and hub_id is the int -1. Locality and coordinates come from
     * the temporary prefs written by the three location select events.
     */
    public static void sendLocationHubSetErrorEvent(Context mContext, String status, boolean is_serviceable, String hubid, String cityname) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");
            map.put("city_name", "notfound");
            map.put("city_id", "notfound");

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getGoogleCityName(mContext))) {
                map.put("google_city_name", SharedPrefsGetSet.getGoogleCityName(mContext));
            }

            map.put("hub_id", -1);

            if (SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals("") && !SharedPrefsGetSet.getHubId(mContext).equals("-1")) {
                map.put("flow", "change");
            } else {
                map.put("flow", "set");
            }

            map.put("status", status);
            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            map.put("is_serviceable", is_serviceable);

            if (SharedPrefsGetSet.getTempLocalityName(mContext) != null && !SharedPrefsGetSet.getTempLocalityName(mContext).equals("")) {
                map.put("locality_name", SharedPrefsGetSet.getTempLocalityName(mContext));
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", "false");
            } else {
                map.put("logged_in", "true");
            }

            if (SharedPrefsGetSet.getTempLatitude(mContext) != 0.0) {
                map.put("lat", SharedPrefsGetSet.getTempLatitude(mContext));
            }
            if (SharedPrefsGetSet.getTempLongitude(mContext) != 0.0) {
                map.put("lng", SharedPrefsGetSet.getTempLongitude(mContext));
            }

            pushEvent("Location_MyHubSet", map);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pushes App_Started with the stored city, hub, user type, login state, member status and A/B
     * entries.
     */
    public static void sendAppStartedEvent(Context mContext) {
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("platform", "android");

            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }

            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // TextUtils.isEmpty covers both null and "". A stored "-1" parses to -1 and is sent as
            // it is.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }

            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));

            if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }

            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }

            // AB Testing Data
            map.putAll(AnaFire.getABVariantsToMap(mContext));

            pushEvent("App_Started", map);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends only the shared properties from addCommonEventsToCleverTap under Popup_Displayed.
     */
    public static void sendPopupDisplayedEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            pushEvent("Popup_Displayed", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Adds which popup was clicked on top of the shared properties.
     */
    public static void sendPopupClickedEvent(Context mContext, String popup_clicked) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("popup_clicked", popup_clicked);
            String.valueOf(bundle);
            pushEvent("Popup_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Pushes Carttooltip_Loaded with only the shared properties.
     */
    public static void sendCartTooltipEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            String.valueOf(bundle);

            pushEvent("Carttooltip_Loaded", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Pushes Myrewards_Clicked with only the shared properties.
     */
    public static void sendMyrewardsClickedMenuEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            pushEvent("Myrewards_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Pushes Wonrewardpopup_Loaded with only the shared properties.
     */
    public static void sendWonRewardPopupEvent(Context mContext) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            pushEvent("Wonrewardpopup_Loaded", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Adds the order id and the reward and milestone ids, as ints, to the shared properties.
     */
    public static void sendWonrewardpopup_ClickedEvent(Context mContext, String order_id, int reward_id, int milestone_id) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("order_id",order_id);
            bundle.put("reward_id",reward_id);
            bundle.put("milestone_id",milestone_id);
            pushEvent("Wonrewardpopup_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * The source goes under the key RSource, unlike the source_* keys used elsewhere.
     */
    public static void sendRewardsbannerclickedEvent(Context mContext, String source) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("RSource",source);
            pushEvent("Rewardsbanner_clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Adds the reward text and reward id string to the shared properties.
     */
    public static void sendCopycodeClickedEvent(Context mContext,String reward,String reward_id) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            bundle.put("reward",reward);
            bundle.put("reward_id",reward_id);

            pushEvent("Copycode_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Same two keys as the copy-code event, under Rredeemvoucher_Clicked.
     */
    public static void sendRredeemvoucherClickedEvent(Context mContext, String reward, String reward_id) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);
            bundle.put("reward",reward);
            bundle.put("reward_id",reward_id);

            pushEvent("Rredeemvoucher_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Pushes Myrewards_loaded. The counts come from StatusCount: rewards_won from getFinal_count,
     * cash_won from getCash and vouchers_won from getCoupon. LockedRewards comes from the caller.
     * A null data still sends the event with only the shared properties.
     */
    public static void sendMyrewardsloadedEvent(Context mContext, StatusCount data, int LockedRewards) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            if (data != null) {
                bundle.put("rewards_won", data.getFinal_count());
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
                bundle.put("cash_won", data.getCash());
                bundle.put("vouchers_won", data.getCoupon());
                bundle.put("locked_rewards", LockedRewards);
            }

            pushEvent("Myrewards_loaded", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Writes the shared properties into the given map in place and returns that same map, so
     * assigning the result back and ignoring it have the same effect. It has no try, so a
     * non-numeric stored hub id or a null member status throws to the caller, whose catch then
     * drops the event. Keys already in the map with the same names are overwritten.
     */
    public static HashMap<String, Object>  addCommonEventsToCleverTap(Context mContext, HashMap<String, Object> bundle){
        bundle.put("platform", "android");

        // city_name needs only a non-null value, so an empty stored city is sent as "".
        if (SharedPrefsGetSet.getCityName(mContext) != null) {
            bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
        }

        if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
            bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
        }

        // hub_id is parsed to int whenever the stored id is non-empty. Text such as "abc" throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
            bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
        }

        bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));

        if (SharedPrefsGetSet.getLoginStatus(mContext) == false) {
            bundle.put("logged_in", String.valueOf(false));
        } else {
            bundle.put("logged_in", String.valueOf(true));
        }
        // The A/B entries come before member status, so the member status value wins on a clash.
        bundle.putAll(AnaFire.getABVariantsToMap(mContext));

        if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
            bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
        }
        return bundle;
    }
    /**
     * The reward counts go into an empty map first and the shared properties are added after. The
     * two sets of keys do not overlap, so the order does not change the result.
     */
    public static void sendAllrewardsClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();

            if (data != null) {
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
            }

            pushEvent("Allrewards_Clicked", addCommonEventsToCleverTap(mContext, bundle));
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Reward counts plus cash_won, added after the shared properties.
     */
    public static void sendCashwonClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            if (data != null) {
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
                bundle.put("cash_won", data.getCash());
            }

            pushEvent("Cashwon_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Reward counts plus vouchers_won, added after the shared properties.
     */
    public static void sendVoucherswonClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle = addCommonEventsToCleverTap(mContext, bundle);

            if (data != null) {
                bundle.put("active_rewards", data.getActive_reward());
                bundle.put("expired_rewards", data.getExpired_rewards());
                bundle.put("cancelled_rewards", data.getCancelled_rewards());
                bundle.put("unlocked_rewards", data.getUnlocked_rewards());
                bundle.put("revealed_rewards", data.getRevealed_rewards());
                bundle.put("vouchers_won", data.getCoupon());
            }

            pushEvent("Voucherswon_Clicked", bundle);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Pushes Viewall_Clicked with the shared properties. For non-null data it also adds the five
     * reward counts and merges the A/B entries a second time. Exceptions are dropped with no log.
     */
    public static void sendViewallClickedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (data != null) {
                map.put("active_rewards", data.getActive_reward());
                map.put("expired_rewards", data.getExpired_rewards());
                map.put("cancelled_rewards", data.getCancelled_rewards());
                map.put("unlocked_rewards", data.getUnlocked_rewards());
                map.put("revealed_rewards", data.getRevealed_rewards());
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Viewall_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Same properties as the view-all click, under Viewall_Loaded.
     */
    public static void sendViewallLoadedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (data != null) {
                map.put("active_rewards", data.getActive_reward());
                map.put("expired_rewards", data.getExpired_rewards());
                map.put("cancelled_rewards", data.getCancelled_rewards());
                map.put("unlocked_rewards", data.getUnlocked_rewards());
                map.put("revealed_rewards", data.getRevealed_rewards());
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Viewall_Loaded", map);
        } catch (Exception e) {
        }
    }
    /**
     * The milestone end date passes through validateReturnString and then validateReturnDate
     * before it is sent as milestone_expiry. The description, name and id pass through
     * validateReturnString only. The event is pushed even when data is null.
     */
    public static void sendLockedrewardsClickedEvent(Context mContext, DataMilestone data, int count) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (data != null) {
                map.put("milestone_expiry", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(data.getMilestone_ends_at())));
                map.put("milestone_event", data.getMilestone_event());
                map.put("milestone_description", GlobalFunctions.validateReturnString(data.getMilestone_description()));
                map.put("milestone_name", GlobalFunctions.validateReturnString(data.getMilestone_name()));
                map.put("milestone_id", GlobalFunctions.validateReturnString(data.getMilestone_id()));
                map.put("locked_rewards", count);
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Lockedrewards_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Sends only the locked count, as an Integer, on top of the shared properties.
     */
    public static void sendLockedrewardsImpressionEvent(Context mContext, int count) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            map.put("locked_rewards", Integer.valueOf(count));
            pushEvent("Lockedrewards_Viewed", map);
        } catch (Exception e) {
        }
    }
    /**
     * Copies a Rewarddetails record into RShare_Clicked. State, milestone id, name, description,
     * reward, type, messages and remaining claim days pass through validateReturnString.
     * Claim_till and received_at also pass through validateReturnDate. The expiry and viewed
     * flags, reward id, description and milestone event are sent raw.
     */
    public static void sendRShareClickedEvent(Context mContext, Rewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", GlobalFunctions.validateReturnString(reward_details.getState()));
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_id", GlobalFunctions.validateReturnString(reward_details.getMilestone_id()));
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("RShare_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Same field set from a ViewRewarddetails record, under Viewreward_Clicked. Here the milestone
     * id is sent raw rather than through validateReturnString.
     */
    public static void sendViewrewardClickedEvent(Context mContext, ViewRewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", GlobalFunctions.validateReturnString(reward_details.getState()));
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Viewreward_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Same as the view-reward click, except that state is sent raw without validateReturnString.
     * Pushed as Rcard_Loaded.
     */
    public static void sendRcardLoadedEvent(Context mContext, ViewRewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Rcard_Loaded", map);
        } catch (Exception e) {
        }
    }
    /**
     * Same field handling as Rcard_Loaded, pushed as Reward_Revealed.
     */
    public static void sendRewardRevealedEvent(Context mContext, ViewRewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Reward_Revealed", map);
        } catch (Exception e) {
        }
    }
    /**
     * Uses the Rewarddetails type like the share event, but sends state and milestone id raw.
     * Pushed as Rewardsviewdetails_Clicked.
     */
    public static void sendRewardsviewdetailsClickedEvent(Context mContext, Rewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Rewardsviewdetails_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Same as the view-details click, except that Claim_till and received_at are wrapped in
     * String.valueOf, so they always go out as Strings ("null" when the date helper returns null).
     */
    public static void sendRtcviewmoreClickedEvent(Context mContext, Rewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", String.valueOf(GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till()))));
                map.put("received_at", String.valueOf(GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at()))));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Rt&cviewmore_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Sends only the shared properties under T&C_Clicked.
     */
    public static void sendTermCClickedEvent(Context mContext) {
        try {
            pushEvent("T&C_Clicked", addCommonEventsToCleverTap(mContext, new HashMap<>()));
        } catch (Exception e) {
        }
    }
    /**
     * The FAQ question and answer go under the keys RFAQQ and RFAQA.
     */
    public static void sendFaqsClickedEvent(Context mContext, String question, String Answer) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            map.put("RFAQQ", question);
            map.put("RFAQA", Answer);
            pushEvent("Faqs_Clicked", map);
        } catch (Exception e) {
        }
    }
    /**
     * Builds Category_PageViewed and tallies the product list by availability text, stock flag and
     * discount. pushEvent sits outside the try, so a failure part way, such as a null
     * next_available_by, still sends whatever keys were set before it.
     */
    public static void sendCategoryPageViewedEvent(Context mContext, CategoryDatum categoryDatum, String source_external, ArrayList<FilteredProductData> filteredProductDatumList) {
        int outOfStockCount;
        int expressCount;
        int sameDayCount;
        int scheduledCount;
        int discountedCount;
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("category_id", categoryDatum.getId());
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (!(SharedPrefsGetSet.getHubId(mContext) == null || SharedPrefsGetSet.getHubId(mContext).equals(""))) {
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            map.put("category_name", categoryDatum.getCatName());
            map.put("platform", "android");
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            map.put("source_external", source_external);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            // The single variant summary is sent under ab_served_variant_id, beside the expanded
            // variant entries merged on the line above.
            map.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            // A null or empty list sets every count to zero, so the count keys below are still
            // sent, as 0.
            if (filteredProductDatumList == null || filteredProductDatumList.size() <= 0) {
                discountedCount = 0;
                scheduledCount = 0;
                sameDayCount = 0;
                expressCount = 0;
                outOfStockCount = 0;
            } else {
                discountedCount = 0;
                scheduledCount = 0;
                sameDayCount = 0;
                expressCount = 0;
                outOfStockCount = 0;
                Iterator<FilteredProductData> it = filteredProductDatumList.iterator();
                while (it.hasNext()) {
                    FilteredProductData productData = it.next();
                    // "Today in" is tested before "Today" because every "Today in" text also
                    // contains "Today". For example, "Today in 90 mins" counts as express, "Today
                    // 6-9 PM" as same day and "Tomorrow 7 AM" as scheduled.
                    if (productData.getNext_available_by().contains("Today in")) {
                        expressCount++;
                    } else if (productData.getNext_available_by().contains("Today")) {
                        sameDayCount++;
                    } else {
                        scheduledCount++;
                    }
                    // slot_available equal to 1 counts the product as out of stock. A product with
                    // a positive base discount counts as discounted only when it is not out of
                    // stock. For example, slot 1 with discount 5 adds to oos but not to
                    // discounted.
                    if (productData.getSlot_available() == 1) {
                        outOfStockCount++;
                    }
                    if (((double) productData.getBase_disc()) > 0.0d && productData.getSlot_available() != 1) {
                        discountedCount++;
                    }
                }
            }
            // item_count is the full list size, so each product counts once in item_count and once
            // among express, same-day and scheduled.
            map.put("item_count", Integer.valueOf(filteredProductDatumList == null ? 0 : filteredProductDatumList.size()));
            map.put("item_count_oos", Integer.valueOf(outOfStockCount));
            map.put("item_count_express", Integer.valueOf(expressCount));
            map.put("item_count_sameday", Integer.valueOf(sameDayCount));
            map.put("item_count_scheduled_notsameday", Integer.valueOf(scheduledCount));
            map.put("item_count_discounted", Integer.valueOf(discountedCount));
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
        pushEvent("Category_PageViewed", map);
    }
    /**
     * Builds CategoryStart_PageViewed from the category and the stored session values. As in the
     * category page event, pushEvent runs after the try, so a failure sends a partial map.
     */
    public static void sendCategoryStartPageViewedEvent(Context mContext, CategoryDatum categoryDatum) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("category_id", categoryDatum.getId());
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (!(SharedPrefsGetSet.getHubId(mContext) == null || SharedPrefsGetSet.getHubId(mContext).equals(""))) {
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            map.put("category_name", categoryDatum.getCatName());
            map.put("platform", "android");
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            boolean isLoggedIn = SharedPrefsGetSet.getLoginStatus(mContext);
            if (!isLoggedIn) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            new StringBuilder().append("Events ").append(categoryDatum.getCatName()).append(" ").append(categoryDatum.getId());
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
        pushEvent("CategoryStart_PageViewed", map);
    }
    /**
     * Logs a Bundle through AnaFire.logAllEventTypes rather than CleverTap. The A/B state is the
     * single ab_variant_id string, and hub_id stays the stored text.
     */
    public static void logWalletClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Syrizo_Wallet_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logWalletClicked EX:").append(e.getMessage());
        }
    }
    /**
     * Builds Product_PageViewed from the product details DTO, the arguments and stored session
     * values, then pushes it to CleverTap.
     */
    public static void sendProductPageViewedEvent(Context mContext, ProductDetailsInfoDTOS pdpDataDao, String categoryName, String productName, int quantity, String categoryId, String sourceExternal) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("delivery_type", pdpDataDao.getDeliveryType());
            map.put("quantity", Integer.valueOf(quantity));
            map.put("currency", "INR");
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            map.put("platform", "android");
            // hub_id is parsed only inside the city-name check, so it is left out when no city is
            // stored. When a city is stored, a non-numeric hub id throws and drops the event.
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            map.put("category_id", categoryId);
            map.put("category_name", categoryName);
            map.put("item_name", productName);
            map.put("item_id", pdpDataDao.getPrId());
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            if (!TextUtils.isEmpty(sourceExternal)) {
                map.put("source_external", sourceExternal);
            }
            // "Today" is tested before "Tomorrow". Text with neither word leaves
            // default_delivery_day unset, while default_delivery_slot always carries the raw text,
            // for example "Tomorrow 7 AM".
            if (pdpDataDao.getNextAvailableBy().contains("Today")) {
                map.put("default_delivery_day", "Today");
            } else if (pdpDataDao.getNextAvailableBy().contains("Tomorrow")) {
                map.put("default_delivery_day", "Tomorrow");
            }
            map.put("default_delivery_slot", pdpDataDao.getNextAvailableBy());
            map.put("item_baseprice", pdpDataDao.getProductBasePrice());
            map.put("item_basediscountedprice", pdpDataDao.getProductDiscountedPrice());
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            map.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            pushEvent("Product_PageViewed", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the caller's map in place and returns nothing; a null map is a no-op. Unlike
     * addCommonEventsToCleverTap, it writes city_id and city_name whatever their values and parses
     * the hub id without a check. It has no try, so a non-numeric hub id throws to the caller
     * after the earlier keys are already in the map.
     */
    public static void addCommonFiltersEventValues(Context context, Map<String, Object> bundle, CatalogData catalogData, String categoryName) {
        if (bundle == null) {
            return;
        }

        bundle.putAll(AnaFire.getABVariantsToMap(context));
        bundle.put("platform", "android");
        bundle.put("app_version", SharedPrefsGetSet.getAppVersion(context));
        bundle.put("source", "android");
        bundle.put("city_id", SharedPrefsGetSet.getCityId(context));
        bundle.put("city_name", SharedPrefsGetSet.getCityName(context));
        bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(context)));
        bundle.put("user_type", SharedPrefsGetSet.getUserType(context));
        // Member status goes under member_status here, not meatopia_status.
        bundle.put("member_status", SharedPrefsGetSet.getMemberStatus(context));
        if (!SharedPrefsGetSet.getLoginStatus(context)){
            bundle.put("logged_in", String.valueOf(false));
        }else {
            bundle.put("logged_in", String.valueOf(true));
        }

        if (!TextUtils.isEmpty(categoryName)) {
            bundle.put("category_name", categoryName);
        }

        // The catalog counts use plural keys (items_count, items_count_oos and so on), unlike the
        // item_count keys of the category page events.
        if (catalogData != null) {
            bundle.put("category_id", catalogData.getCat_id());
            bundle.put("items_count", catalogData.getTotal_count());
            bundle.put("items_count_oos", catalogData.getOos_count());
            bundle.put("items_count_express", catalogData.getExpress_count());
            bundle.put("items_count_scheduled", catalogData.getScheduled_count());
        }
    }

    /**
     * Builds ProductStart_PageViewed. As on the product page event, hub_id is added and parsed
     * only when a city name is stored.
     */
    public static void sendProductStartPageViewedEvent(Context mContext,
                                                       String categoryName,
                                                       String productName,
                                                       String categoryId,
                                                       String productId) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            map.put("platform", "android");
            if(SharedPrefsGetSet.getCityName(mContext) != null){
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // The A/B entries are merged before item_name, item_id, user_type and logged_in, so
            // those keys win on a clash.
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            map.put("item_name", productName);
            map.put("item_id", productId);
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                map.put("logged_in", String.valueOf(false));
            }else {
                map.put("logged_in", String.valueOf(true));
            }
            pushEvent("ProductStart_PageViewed", map);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Delegates with no prefilled map. The Source argument becomes the SectionTitle parameter of
     * productAddedToCart, and position is passed through.
     */
    public static void sendProductAddedToCartevent(Context mContext, float cartValue, String cartTotal, CartData cartData, int quantity, String sectionTitle, String source_internal_modulename, boolean isCrossSell, String Source, int position) {
         productAddedToCart(mContext,cartValue,cartTotal,cartData,quantity,sectionTitle,source_internal_modulename,isCrossSell,Source,null,position);
    }

    /**
     * Prefills the filter state and the A/B entries, then delegates with position fixed at 0. Like
     * the older filter variant, it has no try of its own.
     */
    public static void sendProductAddedToCarteventWithFilters(Context mContext, float cartValue, String cartTotal, CartData cartData, int quantity, String sectionTitle, String source_internal_modulename, boolean isCrossSell, String Source,boolean filterStatus,String filterApplied,String filterappliedId,String subfilterappliedid,String subfilterAppliedList) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("filter_applied",filterStatus);
        map.put("mainfilterapplied_list",filterApplied);
        map.put("mainfilterappliedid_list",filterappliedId);
        map.put("subfilterappliedid_list",subfilterappliedid);
        map.put("subfilterapplied_list",subfilterAppliedList);
        map.putAll(AnaFire.getABVariantsToMap(mContext));
        productAddedToCart(mContext,cartValue,cartTotal,cartData,quantity,sectionTitle,source_internal_modulename,isCrossSell,Source,map,0);
    }

    /**
     * Note the two similar parameters: sectionTitle is sent as source_internal_pagename, and
     * SectionTitle as pagetitle_name. For quantity 1 the same map object goes to up to three
     * sends: the cross-sell CleverTap event, the main CleverTap event and AnaFire.logEvent.
     */
    public static void productAddedToCart(Context mContext, float cartValue, String cartTotal, CartData cartData, int quantity, String sectionTitle, String source_internal_modulename, boolean isCrossSell, String SectionTitle, HashMap<String,Object> map, int position) {
        if(map == null){
            map = new HashMap<>();
        }
        try {
            if (quantity == 1) {
                if (mContext != null) {
                    // These context-only keys are cart id, city, the cart amounts parsed from
                    // cartTotal with Float.valueOf, and hub_id as an int. A non-numeric cartTotal
                    // or hub id throws, and nothing is sent.
                    map.put("cart_id", SharedPrefsGetSet.getCartId(mContext));
                    map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                    if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                        map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                    }
                    map.put("cart_amount", GlobalFunctions.getFloatAsDouble(cartValue));
                    map.put("cart_amount_updated", GlobalFunctions.getFloatAsDouble(Float.valueOf(cartTotal)));
                    map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
                    map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                map.put("item_id", cartData.getProductId());
                map.put("currency", "INR");
                map.put("platform", "android");
                map.put("category_id", cartData.getCategoryId());
                // hub_id is written again as the stored String, which replaces the Integer put
                // above, so the event's hub_id is a String.
                map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                map.put("source_internal_pagename", sectionTitle);
                map.put("platform", "android");
                // A non-empty category name gets a trailing space, so "Fish" becomes "Fish ", and
                // an empty one becomes " ". The category id gets no space, so "12" stays "12", but
                // an empty id also becomes " ".
                if (!TextUtils.isEmpty(cartData.getCategoryName())) {
                    map.put("category_name", cartData.getCategoryName() + " ");
                } else {
                    map.put("category_name", " ");
                }
                if (!TextUtils.isEmpty(cartData.getCategoryId())) {
                    map.put("category_id", cartData.getCategoryId() + "");
                } else {
                    map.put("category_id", " ");
                }
                map.put("item_name", cartData.getProductName());
                map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                map.put("source_internal_modulename", source_internal_modulename);
                map.putAll(AnaFire.getABVariantsToMap(mContext));
                if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                    map.put("logged_in", String.valueOf(false));
                }else {
                    map.put("logged_in", String.valueOf(true));
                }
                if (!TextUtils.isEmpty(cartData.getAvailabilityMessage())) {
                    // delivery_type is "Express" whenever the availability text contains "Today",
                    // including "Today 6-9 PM". The category counters instead keep only "Today in"
                    // as express. An empty message sets neither delivery key.
                    map.put("delivery_type", cartData.getAvailabilityMessage().contains("Today") ? "Express" : "Scheduled");
                    if (cartData.getAvailabilityMessage().contains("Today")) {
                        map.put("default_delivery_day", "Today");
                    } else if (cartData.getAvailabilityMessage().contains("Tomorrow")){
                        map.put("default_delivery_day", "Tomorrow");
                    }
                }
                // Appending " " turns a null availability message into "null ".
                map.put("default_delivery_slot", cartData.getAvailabilityMessage() + " ");
                map.put("item_price", cartData.getBasePrice());
                if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                    map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                map.put("position_sku", position);
                map.put("pagetitle_name", SectionTitle);
                map.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
                // Math.round turns the discount into a whole number, so 12.5 becomes 13 and 12.4
                // becomes 12.
                map.put("item_basediscountamount", Math.round(cartData.getDiscount()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
                // For a cross-sell add, the cross-sell event goes first and Product_AddedToCart is
                // then pushed with the same map, so each cross-sell add produces both events.
                if (isCrossSell) {
                    pushEvent("Cross_Sell_Product_AddedToCart", map);
                }
                pushEvent("Product_AddedToCart", map);
                AnaFire.logEvent("Product_AddedToCart", AnaFire.mapToBundle(map));

            } else {
                map.put("Product ID", cartData.getProductId());
                map.put("Product Name", cartData.getProductName());
                map.put("Cart Value", GlobalFunctions.getFloatAsDouble(cartValue));
                map.put("Updated Cart Value", GlobalFunctions.getFloatAsDouble(Float.valueOf(cartTotal)));
                map.put("City Name", SharedPrefsGetSet.getCityName(mContext));
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                map.put("Hub ID", Integer.parseInt(cartData.getHubId()));
                map.put("hub_id", cartData.getHubId());
                map.put("Quantity", quantity);
                map.put("Category ID", cartData.getCategoryId());
                map.put("Added to cart from Page", sectionTitle + " - " + cartData.getCategoryName() + " - " + cartData.getProductName());
                map.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
                map.put("source_internal_pagename", sectionTitle);
                map.putAll(AnaFire.getABVariantsToMap(mContext));
                if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                    map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }
    }

    /**
     * Logs GameLauncher_ButtonClicked as a Bundle through AnaFire.logAllEventTypes. The Bundle
     * holds the app version name from PackageManager, the OS API level as text
     * (Build.VERSION.SDK_INT 33 becomes "33"), fixed source and page values, stored city and hub,
     * member status and login state. A null context or a failed package lookup is caught, and
     * nothing is logged.
     */
    public static void logCustomerGluEvent(Context mContext,boolean is_customer_app) {
        try{
            Bundle params=new Bundle();
            PackageManager pckgMgr=mContext.getPackageManager();
            PackageInfo pckgInfo=pckgMgr.getPackageInfo(mContext.getPackageName(),0);
            String versionName = pckgInfo.versionName;

            params.putString("CT App Version",versionName);
            params.putString("CT OS Version",String.valueOf(Build.VERSION.SDK_INT));
            params.putString("CT Source","Mobile");
            params.putString("CT Network Carrier","android");
            params.putString("platform", "android");
            params.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            params.putString("source_internal_pagename", "home");

            params.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            params.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
            params.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                params.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                params.putString("logged_in", String.valueOf(false));
            }else {
                params.putString("logged_in", String.valueOf(true));
            }
            AnaFire.logAllEventTypes("GameLauncher_ButtonClicked",params);
        }catch (Exception e){
            e.getMessage();
        }
    }
    /**
     * Pushes a caller-named referral event. The A/B entries, the page "referpage" and the stored
     * mobile go in first, then addCommonEventsToCleverTap adds the shared keys over them. With a
     * null context an empty map is pushed under the caller's name.
     */
    public static void clickReferralEvents(Context mContext, String value) {
        try{
            HashMap<String, Object> bundle = new HashMap<>();
            if(mContext != null){
                bundle.putAll(AnaFire.getABVariantsToMap(mContext));
                bundle.put("source_internal_pagename", "referpage");
                bundle.put("phone_number", SharedPrefsGetSet.getMobile(mContext));
                bundle = addCommonEventsToCleverTap(mContext, bundle);
            }
            pushEvent(value,bundle);
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }
    }
    /**
     * Builds Home_StaticBannerClick and sends the same map to CleverTap and to
     * AnaFire.logHomeStaticBannerClicked.
     */
    public static void sendHomeStaticBannerClick(Context mContext) {
        HashMap<String,Object> bundle = new HashMap<>();
        try {
            if(mContext != null){
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                    bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            bundle.put("platform", "android");
            // This overwrites the parsed Integer hub_id from the context block with the stored
            // String, so the value sent is text. The parse above still has to succeed, or the
            // event is dropped.
            bundle.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.put("logged_in", String.valueOf(false));
            }else {
                bundle.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putAll(AnaFire.getABVariantsToMap(mContext));
            bundle.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            pushEvent("Home_StaticBannerClick", bundle);
            AnaFire.logHomeStaticBannerClicked(mContext,bundle);
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }

    }
    /**
     * Same property set as the static banner click, pushed as Home_ReferBannerClick. The second
     * send goes through AnaFire.logEvent with mapToBundle instead of the dedicated banner logger.
     */
    public static void sendHomeReferBannerClick(Context mContext) {
        HashMap<String, Object> bundle = new HashMap<>();
        try {
            if(mContext != null){
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                    bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            bundle.put("platform", "android");
            bundle.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.put("logged_in", String.valueOf(false));
            }else {
                bundle.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putAll(AnaFire.getABVariantsToMap(mContext));
            bundle.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            pushEvent("Home_ReferBannerClick", bundle);
            AnaFire.logEvent("Home_ReferBannerClick", AnaFire.mapToBundle(bundle));
        }catch (ArrayIndexOutOfBoundsException ex){
            new StringBuilder().append("").append(ex);
        }catch (NullPointerException exx){
            new StringBuilder().append("").append(exx);
        }catch (Exception ex1){
            new StringBuilder().append("").append(ex1);
        }
    }
    /**
     * Sends Category_PageViewed, the same name as sendCategoryPageViewedEvent, but tallies
     * ProductResponse items through their inventory and pricing parts. The count keys are added
     * only for a non-empty list, so an empty list sends no count keys rather than zeros. pushEvent
     * runs after the try, so a failure still sends a partial map.
     */
    public static void sendHomeBlocksPageViewedEvent(Context mContext, CategoryDatum datum, String external, ArrayList<ProductResponse> itemList) {
        HashMap<String, Object> bundle = new HashMap<>();
        try {
            bundle.put("category_id", datum.getId());
            if(SharedPrefsGetSet.getCityName(mContext) != null){
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if(SharedPrefsGetSet.getHubId(mContext) != null && !SharedPrefsGetSet.getHubId(mContext).equals(""))
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            bundle.put("category_name", datum.getCatName());
            bundle.put("platform", "android");
            bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.put("logged_in", String.valueOf(false));
            }else {
                bundle.put("logged_in", String.valueOf(true));
            }
            bundle.put("source_external", external);
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putAll(AnaFire.getABVariantsToMap(mContext));
            if (itemList != null && itemList.size() > 0) {
                int oos_count = 0;
                int express_count = 0;
                int scheduled_count = 0;
                int scheduled_perishable_count = 0;
                int discount_count = 0;
                for (ProductResponse item : itemList) {
                    // Uses the same order of tests as the other category counter. "Today in"
                    // counts as express, other "Today" text as same day and the rest as scheduled.
                    if (item.getPrInventoryResp().getNextAvailableBy().contains("Today in")) {
                        express_count++;
                    } else if (item.getPrInventoryResp().getNextAvailableBy().contains("Today")){
                        scheduled_perishable_count++;
                    } else {
                        scheduled_count++;
                    }
                    if (item.getPrInventoryResp().getSlotAvailable() == 1) {
                        oos_count++;
                    }
                    if (item.getPrPricingResp().getBaseDiscount() > 0.0f && item.getPrInventoryResp().getSlotAvailable() != 1) {
                        discount_count++;
                    }
                }
                bundle.put("item_count", itemList.size());
                bundle.put("item_count_oos", oos_count);
                bundle.put("item_count_express", express_count);
                bundle.put("item_count_sameday", scheduled_perishable_count);
                bundle.put("item_count_scheduled_notsameday", scheduled_count);
                bundle.put("item_count_discounted", discount_count);
            }
        } catch (Exception ex) {
            new StringBuilder().append("").append(ex);
        }
        pushEvent("Category_PageViewed", bundle);
    }
    /**
     * Pushes Expressfilter_Clicked. Everything, including the push, sits inside the context check,
     * so a null context sends nothing at all. Any exception, such as a non-numeric hub id or a
     * null product list, is dropped silently.
     */
    public static void sendExpressdeliverClickevent(Context mContext,
                                                    String mCategoryId,
                                                    ProductsDaoResponse res,
                                                    Boolean is_active) {

        HashMap<String, Object> bundle = new HashMap<>();
        if(mContext != null) {
            try {

                PackageManager pckgMgr = mContext.getPackageManager();
                PackageInfo pckgInfo = pckgMgr.getPackageInfo(mContext.getPackageName(), 0);
                String versionName = pckgInfo.versionName;
                bundle.put("CT App Version", versionName);
                bundle.put("CT Source", "Mobile");
                if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty())
                    bundle.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
                bundle.put("category_id", mCategoryId);
                bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                bundle.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                if(!TextUtils.isEmpty( SharedPrefsGetSet.getCityId(mContext))) {
                    bundle.put("city_id", SharedPrefsGetSet.getCityId(mContext));
                }
                bundle.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));

                bundle.put("user_type", SharedPrefsGetSet.getUserType(mContext));
                bundle.put("platform", "android");
                if (!SharedPrefsGetSet.getLoginStatus(mContext) ){
                    bundle.put("logged_in", String.valueOf(false));
                }else {
                    bundle.put("logged_in", String.valueOf(true));
                }
                // The express, scheduled and out-of-stock counts come straight from the response.
                // item_count is the size of the product list.
                bundle.put("item_count_express", res.getExpress_count());
                bundle.put("item_count_scheduled", res.getScheduled_count());
                bundle.put("item_count", res.getProductResponseList().size());
                bundle.put("item_count_oos", res.getOos_count());
                bundle.put("final_filter_state", is_active);

                // The same-day counts are recomputed locally, and any "Today" text, including
                // "Today in", counts as same day. These two keys and the A/B entries are added
                // only when the list is non-empty.
                if (res.getProductResponseList().size() > 0) {
                    int express_count = 0;
                    int scheduled_count = 0;

                    for (int i = 0; i < res.getProductResponseList().size(); i++) {
                        if (res.getProductResponseList().get(i).getPrInventoryResp().getNextAvailableBy().contains("Today")) {
                            express_count++;
                        } else {
                            scheduled_count++;
                        }
                    }
                    bundle.putAll(AnaFire.getABVariantsToMap(mContext));
                    bundle.put("item_count_sameday", express_count);
                    bundle.put("item_count_scheduled_notsameday", scheduled_count);
                }
                pushEvent("Expressfilter_Clicked", bundle);
            } catch (Exception ex) {

            }
        }
    }
    /**
     * Pushes the payment-gateway initiate event with the raw payload string and the platform.
     */
    public static void pushJuspayInitiateEvent(String payload) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle.put("Payload", payload);
            bundle.put("platform", "android");
            pushEvent("Juspay Transaction Initiate", bundle);
        } catch (Exception e) {
            new StringBuilder().append("pushJuspayInitiateEvent-").append(e.getMessage());
        }

    }
    /**
     * Pushes the payment-gateway response event with the request id, error code, error message,
     * action and status as passed.
     */
    public static void pushJuspayResponseEvent(String requestId, String errorCode, String errorMessage, String action, String status) {
        try {
            HashMap<String, Object> bundle = new HashMap<>();
            bundle.put("req_id", requestId);
            bundle.put("error_code", errorCode);
            bundle.put("error_msg", errorMessage);
            bundle.put("action", action);
            bundle.put("status", status);
            bundle.put("platform", "android");
            pushEvent("Juspay Transaction Response", bundle);
        } catch (Exception e) {
            new StringBuilder().append("pushJuspayResponseEvent-").append(e.getMessage());
        }
    }
}
