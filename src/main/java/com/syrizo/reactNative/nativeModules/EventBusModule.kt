/*
 * Receives analytics events from the React Native side and forwards them to the app's event-bus
 * analytics manager. Each bridge call builds a common-properties object from EventBusConstants for
 * its event kind. It then appends any bucket id sent from JavaScript to the one already on that
 * object, merges the JavaScript map into it and hands the result to the manager held by the
 * application singleton. Any exception along that path is caught per call and passed to the
 * injected ExceptionLogger.
 */
package com.syrizo.reactNative.nativeModules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SyrizoApplication
import com.syrizo.logger.ExceptionLogger
import com.syrizo.reactNative.utils.merge
import com.syrizo.reactNative.utils.optString

class EventBusModule(
    private val reactApplicationContext: ReactApplicationContext,
    private val exceptionLogger: ExceptionLogger
) : ReactContextBaseJavaModule(reactApplicationContext) {

    override fun getName(): String {
        return "EventBusModule"
    }

    @ReactMethod
    fun sendEvent(eventName: String, readableMap: ReadableMap) {
        try {
            // Only two event names are handled; any other name matches no branch of the when, so
            // the call does nothing.
            when (eventName) {
                "CLICK_STREAM_USER_EVENTS_ANDROID" -> {
                    // eventTime arrives as a string and is parsed with toLong; a non-numeric value
                    // throws NumberFormatException, which the catch below hands to the logger.
                    val builder = EventBusConstants.getEventBodyCommonProperties(
                        reactApplicationContext,
                        eventName, optString(readableMap, "eventType"), true,
                        optString(readableMap, "eventTime").toLong()
                    )
                    var existingCustomBucketId = builder.bucketId
                    val reactCustomBucketId = optString(readableMap, "bucketId")

                    // Bucket ids are joined with a comma, so an existing "12" and a JavaScript "7"
                    // become "12,7"; an empty JavaScript value leaves the existing id unchanged.
                    if (reactCustomBucketId.isNotEmpty()) {
                        existingCustomBucketId += ",$reactCustomBucketId"
                    }

                    builder.bucketId = existingCustomBucketId

                    // If the application instance or its analytics manager is null, the safe calls
                    // skip sendEvents and the event is dropped without error.
                    SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendEvents(builder.merge(readableMap))
                }
                "PRODUCT_IMPRESSION_MADE_ANDROID" -> {
                    // Same steps as the click-stream branch, but the base properties come from the
                    // impression builder.
                    val builder = EventBusConstants.getImpressionEventBodyCommonProperties(
                        reactApplicationContext,
                        eventName, optString(readableMap, "eventType"), true,
                        optString(readableMap, "eventTime").toLong()
                    )
                    var existingCustomBucketId = builder.bucketId
                    val reactCustomBucketId = optString(readableMap, "bucketId")

                    if (reactCustomBucketId.isNotEmpty()) {
                        existingCustomBucketId += ",$reactCustomBucketId"
                    }

                    builder.bucketId = existingCustomBucketId

                    SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendEvents(builder.merge(readableMap))
                }
            }
        } catch (e: Exception) {
            exceptionLogger.catchOrThrow(e)
        }
    }

    /**
     * Unlike sendEvent, the event type is its own argument, cName is read from the map for the
     * base properties, and the result goes to sendGenericSearchEvent.
     */
    @ReactMethod
    fun sendSearchEvent(eventName: String, eventType: String, readableMap: ReadableMap) {
        try {
            val cName = optString(readableMap, "cName")
            val builder = EventBusConstants.getSearchEventBodyCommonProperties(reactApplicationContext, eventName, eventType, cName)
            var existingCustomBucketId = builder.bucketId
            val reactCustomBucketId = optString(readableMap, "bucketId")

            if (reactCustomBucketId.isNotEmpty()) {
                existingCustomBucketId += ",$reactCustomBucketId"
            }

            builder.bucketId = existingCustomBucketId

            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendGenericSearchEvent(builder.merge(readableMap))
        } catch (e: Exception) {
            exceptionLogger.catchOrThrow(e)
        }
    }
}
