/*
 * Declares callbacks that report Android activity and fragment lifecycle transitions, each keyed
 * by an Int hash code that identifies the instance. Shared callbacks take an optional hidden flag
 * and an isFragment flag that defaults to false. Detach and the fragment-only view callbacks take
 * just the hash code. ReactNativeModule binds this interface to LifecycleEventEmitterImpl.
 */
package com.syrizo.reactNative

interface LifecycleEventEmitter {
    /**
     * hidden stays null unless the caller passes a visibility, so activity callers can omit both
     * flags.
     */
    fun emitOnCreate(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnStart(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnResume(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnPause(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnStop(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnDestroy(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnDetach(hashCode: Int)
    fun emitOnForeground(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)
    fun emitOnBackground(hashCode: Int, hidden: Boolean? = null, isFragment: Boolean = false)

    //fragment specified lifecycle callbacks
    fun emitOnAttach(hashCode: Int)
    fun emitOnCreateView(hashCode: Int)
    fun emitOnDestroyView(hashCode: Int)
    fun emitOnViewCreated(hashCode: Int)
    fun emitOnHiddenChange(hashCode: Int, hidden: Boolean)
}
