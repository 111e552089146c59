/*
 * Asks the checkout service to remove a cart item and returns its CheckoutModel response, wrapped
 * as a suspending no-argument function.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response
import java.util.HashMap

internal class RemoveCartItemRequest(private val repository: CheckoutRepositoryImpl,
                                    private val deleteCartRequest:HashMap<String,Any>) : suspend () -> Response<CheckoutModel> {
    override suspend fun invoke(): Response<CheckoutModel> {
        val rfai = RetrofitApiService.create(
            "https://checkout-service.shop.example/"
        )
        // The arguments go in the order address id, customer key, then the body map, unlike the
        // page requests.
        return rfai.removeCartItemCheckout(repository.addressId,repository.customerKey,deleteCartRequest)
    }
}
