/*
 * Holds a latitude, longitude and two source strings, all nullable, defaulting to zero and empty
 * strings.
 */
package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSearchSelect(
    var address_lat: Float? = 0f,
    var address_long: Float? = 0f,
    var source: String? = "",
    var sourceInfo: String? = ""
) : Parcelable
