/*
 * Groups counts, a coordinate pair, a permission flag and source strings into one mutable value
 * that can be written to a Parcel.
 */
package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSelectPageViewed(
    var recentsearchcount: Int? = 0,
    var addresscount: Int? = 0,
    var location_lat: Float = 0.0F,
    var location_long: Float? = 0.0F,
    var isLocationPermissionGiven: Boolean? = false,
    var source: String? = "",
    var sourceInfo: String? = ""
) : Parcelable
