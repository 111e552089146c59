/*
 * Declares one callback that takes no arguments and returns nothing, so implementers supply all
 * state.
 */
package com.syrizo.catalog.util

interface CouponResponseInterface {

    fun updateCouponAndCartNudge()
}
