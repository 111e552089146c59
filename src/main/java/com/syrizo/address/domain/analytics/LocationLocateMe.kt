/*
 * Parcelable, mutable record of locate-me analytics: counts, Float coordinates and source strings,
 * all nullable with non-null defaults.
 */
package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationLocateMe(
    var recentsearchcount: Int? = 0,
    var addresscount: Int? = 0,
    var location_lat: Float? = 0.0f,
    var location_long: Float? = 0.0f,
    var source: String? = "",
    var sourceInfo: String? = "",
    var pageName: String? = ""
) : Parcelable
