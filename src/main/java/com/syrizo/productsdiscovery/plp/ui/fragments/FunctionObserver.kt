/*
 * Adapts a plain function into a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one lambda compare equal.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (l: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        // The check uses the other side's delegate rather than its class, so any Observer adapter
        // wrapping the same function matches.
        return other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
    override fun onChanged(value: Any?) {
        function(value)
    }
}
