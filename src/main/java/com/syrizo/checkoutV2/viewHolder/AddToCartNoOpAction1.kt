/*
 * Declares a private singleton function object whose invoke does nothing.
 */
package com.syrizo.checkoutV2.viewHolder

private object AddToCartNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
