/*
 * Registers a single native module with React Native. createNativeModules builds a new
 * ActivityStarterModule for each React context and hands it the shared preferences, API call
 * manager, experiment and NPS use cases, and cart utilities this package was constructed with. The
 * package exposes no view managers.
 */
package com.syrizo.reactNative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.gcm.utils.APICallManager
import com.syrizo.global.SharedPrefs
import com.syrizo.nps.data.usecase.NpsSubmitUseCase

class ActivityStarterReactPackage(
    private val prefs: SharedPrefs, private val apiCallManager: APICallManager,
    private val experimentUseCase: ExperimentUseCase, private val npsSubmitUseCase: NpsSubmitUseCase,
    private val cartUtils: CartUtils
) :
    ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules: MutableList<NativeModule> = mutableListOf()
        modules.add(
            ActivityStarterModule(
                reactContext, prefs, apiCallManager, experimentUseCase,
                npsSubmitUseCase, cartUtils
            )
        )
        return modules
    }

    /**
     * Returns an empty list, so this package adds no native UI components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }

}
