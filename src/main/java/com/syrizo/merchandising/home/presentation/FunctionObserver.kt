/*
 * Wraps a one-argument Kotlin function as an androidx Observer: each onChanged value is passed
 * straight to that function, and equality and hashing come from the wrapped function rather than
 * the wrapper.
 */
package com.syrizo.merchandising.home.presentation

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers around the same function compare equal, so a new wrapper can match one that was
     * registered earlier wherever observers are compared with equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
