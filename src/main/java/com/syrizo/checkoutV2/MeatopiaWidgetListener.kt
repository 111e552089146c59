/*
 * Declares the callbacks a plan widget invokes for removing, changing, adding or opening Meatopia
 * and Infiniti plans.
 */
package com.syrizo.checkoutV2

import com.syrizo.checkoutV2.model.LoyaltyItem

interface MeatopiaWidgetListener {
    fun onMeatopiaRemoveClick(subProgramId: String)
    /**
     * subProgramId is an Int here and in onMeatopiaBannerClick, but a String in the remove and
     * Infiniti callbacks, so callers convert between them.
     */
    fun onMeatopiaChangePlanClick(isRenew: Boolean, subProgramId: Int)
    fun onMeatopiaBannerClick(isRenew: Boolean, subProgramId: Int)
    fun meatopiaAddedToCart(planId: LoyaltyItem)
    fun onInfinitiChangePlanClick(benefitMessage: String, ctaText: String, isATC: Boolean, subprogramId: String)
    fun onInfinitiATCDetails(planName: String, planAmount: String)
    fun onInfinitiRemoveClick(subProgramId: String, planName: String)
    fun onInfinitiAddClick(programId: String, subProgramId: String, planName: String)
}
