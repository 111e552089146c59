/*
 * Declares the suspend calls a view model uses to check or review a pincode for a cart and
 * location, and to fetch a customer's saved addresses, each returning a nullable parsed reply.
 */
package com.syrizo.userprofile.useraddress

import com.syrizo.checkout.model.CheckPincode
import com.syrizo.userprofile.model.AddressResponse

interface IUserAddressRepository {
    /**
     * Takes the same eight nullable arguments as checkPincode, including both hubId and hub_id.
     */
    suspend fun reviewPincode(
        hubId: String?,
        cartId: String?,
        lat: String?,
        lng: String?,
        hub_id: String?,
        deviceId: String?,
        macId: String?,
        token: String?
    ):CheckPincode?

    suspend fun checkPincode(
        hubId: String?,
        cartId: String?,
        lat: String?,
        lng: String?,
        hub_id: String?,
        deviceId: String?,
        macId: String?,
        token: String?
    ):CheckPincode?

    suspend fun getUserAddress(
        hubid: String,
        customer_key: String,
        access_token: String
    ):AddressResponse?
}
