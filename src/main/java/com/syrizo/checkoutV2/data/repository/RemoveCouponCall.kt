/*
 * Removes a customer's coupon through the checkout service and returns the raw Retrofit response.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.removeCouponCall(customerKey: String): Response<CheckoutModel> {
    // A null result from removeCoupon throws here because of !!.
    return RetrofitApiService.create("https://checkout-service.shop.example/").removeCoupon(customerKey)!!
}
