/*
 * Requests merged shipments through callMergeShipmentV4 for the repository's customerKey. It
 * returns the response as is, with no null assertion.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun callMergeShipmentV4Call(repository: CheckoutRepositoryImpl): Response<CheckoutModelMergeShipment> {
    return RetrofitApiService.create("https://cart-service.shop.example/")
        .callMergeShipmentV4(repository.customerKey)
}
