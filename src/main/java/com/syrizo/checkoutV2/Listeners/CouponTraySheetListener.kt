/*
 * Single callback raised when an Infiniti plan is added, carrying a scroll-up flag.
 */
package com.syrizo.checkoutV2.Listeners

interface CouponTraySheetListener {

    fun onInfinitiPlanAdd(scrollUp: Boolean)
}
