/*
 * Empty action that does nothing when invoked.
 */
package com.syrizo.productDetails.fragment

internal object DismissAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
