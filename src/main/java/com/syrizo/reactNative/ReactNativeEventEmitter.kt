/*
 * Contract for sending a named event to JavaScript with an optional payload builder. The Boolean
 * reports whether the event was handed on.
 */
package com.syrizo.reactNative

import com.facebook.react.bridge.WritableMap

interface ReactNativeEventEmitter {
    fun emit(eventName: String, propertiesBuilder: (WritableMap.() -> Unit)? = null): Boolean
}
