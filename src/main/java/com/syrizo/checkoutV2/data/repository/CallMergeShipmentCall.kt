/*
 * Requests a merged-shipment result from the cart client for the repository's customerKey.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun callMergeShipmentCall(repository: CheckoutRepositoryImpl): Response<CheckoutModelMergeShipment> {
    // The !! throws NullPointerException if the result is null.
    return RetrofitApiService.create("https://cart-service.shop.example/")
        .callMergeShipment(repository.customerKey)!!
}
