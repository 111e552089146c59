/*
 * Declares the address operations. These are remote lookups for places, coordinates, zones,
 * pincodes, profile updates and labels, plus a default getLocation that reverse-geocodes on the
 * device with Android's Geocoder. getLocation asks for at most one address, shortens its first
 * address line, and copies city, state and pincode. Only when an address was found does it stamp
 * the given coordinates onto the AddressData. Implementations supply only the network methods.
 */
package com.syrizo.location.address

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
import retrofit2.Response
import java.io.IOException
import java.util.Locale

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
        longitude: String,
    ): CheckPincode

    suspend fun reviewPinCode(
        hub_Id: String,
        cartId: String,
        latitude: String,
        longitude: String,
    ): CheckPincode

    suspend fun updateProfile(map: HashMap<String, Any>): MessageAndStatusResponse

    suspend fun checkIsLabelExist(labelName: String): ValidateLabelData
    suspend fun getPlaceInformation(query: String): PlacesDataOptimize
    suspend fun getLabelList(): LabelData
    /**
     * Returns null only when no Geocoder backend is present. Otherwise it returns an AddressData
     * that keeps its constructed defaults, coordinates included, when the lookup throws
     * IOException or finds nothing.
     */
    suspend fun getLocation(mContext: Context, lat: Double, lng: Double): AddressData? {
        val addressData = AddressData()
        val geocoder = Geocoder(mContext, Locale.getDefault())
        val addresses: List<Address>?
        if (Geocoder.isPresent()) {
            addresses =
                try {
                    // maxResults of 1 means only the best match is ever examined.
                    geocoder.getFromLocation(lat, lng, 1)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            if (addresses != null && addresses.isNotEmpty()) {
                val returnedAddress = addresses[0]
                // maxAddressLineIndex is -1 when the address has no lines, which yields an empty
                // string that the next check skips.
                val addressString: String? = if (returnedAddress.maxAddressLineIndex >= 0) {
                    returnedAddress.getAddressLine(0)
                } else ""

                if (addressString != null && addressString.isNotEmpty()) {
                    //Formatting address
                    var formatted_address = addressString
                    val delim = ","
                    // An address line without a comma is used whole.
                    if (addressString.contains(delim)) {
                        // Splitting on commas keeps each piece's leading space, and trailing empty
                        // pieces are not dropped, so a line containing a comma gives at least two
                        // pieces.
                        val strings = addressString.split(
                            delim.toRegex()
                        ).toTypedArray()
                        // Two to five pieces keep the first two. For example, "12 Main St, Sector
                        // 5, Pune, India" splits into 4 pieces and becomes "12 Main St,  Sector
                        // 5", with a double space from the untrimmed piece.
                        formatted_address = if (strings.size in 2..5) {
                            strings[0] + ", " + strings[1]
                        } else if (strings.size in 2..8) {
                            strings[2] + ", " + strings[3] + ", " + strings[4]
                        } else if (strings.size > 8) { //if add line consist more than 8 params
                            strings[2] + ", " + strings[3] + ", " + strings[4]
                        } else {
                            addressString
                        }
                    }
                    addressData.line1 = formatted_address
                }
                // Each field is copied only when it is non-empty, so AddressData's default stays
                // otherwise.
                if (returnedAddress.locality != null && returnedAddress.locality.isNotEmpty()) {
                    addressData.city = returnedAddress.locality
                }
                if (returnedAddress.adminArea != null && returnedAddress.adminArea.isNotEmpty()) {
                    addressData.state = returnedAddress.adminArea
                }
                if (returnedAddress.postalCode != null && returnedAddress.postalCode.isNotEmpty()) {
                    addressData.pincode = returnedAddress.postalCode
                }
                addressData.latitude = lat.toString()
                addressData.longitude = lng.toString()
            }
            return addressData
        } else {
            return null
        }
    }
}
