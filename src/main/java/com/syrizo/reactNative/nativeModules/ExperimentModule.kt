package com.syrizo.reactNative.nativeModules

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase

/**
 * Gives JavaScript the experiment allocations through OverrideUseCase, so an enabled override wins
 * over the fetched allocation exactly as on the native side.
 */
class ExperimentModule(
    reactContext: ReactApplicationContext,
    private val overrideUseCase: OverrideUseCase
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "ExperimentModule"

    /**
     * Returns { version, variant, configuration } with the configuration as JSON text, or null
     * when the user is in no allocation of the experiment.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getExperiment(key: String): WritableMap? {
        val experiment = overrideUseCase.getExperiment(key) ?: return null
        return Arguments.createMap().apply {
            putInt("version", experiment.version)
            putString("variant", experiment.variant)
            putString("configuration", experiment.configuration?.toString())
        }
    }
}
