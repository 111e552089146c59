/*
 * Wraps an injected HyperServices instance so checkout screens can start, drive and shut down the
 * Juspay payment SDK. initiateJuspaySdk stores a fresh request id in the shared
 * Constants.JUSPAY_REQUEST_ID, builds the payloads from it and registers a callback that relays
 * process results over RxBus. The process, back-press, reset and terminate calls then act on that
 * same injected instance.
 */
package com.syrizo.checkout.util

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.syrizo.global.Constants
import com.syrizo.global.util.RxBus

import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices

import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import org.json.JSONObject

class JuspayConfig @Inject constructor(private val hyperInstance: HyperServices) {

    fun initiateJuspaySdk(activity: FragmentActivity) {
        val juspayPayloads = JuspayPayloads()
        Constants.JUSPAY_REQUEST_ID = generateRequestId()
        val initiateJuspayPayload = juspayPayloads.generateInitiatePayload(activity)
        // The payment payload wraps the initiate payload and carries the id just stored in the
        // constant.
        val paymentPayload = juspayPayloads.getPaymentsPayload(Constants.JUSPAY_REQUEST_ID, initiateJuspayPayload)
        // Events arrive later through this adapter, so results reach listeners only through RxBus
        // and never as a return value.
        hyperInstance.initiate(activity, paymentPayload, object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(data: JSONObject, handler: JuspayResponseHandler) {
                try {
                    // getString throws if the event key is absent, and the catch below swallows
                    // that.
                    val event = data.getString("event")
                    // Only the process result is forwarded; the other events need no action here
                    when (event) {
                        "hide_loader" -> {
                        }
                        "initiate_result" -> {
                        }
                        "show_loader" -> {
                        }
                        "process_result" -> {
                            // The whole event JSON is published, leaving parsing of the result to
                            // subscribers.
                            RxBus.getInstance().publishJuspayCallback(data)
                        }
                    }
                } catch (e: Exception) {
                    // Errors while handling a callback event are ignored
                }
            }
        })
    }

    // Random UUID with every second dash-separated group upper-cased
    private fun generateRequestId(): String {
        val rId = UUID.randomUUID().toString()
        // Example: a UUID shaped aaaa-bbbb-cccc-dddd-eeee splits into five groups, and the groups
        // at indexes 1 and 3 become upper-case.
        val groups = rId.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in groups.indices) {
            if (i % 2 != 0) {
                groups[i] = groups[i].uppercase(Locale.getDefault())
            }
        }
        return TextUtils.join("-", groups)
    }

    fun juspayProcess(activity: FragmentActivity, payload: JSONObject?) {
        // A null payload is skipped silently, so nothing is sent to the SDK.
        payload?.let {  hyperInstance.process(activity, it) }
    }

    fun juspayBackPress() {
        hyperInstance.onBackPressed()
    }

    fun juspayTerminate() {
        hyperInstance.terminate()
    }

    fun juspayReset(activity: FragmentActivity) {
        hyperInstance.resetActivity(activity)
    }

    fun juspayIsInitialised(): Boolean {
        return hyperInstance.isInitialised
    }
}
