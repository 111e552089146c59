/*
 * Turns the service's coupon response into CouponDetails, copying payload fields and using empty
 * strings for missing ones; Result.map applies only to success, so failures pass through
 * unchanged.
 */
package com.syrizo.merchandising.widgets.coupon

import javax.inject.Inject

class CouponRepositoryImpl @Inject constructor(
    private val couponService: CouponService
) : CouponRepository {
    override suspend fun getCouponDetails(couponCode: String): Result<CouponDetails> {
        return couponService.getCouponDetails(couponCode).map { response ->
            val couponDetails = response.data
            // The tnc list is always empty here, and the long terms text is carried only as
            // tncHtml.
            CouponDetails(
                code = couponDetails?.code ?: "",
                description = couponDetails?.shortDescription ?: "",
                validity = couponDetails?.shortTnc ?: "",
                tnc = emptyList(),
                tncHtml = couponDetails?.longTnc ?: ""
            )
        }
    }
}
