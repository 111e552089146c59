/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it unchanged.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Adapters are equal when they wrap the same function, so two built around one function
     * compare equal. hashCode uses the same delegate to stay consistent with equals.
     */
    public override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == other.functionDelegate
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
