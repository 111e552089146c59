/*
 * Builds org.json payloads for UPI payments through the Juspay hyper SDK. The inner payload comes
 * from generateGetInstalledAppsPayload, generateUPIProcessPayload or
 * generateUPIAppsProcessPayload. getPaymentsPayload then wraps that inner payload with a request
 * id and the service name. The class keeps no state, so its methods can be called in any order.
 */
package com.syrizo.orderTracking

import android.text.TextUtils

import com.syrizo.orderTracking.model.UPIPayload

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PaymentUtils {
    /**
     * Asks for the available UPI apps with the loader hidden; on an exception the stack trace is
     * printed and the partly filled object is returned, never null.
     */
    fun generateGetInstalledAppsPayload(): JSONObject {
        val payload = JSONObject()
        try {
            payload.put("action", "upiTxn")
            payload.put("upiSdkPresent", true)
            payload.put("getAvailableApps", true)
            payload.put("showLoader", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return payload
    }

    fun getPaymentsPayload(requestId: String?, payload: JSONObject?): JSONObject? {
        val jsonObject = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so a null requestId or payload
            // leaves that key out instead of writing null.
            jsonObject.put("requestId", requestId)
            jsonObject.put("service", "in.juspay.hyperapi")
            jsonObject.put("payload", payload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    fun generateUPIProcessPayload(
        clientAuthToken: String?,
        upiAppPackageName: String?,
        pgOrderId: String
    ): JSONObject? {
        val payload = JSONObject()
        try {
            val blackListedURLs:MutableList<String> = mutableListOf<String>("https:\\/\\/www\\.shop\\.example\\/juspayappredirect.*", ".*sandbox.juspay.in\\/end.*")
            val blackListedURLArray = JSONArray(blackListedURLs)
            payload.put("action", "upiTxn")
            payload.put("upiSdkPresent", true)
            // TextUtils.isEmpty is true for both null and "", so payWithApp is added only when a
            // package name is actually given.
            if (!TextUtils.isEmpty(upiAppPackageName)) payload.put("payWithApp", upiAppPackageName)
            payload.put("orderId", pgOrderId)
            payload.put("displayNote", "UPI Intent")
            // A null token leaves clientAuthToken out, because put removes the key instead of
            // storing null.
            payload.put("clientAuthToken", clientAuthToken)
            payload.put("showLoader", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return payload
    }

    /**
     * Unlike the other builders, this one lets JSON errors propagate to the caller instead of
     * printing them.
     */
    @Throws(JSONException::class)
    fun generateUPIAppsProcessPayload(data: UPIPayload): JSONObject? {
        val payload = JSONObject()
        // Each string field is copied only when it is non-null and non-empty, so a UPIPayload with
        // every field empty or null produces an empty object.
        if (!TextUtils.isEmpty(data.orderId)) payload.put("orderId", data.orderId)
        if (!TextUtils.isEmpty(data.authToken)) payload.put("clientAuthToken", data.authToken)
        if (!TextUtils.isEmpty(data.action)) payload.put("action", data.action)
        if (!TextUtils.isEmpty(data.payWithApp)) payload.put("payWithApp", data.payWithApp)
        if (!TextUtils.isEmpty(data.displayNote)) payload.put("displayNote", data.displayNote)
        if (!TextUtils.isEmpty(data.paymentMethod)) {
            payload.put("paymentMethod", data.paymentMethod)
        }
        if (!TextUtils.isEmpty(data.application)) {
            payload.put("application", data.application)
        }
        if (!TextUtils.isEmpty(data.walletMobileNumber)) {
            payload.put("walletMobileNumber", data.walletMobileNumber)
        }
        // Booleans are copied whenever they are non-null, so false is written explicitly while
        // null leaves the key out.
        if (data.showLoader != null) {
            data.showLoader?.let { payload.put("showLoader", it) }
        }
        if (data.upiSdkPresent != null) {
            data.upiSdkPresent?.let { payload.put("upiSdkPresent", it) }
        }
        return payload
    }
}
