/*
 * Wraps address-related HTTP calls, each of which asks RetrofitApiService.create for a service
 * bound to one of several base URLs and forwards its arguments to a single endpoint. Place lookups
 * go to the navigation host, coordinate validation goes to the KML host, pincode and profile calls
 * go to the node2 API, and label calls go to the user-profile host. The class keeps no state, so
 * its methods can be called in any order. Results come back nullable or as a raw Retrofit
 * Response, so callers handle failures themselves.
 */
package com.syrizo.address.data.repository

import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.checkout.model.CheckPincode
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.RetrofitApiService

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Response

class AddressRepository @Inject constructor() : IAddressRepository {
    override suspend fun getLatLong(placeId: String): PlaceLatLangResponse? {
        return RetrofitApiService.create("https://navigation-services.shop.example/")
            .getLatLang(placeId)
    }

    /**
     * Returns the full Retrofit Response rather than a body, so the caller reads the HTTP status
     * and body itself.
     */
    override suspend fun validateLatLong(
        latitude: String,
        longitude: String
    ): Response<LocationModel.LocationKmlHubResponse> {
        return RetrofitApiService.create("https://kml-management-open.shop.example/")
            .validateLocationKML(latitude, longitude)
    }

    override suspend fun checkAddressPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String
    ): CheckPincode? {
        // Takes the same four values as reviewPinCode but calls a different endpoint on the same
        // host.
        return RetrofitApiService.create("https://node2.shop.example/api/")
            .checkPinCodeNew(hub_Id, cartId, latitude, longitude)
    }

    override suspend fun reviewPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String
    ): CheckPincode? {
        return RetrofitApiService.create("https://node2.shop.example/api/")
            .reviewPinCodeNew(hub_Id, cartId, latitude, longitude);
    }

    /**
     * The map is sent unchanged, so its keys must match the field names the endpoint expects.
     */
    override suspend fun updateProfile(map: HashMap<String, Any>): MessageAndStatusResponse? {
        return RetrofitApiService.create("https://node2.shop.example/api/")
            .updateProfileNew(map)
    }

    override suspend fun checkIsLabelExist(labelName: String): ValidateLabelData? {
        return RetrofitApiService.create("https://userprofile.shop.example/userprofile/")
            .checkIsLabelExist(labelName);
    }

    override suspend fun getPlaceInformation(query: String): PlacesDataOptimize? {
        return RetrofitApiService.create("https://navigation-services.shop.example/")
            .getPlaceInformation(query)
    }

    /**
     * Calls the service's getLabelListOld endpoint.
     */
    override suspend fun getLabelList(): LabelData? {
        return RetrofitApiService.create(
            "https://userprofile.shop.example/userprofile/"
        ).getLabelListOld();
    }
}
