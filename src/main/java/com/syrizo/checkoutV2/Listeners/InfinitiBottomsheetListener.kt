/*
 * Callbacks for skipping a plan or adding one by its variant id.
 */
package com.syrizo.checkoutV2.Listeners

interface InfinitiBottomsheetListener {
    fun onSkipPlanClick()
    fun onAddPlanClick(variantId: String)
}
