/*
 * Holds stateless helpers for the Kotlin screens, each working only from the Context, Activity or
 * View passed in. One helper shows a short-lived text popup and schedules its dismissal on the
 * main thread. Another builds an analytics Bundle from stored city, hub and customer values plus
 * the product lists, then hands it to AnaFire. The others classify the active connection and check
 * whether either location permission is granted.
 */
package com.syrizo.global

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrizo.R
import com.syrizo.productDetails.dataModel.FbtProduct

/**
 * Helpers of the Kotlin screens, called as GlobalFunctionsKt.x.
 */
object GlobalFunctionsKt {

    /**
     * Shows the message in a bar over the bottom of the anchor view for two seconds, or for four
     * when isLongDuration is set.
     */
    fun showErrorOnPopupWindow(context: Context?, message: String, anchor: View, isLongDuration: Boolean = false) {
        // Returns without showing anything when the anchor is not attached to a window, because
        // showAtLocation needs the anchor's window token.
        if (context == null || anchor.windowToken == null) return
        val textView = TextView(context).apply {
            text = message
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            // Converts 16 dp to pixels, so a density of 2.0 gives 32 px of padding on every side.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val popupWindow = PopupWindow(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        // The dismissal is posted to the main looper, and the isShowing check skips dismiss when
        // the popup is no longer shown by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (popupWindow.isShowing) popupWindow.dismiss()
        }, if (isLongDuration) 4000L else 2000L)
    }

    /**
     * Logs that the product page showed its frequently-bought-together products.
     */
    fun logImpressionEvent(event: String, products: List<FbtProduct>, productId: String, productName: String, context: Context) {
        val bundle = Bundle()
        bundle.putString("source", "android")
        bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))
        bundle.putString("city_id", SharedPrefsGetSet.getCityId(context))
        bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))
        bundle.putString("customer_key", SharedPrefsGetSet.getCustomerKey(context))
        bundle.putString("incoming_source", "fbt_productpage")
        bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(context))
        bundle.putString("parent_product_name", productName)
        bundle.putString("parent_product_id", productId)
        // Names and ids are joined in the same list order, with null turned into an empty string,
        // so positions still line up; products named "A" and null give "A,".
        bundle.putString("recommemded_product_names", products.joinToString(",") { it.merchandiseName ?: "" })
        bundle.putString("recommended_product_ids", products.joinToString(",") { it.variantId ?: "" })
        // The bundle is logged under the event name passed in by the caller.
        AnaFire.logAllEventTypes(event, bundle)
    }

    /**
     * The kind of connection in use: "WIFI", "2G", "3G", "4G", "5G", "CELLULAR" when the
     * generation can't be read, or "NONE".
     */
    fun getInternetNetworkClass(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, reports "NONE".
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "NONE"
        // Wi-Fi is checked before cellular, so a network with both transports reports "WIFI".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI"
        // A network with neither Wi-Fi nor cellular transport, such as Ethernet, also reports
        // "NONE".
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "NONE"
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Maps the radio technology to a generation; any type not listed, including an unknown
            // type, falls to "CELLULAR".
            when (telephonyManager.dataNetworkType) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "CELLULAR"
            }
        } catch (e: SecurityException) {
            // Reading the generation needs READ_PHONE_STATE.
            "CELLULAR"
        }
    }

    /**
     * Returns true when either fine or coarse location is granted; it only checks the grant and
     * never requests it.
     */
    fun hasLocationPermissionForEvent(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
