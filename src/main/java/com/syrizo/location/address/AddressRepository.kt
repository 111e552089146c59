/*
 * Implements IAddressRepository as a stateless pass-through: each method gets a RetrofitApiService
 * client for one of four base URLs and forwards its arguments unchanged to a single endpoint.
 * Place search and place-id coordinates share one host, zone validation has its own host, pincode
 * checks and profile updates go to the backend API, and label lookups go to the user-profile
 * service. getLocation is not overridden, so the interface's on-device geocoding applies.
 */
package com.syrizo.location.address

import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.checkout.model.CheckPincode
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.RetrofitApiService
import retrofit2.Response
import javax.inject.Inject

class AddressRepository @Inject constructor() : IAddressRepository {

    /**
     * The result may be null, so callers must handle a place id that yields no coordinates.
     */
    override suspend fun getLatLong(placeId: String): PlaceLatLangResponse? {
        return RetrofitApiService.create("https://geo.example/")
            .getLatLang(placeId)
    }

    /**
     * Unlike the other methods, this returns the Retrofit Response wrapper, so the caller checks
     * the HTTP status and reads the body itself.
     */
    override suspend fun validateLatLong(
        latitude: String,
        longitude: String
    ): Response<LocationModel.LocationKmlHubResponse> {
        return RetrofitApiService.create("https://zones.example/")
            .validateLocationKML(latitude, longitude)
    }

    /**
     * All four values are plain strings passed by position. reviewPinCode takes the same order but
     * calls a different endpoint.
     */
    override suspend fun checkAddressPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String,
    ): CheckPincode {
        return RetrofitApiService.create("https://backend.example/api/").checkPinCodeNew(
            hub_Id,
            cartId,
            latitude,
            longitude
        )
    }

    override suspend fun reviewPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String,
    ): CheckPincode {
        return RetrofitApiService.create("https://backend.example/api/").reviewPinCodeNew(
            hub_Id,
            cartId,
            latitude,
            longitude
        )
    }

    /**
     * The map is sent unchanged, so its keys and values must be the ones the endpoint expects.
     */
    override suspend fun updateProfile(map: HashMap<String, Any>): MessageAndStatusResponse {
        return RetrofitApiService.create("https://backend.example/api/").updateProfileNew(
            map
        )
    }

    override suspend fun checkIsLabelExist(labelName: String): ValidateLabelData {
        return RetrofitApiService.create("https://accounts.example/userprofile/").checkIsLabelExist(
            labelName
        )
    }

    override suspend fun getPlaceInformation(query: String): PlacesDataOptimize {
        return RetrofitApiService.create("https://geo.example/")
            .getPlaceInformation(query)
    }

    override suspend fun getLabelList(): LabelData {
        return RetrofitApiService.create("https://accounts.example/userprofile/")
            .getLabelListOld()
    }
}
