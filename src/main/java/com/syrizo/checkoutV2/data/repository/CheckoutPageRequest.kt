/*
 * Wraps the checkout-page fetch as a suspending no-argument function that callers can invoke later
 * to get the raw Retrofit response.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

internal class CheckoutPageRequest(private val repository: CheckoutRepositoryImpl) : suspend () -> Response<CheckoutModel> {
    override suspend fun invoke(): Response<CheckoutModel> {
        val rfai = RetrofitApiService.create(
            "https://checkout-service.shop.example/"
        )
        // Customer key and address id are read from the repository at call time, and a null result
        // throws a NullPointerException.
        return rfai.getCheckoutPage(repository.customerKey,repository.addressId)!!
    }
}
