/*
 * Adapts a plain function into a LiveData Observer, so each changed value is passed straight to
 * that function.
 */
package com.syrizo.catalog.migrationtokotlin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class CartActivityNewObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and the hash follow the wrapped function, so two wrappers of one function are
     * equal, as is any Observer that is also a FunctionAdapter with the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

}
