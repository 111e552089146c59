/*
 * Receives the primary and secondary button clicks of a sheet, each passing an action, deeplink
 * and variant id.
 */
package com.syrizo.checkoutV2.Listeners

interface InfinitiAutoAddSheetListener {

    fun primaryCTAClick(
        action: String,
        deeplink: String,
        variantId: String
    )

    fun secondaryCTAClick(
        action: String,
        deeplink: String,
        variantId: String
    )
}
