/*
 * Declares a single callback with no arguments or result, which implementers define.
 */
package com.syrizo.catalog.util

interface CouponViewInterface {

    fun updateCouponView()

}
