/*
 * Wraps a function as a LiveData Observer whose equality and hash come from the wrapped function.
 * Two adapters around the same function therefore count as the same observer, and so does any
 * Observer that is also a FunctionAdapter with that delegate.
 */
package com.syrizo.location.address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter<T>( private val function : Function1<T?,Unit> ) : Observer<T>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

	override fun hashCode(): Int = functionDelegate.hashCode() // uses `functionDelegate` from the `FunctionAdapter`

	override fun onChanged(t: T) = function.invoke(t)
}
