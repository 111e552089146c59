/*
 * Fetches intrusive-details data for a given type and customer key as a suspending no-argument
 * function, so the request can be built now and run later.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

internal class InfinitiIntrusiveDetailsRequest(private val type:String,
                                              private val customerKey:String) : suspend () -> Response<InfinitiIntrusiveApiModel> {
    override suspend fun invoke(): Response<InfinitiIntrusiveApiModel> {
        val rfai = RetrofitApiService.create(
            "https://checkout-service.shop.example/"
        )
        // Both arguments are fixed at construction, unlike the requests that read from the
        // repository.
        return rfai.getInfinitiIntrusiveDetails(type, customerKey) as Response<InfinitiIntrusiveApiModel>
    }
}
