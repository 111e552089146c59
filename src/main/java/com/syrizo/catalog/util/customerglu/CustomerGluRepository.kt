/*
 * Exposes two suspend calls to one remote API: registering a device and fetching campaigns. Each
 * returns the parsed response and lets any failure propagate to the caller, since nothing here
 * catches exceptions.
 */
package com.syrizo.catalog.util.customerglu

import com.syrizo.catalog.model.CampaignsResponse
import com.syrizo.catalog.model.DeviceRegisterResponse
import com.syrizo.network.RetrofitApiService
import javax.inject.Inject

class CustomerGluRepository @Inject constructor(){
    suspend fun registerDeviceCG(
        token: Boolean,
        deviceRegisterRequest: HashMap<String, String>?
    ): DeviceRegisterResponse {
        // The service is created on every call, with the same base URL in both methods.
        val retrofitApiService =
            RetrofitApiService.create("https://api.customerglu.com/")
        return retrofitApiService.registerDeviceCG(token, deviceRegisterRequest)
    }

    suspend fun getCampaignsCG(
        authorization: String
    ): CampaignsResponse {
        val retrofitApiService =
            RetrofitApiService.create("https://api.customerglu.com/")
        return retrofitApiService.getCampaignsCG(authorization)
    }
}
