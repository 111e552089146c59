/*
 * Sends a string map to removeInfinitiForCart on a different host from the checkout calls; as a
 * top-level function it needs no repository instance.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun removeInfinitiCartCall(removeInfinitiRequest: HashMap<String, String>):
        Response<RemoveLoyaltyFromCart>
{
    return RetrofitApiService.create("https://l3.shop.example/").removeInfinitiForCart(removeInfinitiRequest) as Response<RemoveLoyaltyFromCart>
}
