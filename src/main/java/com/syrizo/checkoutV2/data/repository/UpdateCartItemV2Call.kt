/*
 * Does the same cart-item update as updateCartItemCall but through updateCartItemCheckoutV2;
 * addressId and customerKey still come from the repository and the map from the caller.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.updateCartItemV2Call(
    updateCartRequest: HashMap<String, Any>
): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/")
        .updateCartItemCheckoutV2(addressId, customerKey, updateCartRequest)
}
