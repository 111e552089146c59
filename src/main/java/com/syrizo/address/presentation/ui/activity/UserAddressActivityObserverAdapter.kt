/*
 * Adapts a one-argument function into a LiveData Observer that passes every new value straight to
 * the function.
 */
package com.syrizo.address.presentation.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UserAddressActivityObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash is taken from the wrapped function, which matches equals, so two adapters around
     * the same function get equal hashes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
