/*
 * Routes the cart-item update map to updateCartItemCheckoutV3 with addressId and customerKey taken
 * from the repository; the request map is passed straight through.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.updateCartItemV3Call(
    updateCartRequest: HashMap<String, Any>
): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/")
        .updateCartItemCheckoutV3(addressId, customerKey, updateCartRequest)
}
