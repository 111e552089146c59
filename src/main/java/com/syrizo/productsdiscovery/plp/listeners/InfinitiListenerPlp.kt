/*
 * Callback contract for opening the Infiniti bottom sheet for one product variant.
 */
package com.syrizo.productsdiscovery.plp.listeners

interface InfinitiListenerPlp {
    fun openInfinitiBottomSheet(
        variantId: String,
        productImageUrl: String,
        productDiscountedPrice: String,
        position: Int,
        ingressType: String
    )
}
