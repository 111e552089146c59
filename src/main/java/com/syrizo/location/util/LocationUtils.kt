/*
 * Turns a latitude and longitude into an address with Android's Geocoder, and stores city names
 * through SharedPrefsGetSet. setCurrentCityName goes through the getAddress extension. That
 * extension picks the listener or the blocking Geocoder call by SDK level and hands back only the
 * first match or null. getAddressFromGeoCoder returns the raw result list from a blocking call in
 * the device locale. The injected sharedPrefs field is not read by any method shown.
 */
package com.syrizo.location.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class LocationUtils @Inject constructor(private val mContext: Context, private val sharedPrefs: SharedPrefs) {

    fun setCurrentCityName(latitude: Float, longitude: Float, hubCityName: String?) {
        try {
            // The locale is fixed to English (India), so the stored locality follows that locale
            // whatever the device setting.
            val gcd = Geocoder(mContext, Locale("en", "IN"))
            // On Tiramisu and later the callback may run after this method returns. A null address
            // leaves the stored UI city name unchanged.
            gcd.getAddress(latitude.toDouble(), longitude.toDouble()) { address ->
                if (address != null) SharedPrefsGetSet.setUiCityName(mContext, address.locality)
            }
        } catch (e: IOException) {
            // getAddress catches lookup errors in its blocking branch and turns them into a null
            // address. So these handlers see only exceptions raised outside that catch.
            e.printStackTrace()
            // The fallback writes hubCityName with setCityName, a different setter from the
            // setUiCityName used on success.
            SharedPrefsGetSet.setCityName(mContext, hubCityName)
        } catch (e: Exception) {
            SharedPrefsGetSet.setCityName(mContext, hubCityName)
        }
    }

    @Throws(IOException::class)
    fun getAddressFromGeoCoder(latitude: Float, longitude: Float): List<Address>? {
        // Uses the device default locale, unlike setCurrentCityName. It asks for at most one
        // result, and the call blocks.
        val gcd = Geocoder(mContext, Locale.getDefault())
        return gcd.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
    }

    // The listener-based lookup only exists from Tiramisu on; older versions use the blocking call.
    fun Geocoder.getAddress(latitude: Double, longitude: Double, address: (Address?) -> Unit) = when {
        // Both branches reduce the result to its first entry, so an empty list and a null list
        // both end as address(null).
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            getFromLocation(latitude, longitude, 1) { address(it.firstOrNull()) }
        }
        else -> try {
            val addressList = getFromLocation(latitude, longitude, 1)
            address(addressList?.firstOrNull())
        } catch (e: Exception) { address(null) }
    }

}
