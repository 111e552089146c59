package com.syrizo.reactNative.nativeModules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase

/**
 * Gives JavaScript the app's remote config values through OverrideUseCase, so an enabled override
 * wins over the fetched value exactly as on the native side.
 */
class RemoteConfigModule(
    reactContext: ReactApplicationContext,
    private val overrideUseCase: OverrideUseCase
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "RemoteConfigModule"

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getString(key: String): String = overrideUseCase.getString(key)

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getBoolean(key: String): Boolean = overrideUseCase.getBoolean(key)

    /**
     * JavaScript numbers are doubles, so longs are handed over as doubles.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getLong(key: String): Double = overrideUseCase.getLong(key).toDouble()

    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getDouble(key: String): Double = overrideUseCase.getDouble(key)

    /**
     * The JSON text of the value, or null when neither source has it.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getJsonObject(key: String): String? = overrideUseCase.getJsonObject(key)?.toString()
}
