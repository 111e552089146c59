/*
 * Declares the Retrofit endpoints for fetching a customer's addresses and deleting one. Both
 * suspend and return the raw Response, so callers must check success and body themselves.
 */
package com.syrizo.address.data.remote

import com.syrizo.address.data.remote.model.AddressBaseApiModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApiService {

    @GET("userprofile/external/address/customer-address")
    suspend fun getUserAddressRawResponse(
        @Query("customerKey") customerKey: String?,
        @Query("hubId") hubId: String,
        @Query("address_id") addressId: Long,
        @Query("kmlId") kmlId: String,
    ): Response<AddressBaseApiModel>

    @POST("users/v1/deleteaddress")
    suspend fun deleteSelectedAddress(
        @Body addressMap: HashMap<String, String>
    ): Response<AddressBaseApiModel>

}
