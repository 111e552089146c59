/*
 * Passes the cart update map to addInfinitiToCart on a client made for the cart base URL and
 * returns the response cast to InfinitiAddedToCart.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.InfinitiAddedToCart
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun addInfinitiToCartCall(updateCartRequest: HashMap<String, Any>): Response<InfinitiAddedToCart> {
    return RetrofitApiService.create("https://cart-service.shop.example/").addInfinitiToCart(updateCartRequest) as Response<InfinitiAddedToCart>
}
