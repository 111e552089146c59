/*
 * Adapts a one-argument function into a LiveData Observer: onChanged casts the function to take
 * Any? and passes each value straight to it. Equality and hashCode depend only on the wrapped
 * function, so two wrappers around one function compare equal.
 */
package com.syrizo.orderTracking.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ShipmentStatusObserverWrapper(private val function: Function1<*,Unit>):
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
