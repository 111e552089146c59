/*
 * Declares the remote address operations, which are place lookup, coordinate and pincode checks,
 * profile update and label queries. It also has a default getLocation that reverse-geocodes a
 * coordinate with Android's Geocoder into an AddressData. getLocation returns null only when no
 * geocoder is present on the device. When lookup fails or finds nothing, it returns an AddressData
 * holding only its defaults, without coordinates. On a match, it fills a short first line, city,
 * state, pincode and the coordinates as strings.
 */
package com.syrizo.address.data.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder

import com.syrizo.address.domain.model.LabelData
import com.syrizo.address.domain.model.ValidateLabelData
import com.syrizo.checkout.model.CheckPincode
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.location.model.LocationModel
import com.syrizo.location.model.PlaceLatLangResponse
import com.syrizo.location.model.PlacesDataOptimize
import com.syrizo.userprofile.model.AddressData

import java.io.IOException
import java.util.HashMap
import java.util.Locale

import retrofit2.Response

interface IAddressRepository {

    suspend fun getLatLong(placeId: String): PlaceLatLangResponse?
    suspend fun validateLatLong(
        latitude: String,
        longitude: String
    ): Response<LocationModel.LocationKmlHubResponse>

    suspend fun checkAddressPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String
    ): CheckPincode?

    suspend fun reviewPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String
    ): CheckPincode?

    suspend fun updateProfile(
        map: HashMap<String, Any>
    ): MessageAndStatusResponse?

    suspend fun checkIsLabelExist(labelName: String): ValidateLabelData?

    suspend fun getPlaceInformation(query: String): PlacesDataOptimize?
    suspend fun getLabelList(): LabelData?

    suspend fun getLocation(mContext: Context, lat: Double, lng: Double): AddressData? {
        // Created before the lookup so that a missing or failed result still produces an object
        // with default fields.
        val data = AddressData()
        val geocoder: Geocoder
        var addresses: List<Address>? = null
        geocoder = Geocoder(mContext, Locale.getDefault())
        // Without a geocoder service the method returns null, which callers can tell apart from an
        // empty result.
        if (Geocoder.isPresent()) {
            try {
                addresses = geocoder.getFromLocation(
                    lat,
                    lng,
                    1
                ) // Here 1 is the max number of results to return
            } catch (e: IOException) {
                // An I/O failure leaves addresses null, so the method falls through and returns
                // the default-filled object.
                e.printStackTrace()
            }
            if (addresses != null && addresses.size > 0) {
                val address =
                    addresses[0] // first result
                var addressFragments = ""
                val addressDisplayFormatted: String? =
                    if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else ""
                if (!addressDisplayFormatted.isNullOrEmpty()) {
                    // Build a short first line from parts of the full address line
                    if (addressDisplayFormatted.contains(",")) {
                        // The parts are not trimmed, so for "A, B, C" parts 0 and 1 join as "A,
                        // B" with a doubled space.
                        val placesName =
                            addressDisplayFormatted.split(",".toRegex()).toTypedArray()
                        // An address with 2 to 5 parts keeps its first two parts; one with 6 to 8
                        // parts takes parts 2 to 4. For example, six parts "12 X St, Blk A, Sec 5,
                        // Pune, MH 411001, India" give " Sec 5,  Pune,  MH 411001".
                        addressFragments = if (placesName.size in 2..5) {
                            placesName[0] + ", " + placesName[1]
                        } else if (placesName.size in 2..8) {
                            placesName[2] + ", " + placesName[3] + ", " + placesName[4]
                        } else if (placesName.size <= 8) { // fewer than two parts: use the full line
                            addressDisplayFormatted
                        } else {
                            placesName[2] + ", " + placesName[3] + ", " + placesName[4]
                        }
                    } else {
                        addressFragments = addressDisplayFormatted
                    }
                    "$addressFragments\n Full Address:$addressDisplayFormatted"
                    // If the line has no comma, line1 is set to the full address line.
                    data.line1 = addressFragments
                }
                // City, state and pincode are set only when non-empty, so otherwise AddressData
                // keeps its own defaults.
                if (address.locality != null && address.locality.length != 0) {
                    data.city = address.locality
                }
                if (address.adminArea != null && address.adminArea.length != 0) {
                    data.state = address.adminArea
                }
                if (address.postalCode != null && address.postalCode.length != 0) {
                    data.pincode = address.postalCode
                }
                // The coordinates are written as Double strings, for example 18.52 becomes
                // "18.52", and only when a result was found.
                data.latitude = lat.toString()
                data.longitude = lng.toString()
            }
            return data
        }
        return null
    }
}
