/*
 * Contract for fetching coupon details by code, with success or failure wrapped in Result.
 */
package com.syrizo.merchandising.widgets.coupon

interface CouponRepository {
	suspend fun getCouponDetails(couponCode: String): Result<CouponDetails>
}
