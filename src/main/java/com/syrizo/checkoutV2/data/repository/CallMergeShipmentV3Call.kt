/*
 * Makes the same merge-shipment request through callMergeShipmentV3 for the repository's
 * customerKey.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun callMergeShipmentV3Call(repository: CheckoutRepositoryImpl): Response<CheckoutModelMergeShipment> {
    // The !! throws NullPointerException if the result is null.
    return RetrofitApiService.create("https://cart-service.shop.example/")
        .callMergeShipmentV3(repository.customerKey)!!
}
