/*
 * Hosts the React Native component "App" with launch options built from the intent and two
 * experiment flags. Each Android lifecycle callback is forwarded to LifecycleEventEmitter with
 * this instance's hashCode. Between onCreate and onDestroy the activity also observes the process
 * lifecycle and reports app foreground and background.
 */
package com.syrizo.react.presentation

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.facebook.react.modules.network.NetworkingModule
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.global.SyrizoApplication
import com.syrizo.logger.ExceptionLogger
import com.syrizo.reactNative.LifecycleEventEmitter
import com.syrizo.reactNative.OkhttpCustomClientBuilder
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

@AndroidEntryPoint(ReactActivity::class)
open class ReactNativeActivity : Hilt_ReactNativeActivity(),
    LifecycleEventObserver  {

    override fun getMainComponentName(): String = "App"

    @Inject
    lateinit var exceptionLogger: ExceptionLogger

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    @Inject
    lateinit var lifecycleEventEmitter: LifecycleEventEmitter

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // The false argument disables the Fabric renderer for this delegate.
        return object : DefaultReactActivityDelegate(this, mainComponentName, false) {
            override fun getLaunchOptions(): Bundle? {
                val reactNativeBuilder = ReactNative.Builder(intent)
                reactNativeBuilder.apply {
                    setNewRMLPIsActive(experimentUseCase.isRmPlpEnabled())
                    setPlpRNVariantActive(experimentUseCase.isRnPlpEnabled())
                }
                // The same hashCode sent with every lifecycle event goes into the launch bundle,
                // linking those events to this screen.
                return reactNativeBuilder.bundle(this@ReactNativeActivity.hashCode(), true, intent.extras)
            }
        }
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of the saved state means the superclass restores nothing, so the
        // screen always starts from its launch options.
        super.onCreate(null)
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        lifecycleEventEmitter.emitOnCreate(hashCode())
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Static setter: each newly created screen replaces the builder used for all React network
        // requests.
        NetworkingModule.setCustomClientBuilder(OkhttpCustomClientBuilder(this))
    }

    override fun onStart() {
        super.onStart()
        lifecycleEventEmitter.emitOnStart(hashCode())
    }

    override fun onResume() {
        // Sent before super.onResume, and skipped when the application emitter is null.
        SyrizoApplication.reactNativeEventEmitter?.emit("viewDidAppear")
        super.onResume()
        lifecycleEventEmitter.emitOnResume(hashCode())
    }

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Throwable) {
            exceptionLogger.`catch`(e)
            // If super.onPause throws, the error is logged and the React host is told about the
            // pause directly, so the pause event below still fires.
            reactNativeHost?.reactInstanceManager?.onHostPause()
        }
        lifecycleEventEmitter.emitOnPause(hashCode())
    }

    override fun onStop() {
        super.onStop()
        lifecycleEventEmitter.emitOnStop(hashCode())
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleEventEmitter.emitOnDestroy(hashCode())
        // Pairs with addObserver in onCreate; without it the process owner would keep this
        // destroyed activity and go on emitting for it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit transition is suppressed as well.
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycleEventEmitter.emitOnForeground(hashCode())
        } else if (event == Lifecycle.Event.ON_STOP) {
            lifecycleEventEmitter.emitOnBackground(hashCode())
        }
    }
}
