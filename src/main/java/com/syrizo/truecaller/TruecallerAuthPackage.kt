package com.syrizo.truecaller

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

/**
 * Registers TruecallerAuthModule with React Native, handing it the repository that exchanges the
 * Truecaller code for the app's tokens.
 */
class TruecallerAuthPackage(
    private val truecallerRepository: TruecallerRepository
) : ReactPackage {
    override fun createNativeModules(context: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(TruecallerAuthModule(context, truecallerRepository))
    }

    /**
     * This package registers no native views.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }
}
