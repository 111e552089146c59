/*
 * Registers EventBusModule with React Native, passing along the ExceptionLogger this package was
 * built with, and exposes no native views.
 */
package com.syrizo.reactNative.nativeModules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.syrizo.logger.ExceptionLogger

/**
 * Supplies one EventBusModule per React context, with the logger passed into this package.
 */
class EventBusModulePackage(private val exceptionLogger: ExceptionLogger) : ReactPackage {

    /**
     * Each call builds a new module, and every module shares the one logger this package holds.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(EventBusModule(reactContext, exceptionLogger))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }
}
