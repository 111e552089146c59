/*
 * Top-level helpers that collect device, location, user and app values, mostly as thin reads from
 * SharedPrefsGetSet or Android system services. A few compute their result: the screen diagonal,
 * an MD5 hex string, a device display name and a second-precision timestamp. Many catch exceptions
 * and return a fallback ("", -1, 0, "NA" or "false") instead of throwing. The functions share no
 * state of their own, so they can be called in any order.
 */
package com.syrizo.eventbus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.syrizo.global.AnaFire
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.utils.Properties
import com.paytm.pgsdk.Log

import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * Returns epoch milliseconds, which count from UTC regardless of the device time zone.
 */
fun getTime(): Long {
    return timeWithoutTimeZone()
}

fun getCityId(context: Context): Int {
    // The stored id is text: "12" gives 12, while an empty or non-numeric value gives -1.
    return SharedPrefsGetSet.getCityId(context).toIntOrNull() ?: -1
}

fun getCityName(context: Context): String {
    return SharedPrefsGetSet.getCityName(context)
}

fun getKMLId(context: Context): String {
    return SharedPrefsGetSet.getKMLId(context)
}

/**
 * Any exception, whether from the pref read or the toInt parse, yields -1.
 */
fun getHubId(context: Context): Int {
    return try {
        SharedPrefsGetSet.getHubId(context).toInt()
    } catch (e: Exception) {
        -1
    }
}

/**
 * Avoids repeating the brand. With manufacturer "Google" and model "Pixel 7" the result is "Google
 * Pixel 7". With manufacturer "HTC" and model "HTC One" the model already starts with the brand,
 * so it is "HTC One".
 */
fun getDeviceName(): String {

    try {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase(Locale.getDefault())
                .startsWith(manufacturer.lowercase())
        )
            capitalize(model)
        else
            capitalize(manufacturer) + " " + model
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun getOSVersion(): String {
    return Build.VERSION.RELEASE
}

fun getCartId(context: Context): String {
    return SharedPrefsGetSet.getCartId(context)
}

fun getDeviceId(context: Context): String {
    return SharedPrefsGetSet.getDeviceId(context)
}

fun getUserType(context: Context): String {
    return SharedPrefsGetSet.getUserType(context)
}

fun getUserPh(context: Context): String {
    return SharedPrefsGetSet.getMobile(context)
}

fun getMeatopiatStatus(context: Context): String {
    return SharedPrefsGetSet.getInfinitiStatus(context)
}

/**
 * A guest gets the literal "NA" rather than any key, so callers can tell logged-out users apart.
 */
fun getUserId(context: Context): String {
    return if (SharedPrefsGetSet.getLoginStatus(context)) {
        SharedPrefsGetSet.getCustomerKey(context)
    } else "NA"
}

fun getLoginStatus(context: Context): String {
    // Yields the text "true" or "false".
    return SharedPrefsGetSet.getLoginStatus(context).toString()
}

fun getBucketId(context: Context): String {
    return AnaFire.getABVariantDetails(context)
}

fun getLayoutId(context: Context): String {
    return SharedPrefsGetSet.getHomePageLayoutId(context)
}

fun getLatitude(context: Context): Float {
    return SharedPrefsGetSet.getLatitude(context)
}

fun getLongitude(context: Context): Float {
    return SharedPrefsGetSet.getLongitude(context)
}

fun getLocality(context: Context): String {
    return SharedPrefsGetSet.getLocationName(context)
}

fun getAdvertisingId(context: Context): String {
    return SharedPrefsGetSet.getCustomerADID(context)
}

/**
 * Copies each entry into json. A null properties throws at !!, which is caught and printed,
 * leaving json untouched. A failure partway keeps the entries already put.
 */
fun convertSegmentPropertiesToJson(json: JSONObject, properties: Properties?) {
    try {
        for ((key, value) in properties!!.entries) {
            json.put(key, value)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Formats the current time in IST to whole seconds and parses it back, so the result is now with
 * milliseconds dropped. For example, 10:15:30.789 becomes the epoch of 10:15:30.000. It returns 0
 * if formatting or parsing throws.
 */
fun convertISTTimestampToEpoch(): Long {
    try {
        val format = SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z")
        format.timeZone = TimeZone.getTimeZone("IST")
        val formattedNow = format.format(Date())
        val parsedNow = format.parse(formattedNow)
        Log.e("DTTIME", "$parsedNow")
        return parsedNow.time
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        Log.e("DTTIME1", "1111")
        Log.e("DTTIME", "1111")
    }
    return 0
}

fun timeWithoutTimeZone(): Long {

    try {
        return System.currentTimeMillis()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * Null or empty gives "". "samsung" becomes "Samsung", and a string already starting uppercase is
 * returned as is.
 */
private fun capitalize(s: String?): String {
    try {
        if (s == null || s.length == 0) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun getHubNme(context: Context): Int {
    // Unlike getHubId, this has no fallback: a non-numeric stored hub id throws
    // NumberFormatException to the caller.
    return SharedPrefsGetSet.getHubId(context).toInt()
}

/**
 * Returns the operator name reported by TelephonyManager, or "" if getting the service fails.
 */
fun networkCareerName(context: Context): String {
    try {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    } catch (e: Exception) {
        return ""
    }
}

fun isNetworkConnected(context: Context): Boolean {
    return GlobalFunctions.isNetworkAvailable(context)
}

/**
 * Divides real pixel width and height by the x and y dpi to get inches, then takes the diagonal
 * rounded to one decimal. For example, 1080x2400 at 400 dpi gives 2.7 and 6.0, so sqrt(43.29) is
 * 6.58, shown as "6.6". It returns "" on any exception.
 */
fun getDeviceScreenSize(context: Context): String {
    return try {
        val point = Point()
        val width: Int
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = context.resources.displayMetrics
        windowManager.defaultDisplay.getRealSize(point)
        width = point.x
        val height = point.y
        var wi = width.toDouble() / displayMetrics.xdpi.toDouble()
        var hi = height.toDouble() / displayMetrics.ydpi.toDouble()
        val x = Math.pow(wi, 2.0)
        val y = Math.pow(hi, 2.0)
        val screenInches = Math.sqrt(x + y)

        ((screenInches * 10.0).roundToInt() / 10.0).toString()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Checks only ACCESS_FINE_LOCATION, so a coarse-only grant reports "false". The result is text,
 * not Boolean.
 */
fun isLocationPermissionGiven(context: Context): String {
    val result: Int
    result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    return if (result == PackageManager.PERMISSION_GRANTED) {
        "true"
    } else "false"
}

fun isLocationPermissionGivenAndTurnedOn(context: Context): Boolean {

    // True only when fine-location permission is granted and the GPS provider is on.
    return (isLocationPermissionGiven(context).equals("true", ignoreCase = true)
            && isGPSEnabled(context))

}

/**
 * Only the GPS provider counts; network-based location being enabled does not make this true.
 */
fun isGPSEnabled(mContext: Context): Boolean {
    val locationManager =
        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    return locationManager!!
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun md5(input: String): String {
    return try {
        val md = MessageDigest.getInstance("MD5")
        val messageDigest = md.digest(input.toByteArray())
        // The signum 1 keeps the digest positive, but toString(16) drops leading zero digits. The
        // loop therefore pads to 32 hex characters; a digest starting with byte 0x0a would
        // otherwise give 31 characters.
        val number = BigInteger(1, messageDigest)
        var md5 = number.toString(16)

        while (md5.length < 32)
            md5 = "0$md5"
        md5
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getKmlKey(context: Context): String {
    return SharedPrefsGetSet.getKMLId(context).toString()
}

fun getGuestKey(context: Context): String {
    return SharedPrefsGetSet.getGuestCustomerKey(context).toString()
}

fun getCustomerKey(context: Context): String {
    return SharedPrefsGetSet.getCustomerKey(context).toString()
}

/**
 * These values are fixed in source rather than read from the package, so they change only when
 * edited here.
 */
fun getAppVersion(): String {
    return "8.54.1"
}

fun getBuildVersion(): String {
    return "326"
}
