/*
 * Adapts a plain lambda to a LiveData Observer that forwards each value. Two wrappers count as
 * equal, with equal hashes, whenever they wrap the same function.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionWrapper <X: Any?> (private val function: (X) -> Unit) : Observer<X>,
    FunctionAdapter {
    override fun onChanged(t: X) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return  other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
