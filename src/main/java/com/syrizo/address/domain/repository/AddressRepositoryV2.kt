/*
 * Declares the data operations behind the address screens. Remote actions such as delete, save,
 * remind-later, labels, resident types, the address list, polygons and verification nudges are
 * suspend calls that return Flows of ApiResult. Place lookups and the latitude/longitude check
 * instead return plain values or a raw Retrofit Response. Synchronous getters and setters expose
 * stored values such as hub id, coordinates, verify status and the selected address id. Two
 * default methods convert geocoder output: getLocation asks the Geocoder for one result and passes
 * it to getAddress, which builds an AddressData from it.
 */
package com.syrizo.address.domain.repository

import android.location.Address
import android.location.Geocoder

import com.syrizo.address.data.remote.model.AddressBaseApiModel
import com.syrizo.address.domain.model.AddressModel
import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.PolygonData
import com.syrizo.address.domain.model.RemindLaterModel
import com.syrizo.address.domain.model.ResidentTypeModel
import com.syrizo.address.domain.model.UpdateAddressRequest
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.address.domain.model.VerifyAddressNudgeResponse
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesData
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.network.ApiResult
import com.syrizo.userprofile.model.AddAddressResponse
import com.syrizo.userprofile.model.AddressData

import java.io.IOException

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface AddressRepositoryV2 {

    suspend fun deleteSelectedAddress(addressId: Long): Flow<ApiResult<AddressBaseApiModel>>

    suspend fun updateOrSaveAddress(updateAddressRequest: UpdateAddressRequest): Flow<ApiResult<AddAddressResponse>>

    suspend fun remindLater(addressId: Long): Flow<ApiResult<RemindLaterModel>>

    suspend fun getLabelList(): Flow<ApiResult<LabelData>>

    suspend fun getResidentType(): Flow<ApiResult<ResidentTypeModel>>

    suspend fun getAddressListData(): Flow<ApiResult<AddressModel>>

    suspend fun checkIsLabelExist(labelName: String): Flow<ApiResult<ValidateLabelData>>

    /**
     * Unlike the other Flow calls, the emitted ApiResult may itself be null, so collectors must
     * handle a null emission.
     */
    suspend fun getPolygons(lat: Double, lng: Double): Flow<ApiResult<PolygonData>?>

    suspend fun getVerifiedAddressNudgeInfo(addressId: Long): Flow<ApiResult<VerifyAddressNudgeResponse>>

    suspend fun getRecentLocation(): List<PlacesData>

    /**
     * The result is nullable and not wrapped in ApiResult, so callers check for null directly.
     */
    suspend fun getLatLong(placeId: String): PlaceLatLangResponse?

    suspend fun getPlaceInformation(query: String): Flow<ApiResult<PlacesDataOptimize>>

    /**
     * Returns the raw Retrofit Response, so the caller must check isSuccessful and read the body
     * itself; the coordinates are passed as strings.
     */
    suspend fun validateLatLong(latitude: String, longitude: String): Response<LocationModel.LocationKmlHubResponse>

    fun getUserName(): String

    fun getMobileNumber(): String

    fun getHubId(): String

    fun getCustomerKey(): String

    fun getKMLId(): String

    fun setAddressCount(addressCount: Int)

    fun setLabelType(type: String)

    fun clearLabelTitle()

    fun clearLabelSubTitle()

    fun getLongitude(): Float

    fun setLongitude(lat: Float)

    fun getLatitude(): Float

    fun setLatitude(lat: Float)

    fun getVerifyAddressStatus(): Boolean

    fun setVerifyAddressStatus(value: Boolean)

    fun getAddressId(): Long

    fun setAddressId(addressId: Long)

    fun setLabelName(name: String)


    suspend fun saveUpdatedAddressDetails(addressData: AddressData)

    /**
     * Builds an AddressData from the first geocoder result, or returns null when the list is null
     * or empty. Coordinates come from the arguments, not from the Address.
     */
    fun getAddress(addresses: List<Address>?, lat: Double, lng: Double): AddressData? {
        addresses?.let { list ->
            val addressDetails = AddressData()
            val address: Address = list.firstOrNull() ?: return null
            // maxAddressLineIndex is -1 when the Address has no lines, so getAddressLine(0) is
            // only called when a line exists; a null line is then turned into an empty string.
            val line1: String = (if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else "")
                .let { if (it.isNullOrEmpty()) "" else it }
            var fullAddress = line1
            if (line1.isNotEmpty()) {
                // A line without a comma is kept whole as line1.
                if (line1.contains(",")) {
                    val addressParts =
                        line1.split(",".toRegex()).toTypedArray()
                    // Two to five parts keep the first two, e.g. "A,B,C" gives "A, B"; six or more
                    // parts reach the next branch and keep the third to fifth, e.g. "A,B,C,D,E,F"
                    // gives "C, D, E". Parts keep any space that followed a comma.
                    fullAddress = if (addressParts.size in 2..5) {
                        "${addressParts[0]}, ${addressParts[1]}"
                    } else if (addressParts.size in 2..8 || addressParts.size > 8) {
                        "${addressParts[2]}, ${addressParts[3]}, ${addressParts[4]}"
                    } else {
                        line1
                    }
                }
                // When the geocoder line is empty, line1 is left at the AddressData default.
                addressDetails.line1 = fullAddress
            }
            // City, state and pincode are copied only when non-empty, so missing fields keep their
            // defaults.
            if (address.locality != null && address.locality.isNotEmpty()) {
                addressDetails.city = address.locality
            }
            if (address.adminArea != null && address.adminArea.isNotEmpty()) {
                addressDetails.state = address.adminArea
            }
            if (address.postalCode != null && address.postalCode.isNotEmpty()) {
                addressDetails.pincode = address.postalCode
            }
            // Coordinates come from the arguments and become strings, e.g. lat 18.52 becomes
            // "18.52", so they match the requested point rather than any point the geocoder
            // resolved.
            addressDetails.latitude = "" + lat
            addressDetails.longitude = "" + lng
            return addressDetails
        } ?: run { return null }
    }

    suspend fun getLocation(geocoder: Geocoder, lat: Double, lng: Double): AddressData? {
        // When no geocoder service exists on the device, the method returns null without calling
        // it.
        if (Geocoder.isPresent()) {
            try {
                // Asks for at most one result. This Geocoder call is synchronous and may use the
                // network, so it blocks the calling thread until it returns.
                val locationList = geocoder.getFromLocation(/* latitude = */ lat, /* longitude = */lng, /* maxResults = */ 1)
                return getAddress(locationList, lat, lng)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

}
