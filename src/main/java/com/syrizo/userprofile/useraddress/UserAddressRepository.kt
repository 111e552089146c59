/*
 * Implements the address repository by passing each call, with its arguments unchanged, to a
 * Retrofit API interface. The two pincode calls share one service, and the address lookup uses a
 * second service built on a different base URL. Neither service is built until it is first used.
 */
package com.syrizo.userprofile.useraddress

import com.syrizo.checkout.model.CheckPincode
import com.syrizo.network.RetroFitApiInterface
import com.syrizo.network.RetrofitApiService
import com.syrizo.userprofile.model.AddressResponse

import javax.inject.Inject

class UserAddressRepository @Inject constructor(): IUserAddressRepository {

    /**
     * Built lazily on the first pincode call, so creating this repository through injection does
     * not yet create a network client.
     */
    private val apiService: RetroFitApiInterface by lazy {
        RetrofitApiService.create("https://node2.shop.example/api/")
    }

    private val apiServiceManagement: RetroFitApiInterface by lazy {
        RetrofitApiService.create("https://l3.shop.example/")
    }

    /**
     * Returns whatever the service returns, which may be null. Exceptions from the call are not
     * caught here and reach the caller.
     */
    override suspend fun reviewPincode(
        hubId: String?,
        cartId: String?,
        lat: String?,
        lng: String?,
        hub_id: String?,
        deviceId: String?,
        macId: String?,
        token: String?
    ):CheckPincode? {

        return apiService.reviewPincodeRawResponse(
            hubId = hubId,
            cartId = cartId,
            lat = lat,
            lng = lng,
            hub_id = hub_id,
            deviceId = deviceId,
            macId = macId,
            token = token
        )
    }


    override suspend fun checkPincode(
        hubId: String?,
        cartId: String?,
        lat: String?,
        lng: String?,
        hub_id: String?,
        deviceId: String?,
        macId: String?,
        token: String?
    ):CheckPincode? {
        return apiService.checkPincodeRawResponse(
            hubId = hubId,
            cartId = cartId,
            lat = lat,
            lng = lng,
            hub_id = hub_id,
            deviceId = deviceId,
            macId = macId,
            token = token
        )
    }


    /**
     * The snake_case parameters are renamed to the service's camelCase names. Only this call goes
     * to apiServiceManagement.
     */
    override suspend fun getUserAddress(
        hubid: String,
        customer_key: String,
        access_token: String
    ):AddressResponse? {
        return apiServiceManagement.getUserAddressRawResponse(
            hubId = hubid,
            customerKey = customer_key,
            token = access_token
        )
    }
}
