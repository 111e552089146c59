/*
 * Holds the arguments of a guided help screen and builds, from them and from stored preferences,
 * the URL and the event data for a web page. handleArguments copies Intent extras into the public
 * fields. generateUrl then rebuilds urlToLoad from the order, shipment and previous-page fields,
 * so it has to run after handleArguments. getBasicEventDataForWeb packs device and user values
 * into a JSON object.
 */
package com.syrizo.guidedhelp.data.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.syrizo.eventbus.getAppVersion
import com.syrizo.eventbus.getBuildVersion
import com.syrizo.eventbus.getDeviceName
import com.syrizo.eventbus.getOSVersion
import com.syrizo.global.SharedPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class GuidedHelpViewModel @Inject constructor(private val prefs: SharedPrefs) : ViewModel() {
    var urlToLoad: String? = ""
    var title: String?= "Help"
    var deeplink: String? = null
    var orderId: String? = null
    var shipmentId: String? = null
    var previousPage: String? = null
    var isSyrizoWalletWebFlow: Boolean = false

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val DEEPLINK = "deeplink"
        private const val ORDER_ID = "order_id"
        private const val SHIPMENT_ID = "shipment_id"
        private const val PREVIOUS_PAGE = "previousPage"
        private const val IS_SYRIZO_WALLET_FLOW = "is_syrizo_wallet_flow"
    }

    /**
     * A null intent leaves every field unchanged. Otherwise each absent string extra becomes null,
     * which replaces defaults such as "Help", and the wallet flag falls back to false.
     */
    fun handleArguments(intent: Intent?){
        intent?.run {
            urlToLoad = getStringExtra(URL)
            title = getStringExtra(TITLE)
            deeplink = getStringExtra(DEEPLINK)
            orderId = getStringExtra(ORDER_ID)
            shipmentId = getStringExtra(SHIPMENT_ID)
            previousPage = getStringExtra(PREVIOUS_PAGE)
            isSyrizoWalletWebFlow = getBooleanExtra(IS_SYRIZO_WALLET_FLOW, false)
        }
    }

    @Throws(JSONException::class)
    fun getBasicEventDataForWeb(): JSONObject{
        // Preference keys that were never saved come out as empty strings. visitorId is always NA.
        return JSONObject().apply {
            put("visitorId", "NA")
            put("deviceId", prefs.getPrefs("deviceId", ""))
            put("userPh", prefs.getPrefs("mobileNo", ""))
            put("meatopiaStatus", prefs.getPrefs("member_status", ""))
            put("osVersion", getOSVersion())
            put("appVersion", getAppVersion())
            put("deviceModel", getDeviceName())
            put("buildVersion", getBuildVersion())
            put("cityId", prefs.getPrefs("CityId", ""))
            put("kmlId", prefs.getPrefs("kml_id", ""))
        }
    }

    /**
     * Replaces any URL taken from the intent, because the domain literal is non-empty and the
     * branch always runs. Null fields print as "null" and no value is URL-encoded. For example,
     * orderId 42, shipmentId 7 and previousPage cart give the path
     * orders/42/shipments/7/help?prevPage=cart.
     */
    fun generateUrl() {
        val domainUrl = "https://www.shop.example/"

        if(domainUrl.isNotEmpty()){
            urlToLoad = "${domainUrl}orders/$orderId/shipments/$shipmentId/help?prevPage=$previousPage"
        }
    }
}
