/*
 * Retrofit endpoint that fetches one coupon's details, with the code placed into the path segment
 * and the outcome typed as a Result.
 */
package com.syrizo.merchandising.widgets.coupon

import com.syrizo.common.Response

import retrofit2.http.GET
import retrofit2.http.Path

interface CouponService {
    @GET("/promotion-bff/v1/coupon/details/{coupon-code}")
    suspend fun getCouponDetails(
        @Path("coupon-code") couponCode: String
    ): Result<Response<CouponDetailsDto>>
}
