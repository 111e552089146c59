/*
 * Applies the wallet for the repository's customerKey through the checkout service.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun applyWalletCall(repository: CheckoutRepositoryImpl): Response<CheckoutModel> {
    // The !! throws NullPointerException if the result is null.
    return RetrofitApiService.create("https://checkout-service.shop.example/")
        .applyWallet(repository.customerKey)!!
}
