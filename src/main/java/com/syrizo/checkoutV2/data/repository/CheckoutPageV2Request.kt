/*
 * Wraps the V2 checkout-page fetch as a suspending no-argument function. The reload flag is fixed
 * when the object is built, while the repository values are read on each call.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

internal class CheckoutPageV2Request(private val repository: CheckoutRepositoryImpl,
                                    private val isReload:Boolean) : suspend () -> Response<CheckoutModel> {
    override suspend fun invoke(): Response<CheckoutModel> {
        val rfai = RetrofitApiService.create(
            "https://checkout-service.shop.example/"
        )
        // Throws a NullPointerException if the service returns null instead of a response.
        return rfai.getCheckoutPageV2(repository.customerKey,repository.referralCouponCode,isReload,repository.addressId)!!
    }
}
