/*
 * Removes the wallet using the repository's own customerKey, so the caller passes nothing; a null
 * result throws because of !!.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.removeWalletCall(): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/").removeWallet(customerKey)!!
}
