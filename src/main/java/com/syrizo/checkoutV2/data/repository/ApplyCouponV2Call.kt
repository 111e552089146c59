/*
 * Applies a coupon through applyCouponV2 and returns its response directly. Unlike
 * applyCouponCall, it makes no null assertion on the result.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun applyCouponV2Call(customerKey: String, couponCode: String): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/")
        .applyCouponV2(customerKey, couponCode)
}
