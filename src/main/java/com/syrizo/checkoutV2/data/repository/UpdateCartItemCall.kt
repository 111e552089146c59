/*
 * Sends a cart-item update map to updateCartItemCheckout, paired with the addressId and
 * customerKey read from the repository at call time.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.updateCartItemCall(
        updateCartRequest: HashMap<String, Any>
): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/")
            .updateCartItemCheckout(addressId, customerKey, updateCartRequest)
}
