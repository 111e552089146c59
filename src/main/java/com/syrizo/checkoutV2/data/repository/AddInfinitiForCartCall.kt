/*
 * Passes the request map to addInfinitiForCart on a client made for one base URL and returns the
 * response cast to AddLoyaltyToCart.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun addInfinitiForCartCall(addInfinitiRequest: HashMap<String, Any>): Response<AddLoyaltyToCart> {
    return RetrofitApiService.create("https://l3.shop.example/")
        .addInfinitiForCart(addInfinitiRequest) as Response<AddLoyaltyToCart>
}
