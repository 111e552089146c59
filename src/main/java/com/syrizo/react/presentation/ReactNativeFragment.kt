/*
 * Embeds a React Native view as a fragment and reports each fragment lifecycle step, plus app
 * foreground and background from the process lifecycle, to LifecycleEventEmitter keyed by
 * hashCode. Attach and detach bracket the process observer, so it is registered only while the
 * fragment is attached. Most events also carry the current hidden flag.
 */
package com.syrizo.react.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.react.ReactFragment
import com.facebook.react.modules.network.NetworkingModule
import com.syrizo.logger.ExceptionLogger
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.reactNative.LifecycleEventEmitter
import com.syrizo.reactNative.OkhttpCustomClientBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ReactFragment::class)
class ReactNativeFragment : Hilt_ReactNativeFragment(),
    LifecycleEventObserver, NPSFragment.NPSQuestionnaireInterface {

    @Inject
    lateinit var exceptionLogger: ExceptionLogger
    @Inject
    lateinit var lifecycleEventEmitter: LifecycleEventEmitter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleEventEmitter.emitOnAttach(hashCode())
        // Each attach adds one observer and the matching onDetach removes it; registering anywhere
        // else would break that pairing.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Uses the attaching context; as a static setter it replaces the builder installed by any
        // earlier React screen.
        NetworkingModule.setCustomClientBuilder(OkhttpCustomClientBuilder(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null instead of the saved state, so the superclass restores nothing on recreation.
        super.onCreate(null)
        lifecycleEventEmitter.emitOnCreate(hashCode(), isHidden, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Emitted after the React view is built; that view, possibly null, is returned unchanged.
        lifecycleEventEmitter.emitOnCreateView(hashCode())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleEventEmitter.emitOnViewCreated(hashCode())
    }

    override fun onStart() {
        super.onStart()
        lifecycleEventEmitter.emitOnStart(hashCode(), isHidden, true)
    }

    override fun onResume() {
        super.onResume()
        lifecycleEventEmitter.emitOnResume(hashCode(), isHidden, true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Needed because showing or hiding a fragment triggers no pause or resume, so this is the
        // only signal of a visibility change.
        lifecycleEventEmitter.emitOnHiddenChange(hashCode(), hidden)
    }

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Throwable) {
            exceptionLogger.`catch`(e)
            // As in the activity: a failing super.onPause is logged, the host pause is sent
            // directly, and the pause event is emitted either way.
            reactNativeHost?.reactInstanceManager?.onHostPause()
        }
        lifecycleEventEmitter.emitOnPause(hashCode(), isHidden, true)
    }

    override fun onStop() {
        super.onStop()
        lifecycleEventEmitter.emitOnStop(hashCode(), isHidden, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleEventEmitter.emitOnDestroyView(hashCode())
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleEventEmitter.emitOnDestroy(hashCode(), isHidden, true)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycleEventEmitter.emitOnDetach(hashCode())
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Fires for every attached instance, hidden or not, with the hidden flag passed along.
            lifecycleEventEmitter.emitOnForeground(hashCode(), isHidden, true)
        } else if (event == Lifecycle.Event.ON_STOP) {
            lifecycleEventEmitter.emitOnBackground(hashCode(), isHidden, true)
        }
    }

    override fun onNPSBottomSheetDismiss(isDismissedWithoutRating: Boolean, surveyId: Int) {
    }

}
