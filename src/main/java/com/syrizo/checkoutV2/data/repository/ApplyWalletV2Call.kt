/*
 * Applies the wallet through applyWalletV2, using only the repository's customerKey. It returns
 * the response as is, with no null assertion.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun applyWalletV2Call(repository: CheckoutRepositoryImpl): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/")
        .applyWalletV2(repository.customerKey)
}
