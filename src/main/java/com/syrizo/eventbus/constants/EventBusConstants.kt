/*
 * Each builder resolves a Context, falling back to the application instance. It then reads user,
 * device, location and campaign fields through the eventbus helper functions, SharedPrefsGetSet
 * and AppData at the moment it is called. Page fields come from EventBusSingletonData, so a screen
 * must record its page there before building any event that should carry it. The
 * order-modification and post-order builders reuse the general builder and only overwrite
 * scmVersion afterwards.
 */
package com.syrizo.eventbus.constants

import android.content.Context
import com.syrizo.eventbus.convertISTTimestampToEpoch
import com.syrizo.eventbus.getAdvertisingId
import com.syrizo.eventbus.getAppVersion
import com.syrizo.eventbus.getBucketId
import com.syrizo.eventbus.getBuildVersion
import com.syrizo.eventbus.getCartId
import com.syrizo.eventbus.getCityId
import com.syrizo.eventbus.getCityName
import com.syrizo.eventbus.getDeviceId
import com.syrizo.eventbus.getDeviceName
import com.syrizo.eventbus.getDeviceScreenSize
import com.syrizo.eventbus.getHubId
import com.syrizo.eventbus.getKMLId
import com.syrizo.eventbus.getLocality
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.getLoginStatus
import com.syrizo.eventbus.getMeatopiatStatus
import com.syrizo.eventbus.getOSVersion
import com.syrizo.eventbus.getUserId
import com.syrizo.eventbus.getUserPh
import com.syrizo.eventbus.getUserType
import com.syrizo.eventbus.isLocationPermissionGiven
import com.syrizo.eventbus.model.EventBusAppLaunchRequestBody
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.EventBusSearchRequestBody
import com.syrizo.eventbus.networkCareerName
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import unnamed.EventBusImpRequestBody

/**
 * Names and values of the app's own event stream, and the builders that fill the fields every
 * event carries (user, device, hub, city, page). Callers then set what their event adds.
 */
class EventBusConstants {

    companion object {
        /**
         * NA_STRING is the placeholder the impression builder puts in its context field.
         */
        val NA_STRING = "NA"
        val EMPTY_PAGE_INFO = ""

        // Topics
        val EVENT_NAME = EventbusEventName.CLICK_STREAM_USER_EVENTS_ANDROID.name
        /**
         * Topics taken from the enum are its constant names, so renaming a constant of
         * EventbusEventName changes the topic string that is sent; the literal topics below do not
         * depend on the enum.
         */
        val EVENT_NAME_ORDER_MODIFICATION = EventbusEventName.ORDER_MODIFICATION_USER_EVENTS_ANDROID.name
        val IMPRESSION_TOPIC_NAME = EventbusEventName.PRODUCT_IMPRESSION_MADE_ANDROID.name
        val DEVICE_TOPIC_NAME = EventbusEventName.DEVICE_EVENTS_ANDROID.name
        val POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID = "POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID"
        val NPS_USER_EVENTS_ANDROID = "NPS_USER_EVENTS_ANDROID"
        val SEARCH_USER_EVENTS = "SEARCH_USER_EVENTS"

        // Event types
        val CLICKED_EVENT_TYPE = EventbusEventType.CLICKED.name
        /**
         * The same rule applies to event types: CLICKED_EVENT_TYPE is the string CLICKED, and
         * these values follow any rename in EventbusEventType.
         */
        val PAGE_VIEWED_EVENTTYPE = EventbusEventType.PAGE_VIEWED.name
        val VISITED_EVENT_TYPE = EventbusEventType.VISITED.name
        val ORDERED = EventbusEventType.ORDERED.name
        val WIDGET_VIEWED = EventbusEventType.WIDGET_VIEWED.name
        val POPUP_OPENED_EVENT_TYPE = EventbusEventType.POPUP_OPENED.name
        val POPUP_CLOSED_EVENT_TYPE = EventbusEventType.POPUP_CLOSED.name
        /**
         * NUDGE_VIEWED_EVENT_TYPE and EVENT_NUDGE_VIEWED both come from NUDGE_VIEWED, so either
         * name sends the same value.
         */
        val NUDGE_VIEWED_EVENT_TYPE = EventbusEventType.NUDGE_VIEWED.name
        val EVENT_NUDGE_VIEWED = EventbusEventType.NUDGE_VIEWED.name
        /**
         * From here on, the event types are literal strings and are not tied to the enum.
         */
        val APP_LAUNCHED_EVENT_TYPE = "APP_LAUNCHED"
        val IMPRESSION_EVENT_TYPE = "IMPRESSION_MADE"
        val REQUEST_SUCCESS_EVENT_TYPE = "REQUEST_SUCCESS"
        val SEARCH_RESULT_EVENT_TYPE = "SEARCH_RESULT"
        val LOCATION_SET_EVENT_TYPE = "LOCATION_SET"
        val MAP_INTERACTED_EVENT = "MAP_INTERACTED"
        val EVENT_TYPE_CHECKINITIATION = "CHECKOUT_INITIATED"
        val EVENT_TYPE_CHECKINITIATIONPRODUCT = "CHECKOUT_INITIATED_PRODUCT"
        val NPS_RATED = "RATED"
        val ANSWERED = "ANSWERED"

        // Pages
        val HOME_PAGE = "homepage"
        val LISTING_PAGE = "listingpage"
        val PRODUCT_PAGE = "productpage"
        val CART_PAGE = "cartpage"
        val SEARCH_PAGE = "search"
        val SEARCH_HOME_PAGE = "searchhomepage"
        val SEARCH_RESULT_PAGE = "searchresultpage"
        val ALL_CATEGORIES_PAGE = "allcategoriespage"
        val SLOT_PAGE = "slotpage"
        val PAYMENT_PAGE = "paymentpage"
        val PAYMENT_GATEWAY_PAGE = "paymentgatewaypage"
        val ORDER_CONFIRMED_PAGE = "orderconfirmedpage"
        val SPLASH_SCREEN_PAGE = "splashscreen"
        val HELP_PAGE = "helppage"
        val OTHER_PAGE = "others"
        /**
         * Unlike the other page values, this one contains spaces, and it is sent exactly as
         * written.
         */
        val SHIPMENT_PAGE = "shipment details page"
        val SHIPMENT_TRACKING = "shipmenttracking"
        val PAGE_INFINITI_WELCOMEPAGE = "infinitiwelcomepage"
        val PAGE_INFINITI_DETAILSPAGE = "infinitidetailspage"
        val PAGE_INFINITI_BOTTOMDETAILSPAGE = "infinitibottomdetailspage"
        val INFINITI_AWAITINGPAGE = "infinitiawaitingpage"
        val INFINITI_PAYMENTFAILUREPAGE = "infinitipaymentfailurepage"

        // Sources
        val PREVIOUS_PAGE = "previouspage"
        val SOURCE_FROM = "sourceFrom"
        val SOURCE_TYPE_CART_SOURCE = "cartsource"
        val SOURCE_TYPE_IMPRESSION_SOURCE = "impressionsource"
        val SOURCE_TYPE_PAGE_VIEWED = "pageviewed"

        // Clicks
        val CLICK = "click"
        /**
         * CLICK, CLICK_NAME, CLICK_TYPE and CLICK_TYPE_CLICK all hold "click", and BUTTON equals
         * CLICK_TYPE_BUTTON, so choosing among them does not change the value sent.
         */
        val BUTTON = "button"
        val CLICK_NAME = "click"
        val CLICK_TYPE = "click"
        val CLICK_TYPE_CLICK = "click"
        val CLICK_TYPE_BUTTON = "button"
        val CLICK_TYPE_SELECT = "select"
        val CLICK_TYPE_REDIRECT = "redirect"
        val CLICK_TYPE_ATC = "ATC"
        val CLICK_TYPE_ITEMREMOVED = "itemRemoved"
        val CLICK_TYPE_NUDGE = "nudge"
        val CLICK_TYPE_DROP_DOWN = "dropdown"
        val CLICK_TYPE_DROPDOWNOPEN = "dropdownopen"
        val CLICK_TYPE_DROPDOWNCLOSED = "dropdownclosed"
        val CLICK_NAME_BACK = "back"
        val CLICK_NAME_WIDGET = "widget"
        val CLICK_NAME_PLANSELECTED = "planselected"
        val CLICK_NAME_PLAN_CHANGE = "planchange"
        val CLICK_NAME_INFINITICTA = "infiniticta"
        val CLICK_NAME_INFINITIFAQ = "infinitifaq"
        val CLICK_NAME_INFINITI_ADDED = "infinitiadded"
        val CLICK_NAME_INFINITI_REMOVED = "infinitiremoved"
        val CLICK_NAME_INFINITI_CARTBANNER = "infiniticartbanner"
        val CLICK_NAME_INFINITI_PAYMENT_FAILED = "infinitipaymentfailed"
        val CLICK_NAME_INFINITI_PAYMENT_PENDING = "infinitipaymentpending"
        val CNAME_ADDON = "addon"
        val CNAME_COUPON_TRAY = "coupontray"
        val CNAME_SLOT_SELECTION = "slotselection"
        val NOTIFYME = "notifyme"
        val RECIPE_TITLE = "recipetitle"
        val ORDER_FREQUENCY_REWARD = "orderfrequencyreward"

        // Wallet
        val ALL_TRANSACTIONS_PAGE_VIEWED = "alltransactionspage"
        val ALL_TRANSACTIONS_CLICKED = "alltransactions"
        val CREDIT_PAGE_VIEWED = "creditpage"
        val CREDIT_PAGE_CLICKED = "credit"
        val DEBIT_PAGE_VIEWED = "debitpage"
        val DEBIT_PAGE_CLICKED = "debit"
        val CALL_US_CLICKED = "callus"

        // Order tracking, slots and cancellation
        val SLOT_MODIFY = "slot_modify"
        val SLOT_MODIFICATION = "slotmodification"
        val SLOT_MODIFY_SUCCESS = "slotmodifysuccess"
        val SLOT_MODIFY_FAILED = "slotmodifyfailed"
        val MODIFY_SLOT = "modifyslot"
        val NEW_SLOT_OPTION = "newslotoption"
        val NEW_SLOT_CONFIRM = "newslotconfirm"
        val DATE_TAB = "datetab"
        val CANCEL_ORDER = "cancelorder"
        val CANCEL_OPTION = "canceloption"
        /**
         * ORDER_CANCELLATION and ORDERCANCELLATION hold the same string.
         */
        val ORDER_CANCELLATION = "ordercancellation"
        val ORDERCANCELLATION = "ordercancellation"
        val SHIPMENT_NUDGE = "shipmentnudge"
        val AWAITING_PAYMENT_NUDGE = "awaitingpaymentnudge"
        val PAYMENT_UNSUCCESSFUL_NUDGE = "paymentunsuccessfulnudge"
        val ORDER_CANCELED_NUDGE = "ordercancelednudge"

        // Keys of the context JSON
        val LOCATION_LAT = "locationLat"
        /**
         * Changing one of these strings changes the key under which its value appears, while
         * renaming the Kotlin name does not.
         */
        val LOCATION_LONG = "locationLong"
        val IS_LOCATION_PERMISSION_GIVEN = "isLocationPermissionGiven"
        val CONTEXT_JSON_CONSTANT_CATR_TOTAL = "cartTotal"
        val CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT = "isGroupedProduct"
        val CONTEXT_JSON_CONSTANT_IS_GROUPE_ID = "groupId"
        val CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME = "groupName"
        val CONTEXT_JSON_ASSOCIATION_COUNT = "associationCount"
        val CONTEXT_JSON_ASSOCIATION_TYPE_COUNT = "associationTypeCount"
        val FILTERED_APPLIED = "filterApplied"
        val SUB_FILTERED_APPLIED = "subFilterApplied"
        val GTN_FLAG = "gtnFlag"
        val GTN_GROSS_WEIGHT = "grossWeight"
        val GTN_NET_WEIGHT = "netWeight"
        val PR_TAG = "prTag"
        val PR_SIZE_AVAILABILITY = "prSizeAvailability"
        val PRICE_UNIT = "priceUnit"
        val CUTS = "cuts"
        val ARCHETYPE = "archetype"
        val EXPERIMENT_NAME = "experimentName"
        val VARIANT_NAME = "variantName"

        /**
         * An event from React Native keeps the time it was raised there; any other is stamped now.
         * The page is the one EventBusSingletonData holds.
         */
        fun getEventBodyCommonProperties(
            mContext: Context?,
            eventBusContract: String,
            type: String,
            isFromReactNative: Boolean = false,
            eventTime: Long = 0
        ): EventBusRequestBody {
            // mContext may be null; if the application instance is null too, the !! throws
            // NullPointerException before any field is read.
            val context: Context = mContext ?: SyrizoApplication.instance!!
            // When isFromReactNative is true but no eventTime is passed, the default 0 is sent as
            // the time. loggedInStatus and isUserLoggedIn come from two separate functions,
            // getLoginStatus and SharedPrefsGetSet.getLoginStatus. For example,
            // getEventBodyCommonProperties(ctx, EVENT_NAME, CLICKED_EVENT_TYPE) yields eventName
            // CLICK_STREAM_USER_EVENTS_ANDROID and eventType CLICKED, with the time taken from
            // convertISTTimestampToEpoch.
            return EventBusRequestBody(
                eventName = eventBusContract,
                eventType = type,
                eventTime = if (isFromReactNative) eventTime else convertISTTimestampToEpoch(),
                userId = getUserId(context),
                userType = getUserType(context),
                deviceId = getDeviceId(context),
                loggedInStatus = getLoginStatus(context),
                isUserLoggedIn = SharedPrefsGetSet.getLoginStatus(context),
                meatopiaStatus = getMeatopiatStatus(context),
                osVersion = getOSVersion(),
                platform = "ANDROID",
                appVersion = getAppVersion(),
                buildVersion = getBuildVersion(),
                hubId = getHubId(context),
                cityId = getCityId(context),
                cityName = getCityName(context),
                kmlId = getKMLId(context),
                locality = getLocality(context),
                utmSource = AppData.getInstance().branchSource,
                utmMedium = AppData.getInstance().branchMedium,
                utmCampaign = AppData.getInstance().branchCampaign,
                bucketId = getBucketId(context),
                layoutId = getLayoutId(context),
                cartId = getCartId(context),
                pageName = EventBusSingletonData.pageName,
                pageInfo = EventBusSingletonData.pageInfo
            )
        }

        /** Order-modification events carry their own schema version, 0. */
        fun getEventBodyCommonPropertiesForOrderModification(
            mContext: Context?,
            eventBusContract: String,
            type: String
        ): EventBusRequestBody = getEventBodyCommonProperties(mContext, eventBusContract, type).apply { scmVersion = 0 }

        /** Post-order events carry their own schema version, 0. */
        fun getEventBodyCommonPropertiesForPostOrder(
            mContext: Context?,
            eventBusContract: String,
            type: String
        ): EventBusRequestBody = getEventBodyCommonProperties(mContext, eventBusContract, type).apply { scmVersion = 0 }

        /**
         * Compared with the general body, this one adds userPh and cName and takes isLoggedIn from
         * SharedPrefsGetSet. It passes no locality, layoutId, cartId or pageInfo, and cName may be
         * null and is passed through unchanged.
         */
        fun getSearchEventBodyCommonProperties(
            mContext: Context?,
            eventBusContract: String,
            type: String,
            cName: String?
        ): EventBusSearchRequestBody {
            // There is no isFromReactNative parameter here, so every search event is stamped by
            // convertISTTimestampToEpoch when it is built.
            val context: Context = mContext ?: SyrizoApplication.instance!!
            return EventBusSearchRequestBody(
                eventName = eventBusContract,
                eventType = type,
                eventTime = convertISTTimestampToEpoch(),
                userId = getUserId(context),
                userType = getUserType(context),
                deviceId = getDeviceId(context),
                userPh = getUserPh(context),
                isLoggedIn = SharedPrefsGetSet.getLoginStatus(context),
                meatopiaStatus = getMeatopiatStatus(context),
                osVersion = getOSVersion(),
                platform = "ANDROID",
                appVersion = getAppVersion(),
                buildVersion = getBuildVersion(),
                hubId = getHubId(context),
                cityId = getCityId(context),
                cityName = getCityName(context),
                kmlId = getKMLId(context),
                utmSource = AppData.getInstance().branchSource,
                utmMedium = AppData.getInstance().branchMedium,
                utmCampaign = AppData.getInstance().branchCampaign,
                bucketId = getBucketId(context),
                pageName = EventBusSingletonData.pageName,
                cName = cName
            )
        }

        /**
         * Uses the same time rule as the general builder, including the default of 0. context is
         * fixed to NA_STRING, and no cartId, locality or isUserLoggedIn is passed.
         */
        fun getImpressionEventBodyCommonProperties(
            mContext: Context?,
            eventBusContract: String,
            type: String,
            isFromReactNative: Boolean = false,
            eventTime: Long = 0
        ): EventBusImpRequestBody {
            val context: Context = mContext ?: SyrizoApplication.instance!!
            return EventBusImpRequestBody(
                eventName = eventBusContract,
                eventType = type,
                eventTime = if (isFromReactNative) eventTime else convertISTTimestampToEpoch(),
                pageName = EventBusSingletonData.pageName,
                pageInfo = EventBusSingletonData.pageInfo,
                context = NA_STRING,
                userId = getUserId(context),
                userType = getUserType(context),
                deviceId = getDeviceId(context),
                loggedInStatus = getLoginStatus(context),
                meatopiaStatus = getMeatopiatStatus(context),
                osVersion = getOSVersion(),
                platform = "ANDROID",
                appVersion = getAppVersion(),
                buildVersion = getBuildVersion(),
                hubId = getHubId(context),
                cityId = getCityId(context),
                cityName = getCityName(context),
                kmlId = getKMLId(context),
                bucketId = getBucketId(context),
                layoutId = getLayoutId(context),
                utmSource = AppData.getInstance().branchSource,
                utmMedium = AppData.getInstance().branchMedium,
                utmCampaign = AppData.getInstance().branchCampaign
            )
        }

        /**
         * Carries device facts the other bodies lack: model, manufacturer from Build.MANUFACTURER,
         * screen size, advertising id, network carrier and location permission, plus the caller's
         * coordinates. It has no page fields, and its time is always the current stamp.
         */
        fun getAppLaunchEventBodyCommonProperties(
            mContext: Context?,
            eventBusContract: String,
            type: String,
            latitude: Float,
            longitude: Float
        ): EventBusAppLaunchRequestBody {
            // Same null fallback as the other builders. latitude and longitude are non-null Floats
            // stored unconverted in location_lat and location_long, so a caller without a location
            // must still pass some value.
            val context: Context = mContext ?: SyrizoApplication.instance!!
            return EventBusAppLaunchRequestBody(
                eventName = eventBusContract,
                eventType = type,
                eventTime = convertISTTimestampToEpoch(),
                userId = getUserId(context),
                userType = getUserType(context),
                deviceId = getDeviceId(context),
                deviceModel = getDeviceName(),
                deviceManufacturer = android.os.Build.MANUFACTURER,
                deviceScreenSize = getDeviceScreenSize(context),
                osVersion = getOSVersion(),
                platform = "ANDROID",
                appVersion = getAppVersion(),
                buildVersion = getBuildVersion(),
                isLocationPermissionGiven = isLocationPermissionGiven(context),
                hubId = getHubId(context),
                cityId = getCityId(context),
                cityName = getCityName(context),
                kmlId = getKMLId(context),
                loggedInStatus = getLoginStatus(context),
                advertisingId = getAdvertisingId(context),
                location_lat = latitude,
                location_long = longitude,
                locality = getLocality(context),
                networkCarrier = networkCareerName(context)
            )
        }
    }
}
