/*
 * Exposes to JavaScript one synchronous call that returns a snapshot of app, device, user,
 * location, experiment, campaign and permission attributes for tagging events. getCommonAttributes
 * gathers each value from EventCoreHelper, many of them through the module's React application
 * context, and packs them into a bridge WritableMap; getCommonEventAttributes just returns that
 * map. No state is kept between calls, so every call reads the current values again.
 */
package com.syrizo.reactNative.nativeModules

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

class EventCore(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "EventCore"
    }
    
    /**
     * Builds a new map on every call; these keys are the names JavaScript reads, so renaming one
     * changes what the JS side receives. Values are stored as the helper returns them, using the
     * bridge's types: strings, ints, booleans, one double and one array.
     */
    private fun getCommonAttributes(): WritableMap {
        val commonParams = Arguments.createMap()
        commonParams.putString("appBuildName", EventCoreHelper.getApplicationVersion())
        commonParams.putString("appBuildNumber", EventCoreHelper.getApplicationBuildNumber())
        commonParams.putString("appBundleName", EventCoreHelper.getAppBundleName(reactApplicationContext))
        commonParams.putString("appBundleNumber", EventCoreHelper.getAppBundleNumber(reactApplicationContext))
        commonParams.putString("appsflyerId", EventCoreHelper.getAppsflyerId())
        commonParams.putString("devicePlatform", EventCoreHelper.getDevicePlatform())
        commonParams.putString("deviceVersion", EventCoreHelper.getDeviceVersion())
        commonParams.putString("deviceId", EventCoreHelper.getDeviceID(reactApplicationContext))
        commonParams.putString("deviceAdvertisingId", EventCoreHelper.getAdId(reactApplicationContext))
        commonParams.putString("deviceModel", EventCoreHelper.getDeviceModel())
        commonParams.putString("deviceManufacturer", EventCoreHelper.getDeviceManufacturer())
        commonParams.putDouble("deviceScreen", EventCoreHelper.getDeviceScreenSize(reactApplicationContext).toDouble())
        commonParams.putString("userGuestId", EventCoreHelper.getUserGuestId(reactApplicationContext))
        commonParams.putString("userCustomerId", EventCoreHelper.getUserCustomerId(reactApplicationContext))
        commonParams.putString("userType", EventCoreHelper.getType(reactApplicationContext))
        commonParams.putString("userPhone", EventCoreHelper.getUserPhone(reactApplicationContext))
        commonParams.putString("userSessionId", EventCoreHelper.getSessionId(reactApplicationContext))
        commonParams.putString("locationLat", EventCoreHelper.getLocationLatitude(reactApplicationContext))
        commonParams.putString("locationLong", EventCoreHelper.getLocationLongitude(reactApplicationContext))
        commonParams.putString("locationCityName", EventCoreHelper.getUserCityName(reactApplicationContext))
        // City and hub ids go in as ints, unlike most other location fields, which are strings.
        commonParams.putInt("locationCityId", EventCoreHelper.getUserCityId(reactApplicationContext))
        commonParams.putInt("locationHubId", EventCoreHelper.getUserHubId(reactApplicationContext))
        commonParams.putString("locationHubName", EventCoreHelper.getUserHubName(reactApplicationContext))
        commonParams.putBoolean("locationServiceable", EventCoreHelper.isHubServiceable(reactApplicationContext))
        commonParams.putString("locationKml", EventCoreHelper.getUserKMLId(reactApplicationContext))
        commonParams.putString("locationType", EventCoreHelper.getLocationType(reactApplicationContext))
        commonParams.putString("locationAddressId", EventCoreHelper.getAddressId(reactApplicationContext))
        commonParams.putString("locationTitle", EventCoreHelper.getLocationTitle(reactApplicationContext))
        commonParams.putString("locationSubTitle", EventCoreHelper.getLocationSubTitle(reactApplicationContext))
        commonParams.putString("locationLocality", EventCoreHelper.getLocationLocality(reactApplicationContext))
        // Experiment names are copied one by one into a bridge array, because a WritableMap cannot
        // hold a Kotlin collection directly; their order is the collection's iteration order, and
        // an empty collection yields an empty array.
        val experimentIdsArray: WritableArray = Arguments.createArray()
        val experimentIdsSet = EventCoreHelper.getExperimentNames()
        for (experimentId in experimentIdsSet) {
            experimentIdsArray.pushString(experimentId)
        }
        commonParams.putArray("experimentNames", experimentIdsArray)
        commonParams.putString("experimentBucketId", EventCoreHelper.getExperimentBucketId(reactApplicationContext))
        commonParams.putString("utmSource", EventCoreHelper.getUtmSource())
        commonParams.putString("utmCampaign", EventCoreHelper.getUtmCampaign())
        commonParams.putString("utmMedium", EventCoreHelper.getUtmMedium())
        commonParams.putBoolean("userPermissionsLocation", EventCoreHelper.isLocationPermissionEnables(reactApplicationContext))
        commonParams.putBoolean("userPermissionsNotification", EventCoreHelper.isNotificationPermissionEnabled(reactApplicationContext))
        return commonParams
    }
    
    /**
     * isBlockingSynchronousMethod makes the JavaScript call return the map directly rather than
     * through a promise or callback, blocking the JS thread while every helper lookup runs, so
     * slow lookups added to getCommonAttributes delay the caller.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getCommonEventAttributes(): WritableMap {
        return getCommonAttributes()
    }
}
