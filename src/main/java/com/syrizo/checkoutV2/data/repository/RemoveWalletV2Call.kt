/*
 * Removes the wallet through removeWalletV2, reading customerKey from the repository and returning
 * the response without a non-null assertion.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.removeWalletV2Call(): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/").removeWalletV2(customerKey)
}
