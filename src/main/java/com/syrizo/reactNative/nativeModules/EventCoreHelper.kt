/*
 * Each method reads one attribute on demand, with nothing cached, so every call returns the
 * current stored value. Most forward the caller's context to event-bus helpers or
 * SharedPrefsGetSet; some read AppData, Build or the package manager, and getExperimentNames
 * fetches the application instance itself. Some numeric values, such as coordinates, the address
 * id and the version code, are turned into strings before they are returned.
 */
package com.syrizo.reactNative.nativeModules

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.PackageInfoCompat
import com.syrizo.eventbus.getAdvertisingId
import com.syrizo.eventbus.getAppVersion
import com.syrizo.eventbus.getBucketId
import com.syrizo.eventbus.getBuildVersion
import com.syrizo.eventbus.getCityId
import com.syrizo.eventbus.getCityName
import com.syrizo.eventbus.getCustomerKey
import com.syrizo.eventbus.getDeviceId
import com.syrizo.eventbus.getGuestKey
import com.syrizo.eventbus.getHubId
import com.syrizo.eventbus.getKMLId
import com.syrizo.eventbus.getLocality
import com.syrizo.eventbus.getLatitude
import com.syrizo.eventbus.getLongitude
import com.syrizo.eventbus.getOSVersion
import com.syrizo.eventbus.getUserPh
import com.syrizo.eventbus.getUserType
import com.syrizo.eventbus.isLocationPermissionGiven
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication

/**
 * The attributes EventCore hands to JavaScript, read from the same stores as the app's own events
 * (event-bus helpers, preferences, AppData), so both sides report the same values.
 */
object EventCoreHelper {

    fun getApplicationVersion(): String = getAppVersion()

    fun getApplicationBuildNumber(): String = getBuildVersion()

    fun getAppBundleName(context: Context): String = context.packageName

    /**
     * Reads this app's own package info with flags 0; PackageInfoCompat picks the long version
     * code where the platform has one and the plain version code otherwise.
     */
    fun getAppBundleNumber(context: Context): String =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()

    /**
     * Null until AppData has been given the uid.
     */
    fun getAppsflyerId(): String? = AppData.getInstance().appsflyerUid

    /** The same platform name the app's own events carry. */
    fun getDevicePlatform(): String = "ANDROID"

    fun getDeviceVersion(): String = getOSVersion()

    fun getDeviceID(context: Context): String = getDeviceId(context)

    fun getAdId(context: Context): String = getAdvertisingId(context)

    fun getDeviceModel(): String = Build.MODEL

    fun getDeviceManufacturer(): String = Build.MANUFACTURER

    /** The diagonal in inches; 0 when it cannot be read. */
    fun getDeviceScreenSize(context: Context): Float = com.syrizo.eventbus.getDeviceScreenSize(context).toFloatOrNull() ?: 0f

    fun getUserGuestId(context: Context): String = getGuestKey(context)

    fun getUserCustomerId(context: Context): String = getCustomerKey(context)

    fun getType(context: Context): String = getUserType(context)

    fun getUserPhone(context: Context): String = getUserPh(context)

    /**
     * Nullable by signature, so JavaScript can receive no session id.
     */
    fun getSessionId(context: Context): String? = SharedPrefsGetSet.getSessionId(context)

    /**
     * Converted with toString, so the text follows whatever number format the helper returns.
     */
    fun getLocationLatitude(context: Context): String = getLatitude(context).toString()

    fun getLocationLongitude(context: Context): String = getLongitude(context).toString()

    fun getUserCityName(context: Context): String = getCityName(context)

    fun getUserCityId(context: Context): Int = getCityId(context)

    fun getUserHubId(context: Context): Int = getHubId(context)

    /** The app stores no hub name, only the hub id, which is sent as its name. */
    fun getUserHubName(context: Context): String = getHubId(context).toString()

    fun isHubServiceable(context: Context): Boolean = SharedPrefsGetSet.getIsServiceable(context)

    fun getUserKMLId(context: Context): String = getKMLId(context)

    /** The label of the delivery address (home, work...). */
    fun getLocationType(context: Context): String? = SharedPrefsGetSet.getLabelType(context)

    fun getAddressId(context: Context): String = SharedPrefsGetSet.getAddressID(context).toString()

    fun getLocationTitle(context: Context): String? = SharedPrefsGetSet.getLocationTitle(context)

    fun getLocationSubTitle(context: Context): String? = SharedPrefsGetSet.getLocationSubTitle(context)

    fun getLocationLocality(context: Context): String = getLocality(context)

    /**
     * The experiment names of the bucket id, whose entries read "name|variant" and are joined by
     * commas.
     */
    fun getExperimentNames(): List<String> {
        // Without an application instance this returns an empty list instead of throwing.
        val context = SyrizoApplication.getInstance() ?: return emptyList()
        // "exp1|A,,exp2|B" gives ["exp1", "exp2"] because the blank entry is dropped; an entry
        // without "|" is kept whole, and an empty bucket id gives an empty list.
        return getBucketId(context).split(",").filter { it.isNotBlank() }.map { it.substringBefore("|") }
    }

    /**
     * The raw bucket string, variants included, unparsed.
     */
    fun getExperimentBucketId(context: Context): String = getBucketId(context)

    fun getUtmSource(): String? = AppData.getInstance().branchSource

    fun getUtmCampaign(): String? = AppData.getInstance().branchCampaign

    fun getUtmMedium(): String? = AppData.getInstance().branchMedium

    /**
     * The helper returns text, and only "true", in any letter case, maps to true.
     */
    fun isLocationPermissionEnables(context: Context): Boolean = isLocationPermissionGiven(context).toBoolean()

    /**
     * Reports the app-wide notification switch and does not check individual channels.
     */
    fun isNotificationPermissionEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
