/*
 * Removes a customer's coupon through removeCouponV2; unlike removeCouponCall, the result is
 * returned without a non-null assertion.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.removeCouponV2Call(customerKey: String): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/").removeCouponV2(customerKey)
}
