/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value on to it.
 */
package com.syrizo.userprofile.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverSamWrapper(private val function: Function1<Any?, Unit>) :
        Observer<Any?>,
        FunctionAdapter {

    override fun getFunctionDelegate() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * the same observer.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }

}
