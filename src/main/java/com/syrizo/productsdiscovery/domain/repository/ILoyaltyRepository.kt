/*
 * Declares a suspending lookup of loyalty user details, bound to a Retrofit GET path, with a
 * nullable response.
 */
package com.syrizo.productsdiscovery.domain.repository

import com.syrizo.loyalty.model.userdetails.LoyaltyResponse

import retrofit2.http.GET

interface ILoyaltyRepository {
    @GET("loyalty/user-details")
    suspend fun getLoyaltyDetails(
        customerKey: String,
        token: String,
        type: String?,
        customerKey1: String
    ): LoyaltyResponse?
}
