/*
 * Sends the app's analytics events. Most public methods fill an Android Bundle with attributes,
 * often read from SharedPrefsGetSet through a Context, and pass it to pushFireBaseEvent. That
 * method logs the event to the Firebase Analytics instance held by SyrizoApplication. Screen
 * events go straight to setCurrentScreen, and the two facebook methods use that application's
 * Facebook logger instead. The methods that send anything catch every exception and write it to
 * Logcat only in debug builds, so a failed event is dropped and never reaches the caller. The
 * string constants at the end are the event, screen and attribute names used with these methods.
 */
package com.syrizo.global;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsConstants;
import com.syrizo.BuildConfig;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CategoryDatum;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class AnalyticsFireBase {

    private static final String TAG = "AnalyticsFireBase";

    /**
     * Single path for every logEvent call in this class. It sends the event only when
     * SyrizoApplication currently returns a FirebaseAnalytics instance, and logs it to Logcat
     * first in debug builds.
     */
    private static void pushFireBaseEvent(String eventName, Bundle bundle) {
        try {
            // Checked on each call, so an event fired while no analytics instance is available is
            // lost, not queued for later.
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                // Built outside the debug check so a null bundle still aborts the event
                String message = "event : " + eventName + " :: " + bundle.toString();
                if (BuildConfig.DEBUG) {
                    Log.e(TAG, message);
                }
                SyrizoApplication.getInstance().getFirebaseAnalytics().logEvent(eventName, bundle);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // The three handlers do the same thing. The two specific ones must stay above the
            // Exception handler, because Java rejects a catch for a subclass placed after one for
            // its superclass.
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Sends an event with no parameters. pushFireBaseEvent already swallows its own failures, so
     * this catch only guards creating the Bundle.
     */
    public static void fireGenericEvent(String eventType) {
        try {
            Bundle bundle = new Bundle();
            pushFireBaseEvent(eventType, bundle);
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Sets the current screen instead of logging an event, so it bypasses pushFireBaseEvent.
     * Passing null as the class override makes Firebase record the activity's own class name.
     */
    public static void fireScreenEvent(Activity activity, String screenType) {
        try {
            if (SyrizoApplication.getInstance().getFirebaseAnalytics() != null) {
                if (BuildConfig.DEBUG) {
                    Log.e(TAG, "ScreenEvent : " + screenType);
                }
                SyrizoApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(activity, screenType, null);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Sends a caller-built bundle as it is. A null bundle is dropped inside pushFireBaseEvent
     * rather than thrown back here.
     */
    public static void fireGenericEvent(String eventType, Bundle bundle) {
        try {
            pushFireBaseEvent(eventType, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    public static void fireProductViewedEvent(CartData cartData) {}


    /**
     * Reports a sign-up with the user's stored profile from SharedPrefsGetSet plus the caller's
     * loginSource, sent under the private EVENT_SIGNUP name.
     */
    public static void fireSignEvent(Context mContext, String loginSource) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Name", SharedPrefsGetSet.getFirstName(mContext));
            bundle.putString("Identity", SharedPrefsGetSet.getCustomerKey(mContext));
            bundle.putString(ATTRIBUTE_EMAIL, SharedPrefsGetSet.getEmail(mContext));
            bundle.putString("Phone", SharedPrefsGetSet.getMobile(mContext));
            // Only a case-insensitive "male" becomes "M": "Male" gives "M", while "female", "" or
            // "other" all give "F". A null gender throws here, and the catch below drops the whole
            // event.
            bundle.putString("Gender", SharedPrefsGetSet.getGender(mContext).equalsIgnoreCase("male") ? "M" : "F");
            bundle.putString("LoginSource", loginSource);
            // Platform is fixed text, so every bundle from this method carries "android".
            bundle.putString("platform", "android");

            pushFireBaseEvent(EVENT_SIGNUP, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Builds exactly the same bundle as fireSignEvent and differs only in sending EVENT_LOGIN. A
     * key added to one method but not the other makes the two events carry different attributes.
     */
    public static void fireLoginEvent(Context mContext, String loginSource) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Name", SharedPrefsGetSet.getFirstName(mContext));
            bundle.putString("Identity", SharedPrefsGetSet.getCustomerKey(mContext));
            bundle.putString(ATTRIBUTE_EMAIL, SharedPrefsGetSet.getEmail(mContext));
            bundle.putString("Phone", SharedPrefsGetSet.getMobile(mContext));
            // Same gender mapping as in fireSignEvent: anything but "male", ignoring case, is sent
            // as "F".
            bundle.putString("Gender", SharedPrefsGetSet.getGender(mContext).equalsIgnoreCase("male") ? "M" : "F");
            bundle.putString("LoginSource", loginSource);
            bundle.putString("platform", "android");

            pushFireBaseEvent(EVENT_LOGIN, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    public static void fireCartEvent(String cartEventName, CartData cartData, int updatedQuantity) {
    }

    /**
     * Sends the shared session context: platform, app version, login state, user type, city and
     * hub. fbtProductAddedToCartEvent and fbtWidgetLoad build the identical bundle under other
     * event names.
     */
    public static void xSellProductAddedToCartEvent(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            // App version is stored with putInt, so this parameter is numeric while the attributes
            // around it are strings or a boolean.
            bundle.putInt(ATTRIBUTE_APP_VERSION, SharedPrefsGetSet.getAppVersion(mContext));
            bundle.putBoolean("logged_in", SharedPrefsGetSet.getLoginStatus(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            // A failure in any SharedPrefsGetSet read above, such as a null Context, lands in the
            // catches below and nothing is sent.
            pushFireBaseEvent(EVENT_XSEllPRODUCTADDEDTOCART, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Records an OTP outcome under the key "OTP". The status string is stored exactly as the
     * caller passes it.
     */
    public static void fireOTPEvent(Context mContext, String otpStatus) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("OTP", otpStatus);
            pushFireBaseEvent(EVENT_USER_OTP, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Records how a location was searched under "SearchType", with the caller's status stored as
     * given.
     */
    public static void fireLocationSearch(Context mContext, String status) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("SearchType", status);
            pushFireBaseEvent(EVENT_LOCATION_SEARCH, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Records a category view with the category id and name and, when a Context is supplied, the
     * hub id.
     */
    public static void fireCategoryViewedEvent(Context mContext, CategoryDatum categoryDatum) {
        try {
            Bundle bundle = new Bundle();
            // Concatenating with "" turns the id into a string whatever its type, e.g. an id of 12
            // is stored as "12". A null categoryDatum throws on this line, and the catch drops the
            // event before anything is sent.
            bundle.putString("CategoryId", "" + categoryDatum.getId());
            // A null Context only leaves out HubId; the event still goes out with the category
            // fields.
            if (mContext != null) {
                bundle.putString("HubId", SharedPrefsGetSet.getHubId(mContext));
            }
            bundle.putString("CategoryName", categoryDatum.getCatName());
            pushFireBaseEvent(EVENT_CATEGORY_VIEW, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Same bundle as xSellProductAddedToCartEvent, sent under the private
     * EVENT_FBT_PRODUCT_ADDED_TO_CART name.
     */
    public static void fbtProductAddedToCartEvent(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putInt(ATTRIBUTE_APP_VERSION, SharedPrefsGetSet.getAppVersion(mContext));
            bundle.putBoolean("logged_in", SharedPrefsGetSet.getLoginStatus(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            pushFireBaseEvent(EVENT_FBT_PRODUCT_ADDED_TO_CART, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Same bundle again, sent under EVENT_FBT_WIDGET_LOAD, which is public, so other classes can
     * refer to the same name.
     */
    public static void fbtWidgetLoad(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putInt(ATTRIBUTE_APP_VERSION, SharedPrefsGetSet.getAppVersion(mContext));
            bundle.putBoolean("logged_in", SharedPrefsGetSet.getLoginStatus(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            pushFireBaseEvent(EVENT_FBT_WIDGET_LOAD, bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Goes to the Facebook App Events logger, not Firebase, so a successful send writes nothing to
     * Logcat. The currency is fixed at INR and the product's base price is the value summed for
     * EVENT_NAME_ADDED_TO_CART.
     */
    public static void facebookEventAddToCart(CartData cartData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
            // A null cartData throws here, and the event is dropped.
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, cartData.getProductId());

            // With no Facebook logger on SyrizoApplication, the bundle is built and then
            // discarded.
            if (SyrizoApplication.getInstance().getFbLogger() != null) {
                SyrizoApplication.getInstance().getFbLogger().logEvent(
                        AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                        cartData.getBasePrice(),
                        bundle
                );
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Reports a purchase through logPurchase in INR, with every product id packed into a single
     * content id string.
     */
    public static void facebookEventPurchase(float totalAmount, List<String> productIds) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
            // List.toString gives bracketed, comma-separated ids: ids A1 and B2 become "[A1, B2]"
            // and an empty list becomes "[]". A null list throws and drops the event.
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productIds.toString());

            if (SyrizoApplication.getInstance().getFbLogger() != null) {
                // BigDecimal.valueOf takes a double, so the float is widened first and keeps its
                // binary error; 0.1f arrives as 0.10000000149011612.
                SyrizoApplication.getInstance().getFbLogger().logPurchase(
                        BigDecimal.valueOf(totalAmount),
                        Currency.getInstance("INR"),
                        bundle
                );
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (NullPointerException e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "" + e);
            }
        }
    }

    /** **************************************************************************************
     *****  Generic Events Name
     ************************************************************************************** */

    private static final String EVENT_SIGNUP = "SignUp";
    /**
     * Event names. The private ones are sent only from this class; the public ones can also be
     * used by other classes.
     */
    private static final String EVENT_LOGIN = "Login";
    private static final String EVENT_PRODUCT_VIEWED = "ProductViewed";
    public static final String EVENT_CART = "Cart";
    public static final String EVENT_ADDED_TO_CART = "ProductAddedToCart";
    public static final String EVENT_ADDED_TO_CART_PAGE = "CartPageAddedToCart";
    public static final String EVENT_REMOVED_TO_CART_PAGE = "CartPageRemovedFromCart";
    public static final String EVENT_REMOVED_TO_CART = "ProductRemovedFromCart";
    public static final String EVENT_REMOVED_FROM_SHIPMENT = "ProductRemovedFromCartShipment";
    public static final String EVENT_COUPON_NOT_APPLIED = "CouponNotApplied";
    public static final String EVENT_COUPON_APPLIED = "CouponApplied";
    public static final String EVENT_CART_CLEARED = "CartCleared";
    public static final String EVENT_REVIEW_CART = "ReviewCartAtAddress";
    public static final String EVENT_ADDRESS = "AddressSelection";
    public static final String EVENT_SLOT_SELECTION = "SlotSelection";
    public static final String EVENT_CARD_ON_DELIVERY = "CardOnDelivery";
    public static final String EVENT_CASH_ON_DELIVERY = "CashOnDelivery";
    public static final String EVENT_PAYMENT_ONLINE = "PaymentOnline";
    public static final String EVENT_PAY_LATER = "PayLater";
    public static final String EVENT_CART_OUT_OF_STOCK = "CartOutOfStock";
    public static final String EVENT_EXPRESS_SELECTION = "ExpressSelection";
    public static final String EVENT_PRODUCT_SEARCH = "ProductSearch";
    public static final String EVENT_LOCATION_SEARCH = "LocationSearched";
    public static final String EVENT_CATEGORY_VIEW = "CategoryViewed";
    public static final String EVENT_REFERRAL = "ReferralInvite";
    public static final String EVENT_HOME_CHECKOUT = "Checkout";
    public static final String EVENT_HOME_USPBANNER = "USPBanner";
    public static final String EVENT_HOME_OFFERBANEERS = "OfferBanner";
    public static final String EVENT_HOME_KNOWTHELICIOUSWAY = "Know the Syrizo way";
    public static final String EVENT_HOME_TOPMENU = "TopMenu";
    public static final String EVENT_ORDER_HISTORY = "OrderHistory";
    public static final String EVENT_PROFILE = "Profile";
    public static final String EVENT_RECIPES = "Recipes";
    public static final String EVENT_ORDER_TRACK = "TrackOrder";
    public static final String EVENT_SYRIZO_WALLET_SUCCESS = "SyrizoWalletLoadSuccessfully";
    public static final String EVENT_SYRIZO_WALLET_FAILURE = "SyrizoWalletLoadFailure";
    public static final String EVENT_ORDER_SUCCESS = "OrderSuccess";
    public static final String EVENT_ORDER_FAILURE = "OrderFailure";
    public static final String EVENT_USER_LOGOUT = "Logout";
    public static final String EVENT_LOCATION_ERROR = "LocationError";
    public static final String EVENT_NOTIFICATION = "Notification";
    public static final String EVENT_PRIVACYPOLICY = "PrivacyPolicy";
    public static final String EVENT_TERMSCONDITIONS = "TermsAndCondition";
    public static final String EVENT_FAQ = "Faq";
    public static final String EVENT_BANNERS = "Banner Click";
    public static final String EVENT_BLOG = "Blog";
    public static final String EVENT_CROSS_SELL = "CrossSell";
    public static final String EVENT_PAYTM = "PayTM";
    /**
     * Kept private because fireOTPEvent is the method here that sends it.
     */
    private static final String EVENT_USER_OTP = "OTP";
    public static final String EVENT_USER_OTP_RESEND = "OTPResend";
    public static final String EVENT_PAYMENT_SYRIZO_CASH = "PaymentSyrizoCash";

    /**
     * Public, unlike the other FBT and XSell names, so code outside this class can use the same
     * string that fbtWidgetLoad sends.
     */
    public static final String EVENT_FBT_WIDGET_LOAD = "FBT_WidgetLoad";

    /** ****************************************************************************************************
     *****  XSell Events Name
     ****************************************************************************************************/

    private static final String EVENT_XSEllPRODUCTADDEDTOCART = "XSell_ProductAddedToCart";

    /** ****************************************************************************************************
     *****  FBT Events Name
     ****************************************************************************************************/

    private static final String EVENT_FBT_PRODUCT_ADDED_TO_CART = "FBT_ProductAddedToCart";


    /** **************************************************************************************
     *****  Screen Name
     ************************************************************************************** */

    public static final String SCREEN_SPLASH = "ScreenSplash";
    /**
     * Screen names of the kind fireScreenEvent hands to setCurrentScreen as the screen name.
     */
    public static final String SCREEN_LOGIN = "ScreenLogin";
    public static final String SCREEN_SIGNUP = "ScreenSignUp";
    public static final String SCREEN_OTP = "ScreenOTP";

    public static final String SCREEN_HOME = "ScreenHome";
    public static final String SCREEN_LOCATION = "ScreenLocation";
    public static final String SCREEN_LOCATION_SEARCH = "ScreenLocationSearch";
    public static final String SCREEN_PRODUCT_CATALOG = "ScreenProductCatalog";
    public static final String SCREEN_PRODUCT_DETAILS = "ScreenProductDetails";
    public static final String SCREEN_CART = "ScreenCart";
    public static final String SCREEN_CHECKOUT = "ScreenCheckout";
    public static final String SCREEN_PAYMENT = "ScreenPayment";
    public static final String SCREEN_ADDRESS = "ScreenAddress";
    public static final String SCREEN_ADDRESS_ADD_MANUAL = "ScreenAddressAddManual";
    public static final String SCREEN_ADDRESS_ADD_MAP = "ScreenAddressAddMap";
    public static final String SCREEN_DELIVERY_SLOTS = "ScreenDeliverySlots";
    public static final String SCREEN_DELIVERY_OPTIONS = "ScreenDeliveryOptions";
    public static final String SCREEN_PRODUCT_SEARCH = "ScreenProductSearch";
    public static final String SCREEN_REFER_FRIEND = "ScreenReferFriend";
    public static final String SCREEN_SHARE_OUR_LOVE = "ScreenShareOurLove";
    public static final String SCREEN_CONTACT_US = "ScreenContactUs";
    public static final String SCREEN_LETSTALK = "ScreenLetsTalk";
    public static final String SCREEN_NOTIFICATION = "ScreenNotification";
    public static final String SCREEN_THANK_YOU = "ScreenThankYou";
    public static final String SCREEN_SYRIZO_WALLET = "ScreenSyrizoWallet";
    public static final String SCREEN_SYRIZO_WALLET_LOAD = "ScreenSyrizoWalletAddMoney";
    public static final String SCREEN_PAYTM = "ScreenPaytmAddMoney";
    public static final String SCREEN_RATING_REVIEW = "RatingAndReview";
    public static final String SCREEN_TRANSACTION_STATE = "ScreenTransactionState";


    public static final String SCREEN_ORDER_HISTORY = "ScreenOrderHistory";
    public static final String SCREEN_ORDER_HISTORY_DETAIL = "ScreenOrderHistoryDetail";
    public static final String SCREEN_ORDER_HISTORY_TRACK = "ScreenOrderHistoryTrack";
    public static final String SCREEN_PROFILE = "ScreenProfile";
    public static final String SCREEN_PROFILE_EDIT = "ScreenProfileEdit";
    public static final String SCREEN_PROFILE_CHANGE_PASSWORD = "ScreenProfileChangePassword";
    public static final String SCREEN_RECIPES = "ScreenRecipes";
    public static final String SCREEN_RECIPES_DETAILS = "ScreenRecipesDetails";
    public static final String SCREEN_TRACK_ORDER_WEBVIEW = "ScreenTrackOrderWebview";

    /** **************************************************************************************
     *****  Event Attribute Name
     ************************************************************************************** */
    public static final String ATTRIBUTE_APP_VERSION = "app_version";

    /**
     * Bundle keys and values for event attributes. ATTRIBUTE_EMAIL and ATTRIBUTE_APP_VERSION are
     * the ones the methods above use as keys.
     */
    public static final String ATTRIBUTE_COUPON = "Coupon";
    public static final String ATTRIBUTE_COUPON_AMOUNT = "DiscountAmount";
    public static final String ATTRIBUTE_COUPON_STATUS = "Status";
    /**
     * Same key as ATTRIBUTE_COUPON_STATUS, so a bundle given both keeps only the value put last.
     */
    public static final String ATTRIBUTE_STATUS = "Status";
    public static final String ATTRIBUTE_COUPON_STATUS_MSG = "ErrorMsg";

    public static final String ATTRIBUTE_ADDRESS_ID = "AddressID";
    public static final String ATTRIBUTE_ORDER_ID = "OrderId";
    public static final String ATTRIBUTE_PAYMENT_METHOD = "PaymentType";
    public static final String ATTRIBUTE_PAYMENT_AMOUNT = "Amount";
    public static final String ATTRIBUTE_PAYMENT_SOURCE = "Source";
    public static final String ATTRIBUTE_PAYMENT_TXN_ID = "TransactionId";

    public static final String ATTRIBUTE_SERVICEABLE = "Serviceable";
    public static final String ATTRIBUTE_NOT_SERVICEABLE = "Not_Serviceable";
    public static final String ATTRIBUTE_OTP_INVALID = "OTP_Success";
    public static final String ATTRIBUTE_OTP_SUCCESS = "OTP_Invalid";

    /**
     * Email key shared by the sign-up and login bundles, so both events report it under one name.
     */
    public static final String ATTRIBUTE_EMAIL = "Email";

    public static final String ATTRIBUTE_LOCATION_NAME = "Location";
    public static final String ATTRIBUTE_GPS = "GPS";
    public static final String ATTRIBUTE_MANUAL_LOCATION = "ManualSearch";

    public static final String ATTRIBUTE_NOTIFICATION_DELETE = "NotificationDelete";
    public static final String ATTRIBUTE_NOTIFICATION_VIEW = "NotificationView";

    public static final String ATTRIBUTE_FACEBOOK = "Facebook";
    public static final String ATTRIBUTE_GOOGLE = "Google";

    public static final String ATTRIBUTE_TRANSACTION_SUCCESS = "TransactionSuccess";
    public static final String ATTRIBUTE_TRANSACTION_FAILED = "TransactionFailed";
    public static final String ATTRIBUTE_ORDER_SUCCESS = "OrderCreationSuccess";
    public static final String ATTRIBUTE_ORDER_FAILED = "OrderCreationFailed";
    public static final String ATTRIBUTE_PROFILE_CHANGE_PASSWORD = "ProfileChangePassword";
    public static final String ATTRIBUTE_PROFILE_AVATAR_CHANGE = "ProfileChangeAvatar";
    public static final String ATTRIBUTE_PROFILE_EDIT = "ProfileEdit";
    public static final String ATTRIBUTE_FILTERED_PRODUCT = "url_filter_widget";
    public static final String ATTRIBUTE_PRODUCT_CATALOG = "ProductCatalog";
    public static final String ATTRIBUTE_PRODUCT_DETAIL = "ProductDetail";

    public static final String ATTRIBUTE_PRODUCT_SEARCHED = "ProductSearched";
    /**
     * Names for an EventBus trigger and its outcome. No method in this class sends them.
     */
    public static final String EVENTBUS_EVENT_TRIGGERED = "eventBusEvent_Triggered";
    public static final String EVENTBUS_EVENT_TRIGGERED_SUCCESS = "eventBusEvent_TriggerSuccess";
    public static final String EVENTBUS_EVENT_TRIGGERED_FAILED = "eventBusEvent_TriggerFailed";

}
