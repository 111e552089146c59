/*
 * Wraps a one-argument function as a LiveData Observer and passes each emitted value to it.
 * Equality and hashing follow the wrapped function, so two adapters around one function are equal.
 */
package com.syrizo.reward.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AllRewardsObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(o: Any?): Boolean {
        if (o !is Observer<*>) {
            return false
        }
        // A plain Observer is never equal here; it must also be a FunctionAdapter.
        return if (o is FunctionAdapter) functionDelegate == o.functionDelegate else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
