/*
 * Adapts a Kotlin function to a LiveData Observer: each onChanged value goes straight to function.
 * Equality and hashing follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ProductsTabFragmentObserver(private val function: Function1<Any?, Unit>): androidx.lifecycle.Observer<Any?>, FunctionAdapter
{

    public override fun getFunctionDelegate(): Function<*>
    {
        return this.function
    }

    public override fun equals(other: Any?): Boolean
    {
        if(other is Observer<*> && other is FunctionAdapter)
        {
            // Matches only another Observer that is also a FunctionAdapter with an equal delegate;
            // hashCode below uses the same delegate to keep the equals/hashCode contract.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    public override fun hashCode(): Int
    {
        return functionDelegate.hashCode()
    }

    public override fun onChanged(`value`: Any?)
    {
        function.invoke(`value`)
    }

}
