/*
 * Registers SharedPreferencesModule with React Native and exposes no native views, so JavaScript
 * reaches it only as a module.
 */
package com.syrizo.reactNative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Supplies one SharedPreferencesModule per React context.
 */
class SharedPreferencesModulePackage : ReactPackage {

    /**
     * Builds a new module on each call, so a recreated React context gets its own instance.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(SharedPreferencesModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }
}
