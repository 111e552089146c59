/*
 * Sends named events with a map payload to JavaScript through React Native's device event emitter,
 * behind the app's own ReactNativeEventEmitter interface. The emitter is looked up from the
 * context on every access, and emit reports whether it was found.
 */
package com.syrizo.reactNative.nativeModules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule

class ReactNativeEventEmitter(reactApplicationContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactApplicationContext),
    com.syrizo.reactNative.ReactNativeEventEmitter {

    /**
     * Looked up again on each read; any exception from getJSModule becomes null, so emit drops the
     * event instead of throwing.
     */
    private val eventEmitter: DeviceEventManagerModule.RCTDeviceEventEmitter?
        get() = try {
            reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        } catch (e: Exception) {
            null
        }

    override fun emit(eventName: String, propertiesBuilder: (WritableMap.() -> Unit)?): Boolean {
        // Read once into a local so the emit and the returned flag reflect the same lookup; for
        // example, emit("x") { putString("a", "b") } sends {a: "b"}, and a null builder sends an
        // empty map.
        val eventEmitter = eventEmitter
        eventEmitter?.emit(eventName, WritableNativeMap().apply {
            propertiesBuilder?.invoke(this)
        })
        return eventEmitter != null
    }

    override fun getName() = "ReactNativeEventEmitter"
}
