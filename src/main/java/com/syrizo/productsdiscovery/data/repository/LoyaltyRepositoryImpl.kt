/*
 * Fetches a customer's loyalty details through Retrofit for the domain repository contract,
 * keeping no state and injected without dependencies.
 */
package com.syrizo.productsdiscovery.data.repository

import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository
import javax.inject.Inject

class LoyaltyRepositoryImpl @Inject constructor() : ILoyaltyRepository {
    override suspend fun getLoyaltyDetails(
        customerKey: String,
        token: String,
        type: String?,
        otherCustomerKey: String,
    ): LoyaltyResponse {
        // A new service is built for this base URL on each call, and a null result throws
        // NullPointerException through the non-null assertion.
        return RetrofitApiService.create("https://loyalty-service.example/loyalty-service/")
            .getTheLoyaltyDetails(customerKey, token, type, otherCustomerKey)!!
    }
}
