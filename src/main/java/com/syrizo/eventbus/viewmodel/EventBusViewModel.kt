/*
 * Reports click-stream events in two ways. First it fires an analytics event built from the
 * request body's name, type and time plus the network type. Then, if shared preferences enable the
 * event bus, it passes the body to the repository. pushClickStreamEvents sends on a new IO
 * coroutine and publishes LOADING, SUCCESS or ERROR through eventBusLivedata.
 * pushClickStreamEventsCartPageViewed suspends in the caller's coroutine and reports its outcome
 * only through analytics, after posting LOADING. Each call reuses one bundle, so its triggered,
 * success and failed events carry the same fields.
 */
package com.syrizo.eventbus.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData

import com.syrizo.eventbus.model.EventBusAppLaunchRequestBody
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.EventBusSearchRequestBody
import com.syrizo.eventbus.repository.IEventBusRepository
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.utils.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import unnamed.EventBusImpRequestBody

class EventBusViewModel @Inject constructor(
    var iEventBusRepository: IEventBusRepository
) {
    /**
     * Mutable holder that pushClickStreamEvents writes from IO threads with postValue; observers
     * should use eventBusLivedata2.
     */
    var eventBusLivedata = MutableLiveData<ApiResponse>()

    // Read-only view of eventBusLivedata
    val eventBusLivedata2: LiveData<ApiResponse> get() = eventBusLivedata.asLiveData()

    /**
     * Returns before the send finishes, and the Deferred from async is neither kept nor awaited,
     * so results arrive only through eventBusLivedata.
     */
    fun pushClickStreamEvents(eventBusRequestBody: Any?) {
        // These defaults stay in the bundle when the body is null or none of the four handled
        // types, so an unknown type yields event_name "" and event_time 0.
        var mEventName = ""
        var mEventType = ""
        var mEventTime: Long = 0
        val bundle = Bundle()
        try {
            // Each branch needs its own is-check so the smart cast exposes eventName, eventType
            // and eventTime on that type.
            if (eventBusRequestBody is EventBusAppLaunchRequestBody) {
                mEventName = eventBusRequestBody.eventName
                mEventType = eventBusRequestBody.eventType
                mEventTime = eventBusRequestBody.eventTime
            } else if (eventBusRequestBody is EventBusRequestBody) {
                mEventName = eventBusRequestBody.eventName
                mEventType = eventBusRequestBody.eventType
                mEventTime = eventBusRequestBody.eventTime
            } else if (eventBusRequestBody is EventBusImpRequestBody) {
                mEventName = eventBusRequestBody.eventName
                mEventType = eventBusRequestBody.eventType
                mEventTime = eventBusRequestBody.eventTime
            } else if (eventBusRequestBody is EventBusSearchRequestBody) {
                mEventName = eventBusRequestBody.eventName
                mEventType = eventBusRequestBody.eventType
                mEventTime = eventBusRequestBody.eventTime
            }

            bundle.putString("event_name", mEventName)
            bundle.putString("event_type", mEventType)
            bundle.putLong("event_time", mEventTime)
            bundle.putString(
                "network_type",
                SharedPrefsGetSet.getInternetNetworkDetails(SyrizoApplication.instance)
            )
            // Fired for every call, including null bodies, before the enabled check is made.
            AnalyticsFireBase.fireGenericEvent("eventBusEvent_Triggered", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Separate try so a failure while building or firing the analytics event does not stop the
        // send below.
        try {
            if (SharedPrefsGetSet.isEventBusEnabled(SyrizoApplication.instance)) {
                // A fresh scope is created on each call and is not tied to any lifecycle; the send
                // runs on the IO dispatcher.
                CoroutineScope(Dispatchers.IO).async {
                    // A null body is reported as ERROR with message "1" and never reaches the
                    // repository.
                    if (eventBusRequestBody == null) {
                        AnalyticsFireBase.fireGenericEvent(
                            "eventBusEvent_TriggerFailed",
                            bundle
                        )
                        eventBusLivedata.postValue(ApiResponse(STATUS.ERROR, null, "1"))
                        return@async
                    }

                    eventBusLivedata.postValue(ApiResponse(STATUS.LOADING, null, null))
                    try {
                        // Repository exceptions, including JSONException, are caught below and
                        // become an ERROR response carrying the exception's localized message.
                        val response = iEventBusRepository.sendEvent(eventBusRequestBody)

                        // A null response posts nothing further, so LOADING stays the last posted
                        // value.
                        response?.let {
                            AnalyticsFireBase.fireGenericEvent(
                                "eventBusEvent_TriggerSuccess",
                                bundle
                            )

                            eventBusLivedata.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                        }
                    } catch (e: Exception) {
                        AnalyticsFireBase.fireGenericEvent("eventBusEvent_TriggerFailed", bundle)
                        eventBusLivedata.postValue(
                            ApiResponse(
                                STATUS.ERROR,
                                null,
                                e.localizedMessage
                            )
                        )
                        e.printStackTrace()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Suspends until the repository call returns, so the caller chooses the coroutine and
     * dispatcher.
     */
    suspend fun pushClickStreamEventsCartPageViewed(eventBusRequestBody: Any?) {
        var mEventName = ""
        var mEventType = ""
        var mEventTime: Long = 0
        val bundle = Bundle()
        try {
            // Only EventBusRequestBody fields are read; any other type produces the bundle with an
            // empty name and zero time.
            if (eventBusRequestBody is EventBusRequestBody) {
                mEventName = eventBusRequestBody.eventName
                mEventType = eventBusRequestBody.eventType
                mEventTime = eventBusRequestBody.eventTime
            }
            bundle.putString("event_name", mEventName)
            bundle.putString("event_type", mEventType)
            bundle.putLong("event_time", mEventTime)
            bundle.putString(
                "network_type",
                SharedPrefsGetSet.getInternetNetworkDetails(SyrizoApplication.instance)
            )
            AnalyticsFireBase.fireGenericEvent("eventBusEvent_Triggered", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // When the event bus is disabled, the call ends after the triggered event, with no
            // LiveData update.
            if (!SharedPrefsGetSet.isEventBusEnabled(SyrizoApplication.instance)) return

            // Unlike pushClickStreamEvents, a null body here only fires the failed event and posts
            // no ERROR.
            if (eventBusRequestBody == null) {
                AnalyticsFireBase.fireGenericEvent("eventBusEvent_TriggerFailed", bundle)
                return
            }

            eventBusLivedata.postValue(ApiResponse(STATUS.LOADING, null, null))

            try {
                // Success and failure are both reported only through analytics; nothing after
                // LOADING is posted to eventBusLivedata.
                val response = iEventBusRepository.sendEventCartPageViewed(eventBusRequestBody)
                response?.let {
                    AnalyticsFireBase.fireGenericEvent("eventBusEvent_TriggerSuccess", bundle)
                }
            } catch (e: Exception) {
                AnalyticsFireBase.fireGenericEvent("eventBusEvent_TriggerFailed", bundle)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
