/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each changed value to it.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class VerifyAddressActivityObserverAdapter(
    private val function: kotlin.Function1<Any?, kotlin.Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: kotlin.Any?): Boolean {
        // Any observer that also exposes a function delegate is compared by that delegate, so a
        // new adapter around the same function matches an existing one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so equal adapters always share a hash code.
     */
    override fun hashCode(): kotlin.Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(
        value: Any?
    ) {
        function.invoke(value)
    }
}
