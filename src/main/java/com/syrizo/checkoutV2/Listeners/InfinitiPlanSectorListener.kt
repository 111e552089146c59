/*
 * Lets a plan section add a plan by variant id and hand over its nullable widget model.
 */
package com.syrizo.checkoutV2.Listeners

import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel

interface InfinitiPlanSectorListener {
    fun addPlan(variantId: String)
    fun setPlanData(
        plpInfinitiWidgetModel: PlpInfinitiWidgetModel?,
    )
}
