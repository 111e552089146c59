/*
 * Receives a possibly null device location. For a non-null location, it saves latitude and
 * longitude as Floats in shared preferences and then asks the fragment to re-run geocoding. A null
 * location is ignored.
 */
package com.syrizo.merchandising.home.presentation

import android.location.Location
import com.syrizo.global.SharedPrefsGetSet

class LocationPermissionCallback(
    private val fragment: HomeFragment
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        if (location != null) {
            val latitude = location.latitude.toFloat()
            val longitude = location.longitude.toFloat()

            "Lat $latitude".plus("Long $longitude")

            SharedPrefsGetSet.setLatitude(fragment.mContext, latitude)
            SharedPrefsGetSet.setLongitude(fragment.mContext, longitude)

            fragment.callGeoCodingAPIWhenAddressChanges()
        }
    }
}
