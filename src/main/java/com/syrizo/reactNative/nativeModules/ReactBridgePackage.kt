/*
 * Registers the app's native modules with React Native, passing repository and use-case
 * dependencies in through the constructor. Each createNativeModules call builds a fresh event
 * emitter, hands it to the optional callback so native code can keep it for sending events, and
 * then returns it together with the other modules. No custom views are provided.
 */
package com.syrizo.reactNative.nativeModules

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase
import com.syrizo.global.room.domain.CartDBInteractors
import com.syrizo.reactNative.AddToCartSourceModule
import com.syrizo.reactNative.KeyValueStorageModule

class ReactBridgePackage(
    private val overrideUseCase: OverrideUseCase,
    private val addressRepositoryV2: AddressRepositoryV2,
    private val cartDBInteractors: CartDBInteractors,
    private val onCreateNativeModules: ((ReactNativeEventEmitter) -> Unit)? = null
) : ReactPackage {
    /**
     * The callback runs before the list is returned to React Native; when it is null, the emitter
     * is simply created and returned.
     */
    override fun createNativeModules(context: ReactApplicationContext): MutableList<NativeModule> {
        val eventEmitter = ReactNativeEventEmitter(context).also {
            onCreateNativeModules?.invoke(it)
        }
        return mutableListOf(
            eventEmitter,
            UtilModule(context,addressRepositoryV2, cartDBInteractors),
            RemoteConfigModule(context,overrideUseCase),
            PreviousPageModule(context),
            KeyValueStorageModule(context),
            AddToCartSourceModule(context),
            ExperimentModule(context,overrideUseCase),
            EventCore(context)
        )
    }

    /**
     * Empty list, because the package adds native modules only and no view managers.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

}
