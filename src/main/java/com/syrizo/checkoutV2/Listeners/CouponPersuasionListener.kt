/*
 * Callbacks for toggling the Infiniti coupon and reporting a shown coupon nudge.
 */
package com.syrizo.checkoutV2.Listeners

interface CouponPersuasionListener {

    fun onInfinitiCouponApply(isApply: Boolean)
    fun sendNudgeShownEvent(couponCode: String, isCouponApplicable: Boolean, nudgeType: String)
}
