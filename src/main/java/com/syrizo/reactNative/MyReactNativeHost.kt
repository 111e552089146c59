/*
 * Configures the React Native host that builds the app's React instance. It combines the
 * autolinked packages with the app's own native-module packages, runs JavaScript on Hermes and
 * takes the bundle path from CodePush. The instance starts in BEFORE_RESUME. The host also acts as
 * a ReactNativeEventEmitter by forwarding emits to the emitter that ReactBridgePackage hands back
 * through its onCreateNativeModules callback. Emits therefore return false until that callback has
 * run, and again after clear().
 */
package com.syrizo.reactNative

import android.app.Application

import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.facebook.react.PackageList
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.LifecycleState
import com.syrizo.address.domain.repository.AddressRepositoryV2
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.gcm.utils.APICallManager
import com.syrizo.global.SharedPrefs
import com.syrizo.global.room.domain.CartDBInteractors
import com.syrizo.logger.ExceptionLogger
import com.syrizo.nps.data.usecase.NpsSubmitUseCase
import com.syrizo.reactNative.nativeModules.EventBusModulePackage
import com.syrizo.reactNative.nativeModules.ReactBridgePackage
import com.syrizo.truecaller.TruecallerAuthPackage
import com.syrizo.truecaller.TruecallerRepository
import com.microsoft.codepush.react.CodePush

import javax.inject.Inject

class MyReactNativeHost @Inject constructor(
    application: Application,
    private val prefs: SharedPrefs,
    private val apiCallManager: APICallManager,
    private val experimentUseCase: ExperimentUseCase,
    private val npsSubmitUseCase: NpsSubmitUseCase,
    private val truecallerRepository: TruecallerRepository,
    private val overrideUseCase: OverrideUseCase,
    private val cartDBInteractors: CartDBInteractors,
    private val addressRepositoryV2: AddressRepositoryV2,
    private val cartUtils: CartUtils,
    private val exceptionLogger: ExceptionLogger
) : ReactNativeHost(application), ReactNativeEventEmitter {
    /**
     * Set by the ReactBridgePackage callback when its native modules are created. It is null
     * before then and after clear(), and in both cases emit does nothing and returns false.
     */
    private var reactNativeEventEmitter: ReactNativeEventEmitter? = null
    override fun getUseDeveloperSupport(): Boolean = false

    override fun getPackages(): List<ReactPackage> {
        val packages = PackageList(this).packages
        // The injected dependencies go only to the packages that use them. The custom list is
        // appended after the autolinked packages.
        val customPackages = listOf(
            ActivityStarterReactPackage(
                prefs,
                apiCallManager,
                experimentUseCase,
                npsSubmitUseCase,
                cartUtils
            ),
            SharedPreferencesModulePackage(),
            EventBusModulePackage(exceptionLogger),
            ReactBridgePackage(overrideUseCase, addressRepositoryV2,cartDBInteractors, onCreateNativeModules = {
                reactNativeEventEmitter = it
            }),
            TruecallerAuthPackage(truecallerRepository)
        )
        return packages + customPackages
    }

    override fun getBundleAssetName(): String = "index.android.bundle"

    override fun getJSMainModuleName(): String = "index"

    override fun getJSBundleFile(): String? = CodePush.getJSBundleFile()

    /**
     * The manager is built from the host's own getters for packages, developer support and the
     * Hermes factory, so changing those getters changes the manager. The bundle file is read from
     * CodePush directly here rather than through getJSBundleFile.
     */
    override fun createReactInstanceManager(): ReactInstanceManager {
        // Initialize the ReactInstanceManager.
        return ReactInstanceManager.builder()
            .setApplication(application)
            .setJSMainModulePath(jsMainModuleName)
            .addPackages(packages)
            .setUseDeveloperSupport(useDeveloperSupport)
            .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
            .setJavaScriptExecutorFactory(javaScriptExecutorFactory)
            .setJSBundleFile(CodePush.getJSBundleFile())
            .build()
    }

    override fun getJavaScriptExecutorFactory(): JavaScriptExecutorFactory {
        return HermesExecutorFactory()
    }

    override fun emit(
        eventName: String,
        propertiesBuilder: (WritableMap.() -> Unit)?
    ): Boolean {
        // Returns false, without throwing, when no emitter has been captured.
        return reactNativeEventEmitter?.emit(eventName, propertiesBuilder) ?: false
    }

    override fun clear() {
        super.clear()
        // Dropping the emitter after super.clear() keeps later emits from reaching modules of the
        // torn-down instance.
        reactNativeEventEmitter = null
    }
}
