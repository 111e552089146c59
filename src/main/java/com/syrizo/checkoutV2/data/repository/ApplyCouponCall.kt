/*
 * Asks the checkout service to apply a coupon code for one customer key and returns the response.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun applyCouponCall(customerKey: String, couponCode: String): Response<CheckoutModel> {
    // The !! throws NullPointerException if the result is null.
    return RetrofitApiService.create("https://checkout-service.shop.example/")
        .applyCoupon(customerKey, couponCode)!!
}
