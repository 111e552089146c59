/*
 * Wraps a plain Kotlin function as a LiveData Observer. Equality and hash code come from the
 * wrapped function, so two wrappers around the same function compare equal to each other and to
 * any Observer that is also a FunctionAdapter delegating to it.
 */
package com.syrizo.checkoutV2.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) = function(value)
}
