/*
 * Forwards activity and fragment lifecycle callbacks to the React Native side as messages under a
 * single event name, through the emitter held by SyrizoApplication. Every method fetches that
 * emitter and, if it exists, fills a payload with the state name, a fragment flag, the caller's
 * integer id and, where the method takes one, the hidden flag. No state is kept between calls, so
 * events emitted while the emitter is null are dropped rather than queued.
 */
package com.syrizo.reactNative

import android.content.Context
import com.syrizo.global.SyrizoApplication
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [LifecycleEventEmitter].
 *
 * Emits lifecycle events of activities and fragments to React Native.
 */
@Singleton
class LifecycleEventEmitterImpl @Inject constructor(@ApplicationContext private val applicationContext: Context) :
    LifecycleEventEmitter {

    /**
     * Payload keys shared by every event; listeners match these exact strings, so renaming one
     * changes what the React Native side receives.
     */
    companion object {
        private const val KEY_LIFECYCLE_EVENTS = "lifecycleEvents"
        private const val KEY_UNIQUE_ID = "uniqueId"
        private const val KEY_IS_FRAGMENT = "isFragment"
        private const val KEY_HIDDEN = "hidden"
        private const val KEY_LIFECYCLE_STATE = "lifecycleState"
    }
    /**
     * Looked up on every call rather than cached, so an emitter assigned after this singleton is
     * built is still used; it can be null.
     */
    private fun getReactNativeEventEmitter() = SyrizoApplication.reactNativeEventEmitter

    override fun emitOnForeground(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        // When the emitter is null the safe call skips the whole block, so nothing is sent and no
        // error is raised.
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS)  {
            putString(KEY_LIFECYCLE_STATE, "onForeground")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            // A null hidden leaves the key out entirely rather than sending false; for example
            // emitOnForeground(42, null, false) sends lifecycleState "onForeground", isFragment
            // false, uniqueId 42 and no hidden key.
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }


    /**
     * Fragment-only events such as this one hard-code isFragment to true and never carry a hidden
     * key, so listeners must not expect one here.
     */
    override fun emitOnAttach(hashCode: Int) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onAttach")
            putBoolean(KEY_IS_FRAGMENT, true)
            putInt(KEY_UNIQUE_ID, hashCode)
        }
    }

    /**
     * Same payload shape as emitOnForeground; only the state string differs, and the listener
     * tells events apart by that string alone.
     */
    override fun emitOnCreate(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onCreate")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }
    override fun emitOnCreateView(hashCode: Int) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onCreateView")
            putBoolean(KEY_IS_FRAGMENT, true)
            putInt(KEY_UNIQUE_ID, hashCode)
        }
    }

    override fun emitOnViewCreated(hashCode: Int) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onViewCreated")
            putBoolean(KEY_IS_FRAGMENT, true)
            putInt(KEY_UNIQUE_ID, hashCode)
        }
    }

    override fun emitOnStart(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onStart")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }

    override fun emitOnResume(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onResume")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }

    /**
     * Unlike the shared callbacks, hidden is non-null here and is always written, so every
     * onHiddenChange payload carries the new visibility.
     */
    override fun emitOnHiddenChange(hashCode: Int, hidden: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onHiddenChange")
            putBoolean(KEY_IS_FRAGMENT, true)
            putInt(KEY_UNIQUE_ID, hashCode)
            // Written unconditionally, so emitOnHiddenChange(7, true) sends lifecycleState
            // "onHiddenChange", isFragment true, uniqueId 7, hidden true.
            putBoolean(KEY_HIDDEN, hidden)
        }
    }

    override fun emitOnPause(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onPause")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }

    override fun emitOnStop(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onStop")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }

    /**
     * Pairs with emitOnCreateView by state name only; the shared uniqueId is what lets a listener
     * link the two.
     */
    override fun emitOnDestroyView(hashCode: Int) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onDestroyView")
            putBoolean(KEY_IS_FRAGMENT, true)
            putInt(KEY_UNIQUE_ID, hashCode)
        }
    }

    override fun emitOnDestroy(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onDestroy")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }

    /**
     * Same fixed fragment payload as emitOnAttach, differing only in the state string.
     */
    override fun emitOnDetach(hashCode: Int) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onDetach")
            putBoolean(KEY_IS_FRAGMENT, true)
            putInt(KEY_UNIQUE_ID, hashCode)
        }
    }

    /**
     * Like the other shared callbacks, isFragment comes from the caller, so one method serves both
     * activities and fragments.
     */
    override fun emitOnBackground(hashCode: Int, hidden: Boolean?, isFragment: Boolean) {
        getReactNativeEventEmitter()?.emit(KEY_LIFECYCLE_EVENTS) {
            putString(KEY_LIFECYCLE_STATE, "onBackground")
            putBoolean(KEY_IS_FRAGMENT, isFragment)
            putInt(KEY_UNIQUE_ID, hashCode)
            if(hidden != null)
                putBoolean(KEY_HIDDEN, hidden)
        }
    }
}
