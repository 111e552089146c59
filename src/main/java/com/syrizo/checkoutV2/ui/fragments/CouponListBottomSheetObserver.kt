/*
 * Wraps a lambda as a LiveData Observer that hands each emitted value straight to it, and exposes
 * the lambda through FunctionAdapter.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CouponListBottomSheetObserver(private val function: (field: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality rests only on the wrapped function, so two wrappers around one lambda compare
     * equal, and hashCode uses that same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false

    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
